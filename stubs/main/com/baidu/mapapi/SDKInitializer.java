// Stand-in for the map SDK (not served).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
