/*
 * Exercises the wallet screens against the in-process backend. These cover the balance and its
 * log, redeem codes, coupons by status, travel cards, joint merchant cards and auto-pay. Each test
 * first seeds backend records for a newly logged-in account, then drives the screens and checks
 * both the texts shown and the backend's state. next waits until a click has actually started an
 * activity before following it, since many starts come only after an asynchronous answer.
 * waitForText polls for a text, and tab switches the coupon pager and returns a page's view. All
 * tests run at the fixed screen size in the class's qualifiers.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.payset.PaySetActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.CouponActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.coupondetail.CouponDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.frag.CouponListFrag;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.jointly.JointlycardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.MerchatCardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.detail.MerchantCardDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress.MerchantCardShopAddressActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.buyhistory.TravelCardBuyHistoryActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.detail.TravelCardDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.pay.PayTravelCardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.success.PaySuccessActivity;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dachangcx.backend.Account;
import dachangcx.backend.Backend;
import dachangcx.backend.WalletApi;

/** The wallet's balance and its log, coupons, redeem codes, travel cards and auto-pay; joint cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WalletTest {

    /**
     * Static, so it keeps counting across the instances JUnit makes for each test, giving each
     * setUp a new phone number.
     */
    private static int phones;
    private Backend backend;
    private Account account;

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        // Gives 13700008000 for the first call, then 13700008001, and so on.
        account = loggedIn("1370000" + (8000 + phones++));
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Waits for the start to be queued; following at once would find nothing when the screen
        // starts only after a server answer.
        waitFor(cls.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return followStarted(from, cls);
    }

    private static void waitForText(Activity a, String text) {
        waitFor("\"" + text + "\"", () -> findText(root(a), text) != null);
    }

    @Test
    public void theWalletShowsTheBalanceAndItsLogPageByPage() {
        // 80 of recharge and 20 given make a balance of 100.
        backend.wallet.topUp(account, 80, 20);
        // The eleven payments of 1 to 11 total 66.
        for (int i = 1; i <= 11; i++) backend.wallet.spend(account, i, "行程支付" + i);

        WalletActivity wallet = start(WalletActivity.class, null);
        TextView balance = wallet.findViewById(R.id.tv_balance_amount);
        // 100 − 66 = 34.00; the recharged part drops to 80 − 66 = 14.0 while the given 20.0 stays,
        // so spending draws on recharged money first.
        waitFor("the balance", () -> "34.00".equals(balance.getText().toString()));
        assertEquals("14.0", ((TextView) wallet.findViewById(R.id.tv_balance_recharge)).getText().toString());
        assertEquals("20.0", ((TextView) wallet.findViewById(R.id.tv_balance_give)).getText().toString());

        clickText(root(wallet), "账单");
        BalanceDetailActivity log = next(wallet, BalanceDetailActivity.class);
        waitForText(log, "行程支付11");
        // Twelve entries exist, and the first page holds ten, newest first.
        assertEquals(10, log.getAdapter().getItemCount());
        assertNotNull(findText(root(log), "-11.00"));
        log.onRecyclerLoadMore(); // the user scrolls to the end of the list
        // Loading more brings in the remaining two, for twelve in total.
        waitFor("the second page", () -> log.getAdapter().getItemCount() == 12);
        // The oldest entry, at index 11, is the top-up, shown as its 80 + 20 total.
        assertEquals("余额充值", log.getAdapter().getData().get(11).getTitle());
        assertEquals("+100.00", log.getAdapter().getData().get(11).getAmount());
    }

    @Test
    public void aRedeemCodeAddsItsCouponsOnceAndTheyShowInTheList() {
        backend.wallet.addRedeemCode("DC8888", new WalletApi.CouponOffer(3, 1, "兑换专车券", 8, 0, 0, 2));

        DuiHuanActivity redeem = start(DuiHuanActivity.class, null);
        EditText code = redeem.findViewById(R.id.edt_duihuan_code);
        // An empty code is refused with a toast before anything reaches the backend.
        redeem.findViewById(R.id.bt_exchange).performClick();
        assertEquals(redeem.getString(R.string.cl_input_redeem_code), ShadowToast.getTextOfLatestToast());
        settle(1100); // the button takes no second click within a second
        code.setText("NOSUCH");
        redeem.findViewById(R.id.bt_exchange).performClick();
        // An unknown code is refused with the backend's message.
        waitFor("the refusal", () -> "兑换码不存在，请核对后重新输入".equals(ShadowToast.getTextOfLatestToast()));

        settle(1100);
        code.setText("DC8888");
        redeem.findViewById(R.id.bt_exchange).performClick();
        waitFor("the result dialog", () -> showingDialog() instanceof CouponDialog);
        List<String> shown = texts(showingDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("恭喜您兑换成功", "出行券", "¥8.00", "限专车使用")));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The code's offer gives two coupons.
        assertEquals(2, backend.wallet.coupons(account).size());

        settle(1100);
        code.setText("DC8888");
        redeem.findViewById(R.id.bt_exchange).performClick();
        // A second use of the same code is refused and adds no coupon.
        waitFor("the used code's message", () -> "该兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, backend.wallet.coupons(account).size());

        CouponHomeActivity home = start(CouponHomeActivity.class, null);
        waitForText(home, "专车");
        clickText(root(home), "专车");
        CouponActivity coupons = next(home, CouponActivity.class);
        waitFor("the coupons", () -> texts(tab(coupons, 0)).contains("兑换专车券"));
    }

    /** the root view of a tab of the coupon screen (0 unused, 1 used, 2 expired), once it is made */
    private static View tab(CouponActivity coupons, int index) {
        ViewPager pager = coupons.findViewById(R.id.view_pager);
        // Switching pages makes the pager create the fragment's view if it has none yet.
        if (pager.getCurrentItem() != index) pager.setCurrentItem(index);
        CouponListFrag frag = (CouponListFrag) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // Before the fragment has a view, an empty view is returned, so texts finds nothing and
        // the caller's wait polls again instead of failing.
        return frag.getView() == null ? new View(coupons) : frag.getView();
    }

    @Test
    public void couponsAreListedByStatusWithTheirRules() {
        WalletApi.Coupon unused = backend.wallet.giveCoupon(account, 1, 1, "满30减6", 6, 30, 0);
        WalletApi.Coupon used = backend.wallet.giveCoupon(account, 1, 3, "已用抵扣券", 5, 0, 0);
        // Linking a paid order marks the coupon as used.
        used.usedOrderId = backend.pay.paidOrder(account, 20).id;
        WalletApi.Coupon expired = backend.wallet.giveCoupon(account, 1, 2, "过期折扣券", 0, 0, 8.5);
        // An end time a second in the past makes the coupon expired.
        expired.endTime = System.currentTimeMillis() - 1000;

        Intent intent = new Intent(app(), CouponActivity.class).putExtra(CouponActivity.KEY_SERVICE_TYPE, 1);
        CouponActivity coupons = start(CouponActivity.class, intent);
        waitFor("the unused coupons", () -> texts(tab(coupons, 0)).contains("满30减6"));
        assertFalse(texts(tab(coupons, 0)).contains("已用抵扣券"));
        waitFor("the used coupons", () -> texts(tab(coupons, 1)).contains("已用抵扣券"));
        assertFalse(texts(tab(coupons, 1)).contains("满30减6"));
        waitFor("the expired coupons", () -> texts(tab(coupons, 2)).contains("过期折扣券"));
        // A discount of 8.5 shows as 8.5折.
        assertTrue(texts(tab(coupons, 2)).contains("8.5折"));

        // Switches back to the unused page so its view is current before the click.
        waitFor("the unused tab again", () -> texts(tab(coupons, 0)).contains("满30减6"));
        clickText(tab(coupons, 0), "满30减6");
        CouponDetailActivity detail = next(coupons, CouponDetailActivity.class);
        // The minimum of 30 and the amount of 6 show as 30.00 and 6.00 with two decimals.
        waitForText(detail, "订单满30.00元可用");
        assertNotNull(findText(root(detail), "6.00元"));
        assertNotNull(findText(root(detail), "平台赠送"));
        assertEquals(unused.id, detail.getCouponBean().getMember_coupon_id());
    }

    @Test
    public void aTravelCardOfTheCityIsBoughtWithTheBalanceAndShowsInTheHistory() {
        DBHelper.getInstance().initAmapCityEntityIfNeed(); // as the launcher does at the first start
        backend.wallet.topUp(account, 60, 0);
        WalletApi.TravelCard card = backend.wallet.addTravelCard(1, "131000", "大厂专车月卡", 99, 49.9,
                new WalletApi.CouponOffer(3, 1, "月卡抵扣券", 5, 0, 0, 4));
        backend.wallet.addTravelCard(1, "110000", "北京专车月卡", 99, 59.9);

        TravelcardActivity cards = start(TravelcardActivity.class, null);
        waitForText(cards, "大厂专车月卡");
        // With the location in Dachang, only the card for 131000 is listed; the card for 110000 is
        // not.
        assertNull(findText(root(cards), "北京专车月卡"));
        clickText(root(cards), "大厂专车月卡");
        TravelCardDetailActivity detail = next(cards, TravelCardDetailActivity.class);
        assertEquals("¥49.90", ((TextView) detail.findViewById(R.id.current_price)).getText().toString());
        detail.findViewById(R.id.buy).performClick();
        // The buy button starts the payment screen for a result, so the test starts it with that
        // same intent and later returns its result by hand.
        Intent payIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        PayTravelCardActivity pay = start(PayTravelCardActivity.class, payIntent);
        waitForText(pay, "支付宝支付");

        // Alipay finds no Alipay on the phone: the card stays unbought
        clickText(root(pay), "支付宝支付");
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // No purchase is recorded for this account after the failed payment.
        assertTrue(backend.wallet.bought.stream().noneMatch(b -> b.account == account));
        assertFalse(pay.isFinishing());

        // Steps past the pay button's one-second guard against repeated clicks.
        settle(1100);
        clickText(root(pay), "余额支付");
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor("the payment", pay::isFinishing);
        // The balance of 60 less the price of 49.9 leaves 10.1.
        assertEquals(10.1, WalletApi.total(account), 0.001);
        // The card's offer gives its four coupons on purchase.
        assertEquals(4, backend.wallet.coupons(account).size());
        shadowOf(detail).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        next(detail, PaySuccessActivity.class);

        // The card list stays open under the payment screens, so the history is opened from it.
        clickText(root(cards), "购买记录");
        TravelCardBuyHistoryActivity history = next(cards, TravelCardBuyHistoryActivity.class);
        waitForText(history, "大厂专车月卡");
        assertTrue(backend.wallet.bought.stream().anyMatch(b -> b.account == account && b.card == card));
    }

    @Test
    public void aJointCardShowsTheMembersMerchantCouponsAndItsShops() {
        WalletApi.JointCard card = backend.wallet.addJointCard("大厂咖啡", "大厂本地的咖啡馆");
        backend.wallet.addShop(card, "大厂咖啡(民族路店)", "民族路1号", DACHANG_LAT + 0.003, DACHANG_LNG);
        backend.wallet.addShop(card, "大厂咖啡(华夏路店)", "华夏路8号", DACHANG_LAT, DACHANG_LNG - 0.009);
        WalletApi.MerchantCoupon coupon = backend.wallet.giveMerchantCoupon(account, card, 3, "咖啡立减券", "到店消费可用", 10, 0, 0);
        backend.wallet.giveMerchantCoupon(account, card, 2, "咖啡折扣券", "饮品可用", 0, 8.5, 5);
        // A coupon for another account must not appear in this member's count or list.
        backend.wallet.giveMerchantCoupon(backend.state.accountOf("13900000001"), card, 3, "别人的券", "", 5, 0, 0);

        WalletActivity wallet = start(WalletActivity.class, null);
        TextView count = wallet.findViewById(R.id.tv_join_card_count);
        // The count covers only this account's two coupons.
        waitFor("the merchant coupons' count", () -> "2张".contentEquals(count.getText()));
        clickText(root(wallet), "联名卡");
        JointlycardActivity cards = next(wallet, JointlycardActivity.class);
        waitForText(cards, "大厂咖啡");
        // Shows two coupons, two shops and the card's description.
        assertTrue(texts(root(cards)).containsAll(List.of("2张", "2家", "大厂本地的咖啡馆")));

        clickText(root(cards), "商家券");
        MerchatCardActivity coupons = next(cards, MerchatCardActivity.class);
        waitForText(coupons, "咖啡立减券");
        assertNotNull(findText(root(coupons), "咖啡折扣券"));
        assertNull(findText(root(coupons), "别人的券"));
        clickText(root(coupons), "咖啡立减券");
        MerchantCardDetailActivity detail = next(coupons, MerchantCardDetailActivity.class);
        waitForText(detail, coupon.no);
        assertEquals("到店消费可用", ((TextView) detail.findViewById(R.id.tv_condition)).getText().toString());

        // The shops are reached from the card list, which stays open under the coupon screens.
        clickText(root(cards), "适用门店");
        MerchantCardShopAddressActivity shops = next(cards, MerchantCardShopAddressActivity.class);
        waitForText(shops, "大厂咖啡(民族路店)");
        assertTrue(texts(root(shops)).containsAll(List.of("民族路1号", "大厂咖啡(华夏路店)", "华夏路8号")));
    }

    @Test
    public void autoPaySwitchesOnAndOffAndStaysSo() {
        // Earlier requests for the setting are counted first, so the wait below looks for a new
        // one from this screen.
        long asked = backend.requests().stream().filter("member/api/member/getAutoPaySetting"::equals).count();
        PaySetActivity set = start(PaySetActivity.class, null);
        SwitchButton sw = set.findViewById(R.id.sb_chose);
        waitFor("the setting", () -> backend.requests().stream()
                .filter("member/api/member/getAutoPaySetting"::equals).count() > asked);
        waitForLoading("the setting's answer"); // the switch takes clicks once it shows the setting
        assertFalse(sw.isChecked());
        sw.toggle();
        // Switching on must both set the flag on the backend and show the success toast.
        waitFor("switching on", () -> account.autoPay && "开启成功".equals(ShadowToast.getTextOfLatestToast()));

        PaySetActivity again = start(PaySetActivity.class, null);
        SwitchButton sw2 = again.findViewById(R.id.sb_chose);
        // A reopened screen reads the stored setting back from the backend.
        waitFor("the setting on reopening", sw2::isChecked);
        sw2.toggle();
        waitFor("switching off", () -> !account.autoPay && "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sw2.isChecked());
        // A third fresh screen confirms that the switch-off was stored.
        assertFalse(start(PaySetActivity.class, null).<SwitchButton>findViewById(R.id.sb_chose).isChecked());
    }
}
