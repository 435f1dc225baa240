/*
 * Drives the notice screen under Robolectric against an in-process backend. Each test logs in one
 * account, has the backend send messages or add activities, and opens the pages. It then checks
 * which screen each item starts and that the backend records the item as read. The helper page
 * finds a page's view by fragment type, clickItem brings a list row into view and clicks it, and
 * started pops the class of the next started activity. tearDown deletes this account's messages
 * and every activity, so later tests see empty lists.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity.IntercityOrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail.InvoiceDetailActivity;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;
import com.quaralix.dachangcx.ui.notice.news.ActivityCenterFrag;
import com.quaralix.dachangcx.ui.notice.notice.NoticeFrag;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.NoticeApi;

/** The service's messages and activities, their read state, and the home screen's unread mark. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NoticeTest {

    private Backend backend;
    private Account me;

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        // me is the account the backend sends to and checks read flags for in every test.
        me = loggedIn("13900004444");
    }

    @After
    public void tearDown() {
        closeActivities();
        // Messages are removed only for this account, but every activity is cleared, since
        // activities are added without an account.
        backend.notice.messages.removeIf(m -> m.account == me);
        backend.notice.activities.clear();
    }

    /**
     * Returns the root view of the first attached fragment that is an instance of the given class.
     * A page that is not among the manager's fragments fails the test instead of returning null.
     */
    private static View page(NoticeActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** clicks the list item that shows this text, scrolling the list to it */
    private static void clickItem(View page, String text) {
        RecyclerView list = page.findViewById(R.id.xrv);
        // Scrolls up by half the list height at most ten times, then down at most ten times,
        // stopping once the text is found. A 600 px list moves 300 px a step, so each direction
        // reaches up to 3000 px.
        for (int dir : new int[]{-1, 1}) {
            for (int i = 0; findText(page, text) == null && i < 10; i++) list.scrollBy(0, dir * list.getHeight() / 2);
        }
        // If the text is still missing after both sweeps, the assertion lists every text the page
        // shows.
        View v = findText(page, text);
        assertNotNull(text + " not listed in " + texts(page), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Pops one intent from the application's started-activity queue and returns its target class
     * name. Returns null when nothing was started since the last pop.
     */
    private static String started() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aPushedMessageMarksTheHomeScreenAndOpensItsPage() {
        MainActivity main = start(MainActivity.class, null);
        waitForHome(main);
        // The unread mark arrives by websocket push, so the message is sent only once the backend
        // sees this account connected.
        waitFor("the websocket", () -> backend.isConnected(me));
        View mark = main.findViewById(R.id.tv_right_img_tip);
        // The mark starts hidden, so seeing it shown later ties it to the pushed message.
        assertFalse(mark.isShown());

        String url = backend.url() + "h5/notice/spring.html";
        backend.notice.sendNotice(me, "春节期间专车照常运营", url);
        waitFor("the unread mark", mark::isShown);
        assertEquals("1", ((android.widget.TextView) mark).getText().toString());

        // Walks up from the mark to the first ancestor holding the right button, so the click hits
        // the title bar that shows this mark.
        View bar = mark;
        while (bar.findViewById(R.id.right_imbt) == null) bar = (View) bar.getParent();
        bar.findViewById(R.id.right_imbt).performClick(); // the home screen's own title bar
        NoticeActivity notices = followStarted(main, NoticeActivity.class);
        // Switches to the messages tab before its list is read.
        clickText(notices.getWindow().getDecorView(), "服务提醒");
        View messages = page(notices, NoticeFrag.class);
        waitFor("the message", () -> findText(messages, "春节期间专车照常运营") != null);
        clickItem(messages, "春节期间专车照常运营");
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra(DcWebviewActivity.KEY_URL));
        // Reading is reported asynchronously, so the backend's read flag is polled rather than
        // asserted once.
        waitFor("the message to be read", () -> backend.notice.messages(me).get(0).read);
    }

    @Test
    public void eachMessageOpensTheScreenOfItsTypeAndActivitiesAreRead() {
        // A type 1 message with noticeId 88; its row is expected to open the invoice detail with
        // 88 as KEY_ID.
        NoticeApi.Message invoice = backend.notice.newMessage(me, 1);
        invoice.noticeId = 88;
        invoice.amount = "36.50";
        invoice.tripNum = 2;
        backend.notice.send(invoice);
        // Each pair is tripNum and orderId. The content built from orderId labels the row, and the
        // tripNum values 1, 2 and 0 are matched to the screens listed in the same order below.
        long[][] refunds = {{1, 501}, {2, 502}, {0, 0}};
        for (long[] r : refunds) {
            NoticeApi.Message m = backend.notice.newMessage(me, 2);
            m.tripNum = (int) r[0];
            m.orderId = r[1];
            m.amount = "10.00";
            m.content = "退款" + r[1];
            backend.notice.send(m);
        }
        NoticeApi.Activity activity = backend.notice.addActivity("春季出行节", "领 30 元出行券", "",
                backend.url() + "h5/activity/spring.html");

        NoticeActivity notices = start(NoticeActivity.class, null);
        View activities = page(notices, ActivityCenterFrag.class);
        waitFor("the activity", () -> findText(activities, "春季出行节") != null);
        clickItem(activities, "春季出行节");
        assertEquals(WebViewActivity.class.getName(), started());
        waitFor("the activity to be read", () -> activity.readBy(me));

        clickText(notices.getWindow().getDecorView(), "服务提醒");
        View messages = page(notices, NoticeFrag.class);
        // Waits for the row of the last refund sent, the one with orderId 0, before clicking
        // anything.
        waitFor("the messages", () -> findText(messages, "退款0") != null);
        clickItem(messages, "发票已发送至邮箱");
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(88L, detail.getLongExtra("KEY_ID", 0));
        String[] screens = {OrderDetailActivity.class.getName(), IntercityOrderDetailActivity.class.getName(),
                BalanceDetailActivity.class.getName()};
        // screens[i] belongs to refunds[i]: tripNum 1 opens the order detail, 2 the intercity
        // detail and 0 the balance detail.
        for (int i = 0; i < refunds.length; i++) {
            clickItem(messages, "退款" + refunds[i][1]);
            assertEquals(screens[i], started());
        }
        // With every message and the activity opened, the backend's unread count is polled until
        // it reaches zero.
        waitFor("all read", () -> (int) backend.notice.unread(me).get("isReadPointNum") == 0);

        // The store is emptied and a fresh screen opened, so both pages load empty lists and must
        // show their no-data views.
        backend.notice.messages.removeIf(m -> m.account == me);
        backend.notice.activities.clear();
        NoticeActivity empty = start(NoticeActivity.class, null);
        View none = page(empty, NoticeFrag.class), noActivity = page(empty, ActivityCenterFrag.class);
        waitFor("the empty views", () -> none.findViewById(R.id.ll_no_data).isShown()
                && noActivity.findViewById(R.id.ll_no_data).isShown());
    }
}
