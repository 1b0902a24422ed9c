/*
 * Names of signature algorithms, key types and the Android key store provider, in the string form
 * that Java security getInstance lookups take.
 */
package com.lanvolia.bihu.config;

public interface SecurityConstants {
    //加密常量
    //加解密算法名称
    String SIGNATURE_SHA256withRSA = "SHA256withRSA";

    /**
     * anroid keystore provider
     */
    String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
    String TYPE_RSA = "RSA";
    String TYPE_DSA = "DSA";
    String TYPE_BKS = "BKS";
    String SIGNATURE_SHA512withRSA = "SHA512withRSA";
}
