/*
 * Each round sleeps 10 ms and idles the main looper. The loop runs at most 500 rounds, about five
 * seconds. If the dialog is still showing after that, the test fails.
 */
package com.lf.app.dklaboratory;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowDialog;

/** Waits until the progress dialog of a request made through HttpUtil closes. */
public class Await {

    public static void request() throws InterruptedException {
        // Expects a dialog to have been shown; with none, this is null and the loop throws
        // NullPointerException.
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            // HttpUtil posts its callbacks to the main looper, which Robolectric runs only when
            // idled, so without this the dialog would never close.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("no answer in time", progress.isShowing());
    }
}
