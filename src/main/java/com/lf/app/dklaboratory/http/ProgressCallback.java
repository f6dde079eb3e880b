/*
 * MyCallback that shows the shared progress dialog from onStart until onFinish and shows an
 * error's message as a toast. HttpUtil posts onFinish after both success and error, so the dialog
 * closes either way.
 */
package com.lf.app.dklaboratory.http;

import android.content.Context;

import com.lf.app.dklaboratory.ui.ProgressDialog;
import com.lf.app.dklaboratory.util.ToastUtil;

import okhttp3.Request;

/**
 * 请求期间显示进度框，失败时提示错误信息
 */
public abstract class ProgressCallback extends MyCallback {
    private final Context context;
    private final String progressMsg;

    public ProgressCallback(Context context, String progressMsg) {
        this.context = context;
        this.progressMsg = progressMsg;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // showProgressBar replaces any open dialog, so when requests overlap the first onFinish
        // closes the dialog for all of them.
        ProgressDialog.showProgressBar(context, progressMsg);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        ProgressDialog.cancelProgressBar();
    }

    @Override
    public void onError(String msg, Exception e) {
        // Only msg is shown; the exception is not displayed.
        ToastUtil.showToast(context, msg);
    }
}
