/*
 * Robolectric end-to-end tests for choosing addresses, cities and districts. Each test except the
 * city-and-district one first logs in its own account. Every test reaches the home screen through
 * the launcher and then walks the address, city, district and map screens with clicks and typed
 * text. The tests check what the screens show, what results they return and, in one test, what the
 * backend received. Results travel as they would on a device: opened follows the activity a screen
 * started, and returnResult hands a finished child's result back to its starter. Each child must
 * therefore finish before its result is delivered. Waiting is done by polling conditions and
 * advancing the main looper.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.view.MotionEvent;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosedistrict.ChooseDistrictActivity;
import com.quaralix.dachangcx.ui.widget.MapWidget;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dachangcx.backend.Backend;

/** Choosing a start or end address (keyword search, history, home/company), a city and a district. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Set fresh in setUp. The home-and-company test reads its request list and the addresses it
     * saved.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // The backend, the privacy consent and the location are all in place before any activity
        // starts in a test.
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /** the home screen reached from the launcher, on its private-car tab */
    static MainActivity home() {
        LauncherActivity launcher = start(LauncherActivity.class, null);
        // The launcher finishes once it has started the next screen, and followStarted then picks
        // up that started MainActivity.
        waitFor("the launcher to open the home screen", launcher::isFinishing);
        MainActivity main = followStarted(launcher, MainActivity.class);
        // Waits until the fragment container holds ZhuanCheFrag, not just until MainActivity
        // exists.
        waitFor("the private-car tab", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container) instanceof ZhuanCheFrag);
        return main;
    }

    /** the activity this one started for a result; done finishes it, and its result goes back to the starter */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Peeking leaves the started intent queued for followStarted. The assert gives a readable
        // failure when nothing was started.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        return followStarted(from, type);
    }

    static void returnResult(Activity from, Activity child) {
        assertTrue(child.getClass().getSimpleName() + " is still open", child.isFinishing());
        // Passing the child's own intent lets Robolectric match it to the startActivityForResult
        // call and its request code. The starter's onActivityResult then receives the child's
        // result code and data.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static View root(Activity a) {
        // The decor view covers the whole window, so text lookups search every view in it.
        return a.getWindow().getDecorView();
    }

    /** types a keyword into the address screen and waits for this POI among the results */
    static void search(ChooseAddressActivity screen, String keyword, String expected) {
        ((TextView) screen.findViewById(R.id.edt_bank_name)).setText(keyword);
        // Setting the text only enters the keyword. The wait covers the search and the list update
        // until the expected title appears.
        waitFor(expected + " in the results", () -> findText(root(screen), expected) != null);
    }

    /** picks a start and an end by keyword on the private-car tab, as a user does */
    static void chooseStartAndEnd(MainActivity main, String startKey, String start, String endKey, String end) {
        main.findViewById(R.id.ll_address_start).performClick();
        // The start result is delivered before the end row is clicked, so the second opened call
        // follows the end screen and not the start screen.
        ChooseAddressActivity s = opened(main, ChooseAddressActivity.class);
        search(s, startKey, start);
        clickText(root(s), start);
        returnResult(main, s);
        main.findViewById(R.id.ll_address_end).performClick();
        ChooseAddressActivity e = opened(main, ChooseAddressActivity.class);
        search(e, endKey, end);
        clickText(root(e), end);
        returnResult(main, e);
    }

    @Test
    public void aStartAndAnEndChosenByKeywordShowOnTheTab() {
        loggedIn("13800006001");
        MainActivity main = home();
        chooseStartAndEnd(main, "汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        // the tab plans the route and shows the start and end markers with the car types
        ZhuanCheFrag tab = (ZhuanCheFrag) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        waitFor("the route between them", () -> tab.getMode() == 1);
        MapWidget map = main.getMapWidget();
        // Marker positions are compared within 1e-6 degrees of latitude.
        assertEquals(39.8902, map.getStartMarker().getPosition().latitude, 1e-6);
        assertEquals(39.8718, map.getEndMarker().getPosition().latitude, 1e-6);
        assertTrue(map.getStartMarker().isVisible() && map.getEndMarker().isVisible());
        assertEquals("大厂汽车站", OrderParams.getInstance().getReservationName());
        assertEquals("大厂影视小镇", OrderParams.getInstance().getDestinationName());
    }

    /** the address screen for the end, opened from the tab */
    private static ChooseAddressActivity endScreen(MainActivity main) {
        main.findViewById(R.id.ll_address_end).performClick();
        return opened(main, ChooseAddressActivity.class);
    }

    @Test
    public void aKeywordWithoutMatchShowsNoDataAndAPickIsRememberedAsHistory() {
        loggedIn("13800006002");
        MainActivity main = home();
        ChooseAddressActivity screen = endScreen(main);
        // it opens on the located city's railway stations
        waitFor("the stations of 廊坊", () -> findText(root(screen), "廊坊站") != null);
        // The no-data text must be absent here, so its later appearance comes from the unmatched
        // keyword.
        assertNull(findText(root(screen), "暂无数据"));
        ((TextView) screen.findViewById(R.id.edt_bank_name)).setText("火星基地");
        waitFor("the no-data view", () -> findText(root(screen), "暂无数据") != null);

        search(screen, "医院", "大厂回族自治县人民医院");
        // only the located city's POIs (廊坊), not Beijing's hospitals
        for (PoiItem p : screen.getAdapter().getData()) assertEquals("廊坊市", p.getCityName());
        clickText(root(screen), "大厂回族自治县人民医院");
        assertEquals("大厂回族自治县人民医院", ChooseAddressActivity.getResult(shadowOf(screen).getResultIntent()).getTitle());

        // the next address screen opens with the history first (no POI id), then the default results
        later();
        ChooseAddressActivity again = endScreen(main);
        waitFor("the history", () -> again.getAdapter().getItemCount() > 1);
        assertEquals("大厂回族自治县人民医院", again.getAdapter().getData().get(0).getTitle());
        assertTrue(android.text.TextUtils.isEmpty(again.getAdapter().getData().get(0).getPoiId()));
    }

    @Test
    public void homeAndCompanyAreSetThroughTheBackendThenReturnedAtOnce() {
        dachangcx.backend.Account account = loggedIn("13800006003");
        MainActivity main = home();
        main.findViewById(R.id.ll_address_start).performClick();
        ChooseAddressActivity screen = opened(main, ChooseAddressActivity.class);
        // After the frequent-address request is seen, settle(300) gives the response time to reach
        // the screen before the home row is tapped.
        waitFor("the frequent addresses", () -> backend.requests().contains("member/api/address/findList"));
        settle(300);

        // not set: the shortcut opens the set-home screen, whose pick is saved by the stand-in
        screen.findViewById(R.id.ll_home).performClick();
        ChooseAddressActivity setHome = opened(screen, ChooseAddressActivity.class);
        // The set-home screen must report request code 0.
        assertEquals(0, setHome.getRequestCode());
        search(setHome, "孔雀城", "潮白河孔雀城");
        clickText(root(setHome), "潮白河孔雀城");
        // This screen finishes by itself. The account's first saved address in the backend must
        // then be the pick.
        waitFor("the saved home", setHome::isFinishing);
        assertEquals("潮白河孔雀城", backend.member.addresses(account).get(0).title);
        returnResult(screen, setHome);
        assertEquals("潮白河孔雀城", ((TextView) screen.findViewById(R.id.tv_home)).getText().toString());

        screen.findViewById(R.id.ll_company).performClick();
        ChooseAddressActivity setCompany = opened(screen, ChooseAddressActivity.class);
        search(setCompany, "民族宫", "大厂民族宫");
        clickText(root(setCompany), "大厂民族宫");
        waitFor("the saved company", setCompany::isFinishing);
        returnResult(screen, setCompany);

        // set: a new address screen loads them, and the shortcut returns the address at once
        screen.finish();
        main.findViewById(R.id.ll_address_start).performClick();
        ChooseAddressActivity next = opened(main, ChooseAddressActivity.class);
        waitFor("home and company", () -> "大厂民族宫".contentEquals(((TextView) next.findViewById(R.id.tv_company)).getText()));
        assertEquals("潮白河孔雀城", ((TextView) next.findViewById(R.id.tv_home)).getText().toString());
        next.findViewById(R.id.ll_company).performClick();
        // With both addresses set, the company tap finishes the screen at once: no activity is
        // started, and the result carries the company title.
        assertTrue(next.isFinishing());
        assertNull(shadowOf(next).peekNextStartedActivity());
        assertEquals("大厂民族宫", ChooseAddressActivity.getResult(shadowOf(next).getResultIntent()).getTitle());
    }

    @Test
    public void theCityButtonChangesTheCityTheSearchRunsIn() {
        loggedIn("13800006004");
        MainActivity main = home();
        ChooseAddressActivity screen = endScreen(main);
        screen.findViewById(R.id.tv_city).performClick();
        ChooseCityActivity cities = opened(screen, ChooseCityActivity.class);
        ((TextView) cities.findViewById(R.id.edt_city)).setText("北京");
        waitFor("北京市 in the list", () -> findText(root(cities), "北京市") != null);
        clickText(root(cities), "北京市");
        returnResult(screen, cities);
        // The view model's city is read right after delivery. The label needs frames to redraw,
        // hence frame() in the next wait.
        assertEquals("北京市", screen.getViewModel().getAddressBean().getCity());
        // frame() advances the clock 20 ms on each poll and always returns true, so the && only
        // tests the label.
        waitFor("the city shown", () -> frame() && "北京市".contentEquals(((TextView) screen.findViewById(R.id.tv_city)).getText()));

        search(screen, "站", "北京站");
        assertNotNull(findText(root(screen), "北京朝阳站"));
        // A result from the located city must be gone, which shows the search now runs in the
        // chosen city.
        assertNull(findText(root(screen), "大厂汽车站"));
    }

    @Test
    public void aCityThenADistrictFromTheLocalTable() {
        // as the member profile asks for a city with its district
        Activity from = home();
        // The same value, 1116, is passed to getStartIntent and used as the request code.
        from.startActivityForResult(ChooseCityActivity.getStartIntent(from, "廊坊市", true, 1116), 1116);
        ChooseCityActivity cities = opened(from, ChooseCityActivity.class);
        assertEquals("当前定位城市：廊坊市", ((TextView) cities.findViewById(R.id.tv_default_city)).getText().toString());
        // Tapping the located-city line opens the district list instead of returning at once.
        clickText(root(cities), "当前定位城市：廊坊市");
        ChooseDistrictActivity districts = opened(cities, ChooseDistrictActivity.class);
        waitFor("the districts of 廊坊", () -> findText(root(districts), "大厂回族自治县") != null);
        assertNotNull(findText(root(districts), "三河市"));
        clickText(root(districts), "大厂回族自治县");
        returnResult(cities, districts);
        // The city screen's result is read after the district result has reached it, and it must
        // carry the district's adcode.
        AMapCityEntity chosen = ChooseCityActivity.getResult(shadowOf(cities).getResultIntent());
        assertEquals("131028", chosen.getAdcode());
        assertTrue(cities.isFinishing());
    }

    @Test
    public void draggingTheMapReverseGeocodesItsCentreAndConfirmReturnsIt() {
        loggedIn("13800006005");
        MainActivity main = home();
        ChooseAddressActivity screen = endScreen(main);
        // the footer "choose on the map"
        clickText(root(screen), "在地图上选点");
        ChooseAddressFromMapActivity map = opened(screen, ChooseAddressFromMapActivity.class);
        TextView address = map.findViewById(R.id.tv_address);
        waitFor("the located address", () -> address.getText().length() > 0);
        String before = address.getText().toString();

        MapView mapView = ((MapWidget) map.findViewById(R.id.map_widget)).getMapView();
        // drag 大厂民族宫 to the centre
        android.graphics.Point p = mapView.getMap().getProjection().toScreenLocation(new LatLng(39.8812, 116.9862));
        drag(mapView, mapView.getWidth() / 2f - p.x, mapView.getHeight() / 2f - p.y);
        String expected = "大厂民族宫";
        waitFor("the dragged centre's address", () -> expected.contentEquals(address.getText()));
        // The located address must differ from the target, so the earlier wait proves the drag
        // changed the text.
        assertNotEquals(before, expected);

        map.findViewById(R.id.tv_confirm).performClick();
        returnResult(screen, map);
        // Confirming on the map finishes both the map screen and the address screen, and the
        // address screen passes the address on as its own result.
        assertTrue(screen.isFinishing());
        assertEquals(expected, ChooseAddressActivity.getResult(shadowOf(screen).getResultIntent()).getTitle());
    }

    /** a frame passes: the clock moves on 20 ms (data binding and layouts run on frames) */
    static boolean frame() {
        // idleFor advances the main looper's clock by 20 ms and runs the tasks that come due.
        // Returning true lets the call sit inside a waitFor condition.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    /** a while later (a second tap on a button is not taken as a double tap: the app times taps by the real clock) */
    static void later() {
        settle(1100);
    }

    /** a finger drags the map view by (dx, dy) pixels */
    static void drag(View view, float dx, float dy) {
        // Starts at the view centre. Four moves 16 ms apart each add a quarter of the offset, so
        // dx 100 gives 25, 50, 75 and 100. The up event lands at 80 ms on the full offset.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // All events share one down time, as MotionEvent expects for the events of one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
