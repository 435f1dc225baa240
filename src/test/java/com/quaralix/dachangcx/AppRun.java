package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;

import android.app.Activity;
import android.app.Dialog;

import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dachangcx.backend.Backend;

/**
 * The README's start command: runs the app as Android would, under Robolectric, against the backend stand-in,
 * and prints what each screen shows. Not part of the test suite (its name does not end in Test):
 * mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() {
        Backend backend = backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        System.out.println("== backend stand-in at " + backend.url() + ", location 大厂 " + DACHANG_LAT + "," + DACHANG_LNG);

        LauncherActivity launcher = start(LauncherActivity.class, null);
        show("LauncherActivity", launcher);
        Dialog privacy = showingDialog();
        show("privacy dialog", privacy);
        privacy.findViewById(R.id.tv_agree).performClick();
        waitFor("the launcher to open the home screen", launcher::isFinishing);

        MainActivity main = followStarted(launcher, MainActivity.class);
        waitFor("the home screen's tabs", () -> main.findViewById(R.id.tab_layout).isShown());
        settle(1500);
        show("MainActivity", main);
    }

    static void show(String title, Activity activity) {
        System.out.println("== " + title + ": " + texts(activity.getWindow().getDecorView()));
    }

    static void show(String title, Dialog dialog) {
        System.out.println("== " + title + ": " + (dialog == null ? "(none)" : texts(dialog.getWindow().getDecorView())));
    }
}
