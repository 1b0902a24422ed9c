/*
 * Creates an RSA signing key pair inside the Android KeyStore under a configurable alias, signs
 * strings with its private key and checks signatures against the certificate stored with that key.
 * All methods share the alias in one field. signData, verifyData and isHasKey fill it with
 * KEY_ALIAS_NAME while it is still null, but createKey uses it as it stands. Signatures travel as
 * Base64 text, so the output of signData is the input that verifyData expects. Signing and
 * verifying give a real result only when a private key entry, such as the one createKey stores,
 * exists under the current alias.
 */
package com.lanvolia.bihu.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.lanvolia.bihu.presenter.base.BaseApplication;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

//Android KeyStore解析key存储相关工具类
public class AndroidKeyStoreUtil {
    //创建密钥对所需要key别名  包名+key_alias_name+项目名称简写  每个项目使用不同的key
    public static final String KEY_ALIAS_NAME = "stoneledger.com.stoneledger.bihu.key_alias_name.stoneledger";

    /**
     * Alias of the KeyStore entry that every method reads. It is null until setKeyAliasName is
     * called or until signData, verifyData or isHasKey defaults it to KEY_ALIAS_NAME; once set, it
     * stays set for later calls.
     */
    private String keyAliasName;

    public void setKeyAliasName(String keyAliasName){this.keyAliasName = keyAliasName;}

    /**
     * Generates the pair into the AndroidKeyStore provider under keyAliasName, which stores it, so
     * nothing is returned. keyAliasName is used here without a fallback, so set it first or call
     * one of the methods that default it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void createKey() throws InvalidAlgorithmParameterException, IllegalArgumentException, NoSuchProviderException, NoSuchAlgorithmException {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The self-signed certificate is valid from now until ten years from now.
        end.add(Calendar.YEAR, 10);

        AlgorithmParameterSpec spec = null;
        // Below JELLY_BEAN_MR2, spec stays null and the generator is later initialised with a key
        // size instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Before M, the older KeyPairGeneratorSpec carries the alias, the certificate
                // subject "CN=<alias>", a fixed serial number and the validity dates, with no
                // purpose or digest limits.
                spec = new KeyPairGeneratorSpec.Builder(BaseApplication.getContext())
                        .setAlias(keyAliasName)
                        .setSubject(new X500Principal("CN=" + keyAliasName))
                        .setSerialNumber(BigInteger.valueOf(13255L))
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
            } else {
                // From M on, the key is limited to signing with SHA-256 and PKCS#1 padding. These
                // must match the "SHA256withRSA" used in signData and verifyData, or signing and
                // verifying with this key fail.
                spec = new KeyGenParameterSpec.Builder(keyAliasName, KeyProperties.PURPOSE_SIGN)
                        .setCertificateSubject(new X500Principal("CN=" + keyAliasName))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setCertificateSerialNumber(BigInteger.valueOf(13255L))
                        .setCertificateNotBefore(start.getTime())
                        .setCertificateNotAfter(end.getTime())
                        .build();
            }
        }

        // The "AndroidKeyStore" provider keeps the generated pair in the keystore under the alias
        // named in the spec.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");//也可以使用椭圆加密算法 EC
        // spec is non-null exactly on this branch, because it was built under the same version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
            gen.initialize(spec);
        else
            gen.initialize(256);
        KeyPair keypair = gen.generateKeyPair();
        Log.i("KKK--->","KKK--->"+keypair.getPrivate());
        Log.i("KKK--->","KKK--->"+keypair.getPublic());

    }

    /**
     * 签名认证
     * @param msg 需要进行签名的字段
     * @return
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws UnrecoverableEntryException
     * @throws InvalidKeyException
     * @throws SignatureException
     */
    public String signData(String msg) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException, InvalidKeyException, SignatureException {

        // Stays null when no private key entry exists under the alias, and that null is then
        // returned.
        String signature = null;//必须用Base64编码

        // Uses the platform default charset; verifyData encodes referStr the same way, so both
        // sides hash the same bytes on one device.
        byte[] data = msg.getBytes();

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // load(null) must run before any lookup; AndroidKeyStore needs no stream or password.
        keyStore.load(null);

        if (keyAliasName == null) {
            setKeyAliasName(KEY_ALIAS_NAME);
        }

        // The protection parameter is null because AndroidKeyStore entries are not password
        // protected.
        KeyStore.Entry entry = keyStore.getEntry(keyAliasName, null);
        // Only a private key entry can sign. A missing alias or another entry type yields null
        // rather than an exception.
        if (entry != null && entry instanceof KeyStore.PrivateKeyEntry) {
            Signature s = Signature.getInstance("SHA256withRSA");//也可以使用椭圆加密“SHA256withECDSA”
            PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            s.initSign(privateKey);
            s.update(data);
            byte[] sig = s.sign();
            // Base64.DEFAULT wraps lines and ends with a newline; Base64.decode in verifyData
            // accepts that form.
            signature = Base64.encodeToString(sig, Base64.DEFAULT);
        }
        return signature;
    }

    /**
     * 认证密钥
     * @param referStr 原始字符串
     * @param signature 签名后的字符串
     * @return
     * @throws KeyStoreException
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws UnrecoverableEntryException
     * @throws InvalidKeyException
     * @throws SignatureException
     */
    public boolean verifyData(String referStr, String signature) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException, InvalidKeyException, SignatureException {
        // Returns false for a null or empty signature, for text that is not valid Base64, and when
        // no private key entry exists under the alias.
        boolean isVerify = false; //签名认证结果初始化

        byte[] data = referStr.getBytes();

        if (!TextUtils.isEmpty(signature)) {
            byte[] retData = null;
            try {
                // decode throws IllegalArgumentException on malformed Base64. It is caught here so
                // the method returns false instead of throwing.
                retData = Base64.decode(signature, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                return isVerify;
            }

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            if (keyAliasName == null) {
                setKeyAliasName(KEY_ALIAS_NAME);
            }

            KeyStore.Entry entry = keyStore.getEntry(keyAliasName, null);
            if (entry != null && entry instanceof KeyStore.PrivateKeyEntry) {
                Signature s = Signature.getInstance("SHA256withRSA");//也可以使用椭圆加密“SHA256withECDSA” 要与签名认证的一致
                // Checks against the certificate stored with the private key, so signatures made
                // by signData under the same alias verify as true.
                Certificate cer = ((KeyStore.PrivateKeyEntry) entry).getCertificate();
                s.initVerify(cer);
                s.update(data);
                // A mismatch returns false; signature bytes of the wrong form can instead throw
                // SignatureException to the caller.
                isVerify = s.verify(retData);
            }
        }
        return isVerify;
    }

    /**
     * 检测是否创建了有效密钥
     * @return
     */
    public boolean isHasKey() {
        // True when any entry exists under the alias, not only a private key entry. Each checked
        // exception from loading or lookup is printed and treated as no key.
        boolean isHasKey = false;
        try {

            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyAliasName == null) {
                setKeyAliasName(KEY_ALIAS_NAME);
            }
            KeyStore.Entry entry = keyStore.getEntry(keyAliasName, null);
            if (entry != null) {
                isHasKey = true;
            }

        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (UnrecoverableEntryException e) {
            e.printStackTrace();
        }

        return isHasKey;
    }

}
