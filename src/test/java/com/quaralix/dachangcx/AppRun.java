package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.pririvel.library.utils.AppStatusManager;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.update.UpDataAnimDialog;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosedistrict.ChooseDistrictActivity;
import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.login.LoginActivity;
import com.quaralix.dachangcx.ui.login.code.CodeFrag;
import com.quaralix.dachangcx.ui.login.phone.PhoneFrag;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivity;
import com.quaralix.dachangcx.ui.main.menu.member.modify.MemberModifyActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.SettingActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.AccountAndSafeActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.frequentaddress.FrequentlyAddressActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.widget.VerificationCodeView;
import com.quaralix.dachangcx.ui.cancelreason.CancelReasonActivity;
import com.quaralix.dachangcx.ui.evaluate.EvaluateDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose.ChooseCouponActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFrag;
import com.quaralix.dachangcx.ui.main.zhuanche.cancelorder.CancelOrderActivity;
import com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder.OrderActivity;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.main.intercity.InterCityFrag;
import com.quaralix.dachangcx.ui.main.intercity.choosedriver.IntercityChooseDriverActivity;
import com.quaralix.dachangcx.ui.main.intercity.chooseseat.IntercityChooseSeatActivity;
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity;
import com.quaralix.dachangcx.ui.main.intercity.confirmorder.IntercityConfirmOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.intercityorder.IntercityOrderActivity;
import com.quaralix.dachangcx.ui.main.intercity.pay.IntercityPayActivity;
import com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivity;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory.CarHailingHistoryOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.intercityhistory.IntercityHistoryOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity.IntercityOrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.payset.PaySetActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.CouponActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail.InvoiceDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory.InvoiceHistoryActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome.InvoiceHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney.InvoiceJourneyActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit.InvoiceSubmitActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.success.InvoiceSuccessActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.jointly.JointlycardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.MerchatCardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.detail.MerchantCardDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress.MerchantCardShopAddressActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.detail.TravelCardDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.pay.PayTravelCardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.success.PaySuccessActivity;
import com.suke.widget.SwitchButton;
import android.graphics.SurfaceTexture;
import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.pririvel.library.ui.webview.widget.DcWebViewWidget;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.result.FeedbackResultActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.callpolice.CallPoliceActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.safecontact.SafeContactActivity;
import com.quaralix.dachangcx.ui.main.widget.MainFragScrollView;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;
import com.quaralix.dachangcx.ui.notice.notice.NoticeFrag;
import com.quaralix.dachangcx.ui.videoPlayer.VideoPlayerActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.JzvdStdFullScreen;
import org.robolectric.shadows.ShadowMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.InvoiceApi;
import dachangcx.backend.Order;
import dachangcx.backend.WalletApi;

/**
 * The README's start command: runs the app as Android would, under Robolectric, against the backend stand-in,
 * and prints what each screen shows. Not part of the test suite (its name does not end in Test):
 * <pre>
 * mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false               (the start, then every job)
 * mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Drun=login,car (the start, then these jobs)
 * </pre>
 * After the start it goes through the jobs one after another as a user would, each in a method of its own below:
 * update, login, member, settings, car, pay, cancel, wallet, invoice, intercity, orders, safety, feedback, notice,
 * web, logout. A job runs the jobs it needs first (e.g. pay runs login and car), and car brings pay (its trip is
 * paid before another job calls a car). Where the real service has a person or a device (a driver accepting, a
 * top-up, a reply...), the stand-in's control calls stand in for them. Each step prints "== step: the texts the
 * screen shows" (and a toast shown meanwhile); "-- stand-in: ..." lines tell what the stand-in holds or did.
 * A step that cannot be done fails the run with what the phone shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the drawer shows its whole menu
public class AppRun {

    /** the phone number the user logs in with */
    static final String PHONE = "13800138000";

    /** MockWebServer logs every request at INFO; the stand-in's own log ([backend]) is what the run shows */
    private static final Logger SERVER_LOG = Logger.getLogger(okhttp3.mockwebserver.MockWebServer.class.getName());

    private Backend backend;
    /** the home screen (a single task: the app's later starts of it come back to this one) */
    private MainActivity main;
    /** the user's account at the stand-in, once logged in */
    private Account me;

    /** the jobs in the order they run, each with the jobs it needs before it */
    private final Map<String, Runnable> jobs = new LinkedHashMap<>();
    private final Map<String, List<String>> needs = new LinkedHashMap<>();
    /** what a job needs the stand-in or the phone to hold before the app starts */
    private final Map<String, Runnable> beforeStart = new LinkedHashMap<>();

    private void jobs() {
        job("update", this::update);
        beforeStart.put("update", this::beforeUpdate);
        job("login", this::login);
        job("member", this::member, "login");
        job("settings", this::settings, "login");
        job("car", this::car, "login");
        job("pay", this::pay, "car");
        job("cancel", this::cancel, "login");
        job("wallet", this::wallet, "login");
        job("invoice", this::invoice, "login");
        job("intercity", this::intercity, "login");
        job("orders", this::orders, "login");
        job("safety", this::safety, "login");
        job("feedback", this::feedback, "login");
        job("notice", this::notice, "login");
        job("web", this::web, "login");
        beforeStart.put("web", this::beforeWeb);
        job("logout", this::logout, "login");
    }

    private void job(String name, Runnable steps, String... before) {
        jobs.put(name, steps);
        needs.put(name, Arrays.asList(before));
    }

    @Test
    public void run() {
        SERVER_LOG.setLevel(Level.WARNING);
        jobs();
        Set<String> chosen = chosen(System.getProperty("run", "").trim());
        System.out.println("== jobs to run: " + chosen);

        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        shadowOf(app()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install on a phone
        System.out.println("== backend stand-in at " + backend.url() + ", location 大厂 " + DACHANG_LAT + "," + DACHANG_LNG);
        for (String name : chosen) if (beforeStart.containsKey(name)) beforeStart.get(name).run();

        LauncherActivity launcher = start(LauncherActivity.class, null);
        show("LauncherActivity", launcher);
        Dialog privacy = showingDialog();
        show("privacy dialog", privacy);
        privacy.findViewById(R.id.tv_agree).performClick();
        waitFor("the launcher to open the home screen", launcher::isFinishing);

        main = followStarted(launcher, MainActivity.class);
        waitForHome(main);
        settle(1500);
        show("MainActivity", main);
        destroyFinished();

        for (String name : chosen) {
            long t = System.nanoTime();
            System.out.println();
            System.out.println("======== " + name);
            jobs.get(name).run();
            List<String> open = new ArrayList<>();
            for (Activity a : AppStatusManager.getInstance().getActivities()) {
                if (!a.isFinishing()) open.add(a.getClass().getSimpleName());
            }
            System.out.println("======== " + name + " done (" + (System.nanoTime() - t) / 1_000_000_000 + " s), open: " + open);
        }
    }

    /** the chosen jobs with the jobs they need, in the run's order (all when none is chosen) */
    private Set<String> chosen(String run) {
        Set<String> wanted = new LinkedHashSet<>();
        if (run.isEmpty()) wanted.addAll(jobs.keySet());
        for (String name : run.split(",")) {
            if (name.trim().isEmpty()) continue;
            if (!jobs.containsKey(name.trim())) {
                throw new AssertionError("no job \"" + name.trim() + "\"; the jobs: " + jobs.keySet());
            }
            wanted.add(name.trim());
        }
        boolean grew = true;
        while (grew) {
            grew = false;
            for (String name : new ArrayList<>(wanted)) grew |= wanted.addAll(needs.get(name));
            // the car job leaves its trip under way: the pay job ends it, before any other job calls a car
            if (wanted.contains("car")) grew |= wanted.add("pay");
        }
        Set<String> ordered = new LinkedHashSet<>();
        for (String name : jobs.keySet()) if (wanted.contains(name)) ordered.add(name);
        return ordered;
    }

    // ============================================================================================== the jobs

    private void beforeUpdate() {
        byte[] apk = "PK\u0003\u0004 dachangcx 5.3.0".getBytes(StandardCharsets.ISO_8859_1);
        backend.start.offerUpdate("5.3.0", 530, false, "修复已知问题", apk);
        stand("offers version 5.3.0 (530), not forced: 修复已知问题");
    }

    /** the update the stand-in offers shows at the start; the user updates: the APK is downloaded and installed */
    private void update() {
        waitFor("the update dialog", () -> showingDialog() instanceof UpDataAnimDialog);
        Dialog dialog = showingDialog();
        show("update dialog", dialog);
        dialog.findViewById(R.id.bt_updataapk).performClick();
        toast();
        Intent install = waitForIntent("the install request", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        System.out.println("== install asked: " + install.getAction() + " " + install.getData() + " " + install.getType());
        backend.start.update = null; // the service has nothing newer than the installed version now
    }

    /** the drawer asks for the login; the SMS code logs in; the wallet opens then */
    private void login() {
        drawer("我的钱包");
        smsLogin(opened(LoginActivity.class));

        settle(2100); // the drawer takes no second click within 2 s
        drawer("我的钱包");
        WalletActivity wallet = opened(WalletActivity.class);
        waitFor("the balance", () -> ((TextView) wallet.findViewById(R.id.tv_balance_amount)).getText().length() > 0);
        show("WalletActivity", wallet);
        back(wallet);
    }

    /** the login screen: the agreement ticked, the phone, 下一步, the code the stand-in sent by SMS */
    private void smsLogin(LoginActivity login) {
        View phonePage = page(login, PhoneFrag.class);
        show("LoginActivity", phonePage);
        ((CheckBox) phonePage.findViewById(R.id.cl_checkbox)).setChecked(true);
        ((EditText) phonePage.findViewById(R.id.xet_phone)).setText(PHONE);
        show("phone entered, agreement ticked", phonePage);
        phonePage.findViewById(R.id.bt_next).performClick();
        waitFor("the SMS code", () -> backend.account.smsCodes.containsKey(PHONE));
        String code = backend.account.smsCodes.get(PHONE);
        View codePage = page(login, CodeFrag.class);
        TextView countdown = codePage.findViewById(R.id.tv_get_code);
        waitFor("the countdown", () -> countdown.getText().toString().matches("\\d+s"));
        show("code page", codePage);
        System.out.println("== the user types the SMS code " + code);
        ((VerificationCodeView) codePage.findViewById(R.id.vcv_code)).setInputData(code);
        waitFor("the login screen to close", login::isFinishing);
        me = backend.state.accountByPhone(PHONE);
        stand("logged in " + me.phone + " as " + me.nickName + ", token " + me.token);
        waitFor("the drawer's nickname", () -> drawerName().equals(me.nickName));
        closeFinished();
        show("MainActivity", main);
    }

    /** the drawer's avatar opens the member screen; the profile is edited: nickname and city */
    private void member() {
        settle(2100);
        main.findViewById(R.id.iv_client).performClick();
        MemberActivity member = opened(MemberActivity.class);
        waitFor("the member", () -> me.nickName.contentEquals(((TextView) member.findViewById(R.id.tv_nick_name)).getText()));
        show("MemberActivity", member);
        clickText(root(member), "编辑");
        MemberModifyActivity modify = opened(MemberModifyActivity.class);
        show("MemberModifyActivity", modify);
        ((EditText) modify.findViewById(R.id.et_nick_name)).setText("小明");
        modify.findViewById(R.id.ll_city).performClick();
        ChooseCityActivity cities = opened(ChooseCityActivity.class);
        show("ChooseCityActivity", cities);
        clickText(root(cities), "当前定位城市：廊坊市");
        ChooseDistrictActivity districts = opened(ChooseDistrictActivity.class);
        waitText(districts, "大厂回族自治县");
        show("ChooseDistrictActivity", districts);
        clickText(root(districts), "大厂回族自治县");
        returnResult(districts, cities);
        returnResult(cities, modify);
        show("MemberModifyActivity", modify);
        clickText(root(modify), "完成");
        waitFor("the saved profile", modify::isFinishing);
        toast();
        stand("member " + me.nickName + ", " + me.province + " " + me.city + " " + me.county);
        closeFinished();
        back(member);
        waitFor("the drawer's new nickname", () -> drawerName().equals("小明"));
        System.out.println("== drawer: " + texts(main.findViewById(R.id.tv_nickName)));
    }

    /** settings: account and safety shows the masked phone; home is set among the frequent addresses */
    private void settings() {
        settle(2100);
        drawer("系统设置");
        SettingActivity settings = opened(SettingActivity.class);
        show("SettingActivity", settings);
        clickText(root(settings), "账号与安全");
        AccountAndSafeActivity safe = opened(AccountAndSafeActivity.class);
        settle(300);
        show("AccountAndSafeActivity", safe);
        back(safe);

        settle(1100);
        clickText(root(settings), "常用地址");
        FrequentlyAddressActivity frequent = opened(FrequentlyAddressActivity.class);
        show("FrequentlyAddressActivity", frequent);
        frequent.findViewById(R.id.set_home).performClick();
        ChooseAddressActivity choose = opened(ChooseAddressActivity.class);
        search(choose, "孔雀城", "潮白河孔雀城");
        clickText(root(choose), "潮白河孔雀城");
        waitFor("the saved address", choose::isFinishing);
        returnResult(choose, frequent);
        show("FrequentlyAddressActivity", frequent);
        stand("frequent addresses of " + me.phone + ": " + addresses());
        back(frequent);
        back(settings);
    }

    /** settings: 退出登录, asked first, logs out and returns home */
    private void logout() {
        settle(2100);
        drawer("系统设置");
        SettingActivity settings = opened(SettingActivity.class);
        clickText(root(settings), "退出登录");
        AlertDialog ask = (AlertDialog) showingDialog();
        show("logout dialog", ask);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the logout", () -> !LoginManager.getInstance().isLogin());
        toast();
        stand("token of " + me.phone + ": " + me.token);
        home();
        show("MainActivity", main);
    }

    /** the private car's trip under way (the car job), which the pay job ends */
    private Order trip;
    private OrderActivity tripScreen;

    /**
     * 专车: the start and the end picked by keyword, the price of each car type, the call; a driver accepts, comes,
     * waits and drives the trip (the stand-in's control calls stand in for the driver)
     */
    private void car() {
        Order order = callCar("汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        tripScreen = accepted(order);
        TextView status = tripScreen.findViewById(R.id.order_tip_title);
        backend.order.driverWaits(order);
        stand("the driver waits at " + order.startTitle + " (status " + order.status + ")");
        waitFor("the driver at the start", () -> "到达上车点".contentEquals(status.getText()));
        sameScreenAgain(OrderActivity.class);
        show("OrderActivity", tripScreen);
        backend.order.startTrip(order);
        stand("the trip to " + order.endTitle + " starts (status " + order.status + ")");
        waitFor("the trip", () -> "正在前往目的地".contentEquals(status.getText()));
        sameScreenAgain(OrderActivity.class);
        show("OrderActivity", tripScreen);
        trip = order;
    }

    /**
     * the car arrives: the pay screen, with the balance the user topped up and a coupon the service gave; the
     * coupon is picked, the balance pays, home shows the rating dialog
     */
    private void pay() {
        backend.wallet.topUp(me, 100, 0);
        backend.wallet.giveCoupon(me, 1, 3, "10元专车抵扣券", 10, 0, 0);
        stand("balance of " + me.phone + " topped up to " + WalletApi.money(WalletApi.total(me))
                + ", coupon 10元专车抵扣券 given");
        backend.order.arrive(trip);
        stand("the car is at " + trip.endTitle + ": order " + trip.id + " costs " + WalletApi.money(trip.amount));
        OrderPayActivity pay = opened(OrderPayActivity.class);
        waitFor("the pay channels", () -> startingWith(root(pay), "余额支付") != null);
        show("OrderPayActivity", pay);
        waitFor("the trip screen to close", tripScreen::isFinishing);
        closeFinished();

        pay.findViewById(R.id.ll_coupon).performClick();
        ChooseCouponActivity coupons = opened(ChooseCouponActivity.class);
        waitText(coupons, "10元专车抵扣券");
        show("ChooseCouponActivity", coupons);
        clickText(root(coupons), "10元专车抵扣券");
        returnResult(coupons, pay);
        settle(500);
        show("OrderPayActivity with the coupon", pay);
        payFromBalance(pay);
        waitFor("the payment", () -> trip.paid);
        stand("order " + trip.id + " paid " + WalletApi.money(trip.payAmount) + " (coupon "
                + WalletApi.money(trip.couponAmount) + "), balance " + WalletApi.money(WalletApi.total(me)));
        toast();
        home();
        rate(trip);
        trip = null;
    }

    /** the rating dialog shown after a paid trip or a ride: 满意, a reason, submitted */
    private void rate(Order order) {
        Dialog[] shown = new Dialog[1];
        waitFor("the rating dialog", () -> (shown[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof EvaluateDialog && d.isShowing()).findFirst().orElse(null)) != null);
        show("EvaluateDialog", shown[0]);
        View d = shown[0].getWindow().getDecorView();
        d.findViewById(R.id.ln1).performClick();
        android.widget.GridView reasons = d.findViewById(R.id.gv_choice);
        View first = reasons.getAdapter().getView(0, null, reasons);
        System.out.println("== the user taps 满意 and " + texts(first) + " and " + texts(d.findViewById(R.id.btn_confirm)));
        reasons.performItemClick(first, 0, 0);
        d.findViewById(R.id.btn_confirm).performClick();
        waitFor("the rating saved", () -> !shown[0].isShowing());
        toast();
        if (order.car != null) stand("order " + order.id + " rated " + order.car.gradeScore + " " + order.car.gradeReason);
        else stand("order " + order.id + " rated " + order.intercity.gradeScore + " " + order.intercity.gradeContent);
    }

    /**
     * a call cancelled while it waits for a driver: free; a call a driver accepted 3 minutes ago, cancelled from
     * the trip screen: the fee, the reasons, the fee paid
     */
    private void cancel() {
        Order waiting = callCar("汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        main.findViewById(R.id.wait_get_order_layout).findViewById(R.id.cancel_order).performClick();
        CancelOrderActivity cancel = opened(CancelOrderActivity.class);
        waitText(cancel, "确认取消");
        settle(300);
        show("CancelOrderActivity", cancel);
        cancel.findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the order cancelled", cancel::isFinishing);
        stand("order " + waiting.id + " status " + waiting.status + " (cancelled), fee " + WalletApi.money(waiting.amount));
        closeFinished();
        waitFor("the tab back to its start", () -> tab().getMode() == 0);
        show("MainActivity", main);

        Order order = callCar("汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        OrderActivity trip = accepted(order);
        order.car.acceptTime -= 3 * 60_000L;
        stand("the driver has been on the way for 3 minutes");
        trip.findViewById(R.id.orderCancelCommand).performClick();
        CancelOrderActivity late = opened(CancelOrderActivity.class);
        TextView feeTitle = late.findViewById(R.id.tv_fee_title);
        waitFor("the fee", () -> "有责消单".contentEquals(feeTitle.getText()));
        show("CancelOrderActivity", late);
        late.findViewById(R.id.tv_cancel_order).performClick();
        Dialog feeDialog = showingDialog();
        show("fee dialog", feeDialog);
        feeDialog.findViewById(R.id.tv_cancel_order).performClick();
        waitFor("the order cancelled", late::isFinishing);
        stand("order " + order.id + " status " + order.status + " (cancelled, fee due " + WalletApi.money(order.amount) + ")");

        CancelReasonActivity reasons = opened(CancelReasonActivity.class);
        waitFor("the reasons", () -> ((ExpandableListView) reasons.findViewById(R.id.expandable))
                .getExpandableListAdapter().getGroupCount() > 0);
        settle(500);
        show("CancelReasonActivity", reasons);
        System.out.println("== the user opens 司机原因, ticks 司机迟迟不来 and taps "
                + ((TextView) reasons.findViewById(R.id.bt_submission)).getText());
        tapReason(reasons, "司机原因", "司机迟迟不来");
        reasons.findViewById(R.id.bt_submission).performClick();
        waitFor("the reasons saved", reasons::isFinishing);
        stand("reasons of order " + order.id + ": " + backend.cancel.reasonsOf(order));
        closeFinished();

        OrderPayActivity pay = opened(OrderPayActivity.class);
        waitFor("the pay channels", () -> startingWith(root(pay), "余额支付") != null);
        show("OrderPayActivity (the fee)", pay);
        payFromBalance(pay);
        waitFor("the fee paid", () -> order.paid);
        stand("order " + order.id + " fee paid " + WalletApi.money(order.payAmount) + ", balance "
                + WalletApi.money(WalletApi.total(me)));
        toast();
        home();
        show("MainActivity", main);
    }

    /** the user taps the group's title (it opens) and then the reason */
    private static void tapReason(CancelReasonActivity screen, String group, String reason) {
        ExpandableListView list = screen.findViewById(R.id.expandable);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            if (texts(list.getExpandableListAdapter().getGroupView(g, false, null, list)).get(0).startsWith(group)) {
                list.expandGroup(g);
                for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                    View child = list.getExpandableListAdapter().getChildView(g, c, false, null, list);
                    if (texts(child).contains(reason)) {
                        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                        list.performItemClick(child, flat, c);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no reason " + group + "/" + reason);
    }

    /**
     * 我的钱包: the balance (the user tops it up) and its log; a redeem code the service issued; the coupons of 专车;
     * a travel card of the city bought from the balance; auto-pay switched on
     */
    private void wallet() {
        backend.wallet.topUp(me, 50, 20);
        backend.wallet.addRedeemCode("DC8888", new WalletApi.CouponOffer(3, 1, "兑换专车券", 8, 0, 0, 2));
        backend.wallet.addTravelCard(1, "131000", "大厂专车月卡", 99, 49.9,
                new WalletApi.CouponOffer(3, 1, "月卡抵扣券", 5, 0, 0, 4));
        WalletApi.JointCard joint = backend.wallet.addJointCard("大厂咖啡", "大厂本地的咖啡馆，凭商家券到店使用");
        backend.wallet.addShop(joint, "大厂咖啡(民族路店)", "大厂回族自治县民族路1号", 39.889, 116.991);
        backend.wallet.addShop(joint, "大厂咖啡(华夏路店)", "大厂回族自治县华夏路8号", 39.880, 116.980);
        backend.wallet.giveMerchantCoupon(me, joint, 3, "咖啡立减券", "到店消费可用", 10, 0, 0);
        backend.wallet.giveMerchantCoupon(me, joint, 2, "咖啡折扣券", "饮品可用", 0, 8.5, 5);
        stand("balance topped up by 50 + 20 given: " + WalletApi.money(WalletApi.total(me))
                + "; redeem code DC8888 (2 × 兑换专车券 8元); travel card 大厂专车月卡 49.90"
                + "; joint card 大厂咖啡 (2 shops), 2 of its merchant coupons to " + me.phone);
        WalletActivity wallet = openWallet();
        clickText(root(wallet), "账单");
        BalanceDetailActivity log = opened(BalanceDetailActivity.class);
        waitText(log, "余额充值");
        show("BalanceDetailActivity", log);
        back(log);

        clickText(root(wallet), "兑换码");
        DuiHuanActivity redeem = opened(DuiHuanActivity.class);
        show("DuiHuanActivity", redeem);
        ((EditText) redeem.findViewById(R.id.edt_duihuan_code)).setText("DC8888");
        redeem.findViewById(R.id.bt_exchange).performClick();
        waitFor("the result dialog", () -> showingDialog() instanceof CouponDialog);
        show("redeemed", showingDialog());
        stand("coupons of " + me.phone + ": " + couponTitles());
        showingDialog().dismiss();
        back(redeem);

        clickText(root(wallet), "优惠券");
        CouponHomeActivity couponHome = opened(CouponHomeActivity.class);
        waitText(couponHome, "专车");
        show("CouponHomeActivity", couponHome);
        clickText(root(couponHome), "专车");
        CouponActivity coupons = opened(CouponActivity.class);
        waitText(coupons, "兑换专车券");
        show("CouponActivity, 专车", coupons);
        back(coupons);
        back(couponHome);

        clickText(root(wallet), "出行卡");
        TravelcardActivity cards = opened(TravelcardActivity.class);
        waitText(cards, "大厂专车月卡");
        show("TravelcardActivity", cards);
        clickText(root(cards), "大厂专车月卡");
        TravelCardDetailActivity detail = opened(TravelCardDetailActivity.class);
        settle(300);
        show("TravelCardDetailActivity", detail);
        detail.findViewById(R.id.buy).performClick();
        PayTravelCardActivity pay = opened(PayTravelCardActivity.class);
        waitText(pay, "余额支付");
        show("PayTravelCardActivity", pay);
        clickText(root(pay), "余额支付");
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor("the payment", pay::isFinishing);
        returnResult(pay, detail);
        closeFinished();
        PaySuccessActivity success = opened(PaySuccessActivity.class);
        show("PaySuccessActivity", success);
        stand("travel cards bought by " + me.phone + ": " + backend.wallet.bought.stream()
                .filter(b -> b.account == me).count() + ", balance " + WalletApi.money(WalletApi.total(me))
                + ", coupons " + couponTitles());
        back(success);
        if (!detail.isFinishing()) back(detail);
        back(cards);

        clickText(root(wallet), "联名卡");
        JointlycardActivity jointCards = opened(JointlycardActivity.class);
        waitText(jointCards, "大厂咖啡");
        show("JointlycardActivity", jointCards);
        clickText(root(jointCards), "商家券");
        MerchatCardActivity merchantCoupons = opened(MerchatCardActivity.class);
        waitText(merchantCoupons, "咖啡立减券");
        show("MerchatCardActivity", merchantCoupons);
        clickText(root(merchantCoupons), "咖啡立减券");
        MerchantCardDetailActivity merchantCoupon = opened(MerchantCardDetailActivity.class);
        waitText(merchantCoupon, "到店消费可用");
        show("MerchantCardDetailActivity", merchantCoupon);
        back(merchantCoupon);
        back(merchantCoupons);
        clickText(root(jointCards), "适用门店");
        MerchantCardShopAddressActivity shops = opened(MerchantCardShopAddressActivity.class);
        waitText(shops, "大厂咖啡(民族路店)");
        show("MerchantCardShopAddressActivity", shops);
        back(shops);
        back(jointCards);

        clickText(root(wallet), "支付设置");
        PaySetActivity set = opened(PaySetActivity.class);
        SwitchButton sw = set.findViewById(R.id.sb_chose);
        settle(500);
        show("PaySetActivity (auto-pay " + (sw.isChecked() ? "on" : "off") + ")", set);
        sw.toggle();
        waitFor("switching on", () -> me.autoPay);
        toast();
        stand("auto-pay of " + me.phone + ": " + me.autoPay);
        back(set);
        back(wallet);
    }

    /** 我的钱包 → 开发票 → 专车: all paid trips chosen, a personal invoice by e-mail; the history shows it */
    private void invoice() {
        while (backend.invoice.toInvoice(me, 1).size() < 2) {
            Order paid = backend.pay.paidOrder(me, 23.5);
            stand("a paid trip of earlier: order " + paid.id + " 23.50");
        }
        stand("trips to invoice: " + backend.invoice.toInvoice(me, 1).size());
        WalletActivity wallet = openWallet();
        clickText(root(wallet), "开发票");
        InvoiceHomeActivity home = opened(InvoiceHomeActivity.class);
        waitText(home, "专车");
        show("InvoiceHomeActivity", home);
        clickText(root(home), "专车");
        InvoiceActivity trips = opened(InvoiceActivity.class);
        waitFor("the trips", () -> trips.getAdapter().getItemCount() > 0);
        show("InvoiceActivity", trips);
        ((CheckBox) trips.findViewById(R.id.cb_all_check)).setChecked(true);
        settle(200);
        show("InvoiceActivity, 全选", trips);
        trips.findViewById(R.id.bt_publish).performClick();
        Dialog confirm = showingDialog();
        show("confirm dialog", confirm);
        clickText(confirm.getWindow().getDecorView(), "确认");
        InvoiceSubmitActivity submit = opened(InvoiceSubmitActivity.class);
        ((CheckBox) submit.findViewById(R.id.cb_personal)).setChecked(true);
        ((EditText) submit.findViewById(R.id.xet_invoice_header)).setText("张三");
        ((EditText) submit.findViewById(R.id.xet_email)).setText("zhangsan@example.com");
        show("InvoiceSubmitActivity", submit);
        submit.findViewById(R.id.bt_submit).performClick();
        show("submit dialog", showingDialog());
        clickText(showingDialog().getWindow().getDecorView(), "确认提交");
        waitFor("the success screen", submit::isFinishing);
        returnResult(submit, trips);
        closeFinished();
        InvoiceSuccessActivity success = opened(InvoiceSuccessActivity.class);
        show("InvoiceSuccessActivity", success);
        InvoiceApi.Invoice invoice = backend.invoice.invoices.stream().filter(v -> v.account == me)
                .reduce((a, b) -> b).get();
        stand("invoice " + invoice.id + " " + WalletApi.money(invoice.amount) + " for " + invoice.trips.size()
                + " trips, sent to " + invoice.sentTo);
        success.findViewById(R.id.tv_history).performClick();
        InvoiceHistoryActivity history = opened(InvoiceHistoryActivity.class);
        waitText(history, "张三");
        show("InvoiceHistoryActivity", history);
        clickText(root(history), "张三");
        InvoiceDetailActivity detail = opened(InvoiceDetailActivity.class);
        waitText(detail, "已开票");
        show("InvoiceDetailActivity", detail);
        detail.findViewById(R.id.more).performClick();
        InvoiceJourneyActivity journey = opened(InvoiceJourneyActivity.class);
        waitFor("the trips", () -> startingWith(root(journey), "大厂") != null);
        show("InvoiceJourneyActivity", journey);
        for (Activity a : new Activity[]{journey, detail, history, success, trips, home, wallet}) {
            if (!a.isFinishing()) back(a);
        }
    }

    /**
     * 城际: the end by city, district and address; the estimate; the time; the order; a driver and a seat; paid
     * from the balance; the driver's trip (the stand-in's control calls) to the end
     */
    private void intercity() {
        backend.wallet.topUp(me, 200, 0);
        stand("balance topped up by 200: " + WalletApi.money(WalletApi.total(me)));
        clickText(main.findViewById(R.id.tab_layout), "城际");
        waitFor("the intercity tab with its start", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container) instanceof InterCityFrag
                && main.findViewById(R.id.cv_address).isShown() && OrderParams.getInstance().getStartAddressCode() != null);
        show("MainActivity, 城际", main);

        settle(1100);
        main.findViewById(R.id.ll_address_end).performClick();
        InterCityChooseCityActivity cities = opened(InterCityChooseCityActivity.class);
        waitText(cities, "北京市");
        show("InterCityChooseCityActivity", cities);
        clickText(root(cities), "北京市");
        show("InterCityChooseCityActivity, 北京市", cities);
        clickText(root(cities), "通州区");
        returnResult(cities, main);
        closeFinished();
        ChooseAddressActivity addresses = opened(ChooseAddressActivity.class);
        search(addresses, "环球度假区", "北京环球度假区");
        clickText(root(addresses), "北京环球度假区");
        returnResult(addresses, main);
        closeFinished();
        waitFor("the estimate", () -> main.findViewById(R.id.ll_comfirm_travel).isShown());
        show("MainActivity, the estimate", main.findViewById(R.id.ll_comfirm_travel));

        main.findViewById(R.id.ll_choose_time).performClick();
        Dialog time = showingDialog();
        show("IntercityChooseTimeDialog", time);
        time.findViewById(R.id.tv_next).performClick();
        show("IntercityChooseTimeDialog, 下一步", time);
        int estimates = requests("intercity/api/newIntercity/order/getAmount");
        time.findViewById(R.id.tv_next).performClick();
        // the estimate for the chosen time (the screen shows its progress meanwhile)
        waitFor("the estimate for the time", () -> requests("intercity/api/newIntercity/order/getAmount") > estimates);
        settle(500);
        show("MainActivity, the time", main.findViewById(R.id.ll_comfirm_travel));
        main.findViewById(R.id.tv_confirm_travel).performClick();

        IntercityChooseDriverActivity drivers = opened(IntercityChooseDriverActivity.class);
        Order order = backend.state.orders.get(backend.state.orders.size() - 1);
        stand("intercity order " + order.id + " " + order.startTitle + " → " + order.endTitle + ", status " + order.status);
        waitText(drivers, "尾号1111");
        show("IntercityChooseDriverActivity", drivers);
        clickText(root(drivers), "尾号1111");
        IntercityChooseSeatActivity seats = opened(IntercityChooseSeatActivity.class);
        show("IntercityChooseSeatActivity", seats);
        seats.findViewById(R.id.tv_seat4).performClick();
        show("IntercityChooseSeatActivity, a seat", seats);
        seats.findViewById(R.id.tv_confirm).performClick();
        waitFor("the seats locked", seats::isFinishing);
        stand("seats of order " + order.id + ": " + order.intercity.seats);
        returnResult(seats, drivers);
        closeFinished();
        IntercityConfirmOrderActivity confirm = opened(IntercityConfirmOrderActivity.class);
        waitFor("the amount", () -> startingWith(confirm.findViewById(R.id.tv_pay_amount), "支付") != null);
        show("IntercityConfirmOrderActivity", confirm);
        confirm.findViewById(R.id.tv_pay).performClick();
        IntercityPayActivity pay = opened(IntercityPayActivity.class);
        waitText(pay, "余额支付");
        show("IntercityPayActivity", pay);
        clickText(root(pay), "余额支付");
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor("the payment", pay::isFinishing);
        stand("order " + order.id + " paid " + WalletApi.money(order.payAmount) + " (status " + order.status
                + "), balance " + WalletApi.money(WalletApi.total(me)));
        returnResult(pay, confirm);
        closeFinished();

        IntercityOrderActivity ride = opened(IntercityOrderActivity.class);
        waitFor("the booked ride", () -> "预约成功".contentEquals(((TextView) ride.findViewById(R.id.order_tip_title)).getText()));
        show("IntercityOrderActivity", ride);
        waitFor("the websocket", () -> backend.isConnected(me));
        backend.intercity.startTrip(order.intercity.trip);
        stand("the driver starts the trip (status " + order.status + ")");
        waitFor("the driver on his way", () -> texts(root(ride)).stream().anyMatch(t -> t.endsWith("前往上车点")));
        show("IntercityOrderActivity", ride);
        backend.intercity.driverWaits(order);
        stand("the driver waits at " + order.startTitle);
        waitText(ride, "司机已到达请尽快上车");
        show("IntercityOrderActivity", ride);
        backend.intercity.pickUp(order);
        stand("the passenger is in the car");
        waitText(ride, "您已上车");
        show("IntercityOrderActivity", ride);
        backend.intercity.dropOff(order);
        stand("the passenger is set down at " + order.endTitle + " (status " + order.status + ")");
        waitFor("the ride's end", ride::isFinishing);
        closeFinished();
        rate(order);
        clickText(main.findViewById(R.id.tab_layout), "专车");
        waitFor("the private-car tab", () -> main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment_container) instanceof ZhuanCheFrag);
    }

    /** 我的订单: the private-car and intercity histories, a finished order of each with its detail */
    private void orders() {
        if (backend.state.orders.stream().noneMatch(o -> o.account == me && o.serviceType == 1 && o.paid)) {
            stand("a paid private-car trip of earlier: order " + backend.pay.paidOrder(me, 23.5).id);
        }
        if (backend.state.orders.stream().noneMatch(o -> o.account == me && o.serviceType == 6
                && o.status == dachangcx.backend.IntercityApi.ARRIVED)) {
            stand("an intercity ride of earlier: order "
                    + backend.intercity.orderAt(me, dachangcx.backend.IntercityApi.ARRIVED).id);
        }
        settle(2100);
        drawer("我的订单");
        MyOrderActivity list = opened(MyOrderActivity.class);
        waitText(list, "城际");
        show("MyOrderActivity", list);

        clickText(root(list), "专车");
        CarHailingHistoryOrderActivity cars = opened(CarHailingHistoryOrderActivity.class);
        waitFor("the orders", () -> cars.getAdapter().getItemCount() > 0);
        settle(300);
        show("CarHailingHistoryOrderActivity", cars);
        clickRow(cars.findViewById(R.id.xrv), "a trip not cancelled", row -> row.contains("大厂影视小镇")
                && !row.contains("已取消") && !row.contains("进行中"));
        OrderDetailActivity detail = opened(OrderDetailActivity.class);
        waitForAmount(detail, detail.getIntent().getLongExtra(OrderDetailActivity.KEY_ORDER_ID, 0));
        show("OrderDetailActivity", detail);
        back(detail);
        back(cars);

        settle(1100);
        clickText(root(list), "城际");
        IntercityHistoryOrderActivity rides = opened(IntercityHistoryOrderActivity.class);
        waitText(rides, "已完成");
        show("IntercityHistoryOrderActivity", rides);
        clickRow(rides.findViewById(R.id.xrv), "a finished ride", row -> row.contains("已完成"));
        IntercityOrderDetailActivity rideDetail = opened(IntercityOrderDetailActivity.class);
        waitForAmount(rideDetail, rideDetail.getIntent().getLongExtra(IntercityOrderDetailActivity.KEY_ORDER_ID, 0));
        show("IntercityOrderDetailActivity", rideDetail);
        back(rideDetail);
        back(rides);
        back(list);
    }

    /**
     * 安全中心: an emergency contact added (an empty, then a wrong phone: the tips); a car called and accepted: on
     * the home screen its safety strip, 一键报警, an SMS to the contact and a call to 110; the driver cancels
     */
    private void safety() {
        settle(2100);
        drawer("安全中心");
        SafeCenterActivity centre = opened(SafeCenterActivity.class);
        settle(500);
        show("SafeCenterActivity", centre);
        centre.findViewById(R.id.ll_safe_contact).performClick();
        SafeContactActivity list = opened(SafeContactActivity.class);
        show("SafeContactActivity", list);
        clickText(root(list), "添加紧急联系人");
        AddSafeContactActivity add = opened(AddSafeContactActivity.class);
        show("AddSafeContactActivity", add);
        saveContact(add);
        ((EditText) add.findViewById(R.id.phone)).setText("1390000");
        saveContact(add);
        ((EditText) add.findViewById(R.id.phone)).setText("13900002222");
        ((EditText) add.findViewById(R.id.name)).setText("王芳");
        saveContact(add);
        waitFor("the contact to be saved", add::isFinishing);
        stand("emergency contacts of " + me.phone + ": " + contacts());
        back(add);
        android.widget.ListView rows = list.findViewById(R.id.innerlistview);
        waitFor("the list to show it", () -> rows.getCount() == 1);
        settle(200);
        show("SafeContactActivity", list);
        back(list);
        back(centre);

        Order order = callCar("汽车站", "大厂汽车站", "影视", "大厂影视小镇");
        back(accepted(order));
        View strip = main.findViewById(R.id.include_safe_center);
        settle(500);
        show("MainActivity, the safety strip", strip);
        strip.performClick();
        Dialog dialog = showingDialog();
        waitFor("the dialog to know the contact and the trip", () -> dialog.findViewById(R.id.have_safe_contact).isShown()
                && dialog.findViewById(R.id.have_audio_record).isShown());
        show("SafeCenterDialog", dialog);
        clickText(dialog.getWindow().getDecorView(), "一键报警");
        CallPoliceActivity police = opened(CallPoliceActivity.class);
        waitFor("the address, the trip and the contacts", () -> ((TextView) police.findViewById(R.id.address))
                .getText().length() > 0 && findText(police.findViewById(R.id.innerlistview), order.driver.name) != null);
        settle(300);
        show("CallPoliceActivity", police);
        clickText(root(police), "短信通知紧急联系人");
        Intent sms = waitForIntent("the SMS app", i -> Intent.ACTION_SENDTO.equals(i.getAction()));
        System.out.println("== SMS app: " + sms.getDataString() + " " + sms.getStringExtra("sms_body"));
        clickText(root(police), "拨打110报警");
        show("call dialog", showingDialog());
        clickText(showingDialog().getWindow().getDecorView(), "拨打110");
        Intent dial = waitForIntent("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction()));
        System.out.println("== dialer: " + dial.getDataString());
        back(police);
        if (dialog.isShowing()) dialog.dismiss();

        backend.order.cancelByDriver(order);
        stand("the driver cancels order " + order.id + " (status " + order.status + ")");
        settle(1500);
        show("MainActivity", main);
        Dialog told = showingDialog();
        if (told != null) {
            show("dialog", told);
        }
    }

    private void saveContact(Activity add) {
        settle(1100); // the title's button ignores a second click within 1 s
        clickText(root(add), "保存");
        settle(0);
        toast();
    }

    private List<String> contacts() {
        List<String> out = new ArrayList<>();
        for (dachangcx.backend.SafeApi.Contact c : backend.safe.contacts(me)) out.add(c.userName + " " + c.phone);
        return out;
    }

    /** 客服中心: a feedback sent; the service replies; 反馈记录 shows it with the reply */
    private void feedback() {
        settle(2100);
        drawer("客服中心");
        FeedbackActivity screen = opened(FeedbackActivity.class);
        show("FeedbackActivity", screen);
        ((EditText) screen.findViewById(R.id.edt_feedback)).setText("车内很干净，司机很礼貌");
        screen.findViewById(R.id.bt_confirm).performClick();
        waitFor("the feedback to be sent", screen::isFinishing);
        toast();
        stand("feedback of " + me.phone + ": " + backend.feedback.of(me, 0).get(0).content);
        back(screen);
        backend.feedback.reply(me, 0, "感谢您的支持");
        stand("the service replies: 感谢您的支持");

        settle(2100);
        drawer("客服中心");
        FeedbackActivity again = opened(FeedbackActivity.class);
        clickText(root(again), "反馈记录");
        FeedbackResultActivity results = opened(FeedbackResultActivity.class);
        waitText(results, "车内很干净，司机很礼貌");
        show("FeedbackResultActivity", results);
        back(results);
        back(again);
    }

    /**
     * a service message: the home screen's unread mark, the title bar's message button, 服务提醒, the message's
     * page; then the account logs in on another phone: this one is logged out, and the user logs in again
     */
    private void notice() {
        waitFor("the websocket", () -> backend.isConnected(me));
        View mark = main.findViewById(R.id.tv_right_img_tip);
        String url = backend.url() + "h5/notice/spring.html";
        backend.notice.sendNotice(me, "春节期间专车照常运营", url);
        stand("message to " + me.phone + ": 春节期间专车照常运营 " + url);
        waitFor("the unread mark", mark::isShown);
        show("MainActivity, the unread mark", main.findViewById(R.id.ll_title));
        main.findViewById(R.id.ll_title).findViewById(R.id.right_imbt).performClick();
        NoticeActivity notices = opened(NoticeActivity.class);
        show("NoticeActivity", notices);
        clickText(root(notices), "服务提醒");
        View messages = page(notices, NoticeFrag.class);
        waitFor("the message", () -> findText(messages, "春节期间专车照常运营") != null);
        show("NoticeActivity, 服务提醒", messages);
        View item = findText(messages, "春节期间专车照常运营");
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        WebViewActivity web = opened(WebViewActivity.class);
        System.out.println("== WebViewActivity: " + web.getIntent().getStringExtra(DcWebviewActivity.KEY_URL));
        waitFor("the message to be read", () -> backend.notice.messages(me).get(0).read);
        stand("message read: " + backend.notice.messages(me).get(0).read);
        back(web);
        back(notices);
        settle(500);
        show("MainActivity, the title bar", main.findViewById(R.id.ll_title));

        backend.notice.loginElsewhere(me, "dev2");
        stand(me.phone + " logs in on another phone (dev2): the old token stops working");
        waitFor("the logout", () -> !LoginManager.getInstance().isLogin());
        toast();
        home();
        show("MainActivity", main);
        settle(2100);
        drawer("我的钱包");
        smsLogin(opened(LoginActivity.class));
    }

    /** the drawer's 推荐有奖 page with the login in its URL; the home screen's video ad watched to its end: a coupon */
    private void web() {
        settle(2100);
        drawer("推荐有奖");
        WebViewActivity web = opened(WebViewActivity.class);
        show("WebViewActivity", web);
        android.webkit.WebView view = (android.webkit.WebView) ((DcWebViewWidget) web.findViewById(R.id.webviewwidget))
                .getWebView().getView();
        System.out.println("== the page loads " + shadowOf(view).getLastLoadedUrl());
        back(web);

        RecyclerView strip = ((MainFragScrollView) main.findViewById(R.id.main_frag_scroll_view)).getRecyclerView();
        waitFor("the ad strip", () -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        VideoPlayerActivity video = opened(VideoPlayerActivity.class);
        JzvdStdFullScreen player = video.findViewById(R.id.videoplayer);
        // the phone's display hands the player its surface
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 640);
        waitFor("the video to play", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the player's clock
            return player.state == JzvdStdFullScreen.STATE_PLAYING;
        });
        show("VideoPlayerActivity, playing", video);
        waitFor("the countdown to end", () -> video.findViewById(R.id.iv_close).isShown());
        show("VideoPlayerActivity, the end", video);
        video.findViewById(R.id.ll_close).performClick();
        waitFor("the coupon dialog", () -> showingDialog() instanceof CouponDialog);
        closeFinished();
        show("CouponDialog", showingDialog());
        stand("coupons of " + me.phone + ": " + couponTitles());
        showingDialog().dismiss();
    }

    /** the phone's video decoder: every video plays 30 s; the stand-in's home screen strip has a video ad */
    private void beforeWeb() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(30_000, 0);
            video.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return video;
        });
        backend.ad.addVideoAd(1, "131000", backend.url() + "video/spring.mp4", backend.url() + "img/ad.png", 2,
                new WalletApi.CouponOffer(3, 1, "视频立减券", 5, 0, 0, 1));
        stand("a video ad on the 专车 strip of 廊坊市: watched 2 s, it gives 视频立减券");
    }

    /** how often the app asked the stand-in for this path */
    private int requests(String path) {
        return java.util.Collections.frequency(backend.requests(), path);
    }

    /** the order's detail screen shows the amount the stand-in holds for it */
    private void waitForAmount(Activity detail, long orderId) {
        Order o = backend.state.order(orderId);
        if (o == null) throw new AssertionError("the stand-in has no order " + orderId);
        waitFor("the order's amount " + o.payAmount, () -> frame() && findText(root(detail), String.valueOf(o.payAmount)) != null);
        settle(200);
    }

    private WalletActivity openWallet() {
        settle(2100); // the drawer takes no second click within 2 s
        drawer("我的钱包");
        WalletActivity wallet = opened(WalletActivity.class);
        waitFor("the balance", () -> WalletApi.money(WalletApi.total(me)).contentEquals(
                ((TextView) wallet.findViewById(R.id.tv_balance_amount)).getText()));
        show("WalletActivity", wallet);
        return wallet;
    }

    private List<String> couponTitles() {
        List<String> out = new ArrayList<>();
        for (WalletApi.Coupon c : backend.wallet.coupons(me)) out.add(c.title + (c.used() ? " (used)" : ""));
        return out;
    }

    // ============================================================================================== helpers

    private ZhuanCheFrag tab() {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        if (!(f instanceof ZhuanCheFrag)) throw new AssertionError("the home screen is not on 专车 but " + f);
        return (ZhuanCheFrag) f;
    }

    /** on the 专车 tab: the start and the end by keyword, the car types with their prices, 确认呼叫; the order waits */
    private Order callCar(String startKey, String start, String endKey, String end) {
        settle(1100); // the address rows take no second tap within a second
        chooseAddress(R.id.ll_address_start, startKey, start);
        chooseAddress(R.id.ll_address_end, endKey, end);
        RecyclerView types = main.findViewById(R.id.rv_call_car);
        waitFor("the car types and prices", () -> frame() && findText(types, "商务型") != null);
        show("car types and prices", types);
        TextView call = main.findViewById(R.id.btn_create_order);
        System.out.println("== the user taps " + call.getText());
        call.performClick();
        waitFor("the waiting layout", () -> tab().getMode() == 2);
        Order order = backend.order.unfinishedOrder(me);
        stand("order " + order.id + " " + order.startTitle + " → " + order.endTitle + ", car types " + order.car.carTypes
                + ", status " + order.status + " (waiting for a driver)");
        show("waiting for a driver", main.findViewById(R.id.wait_get_order_layout));
        return order;
    }

    /** a driver accepts the waiting order (the stand-in's control call): the trip screen opens with the driver */
    private OrderActivity accepted(Order order) {
        backend.order.accept(order);
        stand("driver " + order.driver.name + " accepts order " + order.id + ": " + order.driver.carBrand
                + " " + order.driver.carColor + " " + order.driver.carNumber);
        OrderActivity screen = opened(OrderActivity.class);
        waitFor("the driver", () -> frame() && findText(root(screen), order.driver.name) != null);
        settle(300);
        sameScreenAgain(OrderActivity.class);
        show("OrderActivity", screen);
        return screen;
    }

    /** an address row of the home screen opens the address screen: the keyword's POI is picked */
    private void chooseAddress(int row, String keyword, String title) {
        main.findViewById(row).performClick();
        ChooseAddressActivity screen = opened(ChooseAddressActivity.class);
        search(screen, keyword, title);
        clickText(root(screen), title);
        returnResult(screen, main);
        closeFinished();
    }

    /** the pay screen's balance channel (its text starts so), then 确认支付 */
    private static void payFromBalance(Activity pay) {
        View balance = startingWith(root(pay), "余额支付");
        System.out.println("== the user picks " + ((TextView) balance).getText() + " and taps "
                + ((TextView) pay.findViewById(R.id.bt_pay)).getText());
        clickText(root(pay), ((TextView) balance).getText().toString());
        pay.findViewById(R.id.bt_pay).performClick();
    }

    /** scrolls the list to the first row whose texts match, and taps it */
    static void clickRow(RecyclerView list, String what, java.util.function.Predicate<List<String>> which) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            frame();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (which.test(texts(row))) {
                    System.out.println("== the user taps " + texts(row));
                    row.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no row of " + what + " in " + texts(list));
    }

    /** the visible text view whose text starts so, or null */
    static View startingWith(View root, String prefix) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = startingWith(((ViewGroup) root).getChildAt(i), prefix);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** a frame passes: the clock moves on 20 ms (data binding and layouts run on frames) */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private List<String> addresses() {
        List<String> out = new ArrayList<>();
        for (dachangcx.backend.MemberApi.Address a : backend.member.addresses(me)) out.add(a.title);
        return out;
    }

    /** what the stand-in now holds or answered */
    private static void stand(String what) {
        System.out.println("-- stand-in: " + what);
    }

    static void show(String title, Activity activity) {
        show(title, activity.getWindow().getDecorView());
    }

    static void show(String title, Dialog dialog) {
        if (dialog == null) System.out.println("== " + title + ": (none)");
        else show(title, dialog.getWindow().getDecorView());
    }

    /** prints the toast shown meanwhile, then the step and the visible texts of the view (one line each) */
    static void show(String title, View view) {
        toast();
        System.out.println("== " + title + ": " + texts(view).toString().replace('\n', ' '));
    }

    /** prints the toast shown last, if any new one */
    private static String lastToast;

    static void toast() {
        shadowOf(Looper.getMainLooper()).idle();
        String t = ShadowToast.getTextOfLatestToast();
        if (t != null && !t.equals(lastToast)) System.out.println("== toast: " + t);
        lastToast = t;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** the home screen's menu button opens the drawer, and its item is clicked (scrolling the menu to it) */
    private void drawer(String item) {
        main.findViewById(R.id.ll_title).findViewById(R.id.left_imbt).performClick();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        View v = withText(menu, item);
        for (int i = 0; v == null && i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            v = withText(menu, item);
        }
        if (v == null) throw new AssertionError("no \"" + item + "\" in the drawer: " + texts(menu));
        System.out.println("== drawer → " + item);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private String drawerName() {
        return ((TextView) main.findViewById(R.id.tv_nickName)).getText().toString();
    }

    /** the view of this text, shown or not */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** the root view of a page (fragment) of the screen */
    private static View page(androidx.fragment.app.FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f.getView();
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " has no page " + page.getSimpleName());
    }

    /**
     * waits until the app starts an activity of this class (from any screen) and starts it as Android would;
     * the other starts it asked for meanwhile are printed and left
     */
    static <T extends Activity> T opened(Class<T> cls) {
        Intent intent = waitForIntent(cls.getSimpleName(), i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(cls.getName()));
        T screen = start(cls, intent);
        sameScreenAgain(cls);
        return screen;
    }

    /**
     * the app asks again for a screen that is open (the trip screen, on each status push): with SINGLE_TOP or
     * CLEAR_TOP the open one gets the new intent, as Android does; other repeats are left out
     */
    static void sameScreenAgain(Class<? extends Activity> cls) {
        Activity open = null;
        for (Activity a : AppStatusManager.getInstance().getActivities()) {
            if (cls.isInstance(a) && !a.isFinishing()) open = a;
        }
        for (Intent again = shadowOf(app()).peekNextStartedActivity(); again != null && again.getComponent() != null
                && again.getComponent().getClassName().equals(cls.getName());
             again = shadowOf(app()).peekNextStartedActivity()) {
            shadowOf(app()).getNextStartedActivity();
            if (open != null && (again.getFlags() & (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0) {
                System.out.println("   (the app asks for " + cls.getSimpleName() + " again: the open one gets the new intent)");
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(open);
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(open, again);
                InstrumentationRegistry.getInstrumentation().callActivityOnResume(open);
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                System.out.println("   (the app asked for " + cls.getSimpleName() + " once more: left out)");
            }
        }
    }

    /** waits until the app asks to start an activity that matches (other requests are printed and dropped) */
    /** AppTestSupport's waitFor; a step that cannot be done fails with what the phone shows */
    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        try {
            AppTestSupport.waitFor(what, condition);
        } catch (AssertionError e) {
            Activity top = AppStatusManager.getInstance().getTopActivity();
            Dialog dialog = showingDialog();
            throw new AssertionError(e.getMessage() + "; the screen: "
                    + (top == null ? "none" : top.getClass().getSimpleName() + " " + texts(root(top)))
                    + (dialog == null ? "" : "; the dialog: " + texts(dialog.getWindow().getDecorView()))
                    + "; the last toast: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    static Intent waitForIntent(String what, java.util.function.Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        waitFor(what + " to start", () -> {
            for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(app()).getNextStartedActivity()) {
                if (which.test(i)) found[0] = i;
                else System.out.println("   (the app also started " + describe(i) + ")");
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String describe(Intent i) {
        return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getData();
    }

    /** the screen started for a result finished: its result goes back to the screen that asked */
    static void returnResult(Activity child, Activity parent) {
        if (!child.isFinishing()) throw new AssertionError(child.getClass().getSimpleName() + " is still open");
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** the user goes back from this screen; the one below it shows again */
    static void back(Activity screen) {
        screen.finish();
        closeFinished();
        Activity below = AppStatusManager.getInstance().getTopActivity();
        if (below != null) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(below);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the finished screens go away, as Android destroys them */
    static void closeFinished() {
        destroyFinished();
    }

    /**
     * the app starts the home screen again: as a single task it comes to the front with the new intent, and the
     * screens above it close
     */
    private void home() {
        Intent intent = waitForIntent("the home screen", i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(MainActivity.class.getName()));
        for (Activity a : AppStatusManager.getInstance().getActivities()) if (a != main) a.finish();
        destroyFinished();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        settle(300);
    }

    /** types a keyword into the address screen and waits for this POI among the results */
    private static void search(ChooseAddressActivity screen, String keyword, String expected) {
        ((TextView) screen.findViewById(R.id.edt_bank_name)).setText(keyword);
        waitText(screen, expected);
        show("ChooseAddressActivity, " + keyword, screen);
    }
}
