package com.sx.flyfish.manage;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evterio.mvvmlibs.http.HttpRequest;
import com.evterio.mvvmlibs.utils.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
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

        Log.d("RecordTimeWorker", getInputData().getString("id"));
        Log.d("RecordTimeWorker", getInputData().getString("time"));

        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("time",String.valueOf(Integer.parseInt(time)/1000))
                .build();
        Request request = new Request.Builder()
                .url(url + id)
                .post(formBody)
                .addHeader("Authorization", (String) SPUtils.INSTANCE.getValue("token",""))
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.d("RecordTimeWorker", "" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Log.d("RecordTimeWorker", response.body().string());
            }
        });

        return Result.success();
    }
}
