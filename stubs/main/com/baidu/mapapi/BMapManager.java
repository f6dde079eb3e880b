// Stand-in for the map SDK (not served).
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
