/*
 * Base for groups of map overlays: a subclass builds the options, and addToMap draws them on the
 * map given to the constructor. Every overlay the map returns is kept in mOverlayList for
 * subclasses. Marker and polyline click handling is declared through the listener interfaces but
 * left to subclasses.
 */
package com.lf.app.dklaboratory.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理一组覆盖物：addToMap把getOverlayOptions()的每一项加到地图上，并记住地图返回的覆盖物
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap mBaiduMap = null;
    protected List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * 要添加的覆盖物
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        // With no map, addToMap does nothing and mOverlayList is left as it was.
        if (mBaiduMap == null) {
            return;
        }
        for (OverlayOptions option : getOverlayOptions()) {
            // A second addToMap draws every option again and appends the new overlays; nothing
            // already drawn is removed first.
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }
}
