/*
 * App-wide constants: default shop radius, the JSON media type for OkHttp request bodies, page
 * size, and integer codes for permission checks, load types, activity requests and intent keys.
 */
package com.lf.app.dklaboratory.data;

import okhttp3.MediaType;

public class Consts {
    /**
     * RADIUS, JSONTYPE and PAGE_SIZE are not final, so any code can reassign them at runtime.
     */
    public static double RADIUS = 5;//店铺默认范围
    public static MediaType JSONTYPE = MediaType
            .parse("application/json; charset=utf-8");


    public static int PAGE_SIZE = 10;

    public static final int CHECK_PERMISSION = 100;

    public class XR_LOAD_TYPE {
        public static final int LOAD_MORE = 128;
        public static final int REFRESH = 144;
    }

    public class Request {
        public static final int SEARCH_CODE = 101; //搜索
    }

    public class Key {
        public static final String KEY_SEARCH = "search"; //搜索
    }
}
