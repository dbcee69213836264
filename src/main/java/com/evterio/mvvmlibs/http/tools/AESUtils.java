/*
 * Encrypts and decrypts UTF-8 strings with AES under a string key given by the caller, producing
 * and reading single-line Base64. getKey makes a random key in the form these methods expect.
 */
package com.evterio.mvvmlibs.http.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（AES/ECB/PKCS5Padding），密钥为 16 位字符串，密文为 Base64
 */
public class AESUtils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * 62 letters and digits, one byte each in UTF-8, so a 16-character key yields 16 key bytes.
     */
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int KEY_LENGTH = 16;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 随机生成 16 位 AES 密钥
     */
    public static String getKey() {
        StringBuilder sb = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 加密
     *
     * @param data 明文
     * @param key  密钥
     * @return Base64 编码的密文
     */
    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key's UTF-8 bytes are used directly, so a key must encode to 16, 24 or 32 bytes or
        // init throws.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 解密
     *
     * @param data Base64 编码的密文
     * @param key  密钥
     * @return 明文
     */
    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        // Input must be Base64 without line breaks, as encrypt emits it; a wrong key or bad
        // padding throws from doFinal.
        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
    }
}
