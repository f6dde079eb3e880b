/*
 * Runnable example that starts a ShopServer and prints its URL. It then finds the launcher
 * activity through the package manager, builds it through a full Robolectric lifecycle, and prints
 * every text view in its window.
 */
package com.lf.app.dklaboratory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The start (README): the shop server stand-in, then the launcher screen as Android opens it. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        System.out.println("shop server: " + new ShopServer().url());
        Context app = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry; without one this is null and the next line
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so the view tree is
        // laid out before printing.
        print(Robolectric.buildActivity(screen, launch).setup().get().getWindow().getDecorView());
    }

    /**
     * Depth-first walk. EditText and Button are TextViews, so they print too, each as text then
     * hint in brackets. An empty field with hint x prints " [x]", and a missing hint prints as
     * null. Other views are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText() + " [" + ((TextView) view).getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
