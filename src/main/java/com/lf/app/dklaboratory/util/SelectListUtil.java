/*
 * Shows a list popup at a view through one shared helper, then unchecks the triggering radio
 * button when the popup is dismissed.
 */
package com.lf.app.dklaboratory.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.lf.app.dklaboratory.ui.SelectListWindow;

import java.util.List;

public class SelectListUtil {
    private static SelectListUtil instance;
    private SelectListWindow selectListWindow;
    private Context context;

    /**
     * Creates the shared helper lazily and overwrites its context on every call, so showWindow
     * uses the context passed last.
     */
    public static SelectListUtil newInstance(Context mContext) {
        if (instance == null) {
            instance = new SelectListUtil();
        }
        instance.context = mContext;
        return instance;
    }

    public void showWindow(final RadioButton rb, View v, List<String> list, SelectListWindow.SelectListCallback callback) {
        // Builds a new window on each call, replacing the reference to any earlier one.
        selectListWindow = new SelectListWindow(context, list, callback);
        if (!selectListWindow.isShowing()) {
            // The context must be an Activity, or this cast throws ClassCastException.
            Utils.hideSoftInputFromWindow((Activity) context);
            selectListWindow.show(v, 0, 0);
        }
        // Uncheck the triggering button once the list is closed
        selectListWindow.registerDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rb.setChecked(false);
            }
        });
    }
}
