package com.quaralix.dachangcx;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.business.net.API;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dachangcx.backend.Backend;

/**
 * Runs the app as Android would under Robolectric, against the backend stand-in: points the app's host setting at
 * the stand-in, sets a location fix, and waits for the app's background requests while the main looper runs.
 */
public final class AppTestSupport {

    /** 大厂回族自治县人民政府, in the stand-in's POI table */
    public static final double DACHANG_LAT = 39.886, DACHANG_LNG = 116.989;

    /**
     * This class has no instances; it holds static helpers only.
     */
    private AppTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * starts the backend stand-in (once per JVM) and points the app's host setting at it. Each test is a fresh
     * install: Robolectric makes a new Application and data folder per test, but androidx.startup remembers in a
     * static field that the library's Initializer already ran, so it is run again here as a new process would; the
     * activities of an earlier test, which its static AppStatusManager still lists as the top ones, are gone too.
     */
    public static Backend backend() {
        // These are finished before the re-initialization, so the new run does not see the earlier
        // test's screens as its top ones.
        for (Activity old : com.pririvel.library.utils.AppStatusManager.getInstance().getActivities()) {
            old.finish();
        }
        new com.pririvel.library.Initializer().create(app());
        // nor does a new process remember an earlier run's fix (LocationHelper keeps it in its static instance)
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.quaralix.dachangcx.business.amaplocation.LocationHelper.class, "mInstance", null);
        // nor its speech engine (BaiDuVoice keeps its TextToSpeech in its static instance)
        org.robolectric.util.ReflectionHelpers.setStaticField(
                com.quaralix.dachangcx.utils.baiduvoice.BaiDuVoice.class, "mInstance", null);
        Backend backend = Backend.get();
        // The host must be set before initDCPush below, which reads the host it finds at that
        // moment.
        API.initHost(app(), API.HostType.INPUT, backend.url());
        // the app set its push connection up in onCreate with the host it had then, as a restart after a host change
        com.quaralix.dachangcx.business.push.dcpush.DCPushManager.initDCPush(app());
        return backend;
    }

    /**
     * the user is logged in as this phone's member: the stand-in issues a token, and the app stores it as its login
     * does (LoginManager.setLogin); for the tests that begin behind the login
     */
    public static dachangcx.backend.Account loggedIn(String phone) {
        Backend backend = Backend.get();
        dachangcx.backend.Account account = backend.state.login(backend.state.accountOf(phone));
        com.quaralix.dachangcx.business.manager.LoginManager.getInstance().setLogin(account.token, account.secret);
        return account;
    }

    /** the user has already accepted the privacy dialog (a second start) */
    public static void agreePrivacy() {
        SPManager.getInstance().setPrivacyUserProtocolAgreed(true);
    }

    /** grants the permissions the app asks for at start, turns GPS on and sets the phone's location */
    public static void setLocation(double lat, double lng) {
        // Granting these up front means the app's start-time permission requests pass without a
        // dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // A GPS fix 10 m accurate, stamped with the current time rather than zero.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** runs the main looper until the condition holds, letting background requests finish (fails after 15 s) */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses nanoTime, which only moves forward. It sits 15 s ahead (15_000_000_000
        // ns).
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            // The looper idles before each check. The condition is checked once more after the
            // deadline passes, before the timeout fails.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The sleep gives background threads real time to answer, which idling alone does
                // not.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** waits until the requests the screens show their loading dialog for are answered (the dialog is closed) */
    public static void waitForLoading(String what) {
        // This passes at once if no loading dialog has shown yet. Callers first wait for the
        // request, then for this.
        waitFor(what, () -> ShadowDialog.getShownDialogs().stream().noneMatch(
                d -> d instanceof com.pririvel.library.ui.dialog.CustomProgressDialog && d.isShowing()));
    }

    /** waits for the home screen: the tab bar shows at once, the home is there when its first tab's page is */
    public static <T extends Activity> T waitForHome(T main) {
        // The fragment container stays empty until the first tab's page is added.
        waitFor("the home screen's first tab", () -> ((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) != null);
        return main;
    }

    /** runs the main looper for a while of real time (for background work that has no visible end) */
    public static void settle(long millis) {
        // Milliseconds become nanoseconds; 1500 ms is 1_500_000_000 ns.
        long end = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs what was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** starts an activity as Android would (create, start, resume, visible) */
    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(activityClass) : Robolectric.buildActivity(activityClass, intent);
        // Recorded so destroyFinished and closeActivities can destroy it later.
        STARTED.add(controller);
        return controller.setup().get();
    }

    /**
     * This list is static, so it outlives a test. Only closeActivities empties it.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** destroys the started activities that have finished, as Android does after finish() */
    public static void destroyFinished() {
        // Newest first, as in closeActivities.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            Activity a = STARTED.get(i).get();
            // Only finishing, not yet destroyed activities are taken through pause, stop and
            // destroy, in lifecycle order.
            if (a.isFinishing() && !a.isDestroyed()) STARTED.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * destroys the activities this test started, newest first (call it in @After when a class has several tests:
     * the app's singletons, RxBus and LoginManager's listeners, would otherwise still reach the last test's screens)
     */
    public static void closeActivities() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                if (!STARTED.get(i).get().isDestroyed()) STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("closing " + STARTED.get(i).get() + ": " + e);
            }
        }
        // Cleared so the next test does not try to close these again.
        STARTED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** starts the activity that the given one started last (as Android would when it is launched) */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T followStarted(Activity from, Class<T> expected) {
        // This takes the intent off the queue, so a second call sees the next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but " + next.getComponent().getClassName());
        }
        return start(expected, next);
    }

    /** waits for the next activity the app starts (from any screen) and starts it as Android would */
    public static <T extends Activity> T nextStarted(Class<T> expected) {
        // peek leaves the intent queued; the get below then takes it.
        waitFor(expected.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        // A null component (an implicit intent) never matches and fails with the whole intent.
        if (!expected.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but " + next);
        }
        return start(expected, next);
    }

    /** waits until the screen shows this text (failing with what it shows) */
    public static void waitText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        try {
            waitFor(text, () -> findText(root, text) != null);
        } catch (AssertionError e) {
            // The timeout message gets the screen's texts added to it.
            throw new AssertionError(e.getMessage() + " in " + texts(root));
        }
    }

    /** the dialog shown last, if it is showing */
    public static Dialog showingDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // This is null when the latest dialog is dismissed, even if an earlier one still shows.
        return d != null && d.isShowing() ? d : null;
    }

    /** every visible text of a view tree, in order */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Texts are trimmed, and blank ones are left out.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** clicks the visible view showing exactly this text, or its nearest ancestor that listens for clicks */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("no visible \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * WeChat hands the app an auth code after SendAuth (the WeChat app is not here): sends the SendAuth response
     * with the SDK's own sender as WeChat's side does, and starts wxapi.WXEntryActivity with that intent
     */
    public static com.quaralix.dachangcx.wxapi.WXEntryActivity weChatReturnsAuthCode(String code) {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_state";
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=" + app().getString(R.string.cl_app_id_wx);
        args.bundle = bundle;
        args.launchMode = 0;
        Intent[] sent = new Intent[1];
        // Poses as the WeChat package and keeps the intent the SDK sends instead of starting it.
        android.content.ContextWrapper weChat = new android.content.ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        };
        com.tencent.mm.opensdk.channel.MMessageActV2.send(weChat, args);
        return start(com.quaralix.dachangcx.wxapi.WXEntryActivity.class, sent[0]);
    }

    /** the visible view whose text is exactly this, or null */
    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is exact, not a substring. The first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
