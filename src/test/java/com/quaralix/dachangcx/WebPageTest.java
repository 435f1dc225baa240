/*
 * Robolectric tests drive the app's home screen, web pages, JS bridge and video player against a
 * backend that the tests fill with ads and orders, then check what was started, shown, stored or
 * shared. setUp logs one account in, and it makes every MediaPlayer source report a 30-second
 * video. tearDown closes activities and removes the ads, this account's orders and the last
 * recorded share, so state does not carry from one test to the next. Started screens are read from
 * Robolectric's queue of started intents, and each read consumes one entry. The main looper's
 * clock is advanced through pass.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.SurfaceTexture;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.pririvel.library.ui.webview.config.DcJsInterface;
import com.pririvel.library.ui.webview.widget.DcWebViewWidget;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.dialog.GlobalConfirmDialog;
import com.quaralix.dachangcx.ui.login.LoginActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.car.CarActivity;
import com.quaralix.dachangcx.ui.main.menu.duihuan.DuiHuanActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivity;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.choosetravel.ChooseTravelActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.SettingActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome.InvoiceHomeActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.jointly.JointlycardActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelcardActivity;
import com.quaralix.dachangcx.ui.main.widget.MainFragScrollView;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;
import com.quaralix.dachangcx.ui.videoPlayer.VideoPlayerActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.JzvdStdFullScreen;
import com.quaralix.dachangcx.utils.UrlToPageHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import dachangcx.backend.Account;
import dachangcx.backend.AdApi;
import dachangcx.backend.Backend;
import dachangcx.backend.Driver;
import dachangcx.backend.Order;
import dachangcx.backend.WalletApi;

/** Jobs 16, 17, 20: web pages and their JS bridge, page codes, the video ad's coupon, sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the drawer shows its whole menu
public class WebPageTest {

    /**
     * Backend shared by every test here; tearDown clears the ads and this account's orders added
     * to it, so tests must not rely on data another test left.
     */
    private Backend backend;
    /**
     * The logged-in account; rewards, coupons and order cleanup are all matched against this exact
     * instance (tearDown compares by identity).
     */
    private Account me;

    @Before
    public void setUp() {
        backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        agreePrivacy();
        me = loggedIn("13900006666");
        // the phone's video decoder: every video plays for 30 s, its first frame shown at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Robolectric's MediaInfo takes duration then preparation delay: a 30,000 ms video
            // that prepares with no delay.
            ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(30_000, 0);
            // Fires the first-frame info 1 ms in, so a single pass of 10 ms on the looper already
            // reaches it.
            video.scheduleInfoAtOffset(1, android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return video;
        });
    }

    @After
    public void tearDown() {
        // Activities are closed before the backend data is cleared.
        closeActivities();
        backend.ad.ads.clear();
        backend.state.orders.removeIf(o -> o.account == me);
        // The last share is kept statically, so it is reset here or the next test could read an
        // old share.
        ShareAction.clearLastShare();
    }

    /**
     * Opens MainActivity with no extras and blocks until the home screen is ready; most tests
     * start from here.
     */
    private static MainActivity home() {
        MainActivity main = start(MainActivity.class, null);
        waitForHome(main);
        return main;
    }

    /**
     * Pops the oldest queued activity start and gives its class name, or null when nothing is
     * queued; each call consumes one entry.
     */
    private static String started() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** the page's web view (the X5 WebView's system view, which the phone's browser engine stands behind) */
    private static android.webkit.WebView webView(DcWebviewActivity web) {
        // Unwraps the widget's web view to the platform android.webkit.WebView, which
        // Robolectric's shadow can ask for the last loaded URL and the registered JS interfaces.
        return (android.webkit.WebView) ((DcWebViewWidget) web.findViewById(R.id.webviewwidget)).getWebView().getView();
    }

    /** opens the home screen's first ad and lets its video start (the phone's display hands the player a surface) */
    private VideoPlayerActivity playAd(MainActivity main) {
        // Two separate waits: first until the scroll view exists, then until its strip has at
        // least one child, since the items appear only after the ads load.
        waitFor("the ad strip's view", () -> main.findViewById(R.id.main_frag_scroll_view) != null);
        RecyclerView strip = ((MainFragScrollView) main.findViewById(R.id.main_frag_scroll_view)).getRecyclerView();
        waitFor("the ad strip", () -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        VideoPlayerActivity video = followStarted(main, VideoPlayerActivity.class);
        JzvdStdFullScreen player = video.findViewById(R.id.videoplayer);
        // Robolectric lays out no real surfaces, so the surface callback is called by hand with a
        // fresh SurfaceTexture sized 360 by 640.
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 640);
        // Each check moves the clock 10 ms, which lets the player's scheduled media events (such
        // as the first frame at 1 ms) fire until it reports STATE_PLAYING.
        waitFor("the video to play", () -> {
            pass(10); // the player's clock
            return player.state == JzvdStdFullScreen.STATE_PLAYING;
        });
        return video;
    }

    private AdApi.Ad videoAd() {
        // Registers a video ad whose coupon offer is titled 视频立减券; the first test expects that
        // title as the first coupon in the wallet after the reward.
        return backend.ad.addVideoAd(1, "131000", backend.url() + "video/spring.mp4", backend.url() + "img/ad.png", 2,
                new WalletApi.CouponOffer(3, 1, "视频立减券", 5, 0, 0, 1));
    }

    @Test
    public void aHomeScreenVideoAdEndsWithACoupon() {
        AdApi.Ad ad = videoAd();
        MainActivity main = home();
        VideoPlayerActivity video = playAd(main);
        waitFor("the countdown to end", () -> video.findViewById(R.id.iv_close).isShown());
        // Once the countdown has ended, closing finishes the player at once with no confirmation
        // dialog, unlike the early close in the next test.
        video.findViewById(R.id.ll_close).performClick();
        assertTrue(video.isFinishing());

        waitFor("the coupon dialog", () -> showingDialog() instanceof CouponDialog);
        assertTrue(texts(showingDialog().getWindow().getDecorView()).contains("恭喜您获得浏览视频红包"));
        // Checked on the backend as well as on screen, so the reward must really have been
        // recorded for this account.
        assertTrue(ad.rewarded(me));
        assertEquals("视频立减券", backend.wallet.coupons(me).get(0).title);
    }

    @Test
    public void leavingTheVideoEarlyAsksFirstAndGivesNoCoupon() {
        AdApi.Ad ad = videoAd();
        VideoPlayerActivity video = playAd(home());
        // Closing while the video still plays first shows a GlobalConfirmDialog; the cast fails
        // the test if any other dialog is showing.
        video.findViewById(R.id.ll_close).performClick();
        GlobalConfirmDialog ask = (GlobalConfirmDialog) showingDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("关闭后将失去奖励？"));
        clickText(ask.getWindow().getDecorView(), "确定");
        assertTrue(video.isFinishing());
        // The refusal comes back as a toast from the service, so the test waits for that text
        // rather than checking right away.
        waitFor("the service's answer", () -> "观看时长不足，未获得奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ad.rewarded(me));
    }

    @Test
    public void aWebPageGetsItsTitleAndTheGlobalParams() {
        MainActivity main = home();
        FeedbackTest.menu(main, "推荐有奖");
        WebViewActivity web = followStarted(main, WebViewActivity.class);
        assertTrue(texts(web.getWindow().getDecorView()).contains(app().getString(R.string.cl_prize)));
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        // actionTime varies with each load, so only the fixed prefix and suffix are compared; the
        // suffix carries this account's token and secret, appType=2 and appVersionCode=5200.
        assertTrue(url, url.startsWith(API.getH5RecommendAward() + "?config=1&actionSource=android&actionTime="));
        assertTrue(url, url.endsWith("&token=" + me.token + "&secret=" + me.secret + "&appType=2&appVersionCode=5200"));
    }

    @Test
    public void theJsBridgeOpensPagesCopiesAndShares() {
        MainActivity main = home();
        WebViewActivity.loadUrl(main, backend.url() + "h5/activity/a.html");
        WebViewActivity web = followStarted(main, WebViewActivity.class);
        // The bridge is registered under the name dc; calling its methods directly stands for the
        // page's script calling them.
        DcJsInterface dc = (DcJsInterface) shadowOf(webView(web)).getJavascriptInterface("dc");
        Class<?>[] pages = {MainActivity.class, NoticeActivity.class, MyOrderActivity.class, WalletActivity.class,
                FeedbackActivity.class, SettingActivity.class};
        // Ids 0 to 5 open the screens in pages, in order; for example, toPage(3, null) must start
        // WalletActivity.
        for (int id = 0; id < pages.length; id++) {
            dc.toPage(id, null);
            assertEquals("page " + id, pages[id].getName(), started());
        }
        dc.toPage(6, null);
        // While logged in, id 6 starts nothing, so the queue is empty.
        assertNull("logged in: no login page", started());

        dc.copyText("DC2024");
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DC2024", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Registers WeChat's package name with the package manager before the share.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        // The JSON gives type, shareUrl and shareTitle; the title must come back on the shared
        // media, and the platform must be WEIXIN.
        dc.shareWxHy("{\"type\":0,\"shareUrl\":\"" + backend.url() + "h5/a.html\",\"shareTitle\":\"春季出行节\"}");
        ShareAction share = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertEquals("春季出行节", share.getMedia().getTitle());

        LoginManager.getInstance().setLogout();
        // Discards one queued start; startedLast then drains the rest and keeps only the newest,
        // which must be the login page now that the account is logged out.
        started();
        dc.toPage(6, null);
        assertEquals(LoginActivity.class.getName(), startedLast());
    }

    @Test
    public void eachPageCodeOpensItsScreen() {
        home();
        Class<?>[] screens = {DuiHuanActivity.class, WebViewActivity.class, WebViewActivity.class,
                TravelcardActivity.class, JointlycardActivity.class, InvoiceHomeActivity.class, CouponHomeActivity.class,
                NoticeActivity.class, CarActivity.class, WebViewActivity.class, SafeCenterActivity.class,
                MemberActivity.class};
        String[] pages = {null, API.getH5DriverRecruit(), API.getH5RecommendAward(), null, null, null, null, null, null,
                API.h5EverydaySign, null, null};
        // Codes 1 to 12 index both arrays at code - 1; for example, code 2 must open
        // WebViewActivity with API.getH5DriverRecruit() as KEY_URL, and code 1 opens
        // DuiHuanActivity with no URL extra, so getStringExtra gives null to match.
        for (int code = 1; code <= 12; code++) {
            UrlToPageHelper.urlToPage(String.valueOf(code), 0, 0, 0);
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals("code " + code, screens[code - 1].getName(), next.getComponent().getClassName());
            assertEquals(pages[code - 1], next.getStringExtra(DcWebviewActivity.KEY_URL));
        }
        String page = backend.url() + "h5/activity/b.html";
        // A full URL with zero ints opens it as a web page.
        UrlToPageHelper.urlToPage(page, 0, 0, 0);
        assertEquals(page, shadowOf(app()).getNextStartedActivity().getStringExtra(DcWebviewActivity.KEY_URL));
        // The same URL with 8, 31, 15 opens the video player instead, and the last int arrives as
        // center_id (15).
        UrlToPageHelper.urlToPage(page, 8, 31, 15);
        Intent video = shadowOf(app()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(15, video.getIntExtra("center_id", 0));
    }

    @Test
    public void theShareDialogSharesTheTripAndTheCoupon() {
        // Two running orders of this account share one driver, so both list rows show the plate
        // 冀R54321.
        Order trip = backend.state.newOrder(me, 6);
        trip.driver = new Driver(7002, "赵师傅", "13700008888", "冀R54321", "别克GL8", "白色", DACHANG_LAT, DACHANG_LNG);
        trip.status = 5;
        Order car = backend.state.newOrder(me, 1);
        car.driver = trip.driver;
        car.status = 3;
        ChooseTravelActivity choose = start(ChooseTravelActivity.class, null);
        RecyclerView list = choose.findViewById(R.id.xrv);
        waitFor("the running trips", () -> findText(list, "冀R54321") != null && list.getChildCount() >= 3);

        View item = findText(list, "冀R54321");
        while (item.getParent() != list) item = (View) item.getParent();
        item.performClick(); // the intercity trip, listed first: a share dialog for its page
        // Lets the share dialog appear before its 微信好友 option is clicked.
        pass(100);
        clickText(showingDialog().getWindow().getDecorView(), "微信好友");
        assertEquals(IntercityApi.H5.getOrderShare(trip.id), ShareAction.getLastShare().getMedia().toUrl());

        // The row after the intercity trip is the private-car order; it shares directly, with no
        // dialog to click, and its mini-program path must end with the car order's id.
        list.getChildAt(list.indexOfChild(item) + 1).performClick(); // the private car: its mini program page
        UMMin min = (UMMin) ShareAction.getLastShare().getMedia();
        assertTrue(min.getPath(), min.getPath().endsWith(String.valueOf(car.id)));

        // The third and fourth arguments fill the coupon share URL: 501 and 0 must produce
        // String.format(API.shareCouponH5, 501, 0).
        ShareUtils.showCouponShareDialog(choose, 3, 1, 501, 0); // as the coupon's detail hands it
        pass(100);
        clickText(showingDialog().getWindow().getDecorView(), "朋友圈");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());
        assertEquals(String.format(API.shareCouponH5, 501, 0), ShareAction.getLastShare().getMedia().toUrl());
    }

    /** lets this much time pass on the phone's clock (pending bindings) */
    private static void pass(long millis) {
        // Runs every main-looper task that falls due within the given time, including delayed
        // posts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static String startedLast() {
        String last = null;
        // Pops starts until the queue is empty and returns the newest one, or null if none was
        // queued.
        for (String s = started(); s != null; s = started()) last = s;
        return last;
    }
}
