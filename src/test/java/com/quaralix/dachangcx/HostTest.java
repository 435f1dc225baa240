/*
 * Drives the debug host screen under Robolectric. The test opens it through the home screen's
 * change_url view, saves a domain and then an ip with a port, and checks the host type and address
 * that SPManager holds after each save. It then clears API's static roots and reruns API.initHost,
 * as a new start would. Last it checks that the derived URLs and a real update request reach the
 * Backend's own address.
 */
package com.quaralix.dachangcx;

import static com.quaralix.dachangcx.AppTestSupport.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.expand.ChangeApiMultiHostActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import dachangcx.backend.Backend;

/** The debug screen ChangeApiMultiHostActivity (the home's hidden change-url button) saves the API host. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {

    @Test
    public void aTypedAddressIsSavedAndTheAppUsesItFromTheNextStart() {
        Backend backend = backend();
        String port = String.valueOf(java.net.URI.create(backend.url()).getPort());

        // the home's change-url button (kept hidden) opens the screen
        agreePrivacy();
        setLocation(DACHANG_LAT, DACHANG_LNG);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.change_url).performClick();
        ChangeApiMultiHostActivity screen = followStarted(main, ChangeApiMultiHostActivity.class);

        // a domain: saved as https://domain/ and the app ends, to start again on it
        screen.findViewById(R.id.btn05).performClick();
        // Clicking btn05 with an empty address field only shows the empty-domain toast and saves
        // nothing.
        assertEquals("域名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.address)).setText("localhost:" + port);
        screen.findViewById(R.id.btn05).performClick();
        assertEquals("已切换-自己设置域名地址,请重新打开APP", ShadowToast.getTextOfLatestToast());
        assertEquals("INPUT", SPManager.getInstance().getHostType());
        assertEquals("https://localhost:" + port + "/", SPManager.getInstance().getHostAddress());
        // Saving ends the process. ShadowProcess records the kill instead of ending the JVM, so
        // the test waits for that record.
        waitFor("the app to end", () -> ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(screen.isFinishing());

        // an ip and port, after the tips for what is missing or wrong
        ChangeApiMultiHostActivity again = start(ChangeApiMultiHostActivity.class, null);
        // A freshly started screen shows the saved address in its title, which proves the domain
        // was persisted rather than held by the first screen.
        assertEquals("当前地址：https://localhost:" + port + "/", ((TextView) again.findViewById(R.id.api_title)).getText().toString());
        EditText ip = again.findViewById(R.id.ip);
        // Each click of btn04 stops at the first failing check, in this order: an empty ip, a
        // malformed ip, then an empty port.
        again.findViewById(R.id.btn04).performClick();
        assertEquals("ip不能为空", ShadowToast.getTextOfLatestToast());
        // This ip has only three parts, so it draws the format tip instead of reaching the port
        // check.
        ip.setText("127.0.1");
        again.findViewById(R.id.btn04).performClick();
        assertEquals("ip格式错误", ShadowToast.getTextOfLatestToast());
        ip.setText("127.0.0.1");
        again.findViewById(R.id.btn04).performClick();
        assertEquals("port不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) again.findViewById(R.id.port)).setText(port);
        again.findViewById(R.id.btn04).performClick();
        // With a valid ip and port the saved address equals the Backend's URL, so later requests
        // go to the running server.
        assertEquals(backend.url(), SPManager.getInstance().getHostAddress());

        // the next start (a new process: nothing in memory) reads the setting; URLs and requests go there
        API.url_root = API.url_root_ip = null;
        API.initHost(app());
        assertEquals(backend.url(), API.url_root);
        // Page URLs are built from the root, so the agreement link follows the new host.
        assertEquals(backend.url() + "h5/agreement/user.html", API.agreementUser);
        assertEquals("0", ApiService.Builder.getInstance().appUpdate().blockingFirst().getData().getIsupdate());
        // The update response must parse and the Backend must record the path, which proves the
        // request went to the saved host.
        assertTrue(backend.requests().contains("other/api/update"));
    }
}
