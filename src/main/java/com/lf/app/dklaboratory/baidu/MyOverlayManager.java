/*
 * Draws each shop as a filled circle with a centred marker on a Baidu map, and maps marker taps
 * back to shops by exact coordinate match. setData replaces the shop list and draws every shop in
 * it, while addData appends to the list and draws only the new shops. Both methods store the list
 * even when the map is null, but they only draw when it is not. onMarkerClick finds the shop under
 * a tapped marker and passes its index to onPoiClick, which subclasses can override.
 */
package com.lf.app.dklaboratory.baidu;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.data.ShopInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上显示店铺范围（圆形区域及中心标记），并处理标记的点击事件
 *
 * 覆写{@link #onPoiClick(int)}处理店铺标记点击事件
 */
public  abstract class MyOverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

	//百度地图对象
    private BaiduMap mBaiduMap = null;
    public List<ShopInfo> shopList = new ArrayList<>();
	private Context context;

	public MyOverlayManager(BaiduMap baiduMap, Context context) {
		this.context = context;
        this.mBaiduMap = baiduMap;
	}


	public void setData(List<ShopInfo> shopInfoList){
		// The caller's list is kept by reference, not copied, so a later addData also appends into
		// that same caller-owned list.
		shopList = shopInfoList;
		//默认添加中心店铺的地址
		if(mBaiduMap != null){
			for (int i = 0; i < shopList.size(); i++) {
				LatLng latLng = new LatLng(shopList.get(i).getLatitude(),
						shopList.get(i).getLongitude());
				// The radius is multiplied by 1000 and truncated to int before drawing; for
				// example, a shop radius of 2.5 becomes 2500.
				showShopArea(latLng,(int) (shopList.get(i).getRadius() * 1000));
			}
		}
	}
    
    
    /**
     * 追加店铺并在地图上显示其范围
     */
	public void addData(List<ShopInfo> shopInfoList){
		shopList.addAll(shopInfoList);
        if (mBaiduMap != null) {
            for (int i = 0; i < shopInfoList.size(); i++) {
                LatLng latLng = new LatLng(shopInfoList.get(i).getLatitude(),
						shopInfoList.get(i).getLongitude());
                showShopArea(latLng, (int) (shopInfoList.get(i).getRadius() * 1000));
            }
        }
	}

    /**
     * The map must be non-null here; setData and addData check this before they call. The circle
     * is added before the marker so the icon sits on top of the filled area.
     */
    public void showShopArea(LatLng latLng, int radius) {
        // 添加圆
        OverlayOptions ooCircle = new CircleOptions()
                .fillColor(ContextCompat.getColor(context, R.color.color_location_overlay))
                .center(latLng)
                .radius(radius);
        mBaiduMap.addOverlay(ooCircle);
        //点
        BitmapDescriptor bmpLocation = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_shop_location);//获取图标
        // An anchor of (0.5, 0.5) centres the icon on the point, so it marks the exact circle
        // centre.
        OverlayOptions ooMarker = new MarkerOptions()
                .position(latLng)
                .icon(bmpLocation)//设置图标
                .anchor(0.5f, 0.5f);//设置偏移
        mBaiduMap.addOverlay(ooMarker);//添加标记
    }


    /**
     * The index is a position in shopList. The boolean returned here is what onMarkerClick hands
     * back to the map.
     */
    public boolean onPoiClick(int index){
		Toast.makeText(BMapManager.getContext(), shopList.get(index).getAddress(), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * A shop matches only when both coordinates are exactly equal as doubles. With duplicate
     * coordinates the first shop wins, and an empty list or no match returns false.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
    	boolean flag = false;
    	for (int i = 0; i < shopList.size(); i++) {
			LatLng markerLatlng = marker.getPosition();
			LatLng latLng = new LatLng(shopList.get(i).getLatitude(), shopList.get(i).getLongitude());
			if(markerLatlng.latitude == latLng.latitude && markerLatlng.longitude == latLng.longitude){
				flag =  onPoiClick(i);
				break;
			}
		}
        return flag;
    }
}
