/*
 * A Robolectric test that opens DcWebviewActivity with a title config and a URL. It checks the
 * text in the title bar and the URL the platform WebView loaded. It also checks that the
 * right-hand button opens a DcWebviewMenuDialog with its refresh entry visible. The intent is
 * built with the activity's own static setIntentData helper.
 */
package com.pririvel.library.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pririvel.library.R;
import com.pririvel.library.ui.webview.config.DcWebviewMenuDialog;
import com.pririvel.library.ui.webview.config.WebViewTitleConfig;
import com.pririvel.library.ui.webview.widget.DcWebViewWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DcWebviewActivityTest {

    private static final String URL = "https://m.example.com/help/index.html";

    @Test
    public void showsConfiguredTitleLoadsUrlAndOpensMenu() {
        WebViewTitleConfig titleConfig = new WebViewTitleConfig();
        titleConfig.titleText = "帮助中心";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DcWebviewActivity.class);
        DcWebviewActivity.setIntentData(intent, URL, null, null, titleConfig);

        // setup() drives the activity through create, start and resume. Idling the main looper
        // then runs the tasks posted during those steps before anything is checked.
        DcWebviewActivity activity = Robolectric.buildActivity(DcWebviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // the title bar shows the configured title
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_bar).getVisibility());
        assertEquals("帮助中心", title.getText().toString());

        // the web view loads the URL (DcWebView adds its query parameters)
        DcWebViewWidget widget = activity.findViewById(R.id.webviewwidget);
        // getView() is cast to the platform WebView so that Robolectric's shadow can report the
        // last loaded URL.
        android.webkit.WebView systemWebView = (android.webkit.WebView) widget.getWebView().getView();
        String loaded = shadowOf(systemWebView).getLastLoadedUrl();
        // The URL must be followed by "?", so appended query parameters pass and an unchanged URL
        // fails. The loaded URL serves as the failure message.
        assertTrue(loaded, loaded.startsWith(URL + "?"));

        // the right button opens the menu dialog
        View right = activity.findViewById(R.id.right_imbt);
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        // Idles again so that work posted by the click runs before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog gives the most recently created dialog, so this type check ties the
        // click to the menu.
        assertTrue(dialog instanceof DcWebviewMenuDialog);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_refresh).getVisibility());
    }
}
