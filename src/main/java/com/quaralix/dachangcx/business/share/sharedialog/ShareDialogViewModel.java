/*
 * Handles the share dialog's two buttons: each one dismisses the dialog, then shares its link,
 * title and text as a web page to WEIXIN_CIRCLE or WEIXIN.
 */
package com.quaralix.dachangcx.business.share.sharedialog;

import android.app.Activity;
import android.view.View;

import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.share.ShareUtils;
import com.quaralix.dachangcx.databinding.ClDialogShareBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialogViewModel extends BaseViewModel<ClDialogShareBinding, ShareDialogView> {

    public ShareDialogViewModel(ClDialogShareBinding mBinding, ShareDialogView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Registers this view model on the binding so the layout can call the click handlers
        // below.
        getmBinding().setViewMode(this);
    }

    public void onClickShareWxCircle(View v) {
        shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void onClickShareWx(View v) {
        shareWeb(SHARE_MEDIA.WEIXIN);
    }

    public void shareWeb(SHARE_MEDIA shareMedia) {
        getmView().dismiss();
        // No image URL is passed, so the thumbnail is always the launcher icon; the cast needs a
        // dialog built with an Activity.
        ShareUtils.shareUrl((Activity) getmView().getOriginalContext(), getmView().getUrl(), getmView().getShareTitle(), getmView().getShareDes(), null, shareMedia);
    }
}
