/*
 * Thin wrapper over the app's private SharedPreferences file. Every instance opens the same file,
 * writes use apply, and reads return a default for absent keys.
 */
package com.lf.app.dklaboratory.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的SharedPreferences
 */
public class SpUtil {
    private static final String SP_NAME = "dklaboratory";
    private SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on each call; they share data only through the file.
     */
    public static SpUtil newInstance(Context context) {
        return new SpUtil(context);
    }

    public void setKeyStr(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following read
        // already sees the value.
        sp.edit().putString(key, value).apply();
    }

    public String getKeyStr(String key) {
        // An absent key reads as the empty string.
        return getKeyStr(key, "");
    }

    public String getKeyStr(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setKeyFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public float getKeyFloat(String key) {
        // An absent key reads as 0f, the same as a stored 0.
        return sp.getFloat(key, 0f);
    }
}
