/*
 * Posts one browsing-time record in the background. It reads an id and a time from its input data
 * and sends the time, divided by 1000, as a form field in a synchronous POST carrying the stored
 * token. Any 2xx reply gives success, any other status gives failure, and an I/O error asks
 * WorkManager to retry.
 */
package com.sx.flyfish.manage;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evterio.mvvmlibs.http.HttpRequest;
import com.evterio.mvvmlibs.utils.SPUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RecordTimeWorker extends Worker {

    String url = HttpUrl.get(HttpRequest.INSTANCE.getMBaseUrl()).resolve("/api/v1/browsing/post/").toString();

    public RecordTimeWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        String id = getInputData().getString("id");
        String time = getInputData().getString("time");

        Log.d("RecordTimeWorker", id);
        Log.d("RecordTimeWorker", time);

        OkHttpClient client = new OkHttpClient();
        // time must be a decimal int string, or parseInt throws. Integer division truncates, so
        // "65432" is sent as 65 and anything under 1000 is sent as 0.
        RequestBody formBody = new FormBody.Builder()
                .add("time",String.valueOf(Integer.parseInt(time)/1000))
                .build();
        Request request = new Request.Builder()
                .url(url + id)
                .post(formBody)
                .addHeader("Authorization", (String) SPUtils.INSTANCE.getValue("token",""))
                .build();

        //在 Worker 的线程里同步请求：送到后端才算完成，网络失败交给 WorkManager 稍后重试
        try (Response response = client.newCall(request).execute()) {
            Log.d("RecordTimeWorker", response.body().string());
            return response.isSuccessful() ? Result.success() : Result.failure();
        } catch (IOException e) {
            Log.d("RecordTimeWorker", "" + e.getMessage());
            return Result.retry();
        }
    }
}
