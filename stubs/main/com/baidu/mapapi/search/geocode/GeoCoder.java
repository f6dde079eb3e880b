/*
 * Stand-in for the map SDK's geocoder (a web service, not to be had here): looks the address up in
 * PlaceList and hands the answer to the listener.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiInfo;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    /**
     * Found: a place whose city is part of the option's city and whose address equals its address.
     */
    public void geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        for (PoiInfo place : PlaceList.inCity(option.city)) {
            if (place.address.equals(option.address)) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.location = place.location;
                break;
            }
        }
        if (listener != null) {
            listener.onGetGeoCodeResult(result);
        }
    }
}
