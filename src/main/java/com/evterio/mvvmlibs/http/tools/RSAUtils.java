/*
 * Performs RSA with PKCS#1 padding on byte arrays of any length by splitting them into blocks
 * sized to the key. Each public method decodes a Base64 key into a key object, sets up a cipher,
 * and passes a block size to doFinalInBlocks. That method concatenates the output of each block.
 */
package com.evterio.mvvmlibs.http.tools;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密：私钥为 Base64 的 PKCS8，公钥为 Base64 的 X509；数据超过一块时分段处理
 */
public class RSAUtils {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS1 填充占用的字节数 */
    private static final int PADDING_LENGTH = 11;

    /**
     * 私钥加密
     *
     * @param data       明文
     * @param privateKey Base64 编码的私钥（PKCS8）
     */
    public static byte[] encryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
        Key key = KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Each plaintext block holds at most the modulus size minus 11 padding bytes, e.g. 256 -
        // 11 = 245 bytes for a 2048-bit key.
        return doFinalInBlocks(cipher, data, blockSize(key) - PADDING_LENGTH);
    }

    /**
     * 公钥解密
     *
     * @param encryptedData 密文
     * @param publicKey     Base64 编码的公钥（X509）
     */
    public static byte[] decryptByPublicKey(byte[] encryptedData, String publicKey) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
        Key key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Ciphertext blocks are whole modulus size, so a 2048-bit key reads 256 bytes at a time.
        return doFinalInBlocks(cipher, encryptedData, blockSize(key));
    }

    /** 密钥长度对应的块大小（字节） */
    private static int blockSize(Key key) {
        // Rounds the modulus bit length up to whole bytes, e.g. (2048 + 7) / 8 = 256.
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    /** 分段加解密 */
    private static byte[] doFinalInBlocks(Cipher cipher, byte[] data, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        // Empty input skips the loop and returns an empty array; the last block may be shorter
        // than block.
        while (offset < data.length) {
            int len = Math.min(block, data.length - offset);
            out.write(cipher.doFinal(data, offset, len));
            offset += len;
        }
        return out.toByteArray();
    }
}
