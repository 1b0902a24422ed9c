/*
 * Provides RSA key generation, signing, verification, and block-by-block encryption and
 * decryption, with keys passed in as Base64 strings. getPublicKey and getPrivateKey turn the
 * generateKeyPair map into X.509 and PKCS#8 Base64 text, the formats the other methods decode.
 * sign and verify share generateSignature, which picks the key format from a flag; the four
 * encrypt and decrypt methods share cryptoByKey. Key and setup errors in signing are thrown
 * unchecked, while cipher errors are only printed and yield null.
 */
package com.lanvolia.bihu.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.commons.codec.binary.Base64;

/**
 * RSA加密
 */
public class Rsa {

    public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
    private static final String PUBLIC_KEY = "RSAPublicKey";
    private static final String PRIVATE_KEY = "RSAPrivateKey";
    private static final String CRYPTO_MODE = "RSA";

    /**
     * Encryption feeds the cipher at most 117 bytes per block whatever the key size; decryption
     * instead derives its block size from the key modulus.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * Stores the two keys under the private name constants; if RSA is unavailable, the exception
     * is printed and the map comes back empty.
     */
    public Map<String, Object> generateKeyPair(int keySize){
        Map<String, Object> keyMap = new HashMap<String, Object>(2);
        KeyPairGenerator generator;
        try {

            generator = KeyPairGenerator.getInstance(CRYPTO_MODE);
            generator.initialize(keySize);
            KeyPair keyPair = generator.generateKeyPair();
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
            keyMap.put(PUBLIC_KEY, publicKey);
            keyMap.put(PRIVATE_KEY, privateKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyMap;
    }

    /**
     * 根据私钥生成签名
     */
    public String sign(byte[] data, String privateKey) throws SignatureException {
        // The private key text must be Base64 of a PKCS#8 encoding, and the raw signature bytes
        // are returned as Base64.
        Signature signature = generateSignature(data, privateKey, true);

        return Base64.encodeBase64String(signature.sign());
    }


    /**
     * 私钥生成签名或者公钥校验签名的对象
     */
    private Signature generateSignature(byte[] data, String key, boolean isSign) {
        // isSign picks the spec: PKCS#8 for a private key when signing, X.509 for a public key
        // when verifying. The returned object has already been fed data, so callers only call sign
        // or verify on it.
        byte[] keyBytes = Base64.decodeBase64(key);
        EncodedKeySpec keySpec;
        if (isSign) {
            keySpec = new PKCS8EncodedKeySpec(keyBytes);
        }else {
            keySpec = new X509EncodedKeySpec(keyBytes);
        }
        Signature signature = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(CRYPTO_MODE);
            signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            if (isSign) {
                PrivateKey priKey = keyFactory.generatePrivate(keySpec);

                signature.initSign(priKey);
            }else {
                PublicKey pubKey = keyFactory.generatePublic(keySpec);

                signature.initVerify(pubKey);
            }
            signature.update(data);

        } catch (NoSuchAlgorithmException e) {
            // Checked exceptions are rethrown unchecked: a missing algorithm or a bad signature
            // state becomes IllegalStateException, and a malformed or wrong key becomes
            // IllegalArgumentException.
            throw new IllegalStateException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        } catch (SignatureException e) {
            throw new IllegalStateException(e);
        }


        return signature;
    }

    /**
     * 根据公钥校验签名
     */
    public boolean verify(byte[] data, String publicKey, String sign) throws SignatureException {
        Signature signature = generateSignature(data, publicKey, false);


        // sign is Base64 text made by sign with the matching private key; a mismatch gives false,
        // while malformed signature bytes can raise SignatureException.
        return signature.verify(Base64.decodeBase64(sign));
    }

    /**
     * 根据密钥进行数据的加解密，按块分段处理
     */
    private byte[] cryptoByKey(byte[] data, String key, boolean isPublicKey, boolean isEncrypt) {
        // isPublicKey selects X.509 or PKCS#8 decoding of the Base64 key, and the cipher takes the
        // key factory's algorithm name, RSA.
        byte[] keyBytes = Base64.decodeBase64(key);
        EncodedKeySpec keySpec = null;
        byte[]  encodedData = null;
        if (isPublicKey) {
            keySpec = new X509EncodedKeySpec(keyBytes);
        }else {
            keySpec = new PKCS8EncodedKeySpec(keyBytes);
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance(CRYPTO_MODE);
            Key realKey;
            if (isPublicKey) {
                realKey = keyFactory.generatePublic(keySpec);
            }else {
                realKey = keyFactory.generatePrivate(keySpec);
            }
            Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
            cipher.init(isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, realKey);
            int inputLen = data.length;
            int offset = 0;
            int i = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (inputLen - offset > 0) {
                byte[] cache;
                // The block length is 117 when encrypting, or the modulus length in bytes when
                // decrypting, e.g. (2048 + 7) / 8 = 256 for a 2048-bit key, which is one
                // ciphertext block.
                int mMaxLength = isEncrypt ? MAX_ENCRYPT_BLOCK : (((RSAKey) realKey).getModulus().bitLength() + 7) / 8;
                // Each doFinal call handles one block on its own, and the outputs are joined; e.g.
                // 300 bytes to encrypt become blocks of 117, 117 and 66 bytes at offsets 0, 117
                // and 234.
                if (inputLen - offset > mMaxLength) {
                    cache = cipher.doFinal(data, offset, mMaxLength);
                }else {
                    cache = cipher.doFinal(data, offset, inputLen - offset);
                }
                out.write(cache, 0, cache.length);
                i++;
                // offset advances by whole blocks, so after the last partial block it passes
                // inputLen and the loop stops; empty input skips the loop and returns an empty
                // array.
                offset = i * mMaxLength;
            }
            encodedData = out.toByteArray();
            out.close();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedData;
    }

    /**
     * 根据RSA公钥解密
     *
     * @param encryptData
     *            待解密数据
     * @param publicKey
     *            密钥
     */
    public byte[] decryptByPublicKey(byte[] encryptData, String publicKey) {
        return cryptoByKey(encryptData, publicKey, true, false);
    }

    /**
     * 根据RSA私钥解密
     *
     * @param encryptData
     *            待解密数据
     * @param privateKey
     *            密钥
     */
    public byte[] decryptByPrivateKey(byte[] encryptData, String privateKey) {
        return cryptoByKey(encryptData, privateKey, false, false);
    }

    /**
     * 根据RSA公钥加密
     *
     * @param data
     *            待加密数据
     * @param publicKey
     *            密钥
     */
    public byte[] encryptByPublicKey(byte[] data, String publicKey) {
        return cryptoByKey(data, publicKey, true, true);
    }

    /**
     * 根据RSA私钥加密
     *
     * @param data
     *            待加密数据
     * @param privateKey
     *            密钥
     */
    public byte[] encryptByPrivateKey(byte[] data, String privateKey) {
        return cryptoByKey(data, privateKey, false, true);
    }

    /**
     * Returns Base64 of the private key's PKCS#8 encoding; the map must come from generateKeyPair,
     * since a missing entry leaves key null and getEncoded then throws.
     */
    public String getPrivateKey(Map<String, Object> keyMap) {
        Key key = (Key) keyMap.get(PRIVATE_KEY);
        return Base64.encodeBase64String(key.getEncoded());
    }
    /**
     * Gives Base64 of the public key's X.509 encoding, the form that verify, encryptByPublicKey
     * and decryptByPublicKey take.
     */
    public String getPublicKey(Map<String, Object> keyMap) {
        Key key = (Key) keyMap.get(PUBLIC_KEY);
        return Base64.encodeBase64String(key.getEncoded());
    }
}
