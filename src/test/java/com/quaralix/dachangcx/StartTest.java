/*
 * Runs the app's start sequence: it checks that the application object is ClientApp, then starts
 * LauncherActivity and follows its privacy consent dialog through agreeing, declining, and a start
 * after consent is already stored. setUp sets up the backend and location but stores no consent,
 * so each test begins as a first start unless it calls agreePrivacy itself. Agreeing stores the
 * flag in SPManager and the launcher finishes after starting MainActivity. Declining and then
 * cancelling the reminder finishes the launcher and kills the process without storing the flag.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.ui.dialog.PrivacyReminderDialog;
import com.quaralix.dachangcx.ui.dialog.PrivacyUserProtocolDialog;
import com.quaralix.dachangcx.ui.launcher.LauncherActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The start: the manifest's ClientApp, then LauncherActivity with its privacy gate, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // The backend is not kept here; none of these tests reads its records.
        backend();
        setLocation(DACHANG_LAT, DACHANG_LNG);
    }

    @Test
    public void firstStartAsksForConsentAndAgreeingOpensHome() {
        assertTrue(app() instanceof ClientApp);
        LauncherActivity launcher = start(LauncherActivity.class, null);
        Dialog dialog = showingDialog();
        assertTrue(dialog instanceof PrivacyUserProtocolDialog);

        dialog.findViewById(R.id.tv_agree).performClick();
        assertTrue(SPManager.getInstance().isPrivacyUserProtocolAgreed());
        // The launcher goes on to the home screen asynchronously after the click, so the test
        // waits for it to finish.
        waitFor("the launcher to open the home screen", launcher::isFinishing);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningThenCancellingTheReminderEndsTheApp() {
        LauncherActivity launcher = start(LauncherActivity.class, null);
        showingDialog().findViewById(R.id.tv_think_about).performClick();
        Dialog reminder = showingDialog();
        assertTrue(reminder instanceof PrivacyReminderDialog);

        reminder.findViewById(R.id.tv_cancel).performClick();
        assertTrue(launcher.isFinishing());
        // The cancel ends the whole app process, not just the screen.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(SPManager.getInstance().isPrivacyUserProtocolAgreed());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        agreePrivacy();
        LauncherActivity launcher = start(LauncherActivity.class, null);
        // With consent already stored, no dialog shows at all.
        assertNull(showingDialog());
        waitFor("the launcher to open the home screen", launcher::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
