package com.lanvolia.bihu.crypto;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * PBE加密，密码发送前的处理
 * <p>
 * The password is encrypted under a key derived from itself (PBEWithMD5AndDES) with a fixed
 * salt, and the cipher text is returned as lowercase hex. The same password and iteration count
 * therefore always give the same string, so the server can compare what a login sends with what
 * registration stored, and the plain password never leaves the device. The iteration count is
 * part of the result: values made with different counts never match.
 */
public class PbeEncrypt {

    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final String CHARSET = "UTF-8";
    /**
     * Fixed 8-byte salt (the size PBEWithMD5AndDES requires). Changing it changes every result,
     * so stored values would no longer match.
     */
    private static final byte[] SALT = {
            (byte) 0x3a, (byte) 0x71, (byte) 0xc4, (byte) 0x0e,
            (byte) 0x95, (byte) 0x28, (byte) 0xd6, (byte) 0x5b
    };
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * 加密
     *
     * @param password       明文密码
     * @param iterationCount 迭代次数
     * @return 加密后的十六进制字符串
     * @throws NoSuchAlgorithmException     PBE is not available, or the cipher could not be set up
     * @throws UnsupportedEncodingException UTF-8 is not available
     */
    public String encryt(String password, int iterationCount) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        byte[] data = password.getBytes(CHARSET);
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
            SecretKey key = factory.generateSecret(new PBEKeySpec(password.toCharArray()));
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(SALT, iterationCount));
            return toHex(cipher.doFinal(data));
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            // Key spec, padding or parameter errors mean the PBE setup is unusable here; they are
            // reported the same way as a missing algorithm.
            throw new NoSuchAlgorithmException(ALGORITHM + " unusable: " + e, e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
