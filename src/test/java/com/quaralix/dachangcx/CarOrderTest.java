/*
 * Drives the private-car flow on Robolectric against the backend that AppTestSupport provides.
 * Each test logs an account in, opens the home screen, clicks the real views, and checks both what
 * the screens show and the Order objects the backend holds. Those objects are changed in place by
 * the backend, so a test can poll their fields. The static helpers do four jobs: they drain the
 * application's started-activity queue to find a given start, wait for the car-type list, rebuild
 * the expected price label from the backend's pricing, and find the driver's marker on the trip
 * map. setUp clears the OrderParams singleton's end point and fixes the location; tearDown closes
 * activities and restores the default locale.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AddressTest.*;
import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.pririvel.library.ui.rxbus.RxBus;
import com.quaralix.dachangcx.business.bean.EvaluateBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.evaluate.EvaluateDialog;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.widget.CallTogetherLayout;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFrag;
import com.quaralix.dachangcx.ui.main.zhuanche.agent.AgentOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.book.BookOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.cancelorder.CancelOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;
import com.quaralix.dachangcx.utils.StringFormatUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.Order;
import dachangcx.backend.OrderApi;

/** Calling a private car, waiting, the trip with its driver, booking, riders, rating. */
@RunWith(RobolectricTestRunner.class)
public class CarOrderTest {

    /**
     * Set in setUp from backend(); tests create, accept and move orders through it instead of
     * through a driver app.
     */
    private Backend backend;
    /**
     * Read when the test instance is built, before any test runs, so tearDown can put back the
     * default that callingNeedsACarTypeAndNoUnfinishedOrder switches to German.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        // OrderParams is a singleton that outlives a test, so a destination chosen by an earlier
        // test would otherwise still be set when the home screen opens.
        OrderParams.getInstance().setEnd(null);
    }

    @After
    public void tearDown() {
        closeActivities();
        // Restored after closing the activities, so no later test formats numbers with the German
        // decimal comma.
        Locale.setDefault(locale);
    }

    static ZhuanCheFrag tab(MainActivity main) {
        // Whatever fragment sits in the main container is cast, so this throws ClassCastException
        // if a tab other than the private-car one is selected.
        return (ZhuanCheFrag) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /** waits until the app starts an activity of this class, and returns its intent */
    static Intent waitForStarted(Class<? extends Activity> cls) {
        // Matches on the component's fully qualified class name; intents without a component, such
        // as the dialer's, are skipped rather than dereferenced.
        return waitForStarted(cls.getSimpleName(), i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(cls.getName()));
    }

    /**
     * Each poll drains the shadow application's queue until a match is found. Non-matching intents
     * taken before the match are consumed and cannot be found by a later wait, but intents after
     * the match stay queued. The one-element array carries the match out of the lambda, which
     * cannot assign a local variable.
     */
    static Intent waitForStarted(String what, java.util.function.Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        waitFor(what + " to start", () -> {
            for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(app()).getNextStartedActivity()) {
                if (which.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** the car types the tab shows after the route is planned */
    static RecyclerView carTypes(MainActivity main) {
        RecyclerView types = main.findViewById(R.id.rv_call_car);
        // The list is filled only after the route is planned, so the check runs a frame first and
        // waits until the business type's label appears.
        waitFor("the car types and prices", () -> frame() && findText(types, "商务型") != null);
        return types;
    }

    /**
     * Rebuilds the label the list should show: the backend's total for this type at the distance
     * and minutes OrderParams holds for the planned route, passed through the app's own formatter
     * with 1, so the test's text and the app's text come from the same formatting.
     */
    static String priceShown(Backend backend, int type) {
        double km = OrderParams.getInstance().getDistance();
        int minutes = OrderParams.getInstance().getTime();
        return "预估 ¥" + StringFormatUtils.getDecimalStr(backend.order.price(type).total(km, minutes), 1);
    }

    /** the driver's car on the trip's map */
    static Marker driverMarker(OrderActivity trip) {
        // The marker is recognised by the hex form of the car drawable's resource id (lowercase,
        // no 0x prefix) inside its icon's string form. Only visible markers count, and null means
        // none yet, which the wait that moves the driver treats as not done.
        String icon = Integer.toHexString(R.mipmap.cl_order_car);
        for (Marker m : trip.<com.amap.api.maps.MapView>findViewById(R.id.map_view).getMap().getMapScreenMarkers()) {
            if (m.getIcon() != null && m.getIcon().toString().contains(icon) && m.isVisible()) return m;
        }
        return null;
    }

    @Test
    public void aCarIsCalledAcceptedFollowedAndEndsAtPayment() {
        Account me = loggedIn("13800007001");
        MainActivity main = home();
        // The account must be connected before the order exists, because later steps change the
        // order only on the backend and expect the app to react.
        waitFor("the websocket", () -> backend.isConnected(me));
        chooseStartAndEnd(main, "汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        RecyclerView types = carTypes(main);
        // each car type with the price calamount gives for the planned route
        assertNotNull(priceShown(backend, 11), findText(types, priceShown(backend, 11)));
        assertNotNull(priceShown(backend, 12), findText(types, priceShown(backend, 12)));

        TextView call = main.findViewById(R.id.btn_create_order);
        assertEquals("确认呼叫", call.getText().toString());
        call.performClick();
        ZhuanCheFrag tab = tab(main);
        // Mode 2 is the waiting layout; the tab is back at 0 once the trip screen takes over, and
        // stays at 1 when a call is refused.
        waitFor("the waiting layout", () -> tab.getMode() == 2);
        // The backend's unfinished order for this account is the one just created, with only type
        // 11, the type checked by default.
        Order order = backend.order.unfinishedOrder(me);
        assertEquals(OrderApi.CREATED, order.status);
        assertEquals("11", order.car.carTypes);
        assertEquals("大厂影视小镇", order.endTitle);
        View waiting = main.findViewById(R.id.wait_get_order_layout);
        assertNotNull(findText(waiting, "正在为您寻找附近车辆"));

        // the cancel screen offers the other car type: calling it together keeps the order
        waiting.findViewById(R.id.cancel_order).performClick();
        // Robolectric only records the start, so the activity is built here from the captured
        // intent.
        CancelOrderActivity cancel = start(CancelOrderActivity.class, waitForStarted(CancelOrderActivity.class));
        CallTogetherLayout together = cancel.findViewById(R.id.call_together);
        waitFor("the call-together offer", together::isShown);
        together.getTvCallTogether().performClick();
        // The cancel screen's call-together click changes the same Order object, so polling its
        // car types shows the added type without another lookup.
        waitFor("both car types called", () -> "11,12".equals(order.car.carTypes));
        assertTrue(cancel.isFinishing());
        assertEquals(OrderApi.CREATED, order.status);

        // a driver accepts: the trip screen with the driver, car and plate
        backend.order.accept(order);
        OrderActivity trip = start(OrderActivity.class, waitForStarted(OrderActivity.class));
        waitFor("the driver", () -> frame() && findText(root(trip), order.driver.name) != null);
        assertNotNull(findText(root(trip), order.driver.carNumber));
        // and says so aloud once the phone's speech engine is ready
        android.speech.tts.TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric never initialises the speech engine, so the test calls the registered init
        // listener itself with SUCCESS; only then is the announcement spoken.
        shadowOf(voice).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals("司机已接单", shadowOf(voice).getLastSpokenText());
        waitFor("the tab back to its start", () -> tab.getMode() == 0);

        // the driver moves: the trip screen polls the location and moves the marker
        backend.order.moveDriver(order, 39.8890, 116.9760);
        // Compared within 1e-6 instead of exactly, because the marker's latitude is a double that
        // passes through the map's own position type.
        waitFor("the driver marker to move", () -> driverMarker(trip) != null
                && Math.abs(driverMarker(trip).getPosition().latitude - 39.8890) < 1e-6);

        // calling the driver asks for the virtual number and dials it (the phone permission granted)
        shadowOf(app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        trip.findViewById(R.id.callDriverCommand).performClick();
        // Matched by the tel scheme because the dialer intent names no component.
        Intent dial = waitForStarted("the dialer", i -> i.getData() != null && "tel".equals(i.getData().getScheme()));
        assertEquals("tel:" + order.car.virtualNumber, dial.getDataString());

        // a new destination through the address screen and updateEndPoint
        trip.findViewById(R.id.order_modify_destination).performClick();
        // Changing the destination first shows a confirmation dialog; its OK button is what opens
        // the address screen.
        Dialog tip = showingDialog();
        tip.findViewById(R.id.tv_ok).performClick();
        ChooseAddressActivity end = start(ChooseAddressActivity.class, waitForStarted(ChooseAddressActivity.class));
        search(end, "民族宫", "大厂民族宫");
        clickText(root(end), "大厂民族宫");
        // Robolectric does not hand results between activities, so the address screen's result is
        // given to the trip screen by hand, with the address screen's intent as the request.
        shadowOf(trip).receiveResult(end.getIntent(), Activity.RESULT_OK, shadowOf(end).getResultIntent());
        waitFor("the new destination", () -> "目的地修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("大厂民族宫", order.endTitle);

        // the driver waits, the trip starts, the car arrives: the pay screen opens (the pay job)
        backend.order.driverWaits(order);
        TextView status = trip.findViewById(R.id.order_tip_title);
        // contentEquals because getText returns a CharSequence, which need not be a String.
        waitFor("the driver at the start", () -> "到达上车点".contentEquals(status.getText()));
        backend.order.startTrip(order);
        waitFor("the trip", () -> "正在前往目的地".contentEquals(status.getText()));
        backend.order.arrive(order);
        assertNotNull(waitForStarted(OrderPayActivity.class));
        assertEquals(OrderApi.ARRIVED, order.status);
        // The charged amount must equal the backend's final price for the order, within 0.001 for
        // double rounding.
        assertEquals(backend.order.finalPrice(order), order.amount, 0.001);
        waitFor("the trip screen to close", trip::isFinishing);
    }

    @Test
    public void callingNeedsACarTypeAndNoUnfinishedOrder() {
        Account me = loggedIn("13800007002");
        Locale.setDefault(Locale.GERMANY); // a phone whose language writes 1,5 km
        MainActivity main = home();
        chooseStartAndEnd(main, "汽车站", "大厂汽车站", "民族宫", "大厂民族宫");
        RecyclerView types = carTypes(main);
        TextView call = main.findViewById(R.id.btn_create_order);
        // the checked type unchecked: no type left, the button has nothing to call
        clickText(types, "舒适型");
        assertFalse(call.isEnabled());
        // A click on the disabled button still reaches the handler in the test and gives the toast
        // asserted next.
        call.performClick();
        assertEquals("请选择用车类型", ShadowToast.getTextOfLatestToast());
        later();
        clickText(types, "商务型");
        assertEquals("确认呼叫", call.getText().toString());

        // meanwhile an order was called from another phone: no second one
        Order other = backend.order.called(me, "大厂民族宫", "潮白河孔雀城");
        // The order count is taken before the click, so the comparison after the refusal proves
        // that no order was created.
        int orders = backend.state.orders.size();
        call.performClick();
        waitFor("the refusal", () -> "您有未完成的订单，暂时无法下单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, backend.state.orders.size());
        // The tab stays in mode 1, with the types shown, instead of moving to the waiting layout.
        assertEquals(1, tab(main).getMode());
        assertSame(other, backend.order.unfinishedOrder(me));
    }

    @Test
    public void aBookedOrderIsCreatedForTheChosenTime() {
        Account me = loggedIn("13800007003");
        MainActivity main = home();
        // Booking starts from the located start, so the button is pressed only once OrderParams
        // has it.
        waitFor("the start from the location", () -> OrderParams.getInstance().isStartReady());
        main.findViewById(R.id.book_order).performClick();
        BookOrderActivity book = start(BookOrderActivity.class, waitForStarted(BookOrderActivity.class));
        // the picker's first time is the next ten minutes at least 30 minutes on; in a minute ending in 0 it is
        // exactly 30 minutes on, and its own check (30 minutes from the moment of picking) refuses it: pick after
        while (java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE) % 10 == 0) settle(1000);
        book.findViewById(R.id.ct_choose_time).performClick();
        // Confirms the picker's first offered time; the text check after it fails if the screen
        // refused that time.
        clickText(showingDialog().getWindow().getDecorView(), "确定");
        assertTrue(((TextView) book.findViewById(R.id.tv_time)).getText().length() > 0);

        book.findViewById(R.id.ll_address_end).performClick();
        ChooseAddressActivity end = opened(book, ChooseAddressActivity.class);
        search(end, "孔雀城", "潮白河孔雀城");
        clickText(root(end), "潮白河孔雀城");
        // The results go back up the chain in order: the address to the booking screen, then the
        // booking screen's result to the home screen.
        returnResult(book, end);
        returnResult(main, book);

        RecyclerView types = carTypes(main);
        // The chosen time is held in OrderParams; it must lie in the future and reach the order
        // unchanged.
        long bookTime = OrderParams.getInstance().getSetOutTimeNative();
        assertTrue(bookTime > System.currentTimeMillis());
        main.findViewById(R.id.btn_create_order).performClick();
        waitFor("the waiting layout", () -> tab(main).getMode() == 2);
        Order order = backend.order.unfinishedOrder(me);
        assertEquals(bookTime, order.car.setOutTime);
        assertEquals("潮白河孔雀城", order.endTitle);
        // A booked order waits with a different text than an immediate call.
        assertNotNull(findText(main.findViewById(R.id.wait_get_order_layout), "等待司机应答"));
    }

    @Test
    public void ridersAreListedDeletedAndCalledFor() {
        Account me = loggedIn("13800007004");
        // The riders are added on the backend before the home screen opens, so the agent screen
        // loads both of them.
        backend.order.addRider(me, "王芳", "13911112222");
        backend.order.addRider(me, "李雷", "13933334444");
        MainActivity main = home();
        waitFor("the start from the location", () -> OrderParams.getInstance().isStartReady());
        main.findViewById(R.id.agent_order).performClick();
        AgentOrderActivity agent = start(AgentOrderActivity.class, waitForStarted(AgentOrderActivity.class));
        waitFor("the riders", () -> frame() && findText(root(agent), "李雷") != null);

        // A long press on the rider's name asks for confirmation, and the dialog's confirm button
        // deletes that rider.
        findText(root(agent), "李雷").performLongClick();
        clickText(showingDialog().getWindow().getDecorView(), "确定");
        // The backend list shrinks first; the screen's list is then waited for separately, since
        // it refreshes after the reply.
        waitFor("李雷 deleted", () -> backend.order.ridersOf(me).size() == 1);
        waitFor("the list without 李雷", () -> findText(root(agent), "李雷") == null);

        clickText(root(agent), "王芳");
        // Tapping a rider fills the phone field with that rider's number.
        assertEquals("13911112222", ((TextView) agent.findViewById(R.id.et_phone)).getText().toString());
        agent.findViewById(R.id.btn_confirm).performClick();
        waitFor("the address panel", () -> frame() && agent.findViewById(R.id.ll_address_end).isShown());
        agent.findViewById(R.id.ll_address_end).performClick();
        ChooseAddressActivity end = opened(agent, ChooseAddressActivity.class);
        search(end, "医院", "大厂回族自治县人民医院");
        clickText(root(end), "大厂回族自治县人民医院");
        returnResult(agent, end);
        returnResult(main, agent);

        carTypes(main);
        main.findViewById(R.id.btn_create_order).performClick();
        waitFor("the waiting layout", () -> tab(main).getMode() == 2);
        Order order = backend.order.unfinishedOrder(me);
        // The rider chosen on the agent screen is sent with the order in place of the account
        // holder.
        assertEquals("王芳", order.car.rider);
        assertEquals("13911112222", order.car.riderPhone);
    }

    @Test
    public void aDetourArrivalAsksBeforePayingAndAPaidTripIsRated() {
        Account me = loggedIn("13800007005");
        MainActivity main = home();
        waitFor("the websocket", () -> backend.isConnected(me));
        // The order is created on the backend only; because the account is connected, the accept
        // alone makes the app open the trip screen.
        Order order = backend.order.called(me, "大厂汽车站", "大厂影视小镇");
        backend.order.accept(order);
        waitForStarted(OrderActivity.class);
        backend.order.startTrip(order);
        backend.order.arriveDetour(order);
        com.quaralix.dachangcx.ui.main.zhuanche.detour.DetourActivity detour = start(
                com.quaralix.dachangcx.ui.main.zhuanche.detour.DetourActivity.class,
                waitForStarted(com.quaralix.dachangcx.ui.main.zhuanche.detour.DetourActivity.class));
        // The detour screen shows the order's amount in the app's money format.
        assertEquals(StringFormatUtils.getMoneyFormatStr(order.amount),
                ((TextView) detour.findViewById(R.id.tv_amount)).getText().toString());
        detour.findViewById(R.id.tv_pay).performClick();
        assertNotNull(waitForStarted(OrderPayActivity.class));
        // Paying from the detour screen leaves the order's detour flag false.
        assertFalse(order.car.detours);

        // paid (the pay job): the pay screen leaves the rating to the home screen
        Order paid = backend.pay.paidOrder(me, 36);
        // Posted as a sticky event, so the home screen started on the next line still receives it
        // when it subscribes.
        RxBus.getDefault().postSticky(new EvaluateBean(paid.id, 1));
        MainActivity again = home();
        EvaluateDialog[] dialog = new EvaluateDialog[1];
        // The dialog is searched for among all shown dialogs, and the match is kept in the array
        // for the steps below.
        waitFor("the rating dialog", () -> (dialog[0] = (EvaluateDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof EvaluateDialog && d.isShowing()).findFirst().orElse(null)) != null);
        View d = dialog[0].getWindow().getDecorView();
        // This choice is what the assertion below expects to save as a score of 3.
        d.findViewById(R.id.ln2).performClick();
        android.widget.GridView reasons = d.findViewById(R.id.gv_choice);
        // The click is made through the grid with the first reason's view built from its adapter,
        // the same way a touch on that item would arrive.
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        ((TextView) d.findViewById(R.id.edt_evaluate)).setText("空调太冷");
        d.findViewById(R.id.btn_confirm).performClick();
        waitFor("the rating saved", () -> !dialog[0].isShowing());
        // The Order returned by the pay job is the object the rating request updates, so its
        // fields are read directly.
        assertEquals(3, paid.car.gradeScore);
        assertEquals("空调太冷", paid.car.gradeContent);
        assertFalse(paid.car.gradeReason.isEmpty());
    }
}
