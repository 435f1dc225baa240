/*
 * Base fragment holding state shared by its subclasses: the content state code, the error and
 * loading beans used by status views, a progress dialog, a network loading dialog and a softly
 * held loading animation. The bean setters build defaults lazily and overwrite only the fields
 * given non-empty values. Visibility changes arrive through setUserVisibleHint and flow to
 * onVisible and then lazyLoad. isNotReady combines that visibility with the created flag a
 * subclass sets and with lazyLoadable. onDestroy dismisses both dialogs and stops the animation.
 */
package com.zalnonix.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SnackbarUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.dialog.LoadingDialog;
import com.zalnonix.utils.NetUtil;
import com.zalnonix.utils.ResourceUtils;

import java.lang.ref.SoftReference;

public class BaseMvvmFragment extends Fragment {
    /**
     * Last code passed to showContent in a subclass; it starts at 0.
     */
    protected int contentState;
    protected ProgressDialog progressDialog;
    protected LoadingDialog loadingDialog;
    protected SoftReference<AnimationDrawable> loadingAnim;
    protected ErrorBean errorBean;
    protected LoadBean loadBean;
    /**
     * Mirrors the user visible hint; it stays false if setUserVisibleHint is never called, which
     * keeps isNotReady true.
     */
    protected boolean userVisible = false;
    protected boolean created = false;
    /**
     * When false, isNotReady always returns true, switching lazy loading off for a subclass.
     */
    protected boolean lazyLoadable = true;

    /**
     * 设置错误状态
     */
    public void setErrorBean(ErrorBean errorBean) {
        // Defaults are built on demand, so the setters work even before any status views were set
        // up.
        if (this.errorBean == null) {
            this.errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error), ContextCompat.getDrawable(this.getActivity(), R.mipmap.ui_ic_load_error));
        }
        // Only non-empty fields are copied: a bean with an empty message but a new image changes
        // the image and keeps the previous message.
        if (!TextUtils.isEmpty(errorBean.getMsg())) {
            this.errorBean.setMsg(errorBean.getMsg());
        }
        if (errorBean.getImg() != null) {
            this.errorBean.setImg(errorBean.getImg());
        }
    }

    /**
     * 设置错误状态
     */
    public void setErrorBean(String msg) {
        if (this.errorBean == null) {
            this.errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error), ContextCompat.getDrawable(this.getActivity(), R.mipmap.ui_ic_load_error));
        }
        if (!TextUtils.isEmpty(msg)) {
            this.errorBean.setMsg(msg);
        }
    }

    /**
     * 设置错误状态
     */
    public void setErrorBean(int msgId) {
        if (this.errorBean == null) {
            this.errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error), ContextCompat.getDrawable(this.getActivity(), R.mipmap.ui_ic_load_error));
        }
        // If the resource lookup yields an empty string, the current message is kept.
        String msg = ResourceUtils.getString(getActivity(), msgId);
        if (!TextUtils.isEmpty(msg)) {
            this.errorBean.setMsg(msg);
        }
    }

    /**
     * 设置加载状态
     */
    public void setLoadBean(LoadBean loadBean) {
        if (this.loadBean == null) {
            this.loadBean = new LoadBean(getResources().getString(R.string.ui_loading), ContextCompat.getDrawable(this.getActivity(), R.drawable.ui_bg_anim_common_loading));
        }

        if (!TextUtils.isEmpty(loadBean.getMsg())) {
            this.loadBean.setMsg(loadBean.getMsg());
        }
        if (loadBean.getImg() != null) {
            this.loadBean.setImg(loadBean.getImg());
        }
    }

    public void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left untouched.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public void showProgress(boolean show) {
        if (show) {
            // Created once and reused afterwards; the back key cancels it, a touch outside does
            // not.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getActivity().getResources().getString(R.string.ui_load));
            }
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 判断网络状态改变
     */
    protected void updateNetState(View view, boolean isAvailable) {
        if (view != null) {
            // With an anchor view, losing the network shows an indefinite snackbar whose action
            // dismisses it and opens network settings through NetUtil; regaining it dismisses the
            // snackbar.
            if (!isAvailable) {
                SnackbarUtils.with(view)
                        .setMessage(getActivity().getResources().getString(R.string.ui_network_unavailable))
                        .setMessageColor(Color.WHITE)
                        .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
                        .setAction(getActivity().getResources().getString(R.string.ui_go_open), ResourceUtils.getColor(getActivity(), R.color.colorAccent), v -> {
                            SnackbarUtils.dismiss();
                            NetUtil.openNetIntent(getActivity());
                        }).show();
            } else {
                SnackbarUtils.dismiss();
            }
        } else {
            // The dialog path is posted to the UI thread, so this branch can be reached from a
            // background callback.
            getActivity().runOnUiThread(() -> {
                if (!isAvailable) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(getActivity());
                    }
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                } else {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        // hide keeps the dialog for the next outage; onDestroy dismisses it.
                        loadingDialog.hide();
                    }
                }
            });
        }
    }

    /**
     * 懒加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it, and every change to visible runs lazyLoad
        // through onVisible.
        if (getUserVisibleHint()) {
            userVisible = true;
            onVisible();
        } else {
            userVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void lazyLoad() {
    }

    protected void onInvisible() {
    }

    protected boolean isNotReady() {
        // All three flags must hold for the fragment to be ready. If the hint arrives before
        // onActivityCreated, created is still false and this returns true. The lazyLoad call at
        // the end of onActivityCreated then sees both flags set.
        return !userVisible || !created || !lazyLoadable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (loadingAnim != null) {
            // The soft reference may already be cleared, so get() is checked before stopping the
            // animation.
            if (loadingAnim.get() != null && loadingAnim.get().isRunning()) {
                loadingAnim.get().stop();
            }
            loadingAnim = null;
        }
    }
}
