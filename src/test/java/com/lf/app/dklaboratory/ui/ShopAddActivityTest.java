/*
 * Robolectric tests of the add and edit shop screen against a local ShopServer that has issued
 * token-1. Helpers tap, type and drive the picker dialogs. The tests cover adding a shop with area
 * and radius picked, editing a shop passed as an extra (including an id the server lacks), and the
 * order of field checks before any request. They also cover a rejected token, an unreachable host,
 * and the back arrow.
 */
package com.lf.app.dklaboratory.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lf.app.dklaboratory.Await;
import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.data.ShopInfo;
import com.lf.app.dklaboratory.data.UserInfoCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShopAddActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ShopServer server;
    private ShopAddActivity activity;

    @Before
    public void signIn() throws Exception {
        // A new server for each test; token-1 is registered and saved with the host, so the screen
        // sends requests as a signed-in user.
        server = new ShopServer();
        server.tokens.add("token-1");
        UserInfoCache.setUserHost(app, server.url());
        UserInfoCache.setUserToken(app, "token-1");
        // An intent without TYPE opens the screen in add mode, as addShop's 添加 title shows.
        activity = Robolectric.buildActivity(ShopAddActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Runs after every test, passed or failed.
        server.stop();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the main-looper work queued by the click before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * NumberPicker is itself a ViewGroup, so it is matched before the descent and its inner views
     * stay out of the list.
     */
    private static void wheels(View view, List<View> found) {
        if (view instanceof NumberPicker || view instanceof Button) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Taps id, turns the picker's wheels as a user would, taps 确定; gives 取消, 确定 and the wheels. */
    private List<View> pick(int id, int first, int second) {
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), views);
        NumberPicker wheel = (NumberPicker) views.get(2);
        wheel.setValue(first);
        // setValue does not call the change listener, so it is called by hand, which lets the
        // second wheel load the choices for the first.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, first);
        ((NumberPicker) views.get(3)).setValue(second);
        // Index 1 is 确定.
        views.get(1).performClick();
        assertFalse(dialog.isShowing());
        return views;
    }

    private void edit(int id) {
        ShopInfo shop = new ShopInfo();
        shop.setId(id);
        shop.setName("文三店");
        shop.setProvince("浙江");
        shop.setCity("杭州");
        shop.setAddress("西湖区文三路90号");
        shop.setContact("李四");
        shop.setPhone("139");
        shop.setRadius(5);
        // The extra has no coordinates, yet the edit test finds 30.279 stored, so the sent
        // coordinates come from the screen.
        Intent intent = new Intent(app, ShopAddActivity.class).putExtra(ShopAddActivity.TYPE, ShopAddActivity.TYPE_EDIT)
                .putExtra("shopInfo", shop);
        activity = Robolectric.buildActivity(ShopAddActivity.class, intent).setup().get();
    }

    @Test
    public void addShop() throws Exception {
        assertEquals("添加", text(R.id.tv_title));
        // Picking index 1 on each wheel gives 上海上海, province then city, after the second wheel
        // reloads to 全部 and 上海.
        List<View> area = pick(R.id.tv_shop_area, 1, 1);
        assertEquals("浙江", ((NumberPicker) area.get(2)).getDisplayedValues()[0]);
        assertArrayEquals(new String[]{"全部", "上海"}, ((NumberPicker) area.get(3)).getDisplayedValues());
        assertEquals("上海上海", text(R.id.tv_shop_area));
        // Index 1 on the first wheel gives 3公里.
        pick(R.id.tv_radius, 1, 0);
        assertEquals("3公里", text(R.id.tv_radius));
        type(R.id.edit_shop_name, "世纪店");
        type(R.id.edit_shop_address, "浦东新区世纪大道100号");
        type(R.id.edit_contact_name, "张三");
        type(R.id.edit_contact_phone, "138");
        // tv_right submits the form.
        click(R.id.tv_right);
        Await.request();

        assertEquals("完成", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JSONObject shop = server.shops.get(1);
        // The server received the picked city, the radius as 3.0 and the coordinates filled in by
        // the screen.
        assertEquals("上海 3.0 31.235 121.506", shop.getString("city") + " " + shop.get("radius") + " "
                + shop.get("latitude") + " " + shop.get("longitude"));
    }

    @Test
    public void editShopAndUnknownId() throws Exception {
        edit(7);
        assertEquals("编辑", text(R.id.tv_title));
        assertEquals("浙江杭州", text(R.id.tv_shop_area));
        // The radius from the extra is a double, so 5 displays as 5.0公里, while the picked value
        // displays as 3公里.
        assertEquals("5.0公里", text(R.id.tv_radius));
        click(R.id.tv_right);
        Await.request();
        // The server holds no shop 7, so the screen toasts and stays open.
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // An empty entry for id 7 lets the second submit succeed, now with the edited name.
        server.shops.put(7, new JSONObject());
        type(R.id.edit_shop_name, "文三新店");
        click(R.id.tv_right);
        Await.request();
        assertEquals("完成", ShadowToast.getTextOfLatestToast());
        assertEquals("文三新店 30.279", server.shops.get(7).getString("name") + " " + server.shops.get(7).get("latitude"));
    }

    /**
     * Validation fails before any request, so the toast is there right after the click's idle.
     */
    private void check(String toast) {
        click(R.id.tv_right);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCheckToastsAndSendsNothing() {
        // The checks run in order: location, name, area, contact, phone, radius. Each toast
        // appears only once the earlier fields pass.
        check("未能获取地理信息，请检查地址");
        // Typed area text with an address passes the location check, yet the area check below
        // still fails until the picker is used.
        type(R.id.tv_shop_area, "杭州");
        type(R.id.edit_shop_address, "西湖区文三路90号");
        check("请输入门店名字");
        type(R.id.edit_shop_name, "文三店");
        check("请选择门店地址");
        pick(R.id.tv_shop_area, 0, 1);
        check("请输入联系人姓名");
        type(R.id.edit_contact_name, "李四");
        check("请输入联系电话");
        type(R.id.edit_contact_phone, "139");
        check("请选择运营半径");
        // No progress dialog was ever shown, so no request started.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof android.app.ProgressDialog);
        }
    }

    @Test
    public void lostTokenOpensSignInAndNoConnectionToasts() throws Exception {
        edit(99);
        // A token the server never issued makes the request fail with token失效.
        UserInfoCache.setUserToken(app, "not-issued");
        click(R.id.tv_right);
        Await.request();
        assertEquals("token失效", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK must be set on the sign-in intent, so the old screens are dropped.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The same screen then submits to an unreachable host.
        UserInfoCache.setUserHost(app, "http://127.0.0.1:1");
        click(R.id.tv_right);
        Await.request();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowClosesTheScreen() {
        click(R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
