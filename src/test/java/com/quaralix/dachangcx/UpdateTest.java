package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.quaralix.dachangcx.business.update.UpDataAnimDialog;
import com.quaralix.dachangcx.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.quaralix.dachangcx.utils.CLFileUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import dachangcx.backend.Backend;
import dachangcx.backend.StartApi;

/** The update check at start, the update dialog, the APK's download and the install it asks for. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
    }

    private static MainActivity startHome() {
        return start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra(MainActivity.KEY_IS_FIRST, true));
    }

    private static UpDataAnimDialog waitForUpdateDialog() {
        waitFor("the update dialog", () -> showingDialog() instanceof UpDataAnimDialog);
        return (UpDataAnimDialog) showingDialog();
    }

    @Test
    public void aNewerVersionIsDownloadedAndItsInstallAsked() throws Exception {
        byte[] apk = "PK\u0003\u0004 dachangcx 5.3.0".getBytes(StandardCharsets.ISO_8859_1);
        backend.start.offerUpdate("5.3.0", 530, false, "修复已知问题", apk);
        startHome();
        UpDataAnimDialog dialog = waitForUpdateDialog();

        dialog.findViewById(R.id.bt_updataapk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(app().getString(R.string.cl_start_app_update), ShadowToast.getTextOfLatestToast());
        Intent[] install = new Intent[1];
        waitFor("the install request", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.quaralix.dachangcx.AppUpdaterFileProvider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(CLFileUtil.getAppCacheDir(), "apk/dachangcx-5.3.0.apk");
        assertTrue(install[0].getData().getPath().endsWith("/apk/dachangcx-5.3.0.apk"));
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aForcedUpdateStaysAndAFailedDownloadIsTold() {
        StartApi.Update update = backend.start.offerUpdate("6.0.0", 600, true, "重要更新", new byte[]{1, 2, 3});
        // the service's link is broken: nothing is served there
        update.downloadUrl = backend.url() + "download/gone.apk";
        try {
            startHome();
            UpDataAnimDialog dialog = waitForUpdateDialog();
            dialog.findViewById(R.id.mDialog_bg).performClick();
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            assertEquals(app().getString(R.string.cl_app_update), ShadowToast.getTextOfLatestToast());

            // the download fails and says so; the dialog stays
            dialog.findViewById(R.id.bt_updataapk).performClick();
            waitFor("the failure", () -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(dialog.isShowing());
            assertNull(shadowOf(app()).getNextStartedActivity());
        } finally {
            backend.start.update = null;
        }
    }

    @Test
    public void theSameVersionShowsNoDialog() {
        backend.start.offerUpdate("5.2.0", 520, true, "当前版本", new byte[]{1});
        try {
            startHome();
            waitFor("the update check", () -> backend.requests().contains("other/api/update"));
            settle(1000);
            Dialog d = showingDialog();
            assertFalse(d instanceof UpDataAnimDialog);
        } finally {
            backend.start.update = null;
        }
    }
}
