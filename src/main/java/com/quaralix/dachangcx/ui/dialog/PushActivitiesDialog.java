/*
 * Shows a pushed activity notice with one text and a confirm button that dismisses it.
 * onCreateView inflates the binding at 0.8 width, and setUiBeforShow applies the stored text
 * before display.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.flyco.dialog.widget.base.BaseDialog;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClDialogPushActivitiesBinding;

/**
 * 推送的活动通知弹窗
 */
public class PushActivitiesDialog extends BaseDialog<PushActivitiesDialog> {

    private ClDialogPushActivitiesBinding mBinding;
    private String mContent;

    public PushActivitiesDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cl_dialog_push_activities, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        mBinding.tvContent.setText(mContent);
        mBinding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    /**
     * 活动内容，可在 show() 之后设置
     */
    public void setContent(String content) {
        this.mContent = content;
        // The binding is null until onCreateView runs, so text set earlier is kept in mContent and
        // applied later by setUiBeforShow.
        if (mBinding != null) {
            mBinding.tvContent.setText(content);
        }
    }
}
