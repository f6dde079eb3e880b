/*
 * Application subclass whose only added startup work is initializing the Baidu map SDK with itself
 * as context.
 */
package com.lf.app.dklaboratory;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化地图SDK，BMapManager.getContext()由此得到应用的Context
        SDKInitializer.initialize(this);
    }
}
