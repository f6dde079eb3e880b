/*
 * Activity base that owns one PoiSearch for its whole lifetime: the search is created in onCreate
 * with this activity as its result listener, and destroyed in onDestroy. List results close the
 * progress dialog and pass successful results to the subclass through getPoiSearchResult, or show
 * a toast on failure. Detail results only show a toast on error, and indoor results are ignored.
 */
package com.lf.app.dklaboratory.base;

import android.os.Bundle;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lf.app.dklaboratory.ui.ProgressDialog;

/**
 * 检索公用的配置、方法及回调
 */
public abstract class BasePoiActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    /**
     * 检索实例
     */
    protected PoiSearch mPoiSearch = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);        //设置检索结果监听者
    }

    @Override
    protected void onDestroy() {
        // The search is destroyed before super.onDestroy while mPoiSearch is still set.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
    @Override
    public void onGetPoiResult(PoiResult result) {
        // The dialog is cancelled before the error check, so it closes on both success and
        // failure.
        ProgressDialog.cancelProgressBar();
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            getPoiSearchResult(result);
        } else {
            // 搜索异常
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
        }

    }

    protected abstract void getPoiSearchResult(PoiResult result);

}
