/*
 * Uploads local image files to an OSS bucket using STS temporary credentials. The constructor
 * builds the client, uploadImage issues an asynchronous put under a key from getObjectKey, and it
 * relays progress, success and failure to an UploadImageListener. The relay goes through a Handler
 * bound to the main looper. picName holds the most recent key and links getObjectKey to
 * getPicName. releaseMemory drops the client, bucket and listener.
 */
package com.lanvolia.bihu.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class UploadImageUtil {

    //OSS服务
    private OSS oss;

    /**
     * Target bucket for every put; set once in the constructor.
     */
    private String bucketName;
    /**
     * Checked inside each posted Runnable, not when OSS reports, so setting or clearing it also
     * affects reports already queued on the main thread.
     */
    private UploadImageListener listener;
    /** The listener is called on the main thread. */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Only its hash enters object keys; the raw id is never part of a key.
     */
    private String userId;

    //图片名
    private String picName;

    public String getPicName() {
        return picName;
    }

    /**
     * The STS credentials are fixed for the client's lifetime; new credentials require a new
     * instance. OSSLog.enableLog switches on the SDK's logging process-wide, not just for this
     * client.
     */
    public UploadImageUtil(String userId, String endPoint, String accessKeyId, String secretKeyId, String securityToken, String bucketName) {
        /**构造OSS连接
         * OSSStsTokenCredentialProvider 使用STS临时AccessKeyId/AccessKeySecret/SecurityToken鉴权
         * endpoint OSS数据中心所在地址，如datasource:code编码为cn-hangzhou的数据中心填写为oss-cn-hangzhou.aliyuncs.com，
         *          cn-beijing为oss-cn-beijing.aliyuncs.com
         * */
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken);
        //配置
        OSSLog.enableLog();
        //上传设置
        ClientConfiguration conf = new ClientConfiguration();
        // Connect and socket timeouts are in milliseconds: 15 * 1000 = 15,000 ms each.
        conf.setConnectionTimeout(15 * 1000); //连接超时15s
        conf.setSocketTimeout(15 * 1000); //Socket超时时间15s
        conf.setMaxConcurrentRequest(5); //最大并发数5个
        conf.setMaxErrorRetry(2); //失败重试2次
        // Uses the application context, so the client holds no reference to an Activity.
        oss = new OSSClient(BaseApplication.getContext(), endPoint, credentialProvider, conf);
        this.bucketName = bucketName;
        this.userId = userId;
    }

    /**
     * 上传进度监听回调
     *
     * @param listener
     */
    public void setUploadProgressListener(UploadImageListener listener) {
        this.listener = listener;
    }

    /**
     * Each call generates a fresh key through getObjectKey, which overwrites picName. Read
     * getPicName after starting this upload and before starting another. OSS reports on its own
     * threads; the listener is called on the main thread, one report after another. Callbacks are
     * dropped while listener is null.
     */
    public void uploadImage(final String filePath) { // 上传文件
        // getObjectKey runs once per upload, and that key is the one stored in the request, so
        // picName equals this upload's key until the next key is generated.
        PutObjectRequest put = new PutObjectRequest(bucketName, getObjectKey(), filePath);
        //异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                // Handler posts on one looper run in posting order, which keeps progress reports
                // ordered relative to one another.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                if (listener != null) {
                    listener.onProgress(currentSize, totalSize);
                }
                    }
                });
            }
        });
        // asyncPutObject returns at once; completion arrives on one of the two callbacks below on
        // an SDK thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                if (listener != null) {
                    listener.onSuccess();
                }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, final ClientException clientException, final ServiceException serviceException) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                if (listener != null) {
                    listener.onFail(clientException, serviceException);
                }
                    }
                });
            }
        });
    }

    /**
     * The key is the hash of md5(userId) + current milliseconds + getFixLengthRandom(8), wrapped
     * as "img/" + hash + ".jpeg". The time and random parts keep two keys for the same user apart
     * even within one millisecond. Being public, a direct call also overwrites picName.
     */
    public String getObjectKey() {
        StringBuilder name = new StringBuilder();
        name.append(CommonUtil.md5(userId));
        name.append(System.currentTimeMillis());
        name.append(CommonUtil.getFixLengthRandom(8));
        String fileName = CommonUtil.md5(name.toString());
        // The builder is cleared and reused for the final key once the intermediate string has
        // been hashed.
        name.delete(0, name.length());
        name.append("img/");
        name.append(fileName);
        name.append(".jpeg");
        picName = name.toString();
        return picName;
    }

    /**
     * 释放内存
     */
    public void releaseMemory() {
        // After this, the instance no longer holds the client or listener references.
        bucketName = null;
        listener = null;
        oss = null;
    }

    /**
     * 上传监听
     */
    public interface UploadImageListener {
        /**
         * Sizes are passed through unchanged from the OSS progress callback.
         */
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        /**
         * Both exceptions are passed through unchanged from the SDK's onFailure.
         */
        void onFail(ClientException clientException, ServiceException serviceException);
    }
}
