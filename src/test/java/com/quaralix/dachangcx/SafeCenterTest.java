/*
 * Exercises the safety centre against the in-process backend. It covers adding, validating,
 * editing and deleting emergency contacts, and what the running-trip safety dialog and the
 * call-police screen show and start. In one test PhoneContacts is registered as the contacts
 * provider, so a picked contact fills the add form. The helpers settle the main looper before
 * reading toasts, wait out the one-second guard before each save, and call onResume by hand to
 * bring a list back. tearDown removes this account's contacts and orders from the backend store.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.callpolice.CallPoliceActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.choosetravel.ChooseTravelActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialog;
import com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.Driver;
import dachangcx.backend.Order;
import dachangcx.backend.SafeApi;

/** The safety centre's emergency contacts, the call-police screen and the safety dialog of a running trip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the drawer shows its whole menu
public class SafeCenterTest {

    private Backend backend;
    private Account me;

    /** the phone's contacts app: one contact, as its data rows answer a picked URI */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{"王芳", "+86 139-0000-2222"});
            return c;
        }

        /**
         * The provider holds no data to change, so these return null or 0.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        me = loggedIn("13900001111");
    }

    @After
    public void tearDown() {
        closeActivities();
        // Both removals filter by this account, so other accounts' contacts and orders stay.
        backend.safe.contacts.removeIf(c -> c.account == me);
        backend.state.orders.removeIf(o -> o.account == me);
    }

    /**
     * Runs pending main-looper work first, so a toast posted by the last click is the one read.
     */
    private static String toast() {
        settle(0);
        return ShadowToast.getTextOfLatestToast();
    }

    private AddSafeContactActivity openAdd(SafeContactActivity list) {
        clickText(list.getWindow().getDecorView(), "添加紧急联系人");
        return followStarted(list, AddSafeContactActivity.class);
    }

    private static void save(Activity add) {
        settle(1100); // the title's button ignores a second click within 1 s
        clickText(add.getWindow().getDecorView(), "保存");
    }

    @Test
    public void aNewContactAfterTwoPhoneMistakesIsOfferedTheCallPoliceSms() {
        MainActivity main = start(MainActivity.class, null);
        waitForHome(main);
        // Opens the safety centre from the drawer menu using the feedback test's helper.
        FeedbackTest.menu(main, "安全中心");
        SafeCenterActivity centre = followStarted(main, SafeCenterActivity.class);
        // The account has no contacts yet, so the centre shows its no-contact view first.
        waitFor("no contact yet", () -> centre.findViewById(R.id.no_safe_contact).isShown());

        centre.findViewById(R.id.ll_safe_contact).performClick();
        SafeContactActivity list = followStarted(centre, SafeContactActivity.class);
        AddSafeContactActivity add = openAdd(list);
        // Save is tried with no phone, then with a 7-digit phone, to reach both validation toasts
        // before a valid 11-digit number is entered.
        save(add);
        assertEquals("请填写手机号", toast());
        ((EditText) add.findViewById(R.id.phone)).setText("1390000");
        save(add);
        assertEquals("请填写正确手机号", toast());
        ((EditText) add.findViewById(R.id.phone)).setText("13900002222");
        ((EditText) add.findViewById(R.id.name)).setText("王芳");
        save(add);
        waitFor("the contact to be saved", add::isFinishing);
        assertEquals("保存成功", toast());
        SafeApi.Contact saved = backend.safe.contacts(me).get(0);
        assertEquals("王芳 13900002222", saved.userName + " " + saved.phone);

        // Resuming the list by hand makes it reload, so the saved row appears.
        backTo(list); // back on the list, which reloads
        ListView rows = list.findViewById(R.id.innerlistview);
        waitFor("the list to show it", () -> rows.getCount() == 1);

        // Adds a trip with a driver at the backend. The tips block is then expected to show one of
        // the backend's type 1 tips.
        runningTrip();
        View tips = main.findViewById(R.id.include_safe_center);
        assertTrue(texts(tips).toString(), texts(tips).stream().anyMatch(t -> backend.safe.tips.stream()
                .anyMatch(tip -> tip.type == 1 && tip.content.equals(t))));
        tips.performClick();
        SafeCenterDialog dialog = (SafeCenterDialog) showingDialog();
        // The dialog fills its contact and trip sections asynchronously, so both are polled.
        waitFor("the dialog to know the contact and the trip", () -> dialog.findViewById(R.id.have_safe_contact).isShown()
                && dialog.findViewById(R.id.have_audio_record).isShown());
        clickText(dialog.getWindow().getDecorView(), "行程分享");
        assertEquals(ChooseTravelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Counts the contact-list requests made so far, so the wait below can tell that the police
        // screen asked again.
        int asked = java.util.Collections.frequency(backend.requests(), "member/api/member/secureContactsList");
        clickText(dialog.getWindow().getDecorView(), "一键报警");
        CallPoliceActivity police = followStarted(main, CallPoliceActivity.class);
        // The check waits for three things: the address from the location, the trip's driver in
        // the list, and a new contact request.
        waitFor("the address, the trip and the contacts", () -> ((android.widget.TextView) police.findViewById(R.id.address))
                .getText().toString().contains("大厂回族自治县") && findText(police.findViewById(R.id.innerlistview), "李师傅") != null
                && java.util.Collections.frequency(backend.requests(), "member/api/member/secureContactsList") > asked);
        // the contacts' answer has no visible end: the SMS button addresses them once it is in
        Intent[] sent = new Intent[1];
        // Clicks again on each poll until the SMS intent is addressed to the saved number. The
        // smsto URI ends with a separator after each number.
        waitFor("the SMS to the contacts", () -> {
            clickText(police.getWindow().getDecorView(), "短信通知紧急联系人");
            sent[0] = shadowOf(police).getNextStartedActivity();
            return "smsto:13900002222;".equals(sent[0].getDataString());
        });
        Intent sms = sent[0];
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("大厂回族自治县"));

        // Dialling goes through a confirm dialog and then starts ACTION_DIAL with tel:110.
        clickText(police.getWindow().getDecorView(), "拨打110报警");
        clickText(showingDialog().getWindow().getDecorView(), "拨打110");
        Intent dial = shadowOf(police).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:110", dial.getAction() + " " + dial.getDataString());
    }

    @Test
    public void aContactPickedFromThePhoneIsSavedEditedAndDeleted() {
        // Contact queries are answered by PhoneContacts from here on, which the pick below needs.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        SafeContactActivity list = start(SafeContactActivity.class, null);
        AddSafeContactActivity add = openAdd(list);
        add.findViewById(R.id.chose_man).performClick();
        // The pick is started for a result. The test returns a Data URI with id 1, and the form is
        // filled from the provider's answer to it.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
        settle(0);
        // The form shows the number without the country code and separators that the provider
        // returns.
        assertEquals("13900002222", ((EditText) add.findViewById(R.id.phone)).getText().toString());
        assertEquals("王芳", ((EditText) add.findViewById(R.id.name)).getText().toString());
        save(add);
        waitFor("the contact to be saved", add::isFinishing);

        backTo(list);
        ListView rows = list.findViewById(R.id.innerlistview);
        waitFor("the list to show it", () -> rows.getCount() == 1);
        // Clicking the first row opens the add screen again, loaded with that contact.
        rows.performItemClick(null, 0, 0);
        AddSafeContactActivity edit = followStarted(list, AddSafeContactActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText("妈妈");
        save(edit);
        waitFor("the edit to be saved", edit::isFinishing);
        assertEquals("妈妈", backend.safe.contacts(me).get(0).userName);

        backTo(list);
        // The row's bean must carry the new name, since the count alone stays 1 after an edit.
        waitFor("the list to show the new name", () -> rows.getCount() == 1
                && "妈妈".equals(((SafeContactBean) rows.getItemAtPosition(0)).getUserName()));
        rows.performItemClick(null, 0, 0);
        AddSafeContactActivity delete = followStarted(list, AddSafeContactActivity.class);
        clickText(delete.getWindow().getDecorView(), "删除联系人");
        // Lets the confirm dialog appear before its button is clicked.
        pass(100);
        clickText(showingDialog().getWindow().getDecorView(), "删除");
        waitFor("the contact to be deleted", delete::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(backend.safe.contacts(me).isEmpty());
    }

    /** lets this much time pass on the phone's clock (animations, pending bindings) */
    private static void pass(long millis) {
        // Idles the main looper for the given time, running everything scheduled within it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** the screen shows again (the one above it finished) */
    private static void backTo(Activity a) {
        // Calls onResume on the activity through the instrumentation, without restarting it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    private Order runningTrip() {
        // Creates a backend order for this account with a driver at the test location and sets its
        // status to 2. The safety tips and the call-police screen then read this trip.
        Order o = backend.state.newOrder(me, 1);
        o.driver = new Driver(7001, "李师傅", "13700007777", "冀R12345", "大众帕萨特", "黑色", DACHANG_LAT, DACHANG_LNG);
        o.status = 2;
        return o;
    }
}
