/*
 * Holds the server base address and the endpoint paths that requests append to a host; shop
 * creation and editing both build on SHOP_URL.
 */
package com.lf.app.dklaboratory.http;

public class Urls {
    /**
     * 服务器地址
     */
    public static final String HOST="http://203.0.113.16:8082";

    /**
     * 登陆
     */
    public static final String  LOGIN_URL="/api/session";

    /**
     * 获取搜索地址附近商铺
     */
    public static final String  SHOP_SEARCH_LIST_URL="/api/shops/search/location";

    /**
     * 获取用户已有商铺列表
     */
    public static final String  SHOP_MINE_LIST_URL="/api/shops/search/city";

    /**
     * 增删改 商铺
     */
    public static final String  SHOP_URL="/api/shops";
}
