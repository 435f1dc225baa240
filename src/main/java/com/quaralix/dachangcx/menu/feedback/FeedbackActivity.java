/*
 * Hosts the feedback screen in one of two modes chosen by the string extra "Feedback". The value
 * "0" picks one pair of title and right-hand action strings, and any other value, including a
 * missing extra, picks the other. The mode is kept in feedbackType and handed to FeedbackViewModel
 * both when it is built and when the feedback result list is opened. Permission results and the
 * grant and denial callbacks all go to the same view model.
 */
package com.quaralix.dachangcx.menu.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.FeedbackActivityBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

//意见反馈（0，1）
public class FeedbackActivity extends BaseActivity implements FeedbackActivityView {
    /**
     * Starts empty and is replaced with the intent extra in registerCloseReceiver, so it becomes
     * null when the extra is absent.
     */
    String feedbackType = "";

    @Override
    protected BaseViewModel createViewModel() {
        // The view model is built from the current feedbackType and contentBinding, so the extra
        // must already have been read and the content binding created when this runs.
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        // The mode is read here, as a side effect of supplying the layout, which is what lets the
        // view model built later see it.
        feedbackType = getIntent().getStringExtra("Feedback");
        return R.layout.cl_activity_feedback;
    }

    protected com.quaralix.dachangcx.menu.feedback.FeedbackViewModel unregisterCloseReceiver() {
        return new com.quaralix.dachangcx.menu.feedback.FeedbackViewModel((FeedbackActivityBinding) contentBinding, this, feedbackType);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The constant-first comparison sends a null feedbackType to the else branch instead of
        // throwing, and both branches then initialise the view model.
        if ("0".equals(feedbackType)) {
            setActionBarBean(2, new ActionBarBean(getResources().getString(R.string.cl_title_feedback), null, ContextCompat.getDrawable(this, R.mipmap.ui_ic_back_white), getResources().getString(R.string.ui_title_feedback_result), null));
            ((com.quaralix.dachangcx.menu.feedback.FeedbackViewModel) getmViewModel()).init();
        } else {
            setActionBarBean(2, new ActionBarBean(getResources().getString(R.string.ui_title_feedback1), null, ContextCompat.getDrawable(this, R.mipmap.ui_ic_back_white), getResources().getString(R.string.ui_title_feedback_result1), null));
            ((com.quaralix.dachangcx.menu.feedback.FeedbackViewModel) getmViewModel()).init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Activity 显示出来
     */
    public static void start(Activity activity) {
        // No "Feedback" extra is attached here, so a screen started this way reads null and shows
        // the non-"0" titles.
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected void onErrorRefreshClick(View refreshView) {
        super.onErrorRefreshClick(refreshView);
        // The analytics event is recorded before the current mode is passed to the view model's
        // openFeedbackResult.
        MobclickAgent.onEvent(this, "clk_service_hisfeedback");
        ((com.quaralix.dachangcx.menu.feedback.FeedbackViewModel) getmViewModel()).openFeedbackResult(feedbackType);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class handles the result first, and then the view model receives the same
        // arrays unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((com.quaralix.dachangcx.menu.feedback.FeedbackViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        ((com.quaralix.dachangcx.menu.feedback.FeedbackViewModel) getmViewModel()).onPermissionsGranted(i, list);
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        ((com.quaralix.dachangcx.menu.feedback.FeedbackViewModel) getmViewModel()).onPermissionsDenied(i, list);
    }
}
