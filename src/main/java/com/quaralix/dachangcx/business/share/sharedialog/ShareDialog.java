/*
 * Share dialog placed at the bottom of the window. The constructor inflates a data-bound layout,
 * attaches a ShareDialogViewModel to it and shows or hides the title and description. The getters
 * later hand the stored link, share title and text back to that view model when a share button is
 * pressed.
 */
package com.quaralix.dachangcx.business.share.sharedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClDialogShareBinding;

public class ShareDialog extends Dialog implements ShareDialogView {
    private String mUrl;
    private String mShareTitle;
    private String mShareDes;
    /**
     * Kept because Dialog wraps a themed context around the one passed in; the view model casts
     * this value to Activity, so callers must pass an Activity.
     */
    private Context mOriginalContext;

    private ClDialogShareBinding dialogShareBinding;
    private ShareDialogViewModel shareDialogViewModel;

    public ShareDialog(Context context, String url, String dialogTitle, String dialogDescription, String shareTitle, String shareDes) {
        super(context, R.style.ClNotiDialog);
        mOriginalContext = context;
        mUrl = url;
        mShareTitle = shareTitle;
        mShareDes = shareDes;

        LayoutInflater inflater = LayoutInflater.from(context);
        dialogShareBinding = DataBindingUtil.inflate(inflater, R.layout.cl_dialog_share, null, false);
        // The view model gets the binding and this dialog as its view; init stores it on the
        // binding so the layout can reach its handlers.
        shareDialogViewModel = new ShareDialogViewModel(dialogShareBinding, this);
        shareDialogViewModel.init();
        setContentView(dialogShareBinding.getRoot());

        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1.0f);

        dialogShareBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A null or empty title hides the view entirely; the description below follows the same
        // rule.
        if (ObjectUtils.isNotEmpty(dialogTitle)) {
            dialogShareBinding.title.setText(dialogTitle);
        } else {
            dialogShareBinding.title.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(dialogDescription)) {
            dialogShareBinding.description.setText(dialogDescription);
        } else {
            dialogShareBinding.description.setVisibility(View.GONE);
        }
    }


    /**
     * The BaseView tip and progress callbacks do nothing in this dialog.
     */
    @Override
    public void showTip(String message) {

    }

    @Override
    public void showProgress(boolean showProgress) {

    }

    @Override
    public void showProgress(boolean showProgress, String message) {

    }

    @Override
    public Context getOriginalContext() {
        return mOriginalContext;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public String getShareTitle() {
        return mShareTitle;
    }

    @Override
    public String getShareDes() {
        return mShareDes;
    }
}
