/*
 * Robolectric tests of the sign-in screen, started through the app's launch intent. The launcher
 * must be LoginActivity, with the map SDK holding the application context and the default host
 * prefilled. A sign-in against a local ShopServer must save a server-issued token and the host,
 * open ShopAddActivity and finish. An empty password or an unreachable host must toast and stay
 * without a token. UserInfoCache values must read back as saved.
 */
package com.lf.app.dklaboratory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.lf.app.dklaboratory.Await;
import com.lf.app.dklaboratory.R;
import com.lf.app.dklaboratory.data.UserInfoCache;
import com.lf.app.dklaboratory.http.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private LoginActivity activity;

    /**
     * Checking the launch component first shows the manifest really opens LoginActivity.
     */
    private void start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    /**
     * Fills all three fields, then clicks, which runs login().
     */
    private void signIn(String host, String username, String password) {
        ((TextView) activity.findViewById(R.id.edit_host)).setText(host);
        ((TextView) activity.findViewById(R.id.edit_username)).setText(username);
        ((TextView) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void launcherIsTheSignInScreen() {
        start();
        // The same object proves MyApplication.onCreate passed the test application to the SDK.
        assertSame(app, BMapManager.getContext());
        assertEquals(Urls.HOST, ((TextView) activity.findViewById(R.id.edit_host)).getText().toString());
    }

    @Test
    public void signInSavesTokenAndHostAndOpensAddShop() throws Exception {
        // The server exists before the screen, and is stopped only after the reply, so the asserts
        // read stored state.
        ShopServer server = new ShopServer();
        start();
        signIn(server.url(), "admin", "secret");
        // Returns once onFinish has closed the progress dialog, which happens after onSuccess.
        Await.request();
        server.stop();

        // The token must be one the server issued, not a fixed value.
        assertTrue(server.tokens.contains(UserInfoCache.getUserToken(app)));
        assertEquals(server.url(), UserInfoCache.getUserHost(app));
        // This is the intent onSuccess passed to startActivity.
        assertEquals(ShopAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldAndNoConnectionToastAndStay() throws Exception {
        start();
        // The URL parses, so the empty password alone causes the toast.
        signIn("http://127.0.0.1:1", "admin", "");
        assertEquals("请输入服务器地址、账号和密码", ShadowToast.getTextOfLatestToast());
        // No dialog shows that validation stopped before any request was made.
        assertNull(ShadowDialog.getLatestDialog());

        // Now a request goes out, the connection fails and onError shows the network failure
        // toast.
        signIn("http://127.0.0.1:1", "admin", "secret");
        Await.request();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The token is still unset and reads back as the empty string.
        assertEquals("", UserInfoCache.getUserToken(app));
    }

    @Test
    public void userDataOutlivesEachCallAndHostFallsBackToDefault() {
        // Robolectric gives each test a fresh application, so nothing is saved yet and the default
        // host is returned.
        assertEquals(Urls.HOST, UserInfoCache.getUserHost(app));
        UserInfoCache.setUserHost(app, "http://127.0.0.1:8082");
        UserInfoCache.setUserToken(app, "t");
        UserInfoCache.setLocationCity(app, "杭州");
        // 30.25 and 120.5 are exact in binary floats, so a delta of 0 holds.
        UserInfoCache.setLocationLatitude(app, 30.25f);
        UserInfoCache.setLocationLongitude(app, 120.5f);
        assertEquals("http://127.0.0.1:8082", UserInfoCache.getUserHost(app));
        assertEquals("t", UserInfoCache.getUserToken(app));
        assertEquals("杭州", UserInfoCache.getLocationCity(app));
        assertEquals(30.25f, UserInfoCache.getLocationLatitude(app), 0);
        assertEquals(120.5f, UserInfoCache.getLocationLongitude(app), 0);
    }
}
