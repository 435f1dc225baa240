/*
 * Data and actions the share view model reads from its dialog; dismiss is met by Dialog's own
 * method.
 */
package com.quaralix.dachangcx.business.share.sharedialog;

import android.content.Context;

import com.pririvel.library.ui.view.BaseView;

public interface ShareDialogView extends BaseView {
    Context getOriginalContext();

    String getUrl();

    String getShareTitle();

    String getShareDes();

    void dismiss();
}
