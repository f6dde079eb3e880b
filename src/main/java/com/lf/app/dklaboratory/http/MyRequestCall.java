/*
 * Wraps one OkHttp request and builds a fresh Call from the client held by HttpUtil each time it
 * runs. The call is then either handed with a callback to HttpUtil, after onStart has been
 * notified, or executed directly, which blocks the calling thread.
 */
package com.lf.app.dklaboratory.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyRequestCall {
    private Request request;
    private Call call;

    public MyRequestCall(Request request) {

        this.request = request;

    }


    /**
     * Each build replaces the stored Call, so cancel only reaches the most recently built one.
     */
    public Call buildCall() {

        call = HttpUtil.getInstance().getOkHttpClient().newCall(request);


        return call;
    }


    public void execute(MyCallback callback) {
        buildCall();

        if (callback != null) {
            callback.onStart(request);
        }

        HttpUtil.getInstance().execute(this, callback);

    }


    public Call getCall() {
        return call;
    }

    public Request getRequest() {
        return request;
    }

    public Response execute() throws IOException {

        buildCall();
        return call.execute();
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
