/*
 * Stand-in for the map SDK's place search (a web service, not to be had here): searches PlaceList
 * and hands the answer to the listener.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PlaceList;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    /**
     * Found: the places whose city is part of the option's city and whose address holds the keyword.
     */
    public void searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        for (PoiInfo place : PlaceList.inCity(option.city)) {
            if (place.address.contains(option.keyword)) {
                result.allPoi.add(place);
            }
        }
        if (result.allPoi.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        if (listener != null) {
            listener.onGetPoiResult(result);
        }
    }
}
