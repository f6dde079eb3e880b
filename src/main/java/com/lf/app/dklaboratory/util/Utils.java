/*
 * Static screen helpers: hiding the keyboard of the focused view and restarting the app at the
 * sign-in screen.
 */
package com.lf.app.dklaboratory.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lf.app.dklaboratory.ui.LoginActivity;

public class Utils {

    /**
     * 隐藏当前获得焦点的视图的软键盘
     */
    public static void hideSoftInputFromWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 打开登录页，并清除之前的页面
     */
    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a context that is not an activity start it, and CLEAR_TASK finishes the
        // task's existing screens, so Back does not lead back to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
