/*
 * Builds numbered marker options for the first ten shops, each carrying its list index in a
 * Bundle, for the OverlayManager base class to place on the map. A tap on one of these markers is
 * routed to onPoiClick through that stored index. setData must run before getOverlayOptions,
 * because getOverlayOptions reads shopList directly.
 */
package com.lf.app.dklaboratory.baidu;

import android.os.Bundle;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.lf.app.dklaboratory.data.ShopInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示poi的总览图层
 *
 */
public class PoiOverlay extends OverlayManager {

    /**
     * This caps the markers drawn and also the numbered icons used, which run from Icon_mark1.png
     * to Icon_mark10.png.
     */
    private static final int MAX_POI_SIZE = 10;
    private List<ShopInfo> shopList;
    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(List<ShopInfo> shopInfoList){
        this.shopList = shopInfoList;
    }
    
    /**
     * 覆盖物集合
     */
    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> markerList = new ArrayList<>();

        int markerSize = 0;
        // markerSize counts the markers added so far. After ten, the loop still runs but adds
        // nothing. The shop at index 0 gets Icon_mark1.png and the Bundle index 0.
        for (int i = 0; i < shopList.size(); i++) {
            if (markerSize < MAX_POI_SIZE) {
                markerSize++;
                //覆盖物信息
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                LatLng latLng = new LatLng(shopList.get(i).getLatitude(), shopList.get(i).getLongitude());
                markerList.add(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromAssetWithDpi("Icon_mark" + markerSize + ".png"))
                        .extraInfo(bundle).position(latLng));
            }
        }
        return markerList;
    }
    

    public boolean onPoiClick(int index){
    		Toast.makeText(BMapManager.getContext(), shopList.get(index).getCity(), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * A marker is handled only if it is in mOverlayList and carries extra info; any other marker
     * yields false.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        return mOverlayList.contains(marker) && marker.getExtraInfo() != null ? onPoiClick(marker.getExtraInfo().getInt("index"))
                : false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

}
