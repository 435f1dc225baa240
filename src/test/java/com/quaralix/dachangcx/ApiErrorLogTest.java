package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.quaralix.dachangcx.ui.dialog.JoinActivitiesDialog;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.utils.CLFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.UnknownHostException;
import java.nio.file.Files;

import dachangcx.backend.Backend;

/**
 * A failed reply is written to a log file in CLFileUtil's local log folder and handed to
 * ApiService.uploadAppErrorLog, whose address is written in the code (an outside test server, which nothing
 * here may reach): the upload is followed as far as it goes without it, its name lookup failing.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorLogTest {

    /**
     * The address ApiService uploads error logs to. A failed lookup of this host is logged under a
     * tag that ends with it.
     */
    private static final String UPLOAD = "https://test.rides.example/other/appErrorLog";

    @Test
    public void aFailedReplyIsLoggedToAFileForUpload() throws Exception {
        // The backend is set up before the login, since backend() re-runs the app's start-up as a
        // fresh install.
        Backend backend = backend();
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        backend.start.addJoinActivity("周末活动", "周末乘车送券");
        loggedIn("13800000022");
        start(MainActivity.class, new Intent(app(), MainActivity.class));
        waitFor("the activity dialog", () -> showingDialog() instanceof JoinActivitiesDialog);
        JoinActivitiesDialog dialog = (JoinActivitiesDialog) showingDialog();

        // the activity ends before the member joins: the service refuses
        backend.start.joinActivities.clear();
        // The activity list was emptied after the dialog showed, so the join request reaches a
        // service that no longer has the activity.
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor("the refusal", () -> "活动不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal leaves the dialog open with its button enabled, so the member can try again.
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btn_confirm).isEnabled());

        // A one-element array lets the lambda hand out the file it found, since a captured local
        // must stay final.
        File[] log = new File[1];
        waitFor("the error log file", () -> {
            File[] files = CLFileUtil.getLocalLogDir().listFiles((d, name) -> name.contains("_other_api_member_award_"));
            // The assignment inside the condition stores the single match. Its null check always
            // holds, so the condition means exactly one matching file.
            return files != null && files.length == 1 && (log[0] = files[0]) != null;
        });
        assertTrue(log[0].getName(), log[0].getName().startsWith("api_error_13800000022_login_"));
        String content = new String(Files.readAllBytes(log[0].toPath()), "UTF-8");
        assertTrue(content.contains("other/api/member/award"));
        assertTrue(content.contains("活动不存在"));
        // The token is written masked, never as its value.
        assertTrue(content.contains("token: ***"));

        // the upload goes to the address in ApiService; its name does not resolve, the file stays for later
        waitFor("the upload's end", () -> ShadowLog.getLogs().stream().anyMatch(l ->
                l.tag.equals("RetrofitCallback.onFailure " + UPLOAD) && l.throwable instanceof UnknownHostException));
        // The failed upload leaves the file in place.
        assertTrue(log[0].exists());
        assertFalse(backend.requests().contains("other/appErrorLog"));
    }
}
