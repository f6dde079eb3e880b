/*
 * Robolectric tests of BasePoiActivity's handling of search results, through a subclass that
 * records the PoiResult it is given and starts a city search behind the shared progress dialog. A
 * search for 文三路 must close the dialog and deliver one place named 文三路店. A search for 世纪大道 must
 * close it, deliver nothing and toast 未找到结果. A detail result of RESULT_NOT_FOUND must toast
 * 抱歉，未找到结果.
 */
package com.lf.app.dklaboratory.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.lf.app.dklaboratory.ui.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasePoiActivityTest {

    public static class SearchActivity extends BasePoiActivity {
        /**
         * Stays null until a result is delivered, so null after a search shows getPoiSearchResult
         * was never called.
         */
        PoiResult found;

        @Override
        protected void getPoiSearchResult(PoiResult result) {
            found = result;
        }

        void search(String keyword) {
            // The dialog is opened here so the tests can check that result handling closes it.
            ProgressDialog.showProgressBar(this, "搜索中...");
            // The city is province and city written together.
            mPoiSearch.searchInCity(new PoiCitySearchOption().city("浙江杭州").keyword(keyword));
        }
    }

    /**
     * JUnit makes a new test instance per method, so each test gets a freshly set-up activity.
     */
    private final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

    @Test
    public void foundPlacesReachTheScreen() {
        activity.search("文三路");
        // Checked right after the search call, without waiting or idling the looper.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, activity.found.getAllPoi().size());
        assertEquals("文三路店", activity.found.getAllPoi().get(0).name);
    }

    @Test
    public void noPlaceFoundAndDetailErrorToast() {
        activity.search("世纪大道");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.found);
        assertEquals("未找到结果", ShadowToast.getTextOfLatestToast());

        PoiDetailResult detail = new PoiDetailResult();
        detail.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        // Called directly, not through a search.
        activity.onGetPoiDetailResult(detail);
        assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
    }
}
