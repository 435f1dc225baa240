/*
 * Tests the feedback screen in its service and complaint types against the backend. The tests
 * cover the refusal of empty or one-character text, a list for each type that shows whether a
 * reply has come, and dialling the company phone the backend serves, including the case where that
 * phone is empty. Helpers open the screen with its type extra, type and send after waiting past
 * the button's click guard, and count getSelfCompany requests in the backend's request log. A test
 * can therefore wait until a screen has asked for the company, or has asked again. tearDown
 * removes this account's feedbacks and restores the company phone, because the backend's lists and
 * fields outlive a test.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.result.FeedbackResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;

/** Feedback and complaints, their replies, and the company's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the drawer shows its whole menu
public class FeedbackTest {

    /**
     * Set in setUp; tests read the sent feedbacks and change the company phone through it.
     */
    private Backend backend;
    /**
     * Logged in for every test; tearDown removes this account's feedbacks by identity.
     */
    private Account me;

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        me = loggedIn("13900003333");
    }

    @After
    public void tearDown() {
        closeActivities();
        backend.feedback.feedbacks.removeIf(f -> f.account == me);
        // Put back because the last test empties it, and every other test expects this number when
        // dialling.
        backend.feedback.companyPhone = "03168888888";
    }

    private static String toast() {
        // Runs the pending main-thread work first, so the latest toast includes the one the
        // preceding click produced.
        settle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** opens the drawer and clicks its item */
    static void menu(MainActivity main, String item) {
        main.findViewById(R.id.left_imbt).performClick();
        // The click listener sits on the list item, not on its text, so the loop climbs from the
        // text view to the RecyclerView's direct child.
        View v = findText(main.findViewById(R.id.rv_menu), item);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static FeedbackActivity feedback(int type) {
        // The type extra decides whether the screen sends a service feedback or a complaint.
        return start(FeedbackActivity.class, new Intent(app(), FeedbackActivity.class).putExtra(FeedbackActivity.KEY_TYPE, type));
    }

    private static void send(FeedbackActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.edt_feedback)).setText(text);
        settle(1100); // the button ignores a second click within 1 s
        screen.findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void aFeedbackIsSentAndSeenWithItsReply() {
        MainActivity main = start(MainActivity.class, null);
        waitForHome(main);
        menu(main, "客服中心");
        FeedbackActivity screen = followStarted(main, FeedbackActivity.class);

        // Sending with nothing typed shows the prompt string and does not close the screen.
        screen.findViewById(R.id.bt_confirm).performClick();
        assertEquals(app().getString(R.string.cl_feedbacks), toast());
        send(screen, "车内很干净，司机很礼貌");
        waitFor("the feedback to be sent", screen::isFinishing);
        assertEquals("感谢您的反馈，我们会尽快处理", toast());
        // Type 0 holds service feedbacks; the content reaches the backend exactly as typed.
        assertEquals("车内很干净，司机很礼貌", backend.feedback.of(me, 0).get(0).content);
        // reply returns true when it found this account's feedback of that type to answer; the
        // result list should then show the reply label.
        assertTrue(backend.feedback.reply(me, 0, "感谢您的支持"));

        // Opened straight from an intent this time, not through the drawer.
        FeedbackActivity again = feedback(FeedbackActivity.TYPE_SERVICE);
        clickText(again.getWindow().getDecorView(), "反馈记录");
        FeedbackResultActivity results = followStarted(again, FeedbackResultActivity.class);
        waitFor("the result list", () -> findText(results.getWindow().getDecorView(), "车内很干净，司机很礼貌") != null);
        assertTrue(texts(results.getWindow().getDecorView()).contains(app().getString(R.string.cl_feedback_reply)));
    }

    @Test
    public void aComplaintIsListedApartAndTheCompanyPhoneIsDialled() {
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        FeedbackActivity screen = feedback(FeedbackActivity.TYPE_ILLEGLE);
        // A one-character text gets the same prompt as an empty one and leaves the screen open for
        // the second send.
        send(screen, "短");
        assertEquals(app().getString(R.string.cl_feedbacks), toast());
        send(screen, "司机绕路，多收了车费");
        waitFor("the complaint to be sent", screen::isFinishing);
        // Complaints are type 1 and do not appear in the type 0 list.
        assertEquals(1, backend.feedback.of(me, 1).size());
        assertTrue(backend.feedback.of(me, 0).isEmpty());

        FeedbackActivity phone = companyLoaded(FeedbackActivity.TYPE_ILLEGLE);
        clickText(phone.getWindow().getDecorView(), "我的反馈");
        FeedbackResultActivity results = followStarted(phone, FeedbackResultActivity.class);
        waitFor("the complaint in the list", () -> findText(results.getWindow().getDecorView(), "司机绕路，多收了车费") != null);
        assertTrue(texts(results.getWindow().getDecorView()).contains(app().getString(R.string.cl_feedback_submit)));

        phone.findViewById(R.id.iv_phone).performClick();
        // CALL_PHONE was granted at the start of the test, so the click starts a direct call to
        // the backend's number instead of asking for the permission.
        Intent call = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:03168888888", call.getAction() + " " + call.getDataString());

        backend.feedback.companyPhone = "";
        // With an empty phone the click only shows a toast, starts nothing, and makes the screen
        // ask for the company again.
        FeedbackActivity noPhone = companyLoaded(FeedbackActivity.TYPE_SERVICE);
        // Counted before the click, so the wait below needs a new request, not the one the screen
        // made while opening.
        int asked = companyRequests();
        noPhone.findViewById(R.id.iv_phone).performClick();
        assertEquals(app().getString(R.string.cl_no_phone_please_try_again), toast());
        assertNull(shadowOf(noPhone).getNextStartedActivity());
        waitFor("the company asked again", () -> companyRequests() > asked);
    }

    /** a feedback screen once its company request was answered */
    private FeedbackActivity companyLoaded(int type) {
        // Counted before the screen starts, so the first wait is satisfied only by this screen's
        // own request.
        int before = companyRequests();
        FeedbackActivity screen = feedback(type);
        waitFor("the company", () -> companyRequests() > before);
        // The request being counted does not mean the reply has been handled, so the helper also
        // waits for the loading to end.
        waitForLoading("the company's answer");
        return screen;
    }

    private int companyRequests() {
        // The request log lists each request path; Collections.frequency counts the company
        // lookups among them.
        return java.util.Collections.frequency(backend.requests(), "member/api/getSelfCompany");
    }
}
