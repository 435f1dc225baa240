/*
 * Robolectric tests that start MainActivity against the in-process Backend and check the home
 * screen it builds. setUp takes the backend and copies its per-city service types, and tearDown
 * closes the activities and restores that copy, so one test's cities do not leak into the next.
 * Each test sets the backend's data, places the device with setLocation, starts the home, and
 * polls with waitFor until the screen reaches the state it then asserts. The helpers find the tab
 * bar, the fragment now in the container, a RecyclerView row holding a text, and a still-showing
 * dialog of a given class.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quaralix.dachangcx.business.bean.MainTitleThemeBean;
import com.quaralix.dachangcx.business.bean.MenuBean;
import com.quaralix.dachangcx.ui.dialog.JoinActivitiesDialog;
import com.quaralix.dachangcx.ui.dialog.OpenGpsTipDialog;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.login.LoginActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainWebViewFrag;
import com.quaralix.dachangcx.ui.main.intercity.InterCityFrag;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFrag;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MainTabLayout;
import com.quaralix.dachangcx.utils.CLFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.time.Duration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dachangcx.backend.Backend;
import dachangcx.backend.Order;
import dachangcx.backend.StartApi;

/** The home screen: tabs from the located city's service types, reload view, drawer, notices, ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Backend backend;
    private final Map<String, List<StartApi.ServiceType>> savedTypes = new LinkedHashMap<>();

    @Before
    public void setUp() {
        backend = backend();
        savedTypes.putAll(backend.start.serviceTypes);
        agreePrivacy();
    }

    @After
    public void tearDown() {
        // Undoes what tests change on the shared backend: service types go back to the copy, title
        // themes are dropped, and the car-image route goes back to the default handler that
        // aCarPictureThatCannotBeLoadedLeavesTheHomeUp replaced. Notices and ads are cleared in
        // each test's own finally block.
        closeActivities();
        backend.start.serviceTypes.clear();
        backend.start.serviceTypes.putAll(savedTypes);
        backend.start.titleThemes.clear();
        backend.route("/other/api/static/getAllSmallCarImg", backend.start::smallCarImages);
    }

    private static MainActivity startHome() {
        Intent intent = new Intent(app(), MainActivity.class).putExtra(MainActivity.KEY_IS_FIRST, true);
        return start(MainActivity.class, intent);
    }

    private static MainTabLayout tabs(MainActivity main) {
        return main.findViewById(R.id.tab_layout);
    }

    private static List<String> tabTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // Titles are collected in tab order, so the list assertions also check the order of the
        // tabs.
        for (MainTabLayout.Data d : tabs(main).getTabs()) titles.add(d.title);
        return titles;
    }

    private static Object selectedFragment(MainActivity main) {
        // This is null until the home has built its tabs, which is why the tests wait on it being
        // non-null or of a given fragment class.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** the item view (the RecyclerView's child) that holds this text */
    private static View item(View root, String text) {
        // The view holding the text is climbed parent by parent until its parent is the
        // RecyclerView, so performClick goes to the row, where the adapter's click listener sits.
        // Asserting non-null first turns a missing text into a readable failure.
        View v = findText(root, text);
        assertNotNull(text + " not shown", v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** a button of the home screen's own title bar (the base activity's hidden one has the same ids) */
    private static View titleButton(MainActivity main, int id) {
        return main.findViewById(R.id.ll_title).findViewById(id);
    }

    /** the showing dialog of this class (several may show at once) */
    private static <T extends Dialog> T waitForDialog(Class<T> type) {
        // A one-element array lets the lambda keep the match, because locals captured by a lambda
        // must be effectively final. Only dialogs of this class that are still showing count, so a
        // dialog that was dismissed earlier is never returned.
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** a frame of the screen: the clock moves on and the view's running animation (its scroll) takes its step */
    private static boolean frame(View view) {
        // 16 ms is about one frame at 60 Hz. idleFor runs the main-looper tasks due in that time,
        // then computeScroll lets the view move its running scroll one step. It always returns
        // true so that it can sit first in a waitFor condition, and each poll then advances the
        // animation by one frame, as in frame(drawer) && drawer.isDrawerOpen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        view.computeScroll();
        return true;
    }

    @Test
    public void theLocatedCitysServiceTypesBecomeTabs() {
        StartApi.ServiceType web = new StartApi.ServiceType(9, "活动", "webview", backend.url() + "h5/activity/a.html");
        // The city's list is copied before the web type is added, so the list held in savedTypes
        // stays unchanged for tearDown.
        List<StartApi.ServiceType> types = new ArrayList<>(backend.start.serviceTypes.get("131000"));
        types.add(web);
        backend.start.serviceTypes.put("131000", types);
        backend.start.addTitleTheme("131000", MainTitleThemeBean.THEME_TYPE_LIGHT);
        setLocation(DACHANG_LAT, DACHANG_LNG);
        MainActivity main = startHome();
        waitFor("the tabs", () -> tabs(main).isShown() && selectedFragment(main) != null);
        // the city's title theme: its picture behind a white title; its car types' pictures are kept for the map
        waitFor("the title theme", () -> main.<ImageView>findViewById(R.id.iv_title_bg).getDrawable() != null);
        // With the light theme registered for 131000, the title text is white.
        assertEquals(Color.WHITE, ((TextView) titleButton(main, R.id.tv_title)).getCurrentTextColor());
        // Car types 11 and 12 come from the default getAllSmallCarImg route; the test waits until
        // both picture files exist locally.
        waitFor("the car pictures", () -> CLFileUtil.getCarImageFile("11").exists() && CLFileUtil.getCarImageFile("12").exists());

        assertEquals(List.of("专车", "城际", "活动"), tabTitles(main));
        assertTrue(selectedFragment(main) instanceof ZhuanCheFrag);
        assertEquals(View.GONE, main.findViewById(R.id.no_content).getVisibility());
        assertNull("no update, ad or activity dialog", showingDialog());

        item(tabs(main), "城际").performClick();
        waitFor("the intercity tab", () -> selectedFragment(main) instanceof InterCityFrag);
        // what the intercity tab's "city not open" dialog does: back to the private-car tab
        main.replaceServiceType(1);
        waitFor("the private-car tab", () -> selectedFragment(main) instanceof ZhuanCheFrag);
        item(tabs(main), "活动").performClick();
        waitFor("the web tab", () -> selectedFragment(main) instanceof BaseMainWebViewFrag);
        // On a webview tab the map widget is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.mapWidget).getVisibility());
    }

    @Test
    public void aCarPictureThatCannotBeLoadedLeavesTheHomeUp() {
        // the service names a picture it no longer has
        backend.route("/other/api/static/getAllSmallCarImg", call -> Backend.Reply.ok(Map.of("11", backend.url() + "img/gone.png")));
        // an error no stream handles would end the app on a phone
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors that RxJava could not deliver to any stream; without a handler RxJava
        // passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        setLocation(DACHANG_LAT, DACHANG_LNG);
        MainActivity main = startHome();
        // The request log holds paths without the leading slash or query, so "img/gone.png"
        // matches the download attempt exactly.
        waitFor("the picture asked for", () -> backend.requests().contains("img/gone.png"));
        settle(1000);
        // The handler is reset before the assertions, so a failing assertion cannot leave it
        // installed for later tests.
        RxJavaPlugins.setErrorHandler(null);
        // An empty list means the failed picture load was handled inside its stream.
        assertEquals(List.of(), unhandled);
        assertTrue(tabs(main).isShown());
    }

    @Test
    public void noServiceTypesShowTheReloadViewAndGpsOffItsTip() {
        // 天津: the service has no types there yet
        backend.start.serviceTypes.put("120000", new ArrayList<>());
        setLocation(39.1362, 117.2101);
        MainActivity main = startHome();
        View reload = main.findViewById(R.id.no_content);
        waitFor("the reload view", reload::isShown);
        assertTrue(tabTitles(main).isEmpty());

        // the service opens there: 重新加载 asks again and builds the tab
        backend.start.serviceTypes.put("120000", List.of(new StartApi.ServiceType(1, "专车", "native", "")));
        // The click asks the backend again, which now returns the single 专车 type, so the reload
        // view goes away and one tab is built.
        main.findViewById(R.id.main_reload).performClick();
        waitFor("the tabs after reloading", () -> selectedFragment(main) instanceof ZhuanCheFrag);
        assertEquals(List.of("专车"), tabTitles(main));
        assertFalse(reload.isShown());

        // GPS off and no fix: the open-GPS tip; the home stays on the last fix's city (天津, now with 专车)
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        MainActivity noFix = startHome();
        // This is checked right after start without waiting, so the tip dialog must already be
        // showing when start returns.
        assertTrue(showingDialog() instanceof OpenGpsTipDialog);
        waitFor("the tabs", () -> selectedFragment(noFix) != null);
        // The home still builds the tab of the city it was in before, 120000, whose types were
        // changed above to 专车 alone.
        assertEquals(List.of("专车"), tabTitles(noFix));
    }

    @Test
    public void withNoFixTheHomeAsksToLocateAgain() {
        // a new install, GPS on and allowed, but the phone has no fix (and the app never had one): no made-up city
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Unlike the previous test, GPS is on, yet setLocation was never called, so there is no
        // fix at all.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = startHome();
        String tip = app().getString(R.string.cl_location_failed_click_retry);
        waitFor("the retry tip", () -> tip.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(tabTitles(main).isEmpty());
        // With no city there is no service-type request, so the reload view stays hidden and only
        // the toast and the locate button are offered.
        assertFalse(main.findViewById(R.id.no_content).isShown());
        View locate = main.findViewById(R.id.iv_loc);
        assertTrue("the locate button the tip names", locate.isShown());

        // the phone gets its fix: the locate button locates again and builds the located city's tabs
        setLocation(DACHANG_LAT, DACHANG_LNG);
        // After setLocation gives a fix, the locate button's click locates again. The city gets
        // its two default tabs, and the button hides.
        locate.performClick();
        waitFor("the tabs", () -> selectedFragment(main) instanceof ZhuanCheFrag);
        assertEquals(List.of("专车", "城际"), tabTitles(main));
        assertFalse(locate.isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the drawer shows its whole menu
    public void titleButtonsOpenTheDrawerAndNoticesBehindTheLogin() {
        setLocation(DACHANG_LAT, DACHANG_LNG);
        MainActivity main = startHome();
        waitFor("the tabs", () -> selectedFragment(main) != null);
        DrawerLayout drawer = main.findViewById(R.id.drawer);

        titleButton(main, R.id.left_imbt).performClick();
        // frame(drawer) drives the drawer's opening animation one step per poll until it reports
        // open.
        waitFor("the drawer", () -> frame(drawer) && drawer.isDrawerOpen(Gravity.START));
        List<String> menu = texts(main.findViewById(R.id.rv_menu));
        for (MenuBean m : MenuBean.values()) {
            // Every MenuBean entry except SIGN_IN must be listed; the entry's name is the
            // assertion message.
            assertEquals(m.menuName, m != MenuBean.SIGN_IN, menu.contains(m.menuName));
        }
        // logged out: a menu item and the notice button ask for the login
        item(main.findViewById(R.id.rv_menu), "我的订单").performClick();
        // getNextStartedActivity removes the intent it returns, so the next assertion sees only
        // the intent started by the notice button.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        titleButton(main, R.id.right_imbt).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After logging in, a new home is started, so the drawer and title buttons read the
        // logged-in state.
        loggedIn("13800000004");
        MainActivity again = startHome();
        waitFor("the tabs", () -> selectedFragment(again) != null);
        titleButton(again, R.id.left_imbt).performClick();
        item(again.findViewById(R.id.rv_menu), "我的钱包").performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        titleButton(again, R.id.right_imbt).performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBookedTripSettingOutWithinHalfAnHourIsRemindedAMinuteAfterTheHomeStarts() {
        // the home's own timer: a minute after it starts, then every ten
        TestScheduler clock = new TestScheduler();
        // The handler is installed before the home starts, so the home's interval is created on
        // the TestScheduler and ticks only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Order booked = backend.order.called(loggedIn("13800000016"), "大厂汽车站", "大厂影视小镇");
            // The car sets out 20 minutes from now, within the half hour that counts as about to
            // leave.
            booked.car.setOutTime = System.currentTimeMillis() + 20 * 60_000L;
            setLocation(DACHANG_LAT, DACHANG_LNG);
            MainActivity main = waitForHome(startHome());
            // Advancing the clock by one minute fires the timer's first tick, which checks the
            // booked order and shows the reminder dialog.
            clock.advanceTimeBy(1, TimeUnit.MINUTES);
            waitFor("the reminder", () -> showingDialog() != null
                    && findText(showingDialog().getWindow().getDecorView(), "立即查看") != null);
            View reminder = showingDialog().getWindow().getDecorView();
            assertTrue(texts(reminder).toString().contains("您有一个预约订单即将出发，请提前做好准备"));
            clickText(reminder, "立即查看");
            assertEquals(MyOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Restoring the default scheduler in finally keeps a failure here from leaving virtual
            // time on for later tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void noticesAdsAndActivitiesTheBackendHoldsAreShown() {
        backend.start.addNotice(5, "专车春节服务调整", "春节期间照常运营", backend.url() + "h5/notice/1.html");
        backend.start.addJoinActivity("新用户礼包", "参加即送 20 元券");
        // The launcher ad is kept because its "pic" value is the file name the download is checked
        // against.
        Map<String, Object> launcherAd = backend.start.addAd(true, "开屏", new byte[]{(byte) 0x89, 'P', 'N', 'G'},
                backend.url() + "h5/ad/launcher.html");
        backend.start.addAd(false, "首页弹窗", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, backend.url() + "h5/ad/dialog.html");
        try {
            loggedIn("13800000014");
            setLocation(DACHANG_LAT, DACHANG_LNG);
            MainActivity main = startHome();
            waitFor("the notice marquee", () -> main.findViewById(R.id.card_view_notice).isShown());
            assertTrue(texts(main.findViewById(R.id.marquee_notice)).contains("专车春节服务调整"));

            // The join-activity dialog shows the activity text; confirming it closes the dialog,
            // and the award toast follows.
            JoinActivitiesDialog join = waitForDialog(JoinActivitiesDialog.class);
            assertTrue(texts(join.getWindow().getDecorView()).contains("参加即送 20 元券"));
            join.findViewById(R.id.btn_confirm).performClick();
            waitFor("the award", () -> !join.isShowing());
            assertEquals("参加成功，奖励已发放", ShadowToast.getTextOfLatestToast());

            // the first start shows the ad dialog and downloads the launcher ad for the next start
            waitForDialog(UtilDialog.class);
            // The launcher ad is saved in the ad directory under its "pic" name, and its existence
            // shows that the first start downloaded it.
            File adFile = new File(CLFileUtil.getAdDir(), (String) launcherAd.get("pic"));
            waitFor("the launcher ad's download", adFile::exists);

            // A launcher started with no intent shows the saved ad with its skip button. Tapping
            // the ad starts MainActivity, which then opens the ad's launcher.html page in
            // WebViewActivity.
            LauncherActivity launcher = start(LauncherActivity.class, null);
            View skip = launcher.findViewById(R.id.tv_go);
            waitFor("the launcher ad", skip::isShown);
            launcher.findViewById(R.id.iv_ad).performClick();
            MainActivity fromAd = followStarted(launcher, MainActivity.class);
            Intent page = shadowOf(fromAd).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.toUri(0).contains("launcher.html"));
        } finally {
            // The four lists are cleared in finally, so other tests start with no notices, join
            // activities or ads.
            backend.start.notices.clear();
            backend.start.joinActivities.clear();
            backend.start.launcherAds.clear();
            backend.start.dialogAds.clear();
        }
    }

    @Test
    public void anAdOfAnotherSiteOpensWithoutTheAccount() {
        // The ad's page is on another site, not on the backend URL.
        backend.start.addAd(false, "商城", new byte[]{(byte) 0x89, 'P', 'N', 'G'}, "https://shop.example/spring.html");
        try {
            loggedIn("13800000015");
            setLocation(DACHANG_LAT, DACHANG_LNG);
            MainActivity main = startHome();
            com.youth.banner.Banner banner = waitForDialog(UtilDialog.class).findViewById(R.id.banner);
            waitFor("the ad's picture", () -> banner.getChildCount() > 0);
            banner.getChildAt(0).performClick();
            // The URL gains only "?appType=2"; an exact equality shows that no account value is
            // added for a page on another site.
            assertEquals("https://shop.example/spring.html?appType=2",
                    shadowOf(main).getNextStartedActivity().getStringExtra("KEY_URL"));
        } finally {
            backend.start.dialogAds.clear();
        }
    }

    @Test
    public void aLauncherAdWhoseDownloadBrokeOffIsNotShownAndIsFetchedAgain() {
        Map<String, Object> launcherAd = backend.start.addAd(true, "开屏", new byte[]{(byte) 0x89, 'P', 'N', 'G'},
                backend.url() + "h5/ad/launcher.html");
        // Pointing "pic" at a path with no route makes every download attempt get a 404.
        launcherAd.put("pic", backend.url() + "ad/lost.png");
        try {
            loggedIn("13800000016");
            setLocation(DACHANG_LAT, DACHANG_LNG);
            startHome();
            // The test waits until four requests for the lost file have been made, then lets the
            // app settle before the next start.
            waitFor("the download's tries", () -> adRequests() == 4);
            settle(500);

            LauncherActivity launcher = start(LauncherActivity.class, null);
            nextStarted(MainActivity.class);
            // With no downloaded file, the launcher goes straight on to MainActivity without
            // showing its ad or skip button.
            assertFalse("no empty ad", launcher.findViewById(R.id.tv_go).isShown());
            // More than four requests show that the home started by the launcher fetches the ad
            // again.
            waitFor("the download tried again", () -> adRequests() > 4);
        } finally {
            backend.start.launcherAds.clear();
        }
    }

    private long adRequests() {
        // Counts the request-log paths that contain "ad/lost.png"; each download attempt adds one
        // entry, because the log stores paths without their query.
        return backend.requests().stream().filter(r -> r.contains("ad/lost.png")).count();
    }
}
