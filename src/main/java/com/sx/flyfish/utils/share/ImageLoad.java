/*
 * Downloads an image asynchronously with OkHttp, shrinks bodies of 128 KB or more by re-encoding
 * them as JPEG at falling quality, saves the result in the app's external files directory, and
 * reports the saved file together with its bytes. Control runs from the enqueued callback in
 * download through compressBitmap, getSaveFilePath, saveFile and readFileByBytes in that order,
 * each step taking the previous step's stream or file. A non-success HTTP code, an undecodable
 * large image or an I/O error reaches the caller as onFailure with the exception message. The
 * methods share no state, and each call builds its own client and buffers.
 */
package com.sx.flyfish.utils.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class ImageLoad {

    /**
     * onSuccess receives the saved file and that file's full contents; onFailure gets only the
     * exception message, which may be null.
     */
    public interface CallBack{
        void onFailure(String message);
        void onSuccess(File img, byte[] thumbData);
    }


    /**
     * Returns at once, because the request runs on OkHttp's dispatcher and both callbacks are
     * invoked on a background thread rather than the main thread.
     */
    public static void download(Context context, String imgUrl, CallBack callBack) {
        // 1.创建OKHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();

        // 2.创建Request对象，设置url地址
        Request request = new Request.Builder().url(imgUrl).build();

        // 3. 创建一个call对象,参数就是Request请求对象
        Call call = okHttpClient.newCall(request);
        // 4.请求加入调度
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack == null) {
                    return;
                }
                callBack.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response){
                if (callBack == null) {
                    return;
                }
                // The body stream is taken before the status check; the finally block closes the
                // response on every path through the try.
                InputStream is = response.body().byteStream();
                try{
                    // Any status outside 200-299 becomes an IOException, so it reaches onFailure
                    // with the status code in its message.
                    if (!response.isSuccessful()) throw new IOException("图片下载失败：" + response.code());
                    is = compressBitmap(is);
                    // The name is derived only from the URL, so repeated downloads of the same URL
                    // write to the same file.
                    File file = getSaveFilePath(context,imgUrl);
                    file = saveFile(is,file);
                    byte[] buffer = readFileByBytes(file);
                    callBack.onSuccess(file,buffer);
                }catch(IOException e){
                    callBack.onFailure(e.getMessage());
                }finally{
                    response.close();
                }
            }
        });
    }

    private static byte[] readFileByBytes(File file) throws IOException{
        // Reads the whole file into memory in one pass, so the returned array is exactly the saved
        // contents.
        BufferedSource bufferedSource = Okio.buffer(Okio.source(file));//okio方式读取文件
        Buffer buffer = new Buffer();
        buffer.writeAll(bufferedSource);//一次性读取
        bufferedSource.close();
        byte[] fileData = buffer.readByteArray();//得到文件字节数组
        buffer.flush();
        buffer.close();
        return fileData;
    }

    private static InputStream convertToInputStream(byte[] buf){
        return new ByteArrayInputStream(buf);
    }

    /**
     * The whole input is read into memory first; a body under 131072 bytes (128 * 1024) is
     * returned untouched and never decoded, so it is not checked as an image.
     */
    private static InputStream compressBitmap(InputStream is) throws IOException{
        // 原图应小于 128 KB
        int fileSize = 128;
        Buffer buffer = new Buffer();
        buffer.readFrom(is);
        //如果小于128KB，则不压缩
        if(buffer.size() < fileSize * 1024){
            return buffer.inputStream();
        }else{
            // The loop re-encodes from the decoded bitmap at qualities 100, 90 and down to 10
            // until the output is at most 131072 bytes; after the pass at 10 the quality reaches 0
            // and the loop stops, so the result can still exceed the limit.
            int quality = 100;
            //用于输出字节数组
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // 获取输入到流中的原图
            Bitmap bitmap = BitmapFactory.decodeStream(buffer.inputStream());
            if (bitmap == null) throw new IOException("不是可解码的图片");
            bitmap.compress(Bitmap.CompressFormat.JPEG,quality,outputStream);
            buffer.flush();
            buffer.close();

            // 循环判断压缩后图片是否小于128KB,如果大于，继续压缩
            while (outputStream.toByteArray().length > (fileSize * 1024)){
                outputStream.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG,quality,outputStream);
                // 每次都减少10
                quality -= 10;
                // 终止压缩
                if(quality <= 0){
                    break;
                }
            }

            byte[] bitmaps = outputStream.toByteArray();
            outputStream.flush();
            outputStream.close();
            return convertToInputStream(bitmaps);
        }
    }

    /**
     * Copies the stream's full contents into the file, replacing what was there, and returns the
     * same File object it was given.
     */
    private static File saveFile(InputStream is,File file) throws IOException{
        Buffer buffer = new Buffer();
        buffer.readFrom(is);
        Sink fileSink = Okio.sink(file);
        BufferedSink buffedSink = Okio.buffer(fileSink);
        buffedSink.writeAll(buffer);
        buffedSink.flush();
        buffedSink.close();
        buffer.flush();
        buffer.close();
        return file;
    }

    private static File getSaveFilePath(Context context,String url){
        String saveFileDir = getSaveFileDir(context);
        String saveFileName = getSaveFileName(url);
        return new File(saveFileDir,saveFileName);
    }

    private static String getSaveFileDir(Context context){
        // Files go to the app-specific external files root, because the type argument is null.
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    private static String getSaveFileName(String url){
        String name;
        if(url.indexOf(File.separator) != -1){
            int index = url.lastIndexOf(File.separator);
            name = url.substring(index + 1);
        }else{
            name = md5(url);
        }
        return name;
    }

    /**
     * Produces 32 lowercase hex characters from the 16-byte digest; a null url is hashed as a
     * random UUID, so it gets a different name on every call.
     */
    private static String md5(String url) {
        final byte[] bytes;
        try {
            if (url == null) {
                url = UUID.randomUUID().toString();
            }
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            bytes = messageDigest.digest(url.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }

        final StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (final byte b : bytes) {
            final String hex = Integer.toHexString(0xFF & b);
            // toHexString drops leading zeros, so a single digit is padded; for example the byte
            // 0x0A becomes 0a.
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }

        return sb.toString();
    }
}
