/*
 * Shares one OkHttp client and one main-thread Handler. request wraps an OkHttp Request in a
 * MyRequestCall. execute enqueues that call and reports the result to a MyCallback. The body is
 * read and the response closed on the OkHttp thread. Then onSuccess or onError is posted to the
 * main thread, always followed by onFinish, so each call reaches exactly one of the two and then
 * onFinish.
 */
package com.lf.app.dklaboratory.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {
    private static HttpUtil instance;
    /**
     * One client serves every call made through the singleton.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Bound to the main looper so posted callbacks can touch views and dialogs.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * synchronized so two threads asking at once cannot create two instances.
     */
    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public static MyRequestCall request(Request request) {
        return new MyRequestCall(request);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 回调在主线程执行：任何HTTP状态码都交给onSuccess，请求失败交给onError
     */
    public void execute(MyRequestCall requestCall, MyCallback myCallback) {
        // A null callback is replaced by CALLBACK_DEFAULT, so the code below needs no null checks.
        final MyCallback callback = myCallback != null ? myCallback : MyCallback.CALLBACK_DEFAULT;
        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is parsed here, off the main thread, so the posted task only needs
                    // the captured string and status code.
                    final String body = callback.parseNetworkResponse(response);
                    final int code = response.code();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body, code);
                            callback.onFinish();
                        }
                    });
                } catch (Exception e) {
                    // A failure while parsing is reported as a network failure, the same as a
                    // failed connection.
                    onError(callback, e);
                } finally {
                    // The response is closed even when parsing throws; the posted task does not
                    // read it afterwards.
                    response.close();
                }
            }
        });
    }

    private void onError(final MyCallback callback, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The message is the same for every failure; the cause is passed along as e.
                callback.onError("网络连接失败", e);
                callback.onFinish();
            }
        });
    }
}
