/*
 * Marker view contract for the native web view screen, adding nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.webviewNative;

import com.pririvel.library.ui.view.BaseActivityView;

public interface NativeWebviewView extends BaseActivityView {
}
