/*
 * Robolectric tests of two overlay classes on a BaiduMap whose getOverlays list shows what was
 * drawn. MyOverlayManager must draw six overlays for three shops, with each kilometre radius drawn
 * times 1000. Tapping a shop's marker toasts that shop's address, and a marker it did not draw
 * toasts nothing. PoiOverlay must draw only ten numbered markers for twelve shops. Tapping one
 * toasts that shop's city, and a marker from another map toasts nothing.
 */
package com.lf.app.dklaboratory.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.data.ShopInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final BaiduMap map = new BaiduMap();
    private final List<Overlay> drawn = map.getOverlays();

    private static ShopInfo shop(int i) {
        ShopInfo shop = new ShopInfo();
        shop.setCity("城市" + i);
        shop.setAddress("地址" + i);
        // Each index gives distinct values; shop(2) has latitude 32, longitude 122, radius 3.25
        // and city 城市2.
        shop.setLatitude(30 + i);
        shop.setLongitude(120 + i);
        shop.setRadius(1.25 + i);
        return shop;
    }

    private boolean tap(BaiduMap.OnMarkerClickListener overlays, Overlay marker) {
        // Clearing toasts first lets assertNull tell that this tap showed none.
        ShadowToast.reset();
        return overlays.onMarkerClick((Marker) marker);
    }

    private static int iconColor(Overlay marker) {
        // The centre pixel of the marker icon tells different icons apart.
        return ((Marker) marker).getIcon().getBitmap().getPixel(12, 12);
    }

    @Test
    public void shopRangesAreDrawnAndATappedShopToastsItsAddress() {
        // The subclass only adds a polyline click handler that returns false.
        MyOverlayManager manager = new MyOverlayManager(map, app) {
            @Override
            public boolean onPolylineClick(Polyline polyline) {
                return false;
            }
        };
        // setData draws two shops and addData one more, so both calls must draw: 2 × 2 + 1 × 2
        // gives 6 overlays.
        manager.setData(new ArrayList<>(Arrays.asList(shop(0), shop(1))));
        manager.addData(Arrays.asList(shop(2)));
        assertEquals(6, drawn.size());
        // shop(0) has radius 1.25 km, drawn as 1250.
        assertEquals(1250, ((Circle) drawn.get(0)).getRadius());
        // Overlays come in circle-then-marker pairs, so shop(2) has its circle at index 4 and its
        // marker at 5.
        assertEquals(app.getColor(R.color.color_location_overlay), ((Circle) drawn.get(4)).getFillColor());
        assertEquals(0xFFE53935, iconColor(drawn.get(5))); // ic_map_shop_location

        // The tap is handled but returns false, so it is not reported as consumed.
        assertFalse(manager.onMarkerClick((Marker) drawn.get(5)));
        assertEquals("地址2", ShadowToast.getTextOfLatestToast());
        // A marker added straight to the map belongs to no shop: the tap returns false and shows
        // no toast.
        assertFalse(tap(manager, map.addOverlay(new MarkerOptions().position(new LatLng(1, 1)))));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void poiOverlayNumbersAtMostTenShopsAndToastsATappedShopsCity() {
        List<ShopInfo> shops = new ArrayList<>();
        // Twelve shops, two more than the overlay draws.
        for (int i = 0; i < 12; i++) {
            shops.add(shop(i));
        }
        PoiOverlay overlay = new PoiOverlay(map);
        overlay.setData(shops);
        overlay.addToMap();
        // Only shops 0 to 9 get markers; shops 10 and 11 get none.
        assertEquals(10, drawn.size());
        assertEquals(0xFFD32F2F, iconColor(drawn.get(0))); // Icon_mark1
        assertEquals(0xFF5D4037, iconColor(drawn.get(9))); // Icon_mark10

        assertFalse(overlay.onMarkerClick((Marker) drawn.get(2)));
        assertEquals("城市2", ShadowToast.getTextOfLatestToast());
        // This marker carries index 2 but was added to another map. It is not one of the overlay's
        // markers, so no toast appears.
        Bundle index = new Bundle();
        index.putInt("index", 2);
        assertFalse(tap(overlay, new BaiduMap().addOverlay(new MarkerOptions().extraInfo(index))));
        assertNull(ShadowToast.getLatestToast());
    }
}
