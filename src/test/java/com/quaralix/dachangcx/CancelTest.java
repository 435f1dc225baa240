package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AddressTest.*;
import static com.quaralix.dachangcx.AppTestSupport.*;
import static com.quaralix.dachangcx.CarOrderTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.ui.cancelreason.CancelReasonActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.intercity.cancelorder.IntercityCancelOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.intercityorder.IntercityOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.cancelorder.CancelOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.CancelApi;
import dachangcx.backend.IntercityApi;
import dachangcx.backend.Order;
import dachangcx.backend.OrderApi;
import dachangcx.backend.WalletApi;

/** Cancelling a private-car order (while waiting, after acceptance with or without a fee), reasons, intercity. */
@RunWith(RobolectricTestRunner.class)
public class CancelTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        // OrderParams is a singleton, so an end chosen by an earlier test would otherwise still be
        // set when this one chooses its own.
        OrderParams.getInstance().setEnd(null);
    }

    @After
    public void tearDown() {
        // The class has several tests, so the previous test's screens must be destroyed before the
        // app's listeners can reach them in the next one.
        closeActivities();
    }

    /** a car called from the tab and taken by a driver: the trip screen */
    private OrderActivity acceptedTrip(Account me, MainActivity main) {
        waitFor("the websocket", () -> backend.isConnected(me));
        Order order = backend.order.called(me, "大厂汽车站", "大厂影视小镇");
        backend.order.accept(order);
        // The app only asks for OrderActivity; the test starts it from that intent as Android
        // would.
        OrderActivity trip = start(OrderActivity.class, waitForStarted(OrderActivity.class));
        waitFor("the driver", () -> frame() && findText(root(trip), order.driver.name) != null);
        return trip;
    }

    /** the user taps the group's title (it opens) and then the reason */
    private static void tapReason(CancelReasonActivity screen, String group, String reason) {
        // Each group view is built fresh with no convertView, only to read its texts; the first
        // text is the group's title.
        ExpandableListView list = screen.findViewById(R.id.expandable);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            if (texts(list.getExpandableListAdapter().getGroupView(g, false, null, list)).get(0).startsWith(group)) {
                list.expandGroup(g);
                for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                    View child = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
                    if (texts(child).contains(reason)) {
                        // The group is expanded one line above, because a collapsed group's child
                        // has no flat position. For example, if group 0 is collapsed and group 1
                        // is open, child 0 of group 1 sits at flat position 2.
                        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                        list.performItemClick(child, flat, c);
                        return;
                    }
                }
            }
        }
        // Fails when no group title starts with the group, or no child of a matching group shows
        // the reason.
        throw new AssertionError("no reason " + group + "/" + reason);
    }

    @Test
    public void anOrderIsCancelledWhileWaitingAtOnceAndFree() {
        Account me = loggedIn("13800009001");
        MainActivity main = home();
        chooseStartAndEnd(main, "汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        carTypes(main);
        main.findViewById(R.id.btn_create_order).performClick();
        // The label names mode 2 as the waiting layout; the test later waits for mode 0 as the
        // tab's start.
        waitFor("the waiting layout", () -> tab(main).getMode() == 2);
        Order order = backend.order.unfinishedOrder(me);

        main.findViewById(R.id.wait_get_order_layout).findViewById(R.id.cancel_order).performClick();
        CancelOrderActivity cancel = start(CancelOrderActivity.class, waitForStarted(CancelOrderActivity.class));
        // It waits for the request and then for the loading dialog to close, so ll_fee is checked
        // only after the answer is shown.
        waitFor("the cancel info", () -> backend.requests().contains("order/api/order/cancel"));
        waitForLoading("the cancel info's answer");
        assertFalse("no fee while no driver has the order", cancel.findViewById(R.id.ll_fee).isShown());
        cancel.findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the order cancelled", () -> cancel.isFinishing());
        assertEquals(OrderApi.CANCELED, order.status);
        // No driver had the order, so nothing is charged.
        assertEquals(0, order.amount, 0.001);
        waitFor("the tab back to its start", () -> tab(main).getMode() == 0);
        assertNull("no unfinished order left", backend.order.unfinishedOrder(me));
    }

    @Test
    public void aLateCancelAfterAcceptanceCostsTheFeeWhichIsThenPaid() {
        Account me = loggedIn("13800009002");
        MainActivity main = home();
        OrderActivity trip = acceptedTrip(me, main);
        Order order = backend.order.unfinishedOrder(me);
        // the driver has been on the way for 3 minutes
        order.car.acceptTime -= 3 * 60_000L;

        trip.findViewById(R.id.orderCancelCommand).performClick();
        CancelOrderActivity cancel = start(CancelOrderActivity.class, waitForStarted(CancelOrderActivity.class));
        TextView feeTitle = cancel.findViewById(R.id.tv_fee_title);
        // The fee title turning to this text is what shows the cancel info has been answered.
        waitFor("the fee", () -> "有责消单".contentEquals(feeTitle.getText()));
        assertEquals("合计 " + WalletApi.money(CancelApi.BASE_FEE) + " 元",
                ((TextView) cancel.findViewById(R.id.tv_fee_all)).getText().toString());
        assertNotNull(findText(root(cancel), "基础取消费"));
        assertTrue(((TextView) cancel.findViewById(R.id.tv_fee_rule)).getText().toString().contains("基础取消费"));

        // confirming shows the fee once more; cancelling there cancels with the fee due
        cancel.findViewById(R.id.tv_cancel_order).performClick();
        // The confirmation is the dialog shown last.
        Dialog feeDialog = showingDialog();
        assertNotNull(findText(feeDialog.getWindow().getDecorView(), "此时取消将收取 " + WalletApi.money(CancelApi.BASE_FEE)
                + "元 补偿司机，剩余费用将在24小时内原路返回。您确定要取消订单么？"));
        feeDialog.findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the order cancelled", cancel::isFinishing);
        // Status CANCELED_PAY with the full base fee as its amount: the order is cancelled but
        // still owes the fee.
        assertEquals(OrderApi.CANCELED_PAY, order.status);
        assertEquals(CancelApi.BASE_FEE, order.amount, 0.001);

        // the reason screen; leaving it goes on to paying the fee
        CancelReasonActivity reasons = start(CancelReasonActivity.class, waitForStarted(CancelReasonActivity.class));
        waitFor("the reasons", () -> ((ExpandableListView) reasons.findViewById(R.id.expandable))
                .getExpandableListAdapter().getGroupCount() > 0);
        // Lets the reason screen's background work run out before it is left.
        settle(1000);
        // back (Android's back ends in finish(); Robolectric's onBackPressed marks the activity finished without it)
        reasons.finish();
        assertNotNull(waitForStarted(OrderPayActivity.class));
        // The same Order object is still the member's unfinished one, which is why paying comes
        // next.
        assertSame("still to pay", order, backend.order.unfinishedOrder(me));
    }

    @Test
    public void aFreeCancelAfterAcceptanceTakesReasonsAndShowsTheOrderDetail() {
        Account me = loggedIn("13800009003");
        MainActivity main = home();
        OrderActivity trip = acceptedTrip(me, main);
        Order order = backend.order.unfinishedOrder(me);

        trip.findViewById(R.id.orderCancelCommand).performClick();
        CancelOrderActivity cancel = start(CancelOrderActivity.class, waitForStarted(CancelOrderActivity.class));
        waitFor("the cancel info", () -> frame() && findText(root(cancel), "这是距离您最近的司机，"
                + CancelApi.DISPLACE_MINUTES + "分钟之内不派同一司机") != null);
        assertFalse(cancel.findViewById(R.id.ll_fee).isShown());
        cancel.findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the order cancelled", cancel::isFinishing);
        assertEquals(OrderApi.CANCELED, order.status);

        CancelReasonActivity reasons = start(CancelReasonActivity.class, waitForStarted(CancelReasonActivity.class));
        waitFor("the stand-in's reasons", () -> ((ExpandableListView) reasons.findViewById(R.id.expandable))
                .getExpandableListAdapter().getGroupCount() == backend.cancel.groups.size());
        // nothing chosen: nothing to submit
        View submit = reasons.findViewById(R.id.bt_submission);
        assertFalse(submit.isEnabled());

        // two driver reasons (the group takes several) and a note
        tapReason(reasons, "司机原因", "司机迟迟不来");
        tapReason(reasons, "司机原因", "联系不上司机");
        reasons.findViewById(R.id.ll_other_title).performClick();
        ((TextView) reasons.findViewById(R.id.ed_other)).setText("等了很久");
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor("the reasons saved", reasons::isFinishing);
        // Compared as sets, so the order in which the reasons were stored does not matter; the
        // typed note is saved as a reason like the tapped ones.
        assertEquals(java.util.Set.of("司机迟迟不来", "联系不上司机", "等了很久"), new java.util.HashSet<>(backend.cancel.reasonsOf(order)));

        OrderDetailActivity detail = start(OrderDetailActivity.class, waitForStarted(OrderDetailActivity.class));
        waitFor("the cancelled order", () -> frame() && findText(root(detail), "订单已取消") != null);
    }

    @Test
    public void anIntercityRideIsCancelledWithItsFareRefunded() {
        Account me = loggedIn("13800009004");
        Order ride = backend.intercity.orderAt(me, IntercityApi.PAID);
        double balance = WalletApi.total(me);
        IntercityOrderActivity screen = start(IntercityOrderActivity.class,
                new android.content.Intent(app(), IntercityOrderActivity.class)
                        .putExtra(IntercityOrderActivity.KEY_ORDER_ID, ride.id));
        waitFor("the ride", () -> backend.requests().contains("intercity/api/newIntercity/orderInfo/orderPriceInfo"));
        waitForLoading("the ride's answer"); // its cancel button needs the ride
        screen.findViewById(R.id.orderCancelCommand).performClick();
        IntercityCancelOrderActivity cancel = start(IntercityCancelOrderActivity.class,
                waitForStarted(IntercityCancelOrderActivity.class));
        TextView total = cancel.findViewById(R.id.tv_fee_all);
        // The exact total must equal the paid fare, which means the whole fare is refunded.
        waitFor("the refund", () -> ("合计" + WalletApi.money(ride.payAmount) + " 元").contentEquals(total.getText()));
        assertTrue(texts(root(cancel)).toString(), texts(root(cancel)).stream().anyMatch(t -> t.startsWith("司机将在")));

        cancel.findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the ride cancelled", cancel::isFinishing);
        assertEquals(IntercityApi.CANCELLED_PAID, ride.status);
        // The member's wallet grows by exactly the fare, within 0.001.
        assertEquals(balance + ride.payAmount, WalletApi.total(me), 0.001);

        CancelReasonActivity reasons = start(CancelReasonActivity.class, waitForStarted(CancelReasonActivity.class));
        waitFor("the reasons", () -> ((ExpandableListView) reasons.findViewById(R.id.expandable))
                .getExpandableListAdapter().getGroupCount() > 0);
        // This group is matched by the start of its title, like every group tapReason looks for.
        tapReason(reasons, "行程变化", "计划有变，暂时不需要用车");
        reasons.findViewById(R.id.bt_submission).performClick();
        waitFor("the reason saved", reasons::isFinishing);
        // Only one reason was chosen and no note was typed, so the saved list holds exactly that
        // reason.
        assertEquals(List.of("计划有变，暂时不需要用车"), backend.cancel.reasonsOf(ride));
    }
}
