/*
 * Builds the Retrofit instance for API calls: requestAction assembles a fresh OkHttpClient from
 * the interceptors defined here, picks one of two base URLs, and adds RxJava call adapting and two
 * converters. OkHttp runs application interceptors in the order they are added. A request
 * therefore gets the extra query parameters first, then the Connection header, then passes the
 * status-code check, then the body logger; responses travel back in reverse order. Any status of
 * 400 or above becomes a ResponseException before a converter sees the body. Two more helpers
 * build a socket factory that trusts given certificates and a verifier that allows listed hosts.
 */
package com.lanvolia.bihu.network;

import android.os.Build;
import android.util.Log;

import com.lanvolia.bihu.exception.ResponseException;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.gsonconverter.EmptyConvertFactory;
import com.lanvolia.bihu.util.gsonconverter.GsonConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Description:
 * 网络请求客户端，用于生成基本的请求链路
 */

public class RequestClient {

    /**
     * 获取 Logging 拦截器，获取详细的接口链路请求和返回
     * @return
     */
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Log.i("message--->",message);
                    }
                });

        // BODY level logs the request and response lines, headers and full bodies; each line goes
        // through log() above to Logcat at info level under one tag.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }


    /**
     * 添加请求参数， 在该拦截器中可以更改请求参数
     * @param requestParams 需要添加的请求参数
     * @return
     */
    private static Interceptor addRequestParams(final Map<String,String> requestParams){
        // The map is read inside intercept, so each request gets the entries the map holds at that
        // moment.
        Interceptor addRequestParamsInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                HttpUrl.Builder builder = request.url().newBuilder();
                // Each entry is appended and URL-encoded; e.g. {pageNum=2} turns .../list into
                // .../list?pageNum=2.
                for(String key : requestParams.keySet()){
                    builder.addQueryParameter(key,requestParams.get(key));
                }
                HttpUrl url = builder.build();
                // Request is immutable, so a rebuilt copy carrying the new URL is what goes down
                // the chain.
                request = request.newBuilder().url(url).build();
                return chain.proceed(request);
            }
        };
        return addRequestParamsInterceptor;
    }

    /**
     * 由所提供的 raw 证书资源 获取 sslSocketFactory
     * @param rawids 证书资源 id
     * @return
     */
    private static SSLSocketFactory getSSLSocketFactory(int[] rawids) {
        // Stays null if any step below throws; every checked exception is only logged, so a caller
        // gets null instead of an exception.
        SSLSocketFactory ssfFactory = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // Certificates are stored under the aliases "0", "1", ... in the order of rawids; an
            // empty array gives an empty store that trusts no server.
            int id = 0;
            InputStream cert = null;
            for (int i : rawids) {
                cert = BaseApplication.getContext().getResources().openRawResource(i);
                keyStore.setCertificateEntry(String.valueOf(id++), cf.generateCertificate(cert));
                if(cert != null){
                    cert.close();
                }

            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers come from the store filled above, so only chains ending in those
            // certificates pass; the null key managers on the next line mean no client certificate
            // is offered.
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            ssfFactory = sslContext.getSocketFactory();
        } catch (CertificateException e) {
            Log.i("I--->",e.toString());
        } catch (KeyStoreException e) {
            Log.i("I--->",e.toString());
        } catch (IOException e) {
            Log.i("I--->",e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.i("I--->",e.toString());
        } catch (KeyManagementException e) {
            Log.i("I--->",e.toString());
        }

        return ssfFactory;
    }


    /**
     * 生成只接受所提供 host 的 HostnameVerifier
     * @param hostURLs 允许的 host
     * @return
     */
    private static HostnameVerifier getHostnameVerifier(final String[] hostURLs) {
        HostnameVerifier TRUST_VERIFIER = new HostnameVerifier() {
            @Override
            public boolean verify(String host, SSLSession session) {
                // Matching is on the exact host name, ignoring case, with no wildcard handling;
                // any match in hostURLs makes the result true, and an empty array rejects every
                // host.
                boolean ret = false;
                for (String hostURL : hostURLs) {
                    if (host.equalsIgnoreCase(hostURL)) {
                        ret = true;
                    }
                }
                return ret;
            }
        };

        return TRUST_VERIFIER;
    }

    /**
     * 网络请求拦截，查看服务器返回的状态码，并且根据状态码返回对应的错误信息
     */
    private static Interceptor responseCodeInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            int code = response.code();
            String msg = null;
            // Codes below 400, including redirects, pass through unchanged.
            if (code >= 400) {
                // Codes without a case here, such as 402 or 502, leave msg null, so the exception
                // carries no message.
                switch (code) {
                    case 400:
                        msg = code + " 请求方法错误，请查看API文档中规定的请求方法！";
                        break;
                    case 401:
                        msg = code + " 客户端没有请求权限！";
                        break;
                    case 403:
                        msg = code + " 服务器端拒绝访问请求！";
                        break;
                    case 404:
                        msg = code + " 服务器端没有请求对应的资源！";
                        break;
                    case 405:
                        msg = code + " 请求方法被拒绝！";
                        break;
                    case 500:
                        msg = code + " 服务器端出现错误！";
                        break;
                    case 503:
                        msg = code + " 服务器忙碌";
                        break;
                }
                // The body is closed before throwing so the underlying connection is released; the
                // caller never receives this response.
                response.body().close();
                ResponseException exception = new ResponseException(msg);
                throw exception;
            }

            return response;
        }
    };

    /**
     *  网络请求拦截，在该方法中添加访问的请求头信息
     */
    private static Interceptor addHeaderInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Connection: close tells the server to end the connection after this exchange, so the
            // connection is not kept for reuse.
            builder.addHeader("Connection", "close");
            return chain.proceed(builder.build());
        }
    };

    /**
     * 构造请求客户端
     * @param requestParams 携带的请求参数
     * @param isChangeUrl 是否更改默认请求链接
     * @param isForm 是否为表单提交，true 为表单提交
     * @return 生成的 Retrofit 客户端
     */
    public static Retrofit requestAction(Map<String,String> requestParams,boolean isChangeUrl,boolean isForm){
        // A new client, and below a new Retrofit, is built on every call, so interceptors and
        // parameters from one caller never reach another.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        //添加请求参数
        if(requestParams != null && requestParams.size() != 0){
            clientBuilder.addInterceptor( addRequestParams(requestParams) );
        }
        //根据SDK的版本动态设置请求头信息
        if(Build.VERSION.SDK != null&&Build.VERSION.SDK_INT >= 13){
            clientBuilder.addInterceptor( addHeaderInterceptor );

        }

        //添加请求拦截信息
        clientBuilder.addInterceptor(responseCodeInterceptor)
                .addInterceptor(createLoggingInterceptor())
                //设置是否在失败后重新连接
                .retryOnConnectionFailure(false)
                //设置超时时长
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS);

        // The logger was added after the status check, so on the way back it logs an error
        // response before the check throws; retryOnConnectionFailure(false) makes a failed
        // connection surface as an error instead of being retried.
        OkHttpClient client = clientBuilder.build();

        // Date fields must use the pattern year-month-day hour:minute:second with a 24-hour clock.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        //拼接请求链接的 BaseUrl
        String baseUrl = isChangeUrl ? "https://auth.bihu.com/" : "https://be.bihu.com:8101/bihu-be/";
        // The setting bihu.server (a system property) points both hosts at another server, such
        // as the stand-in in stubs/server; without it the addresses above stay.
        baseUrl = System.getProperty("bihu.server", baseUrl);

        Retrofit retrofit;

        // Retrofit asks converter factories in the order added, so EmptyConvertFactory gets the
        // first chance at each body and the Gson factory handles what it declines; the RxJava
        // adapter lets service methods return Observables.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new EmptyConvertFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit;
    }
}
