/*
 * Runs intercity bookings end to end under Robolectric against a Backend whose lines, cars, orders
 * and wallet the tests set up and change directly. Helpers open the home screen on its intercity
 * tab and pick an end through the city list and the address search. Each picked result is handed
 * back to the home screen with receiveResult, because the started screens are driven by hand. The
 * tests follow an order through driver and seat choice, confirmation, coupon and payment, and
 * check both the screens and the Backend's order, seats and balance. Trip events are pushed by the
 * Backend over the websocket, so each push first waits for the connection.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.order.intercityhistory.IntercityHistoryOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity.IntercityOrderDetailActivity;
import com.quaralix.dachangcx.ui.main.intercity.InterCityFrag;
import com.quaralix.dachangcx.ui.main.intercity.choose.IntercityChooseCouponActivity;
import com.quaralix.dachangcx.ui.main.intercity.choosedriver.IntercityChooseDriverActivity;
import com.quaralix.dachangcx.ui.main.intercity.chooseseat.IntercityChooseSeatActivity;
import com.quaralix.dachangcx.ui.main.intercity.confirmorder.IntercityConfirmOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityCheckSeatDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityDriverOutOfTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityReDispatchDialog;
import com.quaralix.dachangcx.ui.main.intercity.intercityorder.IntercityOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.modifytravel.IntercityModifyTravelActivity;
import com.quaralix.dachangcx.ui.main.intercity.pay.IntercityPayActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityChooseTimeDialog;
import com.quaralix.dachangcx.ui.main.intercity.dialog.IntercityCityNotOpenDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;
import com.quaralix.dachangcx.ui.widget.MainTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.IntercityApi;
import dachangcx.backend.Order;

/** An intercity ride (城际) from the home screen's intercity tab to its end, against the stand-in's lines. */
@RunWith(RobolectricTestRunner.class)
public class IntercityTest {

    /**
     * Set fresh in each setUp. The tests reach its intercity, wallet and state parts to arrange
     * data and to read results.
     */
    private Backend backend;
    /**
     * The logged-in passenger of the running test. Each test logs in its own phone number.
     */
    private Account me;

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        // the order being written lives in a singleton: empty, as in a new process
        OrderParams.getInstance().setStart(null);
        OrderParams.getInstance().setEnd(null);
    }

    /** the home screen on its intercity tab, the start set from the location fix */
    private MainActivity intercityTab() {
        MainActivity main = start(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra(MainActivity.KEY_IS_FIRST, true));
        MainTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab strip fills asynchronously, so the 城际 tab is clicked only once it exists.
        waitFor("the tabs", () -> findText(tabs, "城际") != null);
        clickText(tabs, "城际");
        // The tab counts as ready only when the fragment is InterCityFrag, the address card shows,
        // and OrderParams has a start code from the location fix. Choosing an end needs that
        // start.
        waitFor("the intercity tab with its start", () -> frag(main) != null
                && main.findViewById(R.id.cv_address).isShown() && OrderParams.getInstance().getStartAddressCode() != null);
        return main;
    }

    /**
     * Returns null while the container holds another fragment, so it can be polled inside waitFor.
     */
    private static InterCityFrag frag(MainActivity main) {
        Object f = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        return f instanceof InterCityFrag ? (InterCityFrag) f : null;
    }

    /** the user picks the end: the city list, a district, then an address of the address screen */
    private void chooseEnd(MainActivity main, String city, String district, String address) {
        // Delegates with a no-op for the step between the two screens.
        chooseEnd(main, city, district, address, () -> { });
    }

    /**
     * The city and address screens are started for a result, but their results are not delivered
     * on their own here. So each screen's starting intent and its result are passed back to main
     * by hand.
     */
    private void chooseEnd(MainActivity main, String city, String district, String address, Runnable meanwhile) {
        settle(1100); // the address row takes no second tap within a second
        main.findViewById(R.id.ll_address_end).performClick();
        InterCityChooseCityActivity cities = nextStarted(InterCityChooseCityActivity.class);
        Intent cityIntent = cities.getIntent();
        waitText(cities, city);
        clickText(cities.getWindow().getDecorView(), city);
        clickText(cities.getWindow().getDecorView(), district);
        // Picking a district finishes the city screen at once. This is checked before its result
        // is read.
        assertTrue(cities.isFinishing());
        shadowOf(main).receiveResult(cityIntent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());

        // Runs after the city result and before the address screen opens, so a test can change the
        // Backend while the user is between the two steps.
        meanwhile.run();
        ChooseAddressActivity addresses = nextStarted(ChooseAddressActivity.class);
        Intent addressIntent = addresses.getIntent();
        ((TextView) addresses.findViewById(R.id.edt_bank_name)).setText(address.substring(2));
        waitText(addresses, address);
        clickText(addresses.getWindow().getDecorView(), address);
        assertTrue(addresses.isFinishing());
        shadowOf(main).receiveResult(addressIntent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks the two price estimates for a line and the time dialog, then the not-open dialog when
     * the line closes partway through choosing an end.
     */
    @Test
    public void theTabEstimatesALineAndTellsWhenALineIsNotOpen() {
        me = loggedIn("13900000601");
        MainActivity main = intercityTab();
        chooseEnd(main, "北京市", "通州区", "北京环球度假区");
        waitFor("the estimate", () -> main.findViewById(R.id.ll_comfirm_travel).isShown());
        // Both prices come from the Backend's line for this start and end: the shared ride from
        // 40.0 and the private ride about 160.0.
        assertEquals("拼车 40.0 元起", text(main, R.id.tv_amount_pc));
        assertEquals("独享约160.0元", text(main, R.id.tv_amount_alone));

        main.findViewById(R.id.ll_choose_time).performClick();
        IntercityChooseTimeDialog time = (IntercityChooseTimeDialog) showingDialog();
        // The time dialog closes with a time set only after tv_next is clicked twice.
        time.findViewById(R.id.tv_next).performClick();
        time.findViewById(R.id.tv_next).performClick();
        assertFalse(time.isShowing());
        assertTrue(text(main, R.id.tv_set_out_time).endsWith("出发"));
        assertEquals("确认行程", text(main, R.id.tv_confirm_travel));

        // back to the addresses; the service suspends the line while the user picks the end: no estimate, the tip
        main.onBackPressed();
        assertTrue(main.findViewById(R.id.cv_address).isShown());
        // The test holds the Backend's own line object, so setting open on it changes what the
        // service answers.
        IntercityApi.Line line = backend.intercity.line("131028", "110112");
        try {
            // The line closes only after the city is chosen, so the app meets a closed line when
            // it asks for the estimate with the new end.
            chooseEnd(main, "北京市", "朝阳区", "国贸商城", () -> line.open = false);
            waitFor("the line-not-open dialog", () -> showingDialog() instanceof IntercityCityNotOpenDialog);
            assertFalse(main.findViewById(R.id.ll_comfirm_travel).isShown());
        } finally {
            // Reopened in finally so the flag is restored even when an assertion above fails.
            line.open = true;
        }
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** the screen started for a result finishes: its result goes back to the screen that asked */
    private static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Books a ride with 200 in the balance and a 10.0 coupon, pays from the balance, and follows
     * the ride through driver events the Backend pushes.
     */
    @Test
    public void aRideIsBookedPaidFromTheBalanceAndFollowedToItsEnd() {
        me = loggedIn("13900000602");
        backend.wallet.topUp(me, 200, 0);
        backend.wallet.giveCoupon(me, 6, 1, "城际立减券", 10, 30, 0);
        MainActivity main = intercityTab();
        chooseEnd(main, "北京市", "通州区", "北京环球度假区");
        waitFor("the estimate", () -> main.findViewById(R.id.ll_comfirm_travel).isShown());
        main.findViewById(R.id.ll_choose_time).performClick();
        showingDialog().findViewById(R.id.tv_next).performClick();
        showingDialog().findViewById(R.id.tv_next).performClick();
        main.findViewById(R.id.tv_confirm_travel).performClick();

        // the order is made: the drivers of the line for that time
        IntercityChooseDriverActivity drivers = nextStarted(IntercityChooseDriverActivity.class);
        // The newest order in the Backend's list is the one the confirm tap just made.
        Order order = backend.state.orders.get(backend.state.orders.size() - 1);
        assertEquals(6, order.serviceType);
        assertEquals(IntercityApi.CREATED, order.status);
        waitText(drivers, "尾号1111");
        // The assertion message is the screen's full text list, so a failure shows what was
        // actually found.
        assertTrue(texts(root(drivers)).toString(), texts(root(drivers)).containsAll(List.of("大厂回族自治县人民政府", "北京环球度假区", "剩余4个座位")));

        // editing the travel: a note to the driver
        drivers.findViewById(R.id.right_imbt).performClick();
        showingDialog().findViewById(R.id.ll_modify_travel).performClick();
        IntercityModifyTravelActivity modify = nextStarted(IntercityModifyTravelActivity.class);
        waitFor("the order's travel", () -> "北京环球度假区".equals(text(modify, R.id.tv_end_address)));
        modify.findViewById(R.id.ll_msg_to_driver).performClick();
        showingDialog().findViewById(R.id.tv_with_pet).performClick();
        showingDialog().findViewById(R.id.tv_confirm).performClick();
        modify.findViewById(R.id.tv_confirm).performClick();
        waitFor("the edit", modify::isFinishing);
        // The pet note picked in the dialog ends up as the order's remark on the Backend.
        assertEquals("携带宠物", order.intercity.remark);
        returnResult(modify, drivers);

        // 张师傅's 5-seat car: its seats with their prices
        clickText(root(drivers), "尾号1111");
        IntercityChooseSeatActivity seats = nextStarted(IntercityChooseSeatActivity.class);
        // Seat one carries an extra 10.0 charge. Seat four, chosen next, totals 45.0.
        assertEquals("附加\n10.0元", text(seats, R.id.tv_seat1));
        seats.findViewById(R.id.tv_seat4).performClick();
        assertEquals("合计 45.0 元", text(seats, R.id.tv_amount_sum));
        seats.findViewById(R.id.tv_confirm).performClick();
        waitFor("the seats locked", seats::isFinishing);
        // The seat shown as tv_seat4 is stored on the order as seat 1.
        assertEquals(List.of(1), order.intercity.seats);

        // confirm: the amount, a coupon lowers it
        IntercityConfirmOrderActivity confirm = nextStarted(IntercityConfirmOrderActivity.class);
        // The confirm screen loads its amount from the service, so the test waits for 45.0 before
        // choosing a coupon.
        waitFor("the amount", () -> text(confirm, R.id.tv_pay_amount).equals("支付 45.0 元"));
        confirm.findViewById(R.id.ll_coupon).performClick();
        IntercityChooseCouponActivity coupons = nextStarted(IntercityChooseCouponActivity.class);
        waitText(coupons, "城际立减券");
        clickText(root(coupons), "城际立减券");
        returnResult(coupons, confirm);
        // The 10.0 coupon lowers 45.0 to 35.0.
        waitFor("the coupon applied", () -> text(confirm, R.id.tv_pay_amount).equals("支付 35.0 元"));
        assertEquals("-10.0元", text(confirm, R.id.tv_coupon_amount));

        // pay from the balance
        confirm.findViewById(R.id.tv_pay).performClick();
        IntercityPayActivity pay = nextStarted(IntercityPayActivity.class);
        waitText(pay, "余额支付");
        clickText(root(pay), "余额支付");
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor("the payment", pay::isFinishing);
        assertEquals(IntercityApi.PAID, order.status);
        // 200 minus the 35.0 paid leaves 165.0.
        assertEquals(165.0, me.balance, 0.001);

        // the booked ride: the driver and my seat
        IntercityOrderActivity ride = nextStarted(IntercityOrderActivity.class);
        waitFor("the booked ride", () -> "预约成功".equals(text(ride, R.id.order_tip_title)));
        assertTrue(texts(root(ride)).containsAll(List.of("冀R5A123", "大众 白色", "张师傅", "35.0")));
        ride.findViewById(R.id.tv_check_seat).performClick();
        waitFor("my seat", () -> showingDialog() instanceof IntercityCheckSeatDialog);
        // The seat dialog shows the passenger's own seat checked: the same tv_seat4 picked before.
        assertTrue(((android.widget.CheckBox) showingDialog().findViewById(R.id.tv_seat4)).isChecked());
        showingDialog().dismiss();

        // the driver's trip, pushed over the websocket
        waitFor("the websocket", () -> backend.isConnected(me));
        IntercityApi.Trip trip = order.intercity.trip;
        // Each Backend call advances the trip and pushes the change. The screen's new text is
        // awaited before the next call, so the events arrive in order.
        backend.intercity.startTrip(trip);
        waitFor("the driver on his way", () -> texts(root(ride)).stream().anyMatch(t -> t.endsWith("前往上车点")));
        backend.intercity.driverWaits(order);
        waitText(ride, "司机已到达请尽快上车");
        backend.intercity.pickUp(order);
        waitText(ride, "您已上车");
        // Once the passenger is on board, the cancel button turns into the police call button.
        assertEquals("110报警", text(ride, R.id.tv_order_cancel));
        backend.intercity.dropOff(order);
        waitFor("the ride's end", ride::isFinishing);
        assertEquals(IntercityApi.ARRIVED, order.status);
        assertEquals(4, trip.travelStatus);
    }

    /**
     * Covers a time with no cars, a seat held by another passenger, an empty balance, a WeChat
     * payment that never completes, and the pay timeout.
     */
    @Test
    public void theServiceRefusesTakenSeatsAShortBalanceAndALatePayment() {
        me = loggedIn("13900000603");
        // A second account, whose paid order below takes a seat in the same car.
        Account other = backend.state.login(backend.state.accountOf("13900000613"));
        IntercityApi.Line line = backend.intercity.line("131028", "110112");
        // The car list is copied so it can be emptied for the no-car case and restored afterwards.
        List<IntercityApi.Car> cars = new java.util.ArrayList<>(line.cars);

        // no driver drives the line at that time: the user cancels that order from the driver screen's menu
        line.cars.clear();
        // orderAt makes an order for the account already in the given status, so a screen can be
        // opened on it directly.
        Order none = backend.intercity.orderAt(me, IntercityApi.CREATED);
        IntercityChooseDriverActivity empty = start(IntercityChooseDriverActivity.class, new Intent(app(),
                IntercityChooseDriverActivity.class).putExtra(IntercityChooseDriverActivity.KEY_ORDER_ID, none.id));
        waitText(empty, "所选时间段暂无车辆");
        // The cars are restored as soon as the empty-time text shows, before the next orders are
        // made.
        line.cars.addAll(cars);
        empty.findViewById(R.id.right_imbt).performClick();
        showingDialog().findViewById(R.id.ll_cancel_travel).performClick();
        showingDialog().findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the cancel", empty::isFinishing);
        assertEquals(IntercityApi.CANCELLED, none.status);

        // another passenger has the front seat of 张师傅's car; the home's unfinished-order tip opens my order
        Order theirs = backend.intercity.orderAt(other, IntercityApi.PAID);
        // The other passenger holds seat 0. This is why the four remaining seats seen in the
        // booking test drop to three here and tv_seat1 is disabled.
        assertEquals(List.of(0), theirs.intercity.seats);
        Order mine = backend.intercity.orderAt(me, IntercityApi.CREATED);
        MainActivity main = intercityTab();
        waitFor("the unfinished-order tip", () -> main.findViewById(R.id.include_unfinish_tip).isShown());
        main.findViewById(R.id.include_unfinish_tip).performClick();
        IntercityChooseDriverActivity drivers = nextStarted(IntercityChooseDriverActivity.class);
        waitText(drivers, "剩余3个座位");
        clickText(root(drivers), "尾号1111");
        IntercityChooseSeatActivity seats = nextStarted(IntercityChooseSeatActivity.class);
        assertFalse(seats.findViewById(R.id.tv_seat1).isEnabled());
        seats.findViewById(R.id.tv_seat5).performClick();
        seats.findViewById(R.id.tv_confirm).performClick();
        IntercityConfirmOrderActivity confirm = nextStarted(IntercityConfirmOrderActivity.class);
        waitFor("the amount", () -> text(confirm, R.id.tv_pay_amount).equals("支付 45.0 元"));
        confirm.findViewById(R.id.tv_pay).performClick();
        IntercityPayActivity pay = nextStarted(IntercityPayActivity.class);

        // an empty balance is refused; WeChat Pay is handed to its SDK, which does not pay here
        waitText(pay, "余额支付");
        clickText(root(pay), "余额支付");
        pay.findViewById(R.id.bt_pay).performClick();
        // This account was never topped up, so paying 45.0 from the balance only brings the
        // refusal toast.
        waitFor("the refusal", () -> "余额不足，请选择其他支付方式".equals(ShadowToast.getTextOfLatestToast()));
        clickText(root(pay), "微信支付");
        settle(1100); // the button takes no second click within a second
        pay.findViewById(R.id.bt_pay).performClick();
        // The Backend records the payment handed to the WeChat SDK. Matching its account keeps a
        // payment made by another account from passing the wait.
        waitFor("the SDK's payment", () -> backend.pay.lastSdkPayment() != null
                && backend.pay.lastSdkPayment().account == me);
        // After a short wait the order is still SEATS_CHOSEN and unpaid, because the SDK payment
        // never completes.
        settle(500);
        assertEquals(IntercityApi.SEATS_CHOSEN, mine.status);
        assertFalse(mine.paid);

        // the time to pay runs out (push 79): the seats go back and the user chooses a driver again
        waitFor("the websocket", () -> backend.isConnected(me));
        // payTimeout pushes the timeout. The dialog is found by its text, since another dialog
        // could be the one showing.
        backend.intercity.payTimeout(mine);
        waitFor("the timeout dialog", () -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "订单支付超时") != null);
        // Retrying opens the driver choice again. By then the Backend has put the order back to
        // CREATED and released its seats.
        showingDialog().findViewById(R.id.tv_retry).performClick();
        nextStarted(IntercityChooseDriverActivity.class);
        assertEquals(IntercityApi.CREATED, mine.status);
        assertTrue(mine.intercity.seats.isEmpty());
    }

    @Test
    public void anExistingOrderOpensTheScreenOfItsStatus() {
        me = loggedIn("13900000604");
        IntercityHistoryOrderActivity list = start(IntercityHistoryOrderActivity.class, null);
        // LinkedHashMap keeps the statuses in insertion order, so the checks start with CREATED. A
        // later put for the same status would replace the screen given earlier.
        Map<Integer, Class<?>> screens = new java.util.LinkedHashMap<>();
        screens.put(IntercityApi.CREATED, IntercityChooseDriverActivity.class);
        screens.put(IntercityApi.SEATS_CHOSEN, IntercityConfirmOrderActivity.class);
        for (int running : new int[]{5, 2, 3, 7, 10, 13, 14}) screens.put(running, IntercityOrderActivity.class);
        for (int over : new int[]{4, 6, 9}) screens.put(over, IntercityOrderDetailActivity.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet()) {
            Order o = backend.intercity.orderAt(me, e.getKey());
            // The manager asks the service for the order's status and starts the matching screen
            // from the list activity.
            IntercityManager.getInstance().getNewStatusAndToActivity(list.getViewModel(), list, o.id, 0, null);
            waitFor("the screen of status " + e.getKey(), () -> shadowOf(app()).peekNextStartedActivity() != null);
            // getNextStartedActivity takes the intent off the queue, so the next loop's peek waits
            // for a new start.
            Intent screen = shadowOf(app()).getNextStartedActivity();
            assertEquals("status " + e.getKey(), e.getValue().getName(), screen.getComponent().getClassName());
            // Every started screen must carry the order id under KEY_ORDER_ID.
            assertEquals(o.id, screen.getLongExtra("KEY_ORDER_ID", 0));
        }
    }

    @Test
    public void aDriverWhoCannotComeIsReplacedOrTheRideIsPaidBack() {
        me = loggedIn("13900000605");
        // The order is made already paid, so the ride's pushes apply without booking it first.
        Order order = backend.intercity.orderAt(me, IntercityApi.PAID);
        MainActivity main = intercityTab();
        waitFor("the websocket", () -> backend.isConnected(me));

        // 张师傅 cannot come: 李师傅 takes the passenger at the same time (push 81)
        IntercityApi.Trip trip = backend.intercity.redispatch(order);
        // The redispatch hands the passenger to another car on the same line, and the driver's
        // name shows which car.
        assertEquals("李卫东", trip.car.driver.name);
        waitFor("the re-dispatch dialog", () -> showingDialog() instanceof IntercityReDispatchDialog);
        assertNotNull(findText(showingDialog().getWindow().getDecorView(), "重新为您匹配当前司机"));
        showingDialog().findViewById(R.id.tv_check).performClick();
        IntercityOrderActivity ride = nextStarted(IntercityOrderActivity.class);
        waitText(ride, "冀R8B456");

        // nobody can: the ride is cancelled, paid back, and a coupon given (push 77)
        backend.intercity.driverLate(order);
        waitFor("the apology", () -> showingDialog() instanceof IntercityDriverOutOfTimeDialog);
        assertNotNull(findText(showingDialog().getWindow().getDecorView(), "城际延误补偿券"));
        assertEquals(IntercityApi.CANCELLED_PAID, order.status);
        // The refund puts the whole paid amount into the balance.
        assertEquals(order.payAmount, me.balance, 0.001);
        clickText(showingDialog().getWindow().getDecorView(), "查看优惠券");
        assertEquals(CouponHomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
