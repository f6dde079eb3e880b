/*
 * Base for request result listeners. onStart and onFinish are optional hooks that do nothing
 * unless overridden, onError and onSuccess must be supplied, and parseNetworkResponse reads a
 * response body as text.
 */
package com.lf.app.dklaboratory.http;

import okhttp3.Request;
import okhttp3.Response;

public abstract class MyCallback {
    /**
     * 默认空回调，不处理任何结果
     */
    public static MyCallback CALLBACK_DEFAULT=new MyCallback() {
        @Override
        public void onError(String msg,Exception e) {

        }

        @Override
        public void onSuccess(String response,int httpCode) {

        }


    };


    public void onStart(Request request) {

    }


    public void onFinish() {

    }


    public abstract void onError(String msg, Exception e);


    public abstract void onSuccess(String response, int httpCode);

    public  String parseNetworkResponse(Response response) throws Exception
    {

             return response.body().string();
    }

}
