/*
 * drives the login screens end to end under Robolectric against a backend object whose account
 * state the tests read and change directly: the SMS codes it issued, its accounts by phone and its
 * WeChat authorizations. Each test gets a fresh backend, a fixed location, an agreed privacy
 * notice and the internet permission from setUp, and tearDown closes whatever activities it
 * opened. Pages of the login screen are reached through page, the drawer through home and
 * drawerItem, which MemberTest also calls. Login state is read from the LoginManager singleton,
 * whose token and secret must match the backend's account for the phone.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.login.LoginActivity;
import com.quaralix.dachangcx.ui.login.NewRedEnvelopeDialog;
import com.quaralix.dachangcx.ui.login.bindcode.BindCodeFrag;
import com.quaralix.dachangcx.ui.login.bindphone.BindPhoneFrag;
import com.quaralix.dachangcx.ui.login.code.CodeFrag;
import com.quaralix.dachangcx.ui.login.phone.PhoneFrag;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.VerificationCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


import dachangcx.backend.Account;
import dachangcx.backend.AccountApi;
import dachangcx.backend.Backend;

/** Log in with a phone and the SMS code, or with WeChat (binding a phone the first time); NOAUTH logs out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * a new backend per test; the tests read the SMS codes and accounts it holds and set what it
     * replies.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        // the grant goes to the shadow application, so the app's permission check for INTERNET
        // passes in every test.
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET);
    }

    @After
    public void tearDown() {
        // closing the activities after each test keeps one test's screens and started intents out
        // of the next.
        closeActivities();
    }

    @Test
    public void drawerAsksForLoginAndTheSmsCodeLogsIn() {
        MainActivity main = home();
        // with no one logged in, the wallet item starts LoginActivity instead of the wallet, and
        // followStarted picks that up.
        drawerItem(main, "我的钱包");
        LoginActivity login = followStarted(main, LoginActivity.class);

        View phonePage = page(login, PhoneFrag.class);
        ((CheckBox) phonePage.findViewById(R.id.cl_checkbox)).setChecked(true);
        ((EditText) phonePage.findViewById(R.id.xet_phone)).setText("13800138000");
        // next only requests a code once the agreement is checked and the number is accepted, both
        // set just above, as the phone-page test shows they must be.
        phonePage.findViewById(R.id.bt_next).performClick();
        // no SMS arrives in a test, so the code is read from the backend's record for this phone.
        waitFor("the SMS code", () -> backend.account.smsCodes.containsKey("13800138000"));
        String code = backend.account.smsCodes.get("13800138000");
        View codePage = page(login, CodeFrag.class);
        TextView getCode = codePage.findViewById(R.id.tv_get_code);
        // once the code is sent, the get-code link shows a seconds countdown such as "59s" and is
        // not clickable, and the pager sits on page 1, the code page.
        waitFor("the countdown", () -> getCode.getText().toString().matches("\\d+s"));
        assertFalse(getCode.isClickable());
        assertEquals(1, ((ViewPager) login.findViewById(R.id.vp)).getCurrentItem());

        VerificationCodeView input = codePage.findViewById(R.id.vcv_code);
        // a wrong code is made to differ from the issued one: 111111 when the issued code is
        // 000000, otherwise 000000, so it can never match by chance.
        input.setInputData(code.equals("000000") ? "111111" : "000000");
        TextView error = codePage.findViewById(R.id.tv_error);
        waitFor("the wrong code's error", () -> error.getText().length() > 0);
        assertEquals("验证码错误", error.getText().toString());
        // the error clears the input for a new try, and the app stays logged out.
        assertEquals("", input.getInputData());
        assertFalse(LoginManager.getInstance().isLogin());

        input.setInputData(code);
        // entering the whole right code logs in and finishes the login screen.
        waitFor("the login screen to close", login::isFinishing);
        Account account = backend.state.accountByPhone("13800138000");
        // the token and secret kept by LoginManager are those of the account the backend made for
        // this phone.
        assertEquals(account.token, LoginManager.getInstance().getToken());
        assertEquals(account.secret, LoginManager.getInstance().getSecret());
        waitFor("the drawer's nickname", () -> drawerName(main).equals(account.nickName));

        settle(2100); // the drawer ignores a second click within 2 s
        // now logged in, the same drawer item opens the wallet directly.
        drawerItem(main, "我的钱包");
        assertEquals(WalletActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phonePageChecksTheNumberAndTheAgreement() {
        LoginActivity login = start(LoginActivity.class, null);
        View page = page(login, PhoneFrag.class);
        EditText phone = page.findViewById(R.id.xet_phone);
        View next = page.findViewById(R.id.bt_next);
        // ten digits keep next disabled; the eleventh enables it.
        phone.setText("1380013800");
        assertFalse(next.isEnabled());
        phone.setText("13800138000");
        assertTrue(next.isEnabled());
        next.performClick();
        // with the agreement unchecked, the click only shows the cl_isAgree toast.
        assertEquals(app().getString(R.string.cl_isAgree), toast());

        ((CheckBox) page.findViewById(R.id.cl_checkbox)).setChecked(true);
        // eleven digits that begin with 2 pass the length check but the click is refused with
        // cl_input_phone: the pager stays on page 0 and the backend issues no code.
        phone.setText("23800138000");
        settle(1100); // a second click within 1 s is ignored
        next.performClick();
        assertEquals(app().getString(R.string.cl_input_phone), toast());
        assertEquals(0, ((ViewPager) login.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(backend.account.smsCodes.isEmpty());

        // the privacy link opens WebViewActivity with API.agreementPrivacy as its URL, and that
        // URL must point at the test backend.
        page.findViewById(R.id.tv_agreement_privacy).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(API.agreementPrivacy, web.getStringExtra(DcWebviewActivity.KEY_URL));
        assertTrue(API.agreementPrivacy.startsWith(backend.url()));
    }

    @Test
    public void firstWeChatLoginBindsAPhoneAndThenWeChatLogsIn() {
        start(MainActivity.class, null); // the home screen shows the new user's red envelope
        LoginActivity login = start(LoginActivity.class, null);
        View phonePage = page(login, PhoneFrag.class);
        ((CheckBox) phonePage.findViewById(R.id.cl_checkbox)).setChecked(true);
        phonePage.findViewById(R.id.tv_wx).performClick();
        // with no WeChat client installed, the button only toasts; the login goes on through
        // weChatReturnsAuthCode, which hands the screen the auth code the backend made for this
        // user.
        assertEquals("您的设备未安装微信客户端", toast());

        // the red envelope URL is set before the login, so the new-user dialog awaited after the
        // bind has a page to show.
        backend.account.newUserRedEnvelopeUrl = backend.url() + "h5/activity/newUser.html";
        weChatReturnsAuthCode(backend.account.weChatAuthorizes("alice"));
        ViewPager vp = login.findViewById(R.id.vp);
        // a WeChat user with no account yet is sent to page 2, the bind-phone page; submitting a
        // phone there moves to page 3, the bind-code page.
        waitFor("the bind-phone page", () -> vp.getCurrentItem() == 2);
        View bindPage = page(login, BindPhoneFrag.class);
        ((EditText) bindPage.findViewById(R.id.xet_phone)).setText("13900139000");
        bindPage.findViewById(R.id.bt_next).performClick();
        assertEquals(3, vp.getCurrentItem());
        waitFor("the SMS code", () -> backend.account.smsCodes.containsKey("13900139000"));
        ((VerificationCodeView) page(login, BindCodeFrag.class).findViewById(R.id.vcv_code))
                .setInputData(backend.account.smsCodes.get("13900139000"));
        waitFor("the login screen to close", login::isFinishing);
        Account account = backend.state.accountByPhone("13900139000");
        // the account made for the bound phone carries the open id of the user who authorized.
        assertEquals(AccountApi.weChatOpenId("alice"), account.weChatId);
        assertEquals(account.token, LoginManager.getInstance().getToken());
        waitFor("the new user's red envelope", () -> showingDialog() instanceof NewRedEnvelopeDialog);

        // after a logout, the same WeChat authorization now finds the bound account and logs
        // straight in with the same token, with no bind pages.
        destroyFinished();
        LoginManager.getInstance().setLogout();
        LoginActivity again = start(LoginActivity.class, null);
        weChatReturnsAuthCode(backend.account.weChatAuthorizes("alice"));
        waitFor("the login screen to close", again::isFinishing);
        assertEquals(account.token, LoginManager.getInstance().getToken());
    }

    @Test
    public void aNoAuthReplyLogsOutAndAsksForLogin() {
        Account account = loggedIn("13700137000");
        MainActivity main = home();
        waitFor("the drawer's nickname", () -> drawerName(main).equals(account.nickName));
        backend.state.login(account); // logged in on another phone: this token no longer works
        // the avatar opens MemberActivity, whose request with the old token is answered NOAUTH;
        // the app then logs out and starts LoginActivity.
        main.findViewById(R.id.iv_client).performClick();
        followStarted(main, MemberActivity.class);
        waitFor("the login screen", () -> {
            // getNextStartedActivity takes each intent off the queue, so every check of the
            // condition consumes one, and the wait ends at the first LoginActivity intent.
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(LoginManager.getInstance().isLogin());
    }

    /** the root view of the login screen's page of this fragment class */
    private static View page(LoginActivity login, Class<? extends Fragment> page) {
        // every fragment the activity's fragment manager holds is checked; the first instance of
        // the class wins, and a class with none fails the test with its simple name.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** the home screen, reached from the launcher as the app starts */
    static MainActivity home() {
        LauncherActivity launcher = start(LauncherActivity.class, null);
        // the launcher finishes once it has started the home screen; followStarted then takes that
        // MainActivity, and waitForHome waits for it before it is returned.
        waitFor("the launcher to open the home screen", launcher::isFinishing);
        MainActivity main = followStarted(launcher, MainActivity.class);
        waitForHome(main);
        return main;
    }

    /**
     * the home screen's menu button opens the drawer, and its item is clicked (the drawer slides in on frames, which
     * Robolectric does not draw: the item is clicked where it is)
     */
    static void drawerItem(MainActivity main, String name) {
        main.findViewById(R.id.ll_title).findViewById(R.id.left_imbt).performClick();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        View item = withText(menu, name);
        // in a short window the item may not be bound yet, so each adapter position is scrolled to
        // in turn, with 20 ms of main-looper time for binding, until a view shows the text.
        for (int i = 0; item == null && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i); // the menu scrolls when the screen is short
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            item = withText(menu, name);
        }
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
    }

    /** the view of this text, shown or not */
    static View withText(View root, String text) {
        // depth first, children in index order: the first match is returned whether it is visible
        // or not, and null when no view in the tree matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** the drawer's nickname */
    static String drawerName(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_nickName)).getText().toString();
    }

    private static String toast() {
        // idling the main looper first lets a toast posted by the click show before the latest
        // toast's text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
