/*
 * Abstract fragment base that inflates a data-binding layout, attaches a view model and owns one
 * shared progress dialog. onCreateView calls initContentView, which inflates the layout id from
 * setContentResId into mBaseBinding, and then returns its root. Later, onActivityCreated takes the
 * view model from setViewModel and only then calls onFragStart, so subclasses see both binding and
 * view model there. onDestroy dismisses the dialog if it is showing and unbinds the view model.
 */
package com.pririvel.library.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pririvel.library.R;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.dialog.CustomProgressDialog;
import com.pririvel.library.ui.view.BaseFragView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.UIUtils;

/**
 * @描述: 普通页面使用到该类
 */

public abstract class BaseFragment<AV extends ViewDataBinding, VM extends BaseViewModel>  extends Fragment implements BaseFragView {

    //数据View
    protected AV mBaseBinding;
    // 加载进度框
    protected CustomProgressDialog mProgressDialog;
    //viewModel
    protected VM mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initContentView(inflater, container, savedInstanceState);
        return mBaseBinding.getRoot();
    }

    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is not used: inflating with a null parent and attachToParent
        // false means the root's layout_ attributes are not resolved against a parent here.
        mBaseBinding = DataBindingUtil.inflate(inflater, setContentResId(), null, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is assigned before onFragStart so it is usable there; before
        // onActivityCreated (for example inside initContentView) mViewModel is still null.
        mViewModel = setViewModel();
        onFragStart(savedInstanceState);
    }

    protected abstract void onFragStart(@Nullable Bundle savedInstanceState);

    protected abstract int setContentResId();

    protected abstract VM setViewModel();

    @Override
    public void showTip(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void showProgress(boolean visible) {
        if (visible) {
            // Showing is skipped when the fragment is detached or the host is finishing, since a
            // dialog needs a live activity window.
            if (getActivity() == null || getActivity().isFinishing()){
                return;
            }
            // The dialog is created lazily once and reused: back can cancel it, a touch outside
            // cannot.
            if (mProgressDialog == null) {
                mProgressDialog = new CustomProgressDialog(getActivity(), R.style.CustomDialog);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }

            // The isShowing check keeps repeated showProgress(true) calls from calling show again.
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } else {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean visible, String strMsg) {
        showProgress(visible);
        // The text is only applied when the dialog really ended up showing, so the message is
        // dropped when showProgress returned early for a finishing activity.
        if (visible && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setLoadingText(strMsg);
        }
    }

    @Override
    public BaseActivity getmActivity() {
        // Casts the host to BaseActivity, which throws ClassCastException under any other activity
        // type; returns null when detached.
        return (BaseActivity) getActivity();
    }

    @Override
    public FragmentManager getmChildFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a visible dialog so it is not left on screen after the fragment goes, then
        // releases the view model.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        if(mViewModel!=null){
            mViewModel.unBind();
        }
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public BaseFragment<AV, VM> getFragment() {
        return this;
    }

    protected AV getmBaseBinding() {
        return mBaseBinding;
    }

}
