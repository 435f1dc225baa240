/*
 * exercises the member profile screens against the backend's account record: editing nickname,
 * email, gender and city, uploading an avatar picked from the gallery, and real-name
 * certification. Each test logs an account in, opens the home screen through LoginTest.home and
 * reaches the member screen from the drawer's avatar with memberScreen, then checks both what the
 * screens show and the account's fields in the backend after saving. Results between activities
 * are handed over by the test with receiveResult, and back pauses and resumes the member screen so
 * its state can be checked after it returns to the front.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.widget.PickerScrollView;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosedistrict.ChooseDistrictActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivity;
import com.quaralix.dachangcx.ui.main.menu.member.certification.CertificationActivity;
import com.quaralix.dachangcx.ui.main.menu.member.modify.MemberModifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;

/** The member profile: view and edit it, change the avatar, real-name certification. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * the decor view is the root of the whole window, so text searches cover title bars as well as
     * content.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** the member screen opened from the drawer's avatar, showing the member */
    private static MemberActivity memberScreen(MainActivity main, Account account) {
        // waiting for the drawer's nickname makes sure the member data has loaded before the
        // avatar is clicked; the member screen is then awaited until it shows that same nickname.
        waitFor("the drawer's nickname", () -> LoginTest.drawerName(main).equals(account.nickName));
        main.findViewById(R.id.iv_client).performClick();
        MemberActivity member = followStarted(main, MemberActivity.class);
        waitFor("the member", () -> account.nickName.contentEquals(
                ((TextView) member.findViewById(R.id.tv_nick_name)).getText()));
        return member;
    }

    private static MemberModifyActivity modifyScreen(MemberActivity member) {
        // the edit screen is opened from the member screen's "编辑" text.
        clickText(root(member), "编辑");
        return followStarted(member, MemberModifyActivity.class);
    }

    /** the member screen comes to the front again */
    private static void back(Activity a) {
        // pause then resume runs the activity's resume path as if it came to the front again, with
        // no real switch of activities.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** the screen draws its next frames (a dialog's window is laid out on a frame) */
    private static void frames() {
        // 100 ms of main-looper time, long enough for a dialog's window to be laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tap(View v, float x, float y) {
        // down and up at the same point 50 ms apart read as a tap, not a drag or a long press.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void editsAreSavedAndShownOnTheMemberScreenAndTheDrawer() {
        Account account = loggedIn("13612340001");
        MainActivity main = LoginTest.home();
        MemberActivity member = memberScreen(main, account);
        MemberModifyActivity modify = modifyScreen(member);

        ((EditText) modify.findViewById(R.id.et_nick_name)).setText("小明");
        ((EditText) modify.findViewById(R.id.et_email)).setText("xm@example.com");
        // no gender yet: the picker opens on 男, and confirming it as it opens takes 男
        modify.findViewById(R.id.ll_gender).performClick();
        // tv_config is the dialog's confirm button.
        showingDialog().findViewById(R.id.tv_config).performClick();
        assertEquals("男", ((TextView) modify.findViewById(R.id.tv_gender)).getText().toString());
        settle(PerfectClickListener.MIN_CLICK_DELAY_TIME + 100); // a second tap on the row within a second is ignored
        modify.findViewById(R.id.ll_gender).performClick();
        Dialog gender = showingDialog();
        // without these frames the picker would still have width and height 0, and the tap below
        // would land at its top-left corner.
        frames();
        PickerScrollView picker = gender.findViewById(R.id.pickerScrollView);
        tap(picker, picker.getWidth() / 2f, picker.getHeight() * 5 / 6f); // the row below the middle: 女
        gender.findViewById(R.id.tv_config).performClick();
        assertEquals("女", ((TextView) modify.findViewById(R.id.tv_gender)).getText().toString());

        modify.findViewById(R.id.ll_city).performClick();
        ChooseCityActivity cities = followStarted(modify, ChooseCityActivity.class);
        clickText(root(cities), "当前定位城市：廊坊市");
        ChooseDistrictActivity districts = followStarted(cities, ChooseDistrictActivity.class);
        waitFor("the districts", () -> findText(root(districts), "大厂回族自治县") != null);
        clickText(root(districts), "大厂回族自治县");
        // the district result goes to the city screen first, then the city result to the modify
        // screen, the order in which the screens would return.
        shadowOf(cities).receiveResult(districts.getIntent(), shadowOf(districts).getResultCode(),
                shadowOf(districts).getResultIntent());
        shadowOf(modify).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(),
                shadowOf(cities).getResultIntent());
        // the city row joins province, city and district with dashes.
        assertEquals("河北省-廊坊市-大厂回族自治县", ((TextView) modify.findViewById(R.id.tv_city)).getText().toString());

        clickText(root(modify), "完成");
        // saving finishes the modify screen and toasts; the backend account then holds the edits,
        // with 女 stored as gender "2".
        waitFor("the saved profile", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", account.nickName);
        assertEquals("2", account.gender);
        assertEquals("xm@example.com", account.email);
        assertEquals("廊坊市", account.city);
        assertEquals("大厂回族自治县", account.county);
        waitFor("the drawer's new nickname", () -> LoginTest.drawerName(main).equals("小明"));
        // the member screen is resumed and then shows the new nickname.
        back(member);
        waitFor("the member screen's new nickname", () -> "小明".contentEquals(
                ((TextView) member.findViewById(R.id.tv_nick_name)).getText()));
    }

    /** a 1x1 PNG picture */
    private static final byte[] PICTURE = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    @Test
    public void anAvatarPickedFromTheGalleryIsUploadedAndShown() {
        Account account = loggedIn("13612340002");
        MainActivity main = LoginTest.home();
        MemberModifyActivity modify = modifyScreen(memberScreen(main, account));

        modify.findViewById(R.id.ll_change_head).performClick();
        frames();
        clickText(showingDialog().getWindow().getDecorView(), app().getString(R.string.ui_photo_album));
        Intent pick = shadowOf(modify).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // the documents app hands back the picked picture's content URI
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A1001");
        // the shadow content resolver serves PICTURE's bytes for this URI, and an OK result
        // carrying it is handed to the modify screen as a documents app would return it.
        shadowOf(app().getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PICTURE));
        shadowOf(modify).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // the uploaded file is stored in backend.member.files under its URL, and the first key is
        // taken as that URL.
        waitFor("the upload", () -> !backend.member.files.isEmpty());
        String url = backend.member.files.keySet().iterator().next();
        assertTrue(url.startsWith(backend.url() + "files/"));
        // the screen shows it: its image is loaded from the stand-in, which serves the upload
        waitFor("the avatar's download", () -> backend.requests().contains(url.substring(backend.url().length())));

        clickText(root(modify), "完成");
        waitFor("the saved profile", modify::isFinishing);
        // saving stores the URL as the account's headPortrait, and AccountManager's avatar URL
        // follows it.
        assertEquals(url, account.headPortrait);
        waitFor("the drawer's avatar", () -> url.equals(AccountManager.getInstance().getUserAvatarUrl()));
    }

    @Test
    public void certificationChecksTheNameAndNumberThenSubmits() {
        Account account = loggedIn("13612340003");
        MemberActivity member = memberScreen(LoginTest.home(), account);
        TextView status = member.findViewById(R.id.tv_certification);
        // an account that has not certified shows cl_tip_identification_no.
        assertEquals(app().getString(R.string.cl_tip_identification_no), status.getText().toString());
        member.findViewById(R.id.ll_certificate).performClick();
        CertificationActivity cert = followStarted(member, CertificationActivity.class);
        View submit = cert.findViewById(R.id.bt_submit);
        EditText name = cert.findViewById(R.id.et_real_name);
        EditText number = cert.findViewById(R.id.et_certification_no);

        assertFalse(submit.isEnabled());
        // performClick runs the listener even on a disabled view, so the empty-fields toast can be
        // reached.
        submit.performClick(); // the check behind the disabled button
        assertEquals(app().getString(R.string.cl_input_name_and_id), ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // any text in both fields enables submit, but a 13-character number fails the format check
        // and the account's authentication stays 1.
        number.setText("1101051949123");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals(app().getString(R.string.cl_input_id_format), ShadowToast.getTextOfLatestToast());
        assertEquals(1, account.authentication);

        // an 18-character number ending in X passes; the backend stores the real name and sets
        // authentication to 4, and the resumed member screen shows cl_auditing.
        number.setText("11010519491231002X");
        submit.performClick();
        waitFor("the submit", cert::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", account.realName);
        assertEquals(4, account.authentication);
        back(member);
        waitFor("the review state", () -> app().getString(R.string.cl_auditing).contentEquals(status.getText()));
    }
}
