/*
 * tests the order screens against the backend's order store: the list of service types with its
 * unfinished-order mark, the private-car history's paging, and the private-car and intercity
 * detail screens. Orders are written straight into the backend, private-car ones by carOrder and
 * intercity ones by backend.intercity.orderAt, before the screen under test is started. Each
 * screen change is checked through nextScreen, which waits for the next started intent, takes it
 * off the queue and names its class, or its action and data when it names no class.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory.CarHailingHistoryOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.intercityhistory.IntercityHistoryOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity.IntercityOrderDetailActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.Driver;
import dachangcx.backend.IntercityApi;
import dachangcx.backend.Order;
import dachangcx.backend.OrderApi;

/** My orders: the service types with the unfinished mark, both histories page by page, both order details. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    private Backend backend;
    /**
     * one driver serves every private-car order, and the detail test expects its plate, make and
     * colour on screen.
     */
    private final Driver driver = new Driver(9001, "赵志强", "13700009001", "冀R9D901", "丰田", "黑色", 39.886, 116.989);

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
    }

    /** a private-car order of the account as the car and pay areas leave it: served by the driver, at a status */
    private Order carOrder(Account a, int status, double price) {
        // each call appends a new order for the account to backend.state.orders.
        Order o = backend.state.newOrder(a, 1);
        o.car = new OrderApi.CarRide();
        o.car.carTypes = "11";
        o.startTitle = "大厂汽车站";
        o.endTitle = "大厂影视小镇";
        // start and end share one city code, so the ride stays inside a single city.
        o.cityCode = o.endCityCode = "131028";
        o.startLat = 39.8902;
        o.startLng = 116.9735;
        o.endLat = 39.8718;
        o.endLng = 116.9305;
        o.driver = driver;
        o.amount = o.payAmount = price;
        o.status = status;
        // only PAID and EVALUATED count as paid; any other status, STARTED for one, leaves the
        // order unpaid.
        o.paid = status == OrderApi.PAID || status == OrderApi.EVALUATED;
        return o;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** the list row (the RecyclerView's child) that shows this text */
    private static View row(Activity a, String text) {
        // a missing text fails the test with that text as the message; otherwise the view is
        // climbed to the RecyclerView's direct child.
        View v = findText(root(a), text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static String nextScreen() {
        // peeking waits without consuming, so the following take removes exactly one started
        // intent per call.
        waitFor("a started screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // an implicit intent such as a phone call has no component, so its action and data are
        // returned, as in "android.intent.action.CALL tel:…".
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void theListShowsTheOpenServiceTypesMarkedWhereAnOrderIsUnfinished() {
        Account me = loggedIn("13900000801");
        carOrder(me, OrderApi.PAID, 30);
        // a PAID private-car order and a PAID intercity order: only the intercity row is marked,
        // so PAID counts as unfinished for intercity and not for private car.
        backend.intercity.orderAt(me, IntercityApi.PAID);
        MyOrderActivity list = start(MyOrderActivity.class, null);
        waitText(list, "城际");
        waitFor("the unfinished mark", () -> row(list, "城际").findViewById(R.id.tv_has_running_order).isShown());
        assertFalse(row(list, "专车").findViewById(R.id.tv_has_running_order).isShown());

        clickText(root(list), "城际");
        assertEquals(IntercityHistoryOrderActivity.class.getName(), nextScreen());
        clickText(root(list), "专车");
        assertEquals(CarHailingHistoryOrderActivity.class.getName(), nextScreen());
        clickText(root(list), "开发票");
        // the invoice screen is matched by the end of its class name.
        assertTrue(nextScreen().endsWith("InvoiceHomeActivity"));
    }

    @Test
    public void thePrivateCarHistoryPagesFromNewestAndOpensEachOrder() {
        Account me = loggedIn("13900000802");
        CarHailingHistoryOrderActivity empty = start(CarHailingHistoryOrderActivity.class, null);
        String noData = app().getString(R.string.ui_load_no_data);
        waitText(empty, noData);
        // after a further 300 ms the no-data text is still shown and the list hidden, so an empty
        // history is a lasting state.
        settle(300);
        assertNotNull(findText(root(empty), noData));
        assertFalse(empty.findViewById(R.id.xrv).isShown());

        // twelve paid orders priced 21 to 32 yuan, then one running order at 15 created last.
        for (int i = 1; i <= 12; i++) carOrder(me, OrderApi.PAID, 20 + i);
        Order running = carOrder(me, OrderApi.STARTED, 15);
        CarHailingHistoryOrderActivity history = start(CarHailingHistoryOrderActivity.class, null);
        // the first page holds 11 rows: the running order first, then the 10 newest finished ones.
        waitFor("the first page", () -> history.getAdapter().getData().size() == 11);
        assertEquals(running.id, history.getAdapter().getData().get(0).getOrderId());
        assertEquals("执行中订单", ((TextView) findText(root(history), "执行中订单")).getText());
        assertEquals(List.of("进行中", "已完成"), List.of(history.getAdapter().getData().get(0).getStatusDes(),
                history.getAdapter().getData().get(1).getStatusDes()));
        // newest first: the 12th order (32 yuan) heads the finished ones
        Order newest = backend.state.orders.get(backend.state.orders.size() - 2);
        assertEquals(newest.id, history.getAdapter().getData().get(1).getOrderId());

        history.onRecyclerLoadMore();
        // the next page adds the last 2 finished orders, 13 rows in all; a further load finds none
        // and the count stays 13.
        waitFor("the second page", () -> history.getAdapter().getData().size() == 13);
        history.onRecyclerLoadMore();
        settle(500);
        assertEquals(13, history.getAdapter().getData().size());

        // a running order opens the trip, a finished one its detail
        clickText(root(history), "进行中");
        assertEquals(OrderActivity.class.getName(), nextScreen());
        // 1100 ms lets the list's guard against quick repeat clicks pass before the second row is
        // clicked.
        settle(1100);
        clickText(root(history), "已完成");
        assertEquals(OrderDetailActivity.class.getName(), nextScreen());
    }

    @Test
    public void aFinishedPrivateCarOrdersDetailShowsRouteDriverPriceAndRating() {
        Account me = loggedIn("13900000803");
        Order o = carOrder(me, OrderApi.EVALUATED, 38.5);
        // a grade of 5 shows the good-rating row and hides the bad one.
        o.car.gradeScore = 5;
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.KEY_ORDER_ID, o.id));
        waitText(detail, "38.5");
        assertTrue(texts(root(detail)).contains("本次行程评价"));
        // the driver's plate, name, car and order count appear only once the info is expanded.
        detail.findViewById(R.id.iv_show_expand_info).performClick();
        assertTrue(texts(root(detail)).toString(), texts(root(detail)).containsAll(List.of("冀R9D901", "赵师傅",
                "丰田 黑色", "1单")));
        assertTrue(detail.findViewById(R.id.ll_evaluate_good).isShown());
        assertFalse(detail.findViewById(R.id.ll_evaluate_bad).isShown());

        // the order row opens a web page.
        detail.findViewById(R.id.ll_order_collapse).performClick();
        assertEquals(WebViewActivity.class.getName(), nextScreen());
    }

    @Test
    public void anIntercityRidesDetailShowsItsAmountAndItsButtonsWork() {
        Account me = loggedIn("13900000804");
        // an ARRIVED intercity order lists as finished; its amount and driver come from the
        // backend's intercity order.
        Order o = backend.intercity.orderAt(me, IntercityApi.ARRIVED);
        IntercityHistoryOrderActivity history = start(IntercityHistoryOrderActivity.class, null);
        waitText(history, "已完成");
        clickText(root(history), "已完成");
        IntercityOrderDetailActivity detail = nextStarted(IntercityOrderDetailActivity.class);
        waitText(detail, "55.0");
        assertTrue(texts(root(detail)).contains("本次行程是否满意"));

        // with CALL_PHONE granted, the call button starts ACTION_CALL with the driver's number.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.ll_call_driver_collapse).performClick();
        assertEquals("android.intent.action.CALL tel:13910001111", nextScreen());
        detail.findViewById(R.id.ll_order_collapse).performClick();
        waitFor("the web page", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // the page's URL is looked for anywhere in the extras, printed as text.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("h5/intercity/orderInfo.html"));
        detail.findViewById(R.id.iv_show_expand_info).performClick();
        assertTrue(texts(root(detail)).toString(), texts(root(detail)).containsAll(List.of("冀R5A123", "张师傅",
                "大众 白色")));
        detail.findViewById(R.id.ll_invoice_expand).performClick();
        // the invoice row opens InvoiceActivity.
        assertEquals(InvoiceActivity.class.getName(), nextScreen());
        detail.findViewById(R.id.ll_share).performClick();
        // sharing shows a dialog titled "行程分享".
        waitFor("the share dialog", () -> showingDialog() != null
                && findText(showingDialog().getWindow().getDecorView(), "行程分享") != null);
    }
}
