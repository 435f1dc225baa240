package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.logging.Level;
import java.util.logging.Logger;

import dachangcx.backend.Backend;

/**
 * The README's start command: starts the app as Android would, under Robolectric, against the backend stand-in,
 * and prints what each screen shows. Not part of the test suite (its name does not end in Test):
 * <pre>
 * mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 * </pre>
 * Each step prints "== step: the texts the screen shows" (and a toast shown meanwhile).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen
public class AppRun {

    /** MockWebServer logs every request at INFO; the stand-in's own log ([backend]) is what the run shows */
    private static final Logger SERVER_LOG = Logger.getLogger(okhttp3.mockwebserver.MockWebServer.class.getName());

    @Test
    public void run() {
        // This keeps MockWebServer's per-request INFO lines out of the printed run.
        SERVER_LOG.setLevel(Level.WARNING);
        Backend backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        shadowOf(app()).grantPermissions(android.Manifest.permission.INTERNET); // granted at install on a phone
        System.out.println("== backend stand-in at " + backend.url() + ", location 大厂 " + DACHANG_LAT + "," + DACHANG_LNG);

        LauncherActivity launcher = start(LauncherActivity.class, null);
        show("LauncherActivity", launcher.getWindow().getDecorView());
        Dialog privacy = showingDialog();
        show("privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tv_agree).performClick();
        // The launcher finishes once it has started the home screen. Only then is its started
        // intent there to follow.
        waitFor("the launcher to open the home screen", launcher::isFinishing);

        MainActivity main = followStarted(launcher, MainActivity.class);
        waitForHome(main);
        // Background requests after the home screen has no visible end, so a fixed stretch of real
        // time lets them land before printing.
        settle(1500);
        show("MainActivity", main.getWindow().getDecorView());
    }

    /** prints the toast shown meanwhile, then the step and the visible texts of the view (one line each) */
    private static void show(String title, View view) {
        // Idling first runs posted work, so the toast and texts read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("== toast: " + toast);
        // Texts that span lines are joined, keeping each step on one printed line.
        System.out.println("== " + title + ": " + texts(view).toString().replace('\n', ' '));
    }
}
