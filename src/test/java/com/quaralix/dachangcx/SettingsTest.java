/*
 * Drives the settings screens under Robolectric against an in-process backend, checking both what
 * the screens show and what the backend's records hold afterwards. Each test logs in a member with
 * its own phone number. It then reaches screens by following the activity a click started, or by
 * starting one directly. When a child screen finishes, returnResult hands its result back to the
 * opener by hand. setUp prepares the backend, a location and the privacy consent before any screen
 * starts, and tearDown closes the activities. Waits poll for asynchronous answers, and pauses of
 * just over a second step past the screens' one-second guard against repeated clicks.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.update.UpDataAnimDialog;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.SettingActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.AccountAndSafeActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind.BindWeiXinDialog;
import com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind.ThirdBindActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.frequentaddress.FrequentlyAddressActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dachangcx.backend.Account;
import dachangcx.backend.AccountApi;
import dachangcx.backend.Backend;

/** Settings: account and safety, WeChat binding, frequent addresses, rule pages, update check, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Kept so tests can both seed and inspect the backend's records and swap its routes.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
        // Set before any screen starts; ruleRowsOpenTheHostsPagesAndUpdateIsChecked relies on
        // these coordinates resolving to the area code 131028.
        setLocation(DACHANG_LAT, DACHANG_LNG);
        // Consent is stored up front so no screen stops at the launcher's privacy dialog, which
        // StartTest exercises.
        agreePrivacy();
    }

    @After
    public void tearDown() {
        // Leaves no activity running into the next test.
        closeActivities();
    }

    /**
     * Text searches start from the window's top view, so they cover the screen's whole view tree.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** the home screen of a logged-in member, with the member loaded into the drawer */
    private static MainActivity home(Account account) {
        // The drawer fills in asynchronously, so the test waits for the account's nickname before
        // a drawer item is opened.
        MainActivity main = LoginTest.home();
        waitFor("the drawer's nickname", () -> LoginTest.drawerName(main).equals(account.nickName));
        return main;
    }

    /** the screen the row opens for a result; its result goes back when it finishes */
    private static void returnResult(Activity from, Activity child) {
        // Replays the child's result code and data on the opener, using the child's own intent as
        // the request.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void setAddress(FrequentlyAddressActivity screen, int row, String keyword, String title) {
        screen.findViewById(row).performClick();
        ChooseAddressActivity choose = followStarted(screen, ChooseAddressActivity.class);
        ((TextView) choose.findViewById(R.id.edt_bank_name)).setText(keyword);
        waitFor(title + " in the results", () -> findText(root(choose), title) != null);
        clickText(root(choose), title);
        // Picking a result finishes the chooser, so waiting for isFinishing ensures its result is
        // set before returnResult reads it.
        waitFor("the saved address", choose::isFinishing);
        returnResult(screen, choose);
    }

    @Test
    public void settingsShowTheMaskedPhoneAndSaveHomeAndCompanyForTheAddressScreen() {
        Account account = loggedIn("13812340001");
        MainActivity main = home(account);
        LoginTest.drawerItem(main, "系统设置");
        SettingActivity settings = followStarted(main, SettingActivity.class);
        clickText(root(settings), "账号与安全");
        AccountAndSafeActivity safe = followStarted(settings, AccountAndSafeActivity.class);
        // The phone 13812340001 shows as 138****0001: the first three and last four digits are
        // kept and the middle four are masked.
        assertEquals("138****0001", ((TextView) safe.findViewById(R.id.phone_number)).getText().toString());

        // The settings screen stays the opener, so the second row is clicked there rather than on
        // the account screen.
        clickText(root(settings), "常用地址");
        FrequentlyAddressActivity frequent = followStarted(settings, FrequentlyAddressActivity.class);
        setAddress(frequent, R.id.set_home, "孔雀城", "潮白河孔雀城");
        setAddress(frequent, R.id.set_company, "民族宫", "大厂民族宫");
        assertEquals("潮白河孔雀城", ((TextView) frequent.findViewById(R.id.frequently_home)).getText().toString());
        assertEquals("大厂民族宫", ((TextView) frequent.findViewById(R.id.frequently_company)).getText().toString());
        // One address per row is stored on the backend, so two are expected.
        assertEquals(2, backend.member.addresses(account).size());

        // A freshly started screen has only the backend to load from, which shows the addresses
        // were saved and not just displayed.
        FrequentlyAddressActivity again = start(FrequentlyAddressActivity.class, null);
        // Only the company row is awaited; the home row is then checked at once, so both are
        // expected to arrive in the same load.
        waitFor("the saved addresses", () -> "大厂民族宫".contentEquals(
                ((TextView) again.findViewById(R.id.frequently_company)).getText()));
        assertEquals("潮白河孔雀城", ((TextView) again.findViewById(R.id.frequently_home)).getText().toString());

        // The home screen's start-address row opens the chooser, whose home shortcut must show the
        // saved home address.
        main.findViewById(R.id.ll_address_start).performClick();
        ChooseAddressActivity choose = followStarted(main, ChooseAddressActivity.class);
        waitFor("home in the address screen", () -> "潮白河孔雀城".contentEquals(
                ((TextView) choose.findViewById(R.id.tv_home)).getText()));
    }

    @Test
    public void weChatIsBoundWithAnAuthCodeAndUnboundAfterTheConfirm() {
        Account account = loggedIn("13812340002");
        // A second account is logged in on the backend alone and holds carol's WeChat id, for the
        // take-over at the end of the test.
        Account other = backend.state.login(backend.state.accountOf("13812340003"));
        other.weChatId = AccountApi.weChatOpenId("carol");
        AccountAndSafeActivity safe = start(AccountAndSafeActivity.class, null);
        safe.findViewById(R.id.ll_third_bind).performClick();
        ThirdBindActivity bind = followStarted(safe, ThirdBindActivity.class);
        TextView state = bind.findViewById(R.id.tv_bind_state);
        waitFor("the binding state", () -> "未绑定".contentEquals(state.getText()));

        bind.findViewById(R.id.weixin).performClick();
        Dialog open = showingDialog();
        assertTrue(open instanceof BindWeiXinDialog);
        open.findViewById(R.id.sure).performClick();
        // Confirming tries to open WeChat, which the test device lacks, hence the toast;
        // weChatReturnsAuthCode then delivers the code as if WeChat had answered.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        weChatReturnsAuthCode(backend.account.weChatAuthorizes("bob"));
        waitFor("bound", () -> "已绑定".contentEquals(state.getText()));
        // The bound id is the open id the backend derives for bob, not the auth code itself.
        assertEquals(AccountApi.weChatOpenId("bob"), account.weChatId);

        settle(1100); // a second click within 1 s is ignored
        bind.findViewById(R.id.weixin).performClick();
        // While bound, the same row opens a confirm whose button reads 确定解绑 instead of starting a
        // new binding.
        Dialog unbind = showingDialog();
        assertEquals("确定解绑", ((TextView) unbind.findViewById(R.id.sure)).getText().toString());
        unbind.findViewById(R.id.sure).performClick();
        waitFor("unbound", () -> "未绑定".contentEquals(state.getText()));
        assertNull(account.weChatId);

        // a WeChat user bound to another account: binding asks first, then takes it over and logs that one out
        weChatReturnsAuthCode(backend.account.weChatAuthorizes("carol"));
        // The take-over question appears in the same dialog object as the unbind confirm, so its
        // description view is read from unbind.
        TextView description = unbind.findViewById(R.id.description);
        waitFor("the take-over dialog", () -> unbind.isShowing()
                && description.getText().toString().startsWith("此微信号已绑定其他大昌出行账号"));
        settle(1100);
        // Confirming moves carol's id to this account; the other account loses the id and its
        // token, so it is logged out.
        unbind.findViewById(R.id.sure).performClick();
        waitFor("bound", () -> "已绑定".contentEquals(state.getText()));
        assertEquals(AccountApi.weChatOpenId("carol"), account.weChatId);
        assertNull(other.weChatId);
        assertNull(other.token);
    }

    @Test
    public void ruleRowsOpenTheHostsPagesAndUpdateIsChecked() {
        Account account = loggedIn("13812340004");
        MainActivity main = home(account);
        LoginTest.drawerItem(main, "系统设置");
        SettingActivity settings = followStarted(main, SettingActivity.class);
        TextView update = settings.findViewById(R.id.stv_update);
        // With no update offered, the row shows the app's own version 5.2.0 as the latest.
        waitFor("the version", () -> update.getText().toString().equals("已经最新版本5.2.0"));

        String adCode = LocationHelper.getInstance().getLastLocationNotNull().getAdCode();
        assertEquals("131028", adCode);
        // The fee-rules page carries the current area code as its adCode parameter, here 131028
        // from the Dachang coordinates.
        assertEquals(backend.url() + "h5/setting/feeRules.html?adCode=131028", page(settings, "计价规则"));
        assertEquals(backend.url() + "h5/setting/lawList.html", page(settings, "法律条款"));
        assertEquals(API.getH5AboutUs(), page(settings, "关于我们"));
        // The about-us address comes from API, so only its host prefix is compared with the
        // backend.
        assertTrue(API.getH5AboutUs().startsWith(backend.url()));

        clickText(root(settings), "检查更新");
        // The first check finds nothing newer and only shows a toast.
        waitFor("the tip", () -> app().getString(R.string.cl_new_version).equals(ShadowToast.getTextOfLatestToast()));
        // Offers 5.3.0 with code 5300, not forced, so the second check opens the update dialog.
        backend.start.offerUpdate("5.3.0", 5300, false, "新版本", new byte[]{1, 2, 3});
        clickText(root(settings), "检查更新");
        waitFor("the update dialog", () -> showingDialog() instanceof UpDataAnimDialog);
    }

    /** the URL of the web page screen the row opens */
    private static String page(SettingActivity settings, String row) {
        clickText(root(settings), row);
        // getNextStartedActivity consumes the intent it returns, so each call to page sees only
        // the start caused by its own row.
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra(DcWebviewActivity.KEY_URL);
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndReturnsHome() {
        Account account = loggedIn("13812340005");
        SettingActivity settings = start(SettingActivity.class, null);
        clickText(root(settings), "退出登录");
        AlertDialog ask = (AlertDialog) showingDialog();
        assertEquals(app().getString(R.string.cl_islogout),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Declining keeps the session.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(LoginManager.getInstance().isLogin());

        // the service answers with no reply of its own (a gateway's error page): the session stays, the user is told
        backend.route("account/api/logout", call -> Backend.Reply.raw("<html>502 Bad Gateway</html>"));
        clickText(root(settings), "退出登录");
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the failure", () -> app().getString(R.string.cl_exit_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginManager.getInstance().isLogin());
        // The real logout handler is put back before the last attempt; without this the third
        // logout would fail the same way.
        backend.route("account/api/logout", (Backend.LoggedIn) backend.account::logout);

        clickText(root(settings), "退出登录");
        ((AlertDialog) showingDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the logout", () -> !LoginManager.getInstance().isLogin());
        // A successful logout clears the token on the backend, shows cl_exit_successfully and
        // sends the user to MainActivity.
        assertNull(account.token);
        assertEquals(app().getString(R.string.cl_exit_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
