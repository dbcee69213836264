/*
 * Client-side hybrid crypto helpers built on AESUtils and RSAUtils. encryption AES-encrypts a
 * payload with a key from AESUtils.getKey and encrypts that key with the client RSA private key,
 * returning both under the data and aesKey entries. The decrypt methods reverse what the server
 * sends: they Base64-decode the encrypted key, RSA-decrypt it with the server public key, and then
 * AES-decrypt the body with the recovered key. encodeToJson serialises such a map with Gson.
 */
package com.evterio.mvvmlibs.http.tools;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 *  description: 客户端加解密工具
 */
public class EncryptionDecryptUtils {

    /**
     * These map keys are shared by both result maps, and EncryptRequestConverter reads the same
     * literal names from the encryption result.
     */
    private static final String MAP_DATA = "data";
    private static final String MAP_AES_KEY = "aesKey";

    /**
     * 加密
     * @param data
     * @param clientPriKey
     * @return
     */
    public static Map<String, Object> encryption(String data,String clientPriKey) {
        // The key is fetched outside the try, so a failure here propagates to the caller instead
        // of producing null.
        String aesKey = AESUtils.getKey();
        try {
            //AES加密
            String encryptData = AESUtils.encrypt(data,aesKey);//AES下的加密数据
            if (encryptData != null) {
                // Spaces are stripped from both encoded strings before they are put into the map.
                encryptData = encryptData.replaceAll(" ", "");
            }
            //RSA加密
            String encryptAesKey = Base64.encodeToString(RSAUtils.encryptByPrivateKey(aesKey.getBytes(),clientPriKey),Base64.NO_WRAP);
            if (encryptAesKey != null) {
                encryptAesKey = encryptAesKey.replaceAll(" ", "");
            }
            //组合请求需要加密的信息
            Map<String, Object> encryptMapData = new HashMap<>();//加密完成后的数据
            encryptMapData.put(MAP_DATA, encryptData);
            encryptMapData.put(MAP_AES_KEY, encryptAesKey);
            return  encryptMapData;
        } catch (Exception e) {
            // An exception in any of the AES, RSA or Base64 steps lands here, and the caller gets
            // null instead of a map.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     **/
    public static Map<String, Object> decryptData(String aeskey,String data,String serverPubKey) {
        try {
            //解密Rsa处理后的数据
            // 加密base64解码
            byte[] encryptedKey = Base64.decode(aeskey, Base64.NO_WRAP);
            //获取加密用的密钥
            byte[] keyData = RSAUtils.decryptByPublicKey(encryptedKey, serverPubKey);
            // The RSA-decrypted bytes are read as UTF-8 text and used as the AES key string.
            String token = new String(keyData, StandardCharsets.UTF_8);
            String resultData = AESUtils.decrypt(data,token);
            //组合解密后的信息
            Map<String, Object> resultMapData = new HashMap<>();//解密完成后的数据
            resultMapData.put(MAP_DATA, resultData);
            // Unlike encryption, the aesKey entry here holds the raw decrypted key bytes rather
            // than a string.
            resultMapData.put(MAP_AES_KEY, keyData);
            return resultMapData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取服务器下发Token解密主体数据
     * @param encryptAesKey
     * @param encryptData
     * @param serverPubKey
     * @return
     */
    public static String decrypt(String encryptAesKey, String encryptData, String serverPubKey) throws Exception {
        // Failures propagate to the caller, and EncryptResponseConverter wraps them in an
        // IOException.
        byte[] data = RSAUtils.decryptByPublicKey(Base64.decode(encryptAesKey, Base64.NO_WRAP),serverPubKey);
        // The key bytes are decoded with the platform default charset here.
        String key = new String(data);
        return AESUtils.decrypt(encryptData, key);
    }

    /**
     * 获取服务器下发Token解密主体数据
     * @param key
     * @param encryptData
     * @return
     */
    public static String decryptData(String key ,String encryptData) {
        try{
            // This skips the RSA step, so key must already be the plain AES key string, and any
            // failure yields null.
            return AESUtils.decrypt(encryptData, key);
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Map转Json
     * @param mapData
     * @return
     */
    public static String encodeToJson(Map<String, Object> mapData){
        Gson gson = new Gson();
        return gson.toJson(mapData);
    }

}
