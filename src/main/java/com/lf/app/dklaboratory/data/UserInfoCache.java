/*
 * Static accessors that persist the user token, server host, and last located city and coordinates
 * through SpUtil under fixed keys. Every call builds its own SpUtil through newInstance(context),
 * so nothing is held in this class between calls. A read returns whatever the last matching setter
 * stored.
 */
package com.lf.app.dklaboratory.data;

import android.content.Context;

import com.lf.app.dklaboratory.util.SpUtil;

public class UserInfoCache {

    private final static String USER_TOKEN = "user_token";
    private final static String USER_HOST = "user_host";
    private final static String LOCATION_CITY = "location_city";
    private final static String LOCATION_LATITUDE = "location_latitude";
    private final static String LOCATION_LONGITUDE = "location_longitude";

    public static void setUserToken(Context context, String token) {
        SpUtil.newInstance(context).setKeyStr(USER_TOKEN, token);
    }

    public static String getUserToken(Context context) {
        return SpUtil.newInstance(context).getKeyStr(USER_TOKEN);
    }

    public static void setUserHost(Context context, String host) {
        SpUtil.newInstance(context).setKeyStr(USER_HOST, host);
    }

    public static String getUserHost(Context context) {
        // The built-in default host is returned only when no host has been stored under USER_HOST.
        return SpUtil.newInstance(context).getKeyStr(USER_HOST, "http://203.0.113.16:8082");
    }

    public static void setLocationCity(Context context, String city) {
        SpUtil.newInstance(context).setKeyStr(LOCATION_CITY, city);
    }

    public static String getLocationCity(Context context) {
        return SpUtil.newInstance(context).getKeyStr(LOCATION_CITY);
    }

    /**
     * Coordinates are stored as float, which keeps about seven significant digits, so a double
     * latitude such as 39.9087234 comes back rounded to roughly 39.90872.
     */
    public static void setLocationLatitude(Context context, float latitude) {
        SpUtil.newInstance(context).setKeyFloat(LOCATION_LATITUDE, latitude);
    }

    public static float getLocationLatitude(Context context) {
        return SpUtil.newInstance(context).getKeyFloat(LOCATION_LATITUDE);
    }

    public static void setLocationLongitude(Context context, float longitude) {
        SpUtil.newInstance(context).setKeyFloat(LOCATION_LONGITUDE, longitude);
    }

    public static float getLocationLongitude(Context context) {
        return SpUtil.newInstance(context).getKeyFloat(LOCATION_LONGITUDE);
    }
}
