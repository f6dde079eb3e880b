/*
 * Static holder for one non-cancelable progress dialog shared by the whole app. Showing a dialog
 * first dismisses the previous one. Cancelling with none open just leaves the holder null.
 */
package com.lf.app.dklaboratory.ui;

import android.content.Context;

/**
 * 全局唯一的模态进度框
 */
public class ProgressDialog {
    /**
     * Static so that show and cancel, called from different callbacks, reach the same dialog. It
     * keeps its context until cancelled.
     */
    private static android.app.ProgressDialog dialog;

    public static void showProgressBar(Context context, String msg) {
        cancelProgressBar();
        dialog = new android.app.ProgressDialog(context);
        dialog.setMessage(msg);
        // Back cannot close it; only cancelProgressBar does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void cancelProgressBar() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
