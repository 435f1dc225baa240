/*
 * Runs the payment flows of a finished trip against the in-process backend. An arrival push opens
 * a pay screen, the test picks a channel and presses pay, and it then checks the order, the wallet
 * and what the app starts or toasts. arrive registers the private-car manager as push listener,
 * waits for the connection, makes the backend push, and starts the screen from the intent the app
 * produced. waitForStarted polls the started-activity queue for a class. installWeChat and
 * weChatAnswers install a package that passes the SDK's checks and send an answer through the
 * SDK's own sender.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.rxbus.RxBus;
import com.quaralix.dachangcx.business.bean.EvaluateBean;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgPrePaySuccess;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose.ChooseCouponActivity;
import com.quaralix.dachangcx.ui.pay.orderpay.OrderPayActivity;
import com.quaralix.dachangcx.ui.pay.orderprepay.OrderPrePayActivity;
import com.quaralix.dachangcx.ui.pay.orderprepay.result.OrderPrePayResultActivity;
import com.quaralix.dachangcx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.Order;
import dachangcx.backend.PayApi;
import dachangcx.backend.WalletApi;

/** Paying a trip (coupon, balance, SDK channels), the WeChat pay callback, and the pre-paid deposit. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h800dp")
public class PayTest {

    /**
     * A static counter gives the login number the suffix 8000, then 8001 and so on, so setUps that
     * share this class's static state log in different accounts.
     */
    private static int phones;
    private Backend backend;
    private Account account;

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        account = loggedIn("1390000" + (8000 + phones++));
    }

    /** the trip arrives (push 3): the private-car manager the home screen registered opens the pay screen */
    private OrderPayActivity arrive(Order order) {
        // The screen counts as ready once the balance channel label shows the wallet total
        // formatted by WalletApi.money. The tests then click that exact label.
        OrderPayActivity pay = arrive(order, OrderPayActivity.class);
        waitFor("the pay channels", () -> findText(pay.getWindow().getDecorView(), "余额支付(剩余¥"
                + WalletApi.money(WalletApi.total(account)) + ")") != null);
        return pay;
    }

    private <T extends Activity> T arrive(Order order, Class<T> payScreen) {
        // The test registers the manager that handles the arrival push itself, as no home screen
        // is started in these tests.
        PushManager.getInstance().registerPushListener(ZhuanCheManager.getInstance());
        // The arrival goes out over the websocket, so it is triggered only after the backend sees
        // the account connected.
        waitFor("the push connection", () -> backend.isConnected(account));
        backend.pay.arrive(order);
        // Starts the screen from the intent the app issued, so it gets the extras the app built.
        return start(payScreen, waitForStarted(payScreen));
    }

    private static Intent waitForStarted(Class<? extends Activity> cls) {
        return waitForStarted(cls.getSimpleName(), cls.getName());
    }

    /** waits until the app starts an activity of this class name (another app's too), and returns its intent */
    private static Intent waitForStarted(String what, String className) {
        // A one-element array lets the lambda hand the matching intent back.
        Intent[] found = new Intent[1];
        waitFor(what + " to start", () -> {
            // Each poll pops queued intents until one targets className. Intents for other classes
            // are dropped, and intents without a component are skipped.
            for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(app()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(className)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String amountShown(Activity pay) {
        return ((android.widget.TextView) pay.findViewById(R.id.tv_amount)).getText().toString();
    }

    /**
     * The channel is chosen by its visible label, so the text must match the screen exactly.
     */
    private static void pay(Activity pay, String channel) {
        clickText(pay.getWindow().getDecorView(), channel);
        pay.findViewById(R.id.bt_pay).performClick();
    }

    @Test
    public void tripIsPaidFromTheBalanceWithAChosenCoupon() {
        backend.wallet.topUp(account, 50, 0);
        WalletApi.Coupon ten = backend.wallet.giveCoupon(account, 1, 3, "10元专车抵扣券", 10, 0, 0);
        WalletApi.Coupon five = backend.wallet.giveCoupon(account, 1, 3, "5元专车抵扣券", 5, 0, 0);
        Order order = backend.pay.finishedOrder(account, 38);

        OrderPayActivity pay = arrive(order);
        // With a 10 and a 5 coupon, the 38 fare shows 38 − 10 = 28 before the user chooses.
        assertEquals("the best coupon is applied at arrival", "¥28.00", amountShown(pay));

        pay.findViewById(R.id.ll_coupon).performClick();
        // The coupon screen is started for a result. The test starts it from the recorded intent,
        // lets the click finish it, and hands its result code and data back to the pay screen.
        Intent chooseIntent = shadowOf(pay).getNextStartedActivityForResult().intent;
        ChooseCouponActivity choose = start(ChooseCouponActivity.class, chooseIntent);
        waitFor("the coupons", () -> findText(choose.getWindow().getDecorView(), "5元专车抵扣券") != null);
        clickText(choose.getWindow().getDecorView(), "5元专车抵扣券");
        assertTrue(choose.isFinishing());
        shadowOf(pay).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Choosing the 5 coupon changes the amount to 38 − 5 = 33 and records that coupon on the
        // order.
        waitFor("the amount with the chosen coupon", () -> amountShown(pay).equals("¥33.00"));
        assertEquals(five.id, order.couponId);

        pay(pay, "余额支付(剩余¥50.00)");
        waitFor("the payment", () -> order.paid);
        waitFor("the home screen", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(waitForStarted(MainActivity.class));
        // The success path leaves a sticky EvaluateBean carrying the paid order's id.
        EvaluateBean evaluate = RxBus.getDefault().getStickyEvent(EvaluateBean.class);
        assertEquals(order.id, evaluate.getOrderId());
        // The balance drops from 50 by 33 to 17, and only the chosen coupon is used.
        assertEquals(17.0, WalletApi.total(account), 0.001);
        assertTrue(five.used());
        assertFalse(ten.used());
        // The newest wallet log entry is the 33 paid, compared with a minus sign in front.
        assertEquals("-33.00", "-" + WalletApi.money(backend.wallet.log(account).get(0).amount));
    }

    @Test
    public void aTooSmallBalanceOrACancelledSdkPaymentLeavesTheTripUnpaid() {
        backend.wallet.topUp(account, 10, 0);
        Order order = backend.pay.finishedOrder(account, 38);
        OrderPayActivity pay = arrive(order);
        // With no coupon and 10 in the wallet, the full 38 is shown and the balance cannot cover
        // it.
        assertEquals("¥38.00", amountShown(pay));

        pay(pay, "余额支付(剩余¥10.00)");
        waitFor("the refusal", () -> "余额不足，请选择其他支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.paid);
        // After the refusal the pay screen stays open and no money moves.
        assertFalse(pay.isFinishing());
        assertEquals(10.0, WalletApi.total(account), 0.001);

        settle(1100); // the user reads the message (the pay button takes no second click within a second)
        pay(pay, "建行支付");
        waitFor("CCB's answer", () -> "用户取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The SDK channel still creates a backend payment of the full 38. The cancel answer leaves
        // both that payment and the order unpaid.
        PayApi.SdkPayment tn = backend.pay.lastSdkPayment();
        assertEquals(PayApi.CCB, tn.payType);
        assertEquals(38.0, tn.amount, 0.001);
        assertFalse(tn.paid);
        assertFalse(order.paid);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theWeChatPayResultReachesThePayScreen() throws Exception {
        installWeChat();
        Order order = backend.pay.finishedOrder(account, 20);
        OrderPayActivity pay = arrive(order);

        pay(pay, "微信支付");
        // The app's pay request leaves as an intent to the entry class that the installed package
        // names in its metadata.
        waitForStarted("WeChat's pay screen", WECHAT_PAY_ENTRY);
        PayApi.SdkPayment request = backend.pay.lastSdkPayment();
        assertFalse(order.paid);

        // the user pays in WeChat: WeChat Pay tells the service, and WeChat answers the app's WXPayEntryActivity
        backend.pay.sdkPaid(request);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx" + request.tradeNo;
        WXPayEntryActivity entry = weChatAnswers(resp);
        // The entry activity is finishing once it has handled the answer.
        assertTrue(entry.isFinishing());
        waitFor("the paid screen", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(waitForStarted(MainActivity.class));
        assertTrue(order.paid);
        assertEquals(PayApi.WEIXIN, order.payChannel);
    }

    @Test
    public void theDepositIsPaidBeforeTheRideAndWhatIsLeftIsRefunded() {
        backend.wallet.topUp(account, 100, 0);
        // The pre-pay's 60 and 50 match the amount and minimum extras passed to the screen below.
        PayApi.PrePay prePay = backend.pay.newPrePay(account, 60, 50, null);
        List<RxMsgPrePaySuccess> created = new ArrayList<>();
        // Collects the success events the app posts when the deposit creates an order.
        RxBus.getDefault().toObservable(RxMsgPrePaySuccess.class).subscribe(created::add);

        // order/create asked for a deposit: the car screen opens the pre-pay screen
        Intent intent = new Intent(app(), OrderPrePayActivity.class);
        intent.putExtra(OrderPrePayActivity.KEY_MIN_AMOUNT, 50d);
        intent.putExtra(OrderPrePayActivity.KEY_PRE_PAY_AMOUNT, 60d);
        intent.putExtra(OrderPrePayActivity.KEY_PRE_PAY_ORDER_ID, prePay.id);
        OrderPrePayActivity prePayScreen = start(OrderPrePayActivity.class, intent);
        waitFor("the channels", () -> findText(prePayScreen.getWindow().getDecorView(), "余额支付(剩余¥100.00)") != null);
        assertEquals("¥60.00", amountShown(prePayScreen));
        clickText(prePayScreen.getWindow().getDecorView(), "余额支付(剩余¥100.00)");
        prePayScreen.findViewById(R.id.bt_pre_pay).performClick();
        waitFor("the created order", () -> !created.isEmpty());
        // The pre-pay screen is finishing once the order-created event is posted.
        assertTrue(prePayScreen.isFinishing());
        Order order = prePay.order;
        assertEquals(order.id, created.get(0).createdOrderId);
        assertEquals(prePay.id, created.get(0).prePayOrderId);
        // Paying 60 of the 100 balance leaves 40.
        assertEquals(40.0, WalletApi.total(account), 0.001);

        // the ride costs 45: at arrival the settlement screen offers the 15 left back
        order.amount = 45;
        OrderPrePayResultActivity result = arrive(order, OrderPrePayResultActivity.class);
        assertEquals("+¥15.00", amountShown(result));
        result.findViewById(R.id.bt_pay).performClick();
        waitFor("the refund", () -> order.paid);
        waitFor("the refund's message", () -> "退款成功，15.00元将原路退回".equals(ShadowToast.getTextOfLatestToast()));
        // The refund goes back to the balance: 40 + 15 = 55.
        assertEquals(55.0, WalletApi.total(account), 0.001);
        assertNotNull(waitForStarted(MainActivity.class));
    }

    /**
     * The pay entry class the installed package declares, and the class waitForStarted looks for.
     */
    private static final String WECHAT_PAY_ENTRY = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity";

    /** a WeChat on the phone, signed as the SDK checks, naming its pay screen as WeChat does */
    private static void installWeChat() throws Exception {
        // Reads the signature constant the SDK compares against through reflection, so the
        // installed package carries exactly that signature.
        java.lang.reflect.Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        f.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) f.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // The metadata names the pay entry class the test later waits for.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT_PAY_ENTRY);
        // Installs the package into Robolectric's package manager, where the SDK's install and
        // signature lookups find it.
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** WeChat answers a request with the SDK's own sender, as WeChat's side does, to the app's WXPayEntryActivity */
    private static WXPayEntryActivity weChatAnswers(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response fields go into the bundle as the SDK serialises them, together with the
        // token key.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi.WXPayEntryActivity";
        // The content names the app's WeChat app id, read from the app's resources.
        args.content = "weixin://sendresp?appid=" + app().getString(R.string.cl_app_id_wx);
        args.bundle = bundle;
        args.launchMode = 0;
        Intent[] sent = new Intent[1];
        // The wrapper reports the WeChat package as sender and captures the intent instead of
        // launching it. The test then starts the entry activity with exactly what the SDK built.
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        return start(WXPayEntryActivity.class, sent[0]);
    }
}
