/*
 * Retrofit converter factory that switches between encrypted and plain Gson conversion per service
 * method. A method carrying @EncryptRequest gets EncryptRequestConverter for its body and
 * EncryptResponseConverter for its response. All other methods delegate to a GsonConverterFactory
 * built from the same Gson. The client private key feeds request encryption and the server public
 * key feeds response decryption.
 */
package com.evterio.mvvmlibs.http.tools.encrypts;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 加解密工厂
 */
public class EDRequestConverterFactory extends Converter.Factory {
    private final Gson gson;
    /**
     * The fallback for unannotated methods, built from the same Gson so plain and decrypted
     * payloads parse with identical settings.
     */
    private final GsonConverterFactory gsonConverterFactory;
    private final String clientPriKey;
    private final String serverPubKey;

    public EDRequestConverterFactory(Gson gson, String clientPriKey, String serverPubKey) {
        this.gson = gson;
        gsonConverterFactory = GsonConverterFactory.create(gson);
        this.clientPriKey = clientPriKey;
        this.serverPubKey = serverPubKey;
    }


    public static EDRequestConverterFactory create(Gson gson, String clientPriKey,String serverPubKey) {
        return new EDRequestConverterFactory(gson, clientPriKey, serverPubKey);
    }

    /**
     * This is a linear scan that keeps going after a match, and an empty array yields false.
     */
    private static boolean containsEncryptAnnotation(Annotation[] annotations) {
        boolean isEncryptFlag = false;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == EncryptRequest.class) {
                isEncryptFlag = true;
            }
        }
        return isEncryptFlag;
    }

    /**
     * 方法被注解时解密响应
     * @param type
     * @param annotations
     * @param retrofit
     * @return
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,Retrofit retrofit) {
        if (containsEncryptAnnotation(annotations)) {
            // Retrofit passes the method's annotations here, so one @EncryptRequest turns on
            // decryption of the response as well as encryption of the body.
            return new EncryptResponseConverter<>(gson, type, serverPubKey);
        }
        // Delegation keeps normal Gson parsing for every method without the annotation.
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    /**
     * 请求方法被注解，执行加密请求
     * @param type
     * @param parameterAnnotations
     * @param methodAnnotations
     * @param retrofit
     * @return
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only method annotations are checked, because EncryptRequest targets methods, so
        // annotations on the body parameter never trigger encryption.
        if (containsEncryptAnnotation(methodAnnotations)) {
            // The body type is not passed on; the value is serialised by its runtime class inside
            // the converter.
            return new EncryptRequestConverter<>(gson,clientPriKey);
        }
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

}
