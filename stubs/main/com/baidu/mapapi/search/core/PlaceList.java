/*
 * Stand-in for the map SDK's search part: the small place list that the geocoder and the place
 * search look things up in, instead of the web service.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PlaceList {
    // name, city, address, latitude, longitude
    private static final Object[][] PLACES = {
            {"文三路店", "杭州", "西湖区文三路90号", 30.2790, 120.1300},
            {"江南大道店", "杭州", "滨江区江南大道588号", 30.2080, 120.2110},
            {"世纪大道店", "上海", "浦东新区世纪大道100号", 31.2350, 121.5060},
            {"建国路店", "北京", "朝阳区建国路88号", 39.9080, 116.4600},
            {"中山路店", "厦门", "思明区中山路1号", 24.4560, 118.0790},
    };

    /**
     * The places whose city is part of the given city text, e.g. "杭州" for "浙江杭州".
     */
    public static List<PoiInfo> inCity(String city) {
        List<PoiInfo> list = new ArrayList<>();
        for (Object[] place : PLACES) {
            if (city != null && city.contains((String) place[1])) {
                PoiInfo info = new PoiInfo();
                info.name = (String) place[0];
                info.city = (String) place[1];
                info.address = (String) place[2];
                info.location = new LatLng((Double) place[3], (Double) place[4]);
                list.add(info);
            }
        }
        return list;
    }
}
