/*
 * Checks how pushes reach the app's PushManager. setUp logs in, starts the home screen, waits for
 * the websocket and then registers a listener that records every delivered PushBean. Tests make
 * the backend push or feed JPush messages through JPushDelivery and compare what the listener saw.
 * A uniquelyId that arrives again by either channel must not be delivered twice. tearDown
 * unregisters the listener, so later tests do not record into this list.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.PushBean;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.business.push.dcpush.DCPushManager;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushDelivery;
import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.StartApi;

/**
 * Push messages: the websocket (dcpush) and JPush reach PushManager once per message; titles 24, 37 and 39; a start
 * with a saved login opens the websocket.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Backend backend;
    private Account me;
    private MainActivity main;
    /**
     * A concurrent list, so the listener can add while the test polls its size.
     */
    private final List<PushBean> received = new CopyOnWriteArrayList<>();
    private final PushManager.PushListener listener = new PushManager.PushListener() {
        @Override
        public void onCustomMessage(PushBean pushBean) {
            received.add(pushBean);
        }

        @Override
        public boolean onRetainMessage(int title) {
            return false;
        }
    };

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        me = loggedIn("13900005555");
        main = start(MainActivity.class, null);
        waitFor("the websocket", () -> backend.isConnected(me));
        // Registered after the connection is up, so pushes delivered before this line are not
        // recorded.
        PushManager.getInstance().registerPushListener(listener);
    }

    @After
    public void tearDown() {
        PushManager.getInstance().unRegisterPushListener(listener);
        closeActivities();
    }

    /** the activity started last */
    private static Intent startedLast() {
        // Drains the whole started-activity queue and returns the last intent, or null if nothing
        // was started.
        Intent last = null;
        for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    /**
     * Builds a JPush custom message whose body is the JSON of a PushBean. The two zeros fill the
     * bean's third and fourth arguments.
     */
    private static CustomMessage jpush(long uniquelyId, int title, String content) {
        CustomMessage m = new CustomMessage();
        m.message = new com.google.gson.Gson().toJson(new PushBean(uniquelyId, title, 0, 0, content));
        return m;
    }

    @Test
    public void eachPushReachesTheAppOnceWhicheverWayItComes() {
        long id = backend.push(me, 6, StartApi.map("id", 1));
        waitFor("the push", () -> received.size() == 1);
        assertEquals(6, received.get(0).getTitle());
        // The backend sends the same id again and JPush delivers it too. After half a second the
        // count is still 1, so the repeat of that uniquelyId is not delivered.
        backend.pushAgain(me, id, 6, StartApi.map("id", 1));
        JPushDelivery.deliverMessage(app(), jpush(id, 6, "{\"id\":1}")); // JPush brings the same message too
        settle(500);
        assertEquals(1, received.size());

        // A new id, 1000 higher, arrives through JPush alone and is delivered.
        JPushDelivery.deliverMessage(app(), jpush(id + 1000, 6, "{\"id\":2}"));
        waitFor("the JPush message", () -> received.size() == 2);
        assertEquals(id + 1000, received.get(1).getUniquelyId());

        String registrationId = JPushInterface.getRegistrationID(app());
        // The registration callback sends the JPush id to the service, where the test expects it
        // as the account's pushId.
        JPushDelivery.deliverRegister(app(), registrationId);
        waitFor("the push id at the service", () -> registrationId.equals(me.pushId));

        // settle(0) runs the start posted when the notification is opened, so the last started
        // intent can be read.
        JPushDelivery.openNotification(app(), new NotificationMessage());
        settle(0);
        Intent launcher = startedLast();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void anOrderPrizeShowsItsPicture() {
        String picture = backend.serveFile("prize/1.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, "image/png");
        // The content of push title 24 is the URL the backend serves the picture at.
        backend.push(me, 24, picture);
        waitFor("the prize dialog", () -> showingDialog() != null
                && showingDialog().findViewById(R.id.cl_image) != null);
    }

    @Test
    public void aStartWithASavedLoginOpensThePushConnection() {
        DCPushManager.close(); // the earlier process ended; its login stays saved
        // Waits until the backend has dropped the connection, so a later connection shows that
        // onCreate opened it again.
        waitFor("the old websocket closed", () -> !backend.isConnected(me));
        ((ClientApp) app()).onCreate();
        waitFor("the websocket", () -> backend.isConnected(me));
    }

    @Test
    public void aRandomCouponIsShownAndALoginElsewhereLogsOut() {
        // The coupon dialog takes its description from the coupon map pushed with title 37.
        backend.push(me, 37, StartApi.map("code", 1, "coupon", List.of(StartApi.map("type", 0, "couponType", 3,
                "couponTitle", "随机立减券", "couponDesc", "限专车使用", "amount", 5, "percent", 0, "endTime", 0))));
        waitFor("the coupon dialog", () -> showingDialog() instanceof CouponDialog);
        List<String> shown = texts(showingDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("恭喜您获得随机红包") && shown.contains("限专车使用"));
        showingDialog().dismiss();

        // Waits until the app has stored the member's phone before the backend pushes the login
        // from another device.
        waitFor("the member's phone", () -> me.phone.equals(AccountManager.getInstance().getUserPhoneDecrypt()));
        String oldToken = me.token;
        backend.notice.loginElsewhere(me, "another-phone");
        waitFor("the logout", () -> !LoginManager.getInstance().isLogin());
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        // The old token no longer resolves to an account at the backend.
        assertNull(backend.state.accountByToken(oldToken));
        assertEquals(MainActivity.class.getName(), startedLast().getComponent().getClassName());
        assertEquals("37 reaches the listeners, 39 does not", 1, received.size());
    }
}
