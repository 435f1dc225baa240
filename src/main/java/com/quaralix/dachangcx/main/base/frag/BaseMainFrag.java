/*
 * Base for main-screen fragments. It nests a subclass's data-bound content layout inside a shared
 * base layout, creates the subclass's view model once the activity exists, and sends tips, network
 * state and progress requests into that base layout. The subclass supplies setContentResId,
 * createViewModel and onFragStart, which run in that order across onCreateView and
 * onActivityCreated. onDestroy unbinds the view model and both bindings and then nulls them.
 */
package com.quaralix.dachangcx.main.base.frag;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.FragMainBaseBinding;
import com.quaralix.dachangcx.main.MainActivityView;
import com.zalnonix.ui.toast.ToastHelper;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.fragment.BaseMvvmFragment;
import com.zalnonix.utils.SnackbarUtils;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * AV is the binding type of the content layout and VM the view model type; the subclass picks both
 * and this class creates them.
 */
public abstract class BaseMainFrag<AV extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment implements BaseMainFragView {
    private MainActivityView mainActivityView;
    protected VM viewModel;//MVVM 模式的vm层
    protected AV contentBinding;
    /**
     * Defaults to 0; setMode's annotation asks for 0 to 9, but nothing here checks that at
     * runtime.
     */
    private int mode = 0;
    protected FragMainBaseBinding baseBinding;
    /**
     * Not assigned in this class; onDestroy clears and drops it if a subclass has set it.
     */
    protected SoftReference<AnimationDrawable> drawableRef;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.cl_frag_main_base, container, false);
        // The content is inflated with no parent, so its root gets no layout params from the XML;
        // the explicit MATCH_PARENT params make it fill the content area. If contentBinding is
        // null, the base layout is returned with an empty content area.
        contentBinding = DataBindingUtil.inflate(inflater, setContentResId(), null, false);
        if (contentBinding != null && contentBinding.getRoot() != null) {
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            contentBinding.getRoot().setLayoutParams(params);
            baseBinding.layoutContent.addView(contentBinding.getRoot());
        }
        return baseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        // The view model is created before onFragStart so subclass start-up code can use it, and
        // lazyLoad runs after both.
        viewModel = createViewModel();
        onFragStart(savedInstanceState);
        lazyLoad();
    }

    protected abstract VM createViewModel();

    public VM getmViewModel() {
        return viewModel;
    }

    public AV getmContentBinding() {
        return contentBinding;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getmChildFragmentManager() {
        return getChildFragmentManager();
    }

    public void bindMainActivityView(MainActivityView mainActivityView) {
        this.mainActivityView = mainActivityView;
    }

    @Override
    public MainActivityView getMainActivityView() {
        return mainActivityView;
    }

    @Override
    public void getAmounts() {

    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public void setMode(@IntRange(from = 0L, to = 9L) int mode) {
        this.mode = mode;
    }

    @Override
    public void noAuth() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void showContent(int contentState) {
        // Setting the current state again does nothing; this method only records the state and
        // changes no view itself.
        if (this.contentState == contentState) {
            return;
        }
        this.contentState = contentState;
    }

    @Override
    public void errorRefresh(View view) {

    }

    @Override
    public void showTip(String info) {
        // Anchors a long snackbar on the content container, so baseBinding must be set, which
        // holds only after onCreateView and before onDestroy.
        SnackbarUtils.LongSnackbar(baseBinding.layoutContent, info).show();
    }

    @Override
    public void showToast(String info) {
        ToastHelper.ShowContent(info);
    }

    @Override
    public void onNetChange(boolean netAvailable) {
        updateNetState(baseBinding.layoutContent, netAvailable);
    }

    @Override
    public void showProgress(boolean show, int progressType) {
        // Showing with type 0 uses the one-argument progress indicator, and type 1 sets content
        // state 0; any other type does nothing. Hiding ignores the type: showProgress(false, 0)
        // and showProgress(false, 1) both hide progress and set content state 1.
        if (show) {
            switch (progressType) {
                case 0:
                    showProgress(true);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false);
            showContent(1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each reference is released and then nulled, so calls that read baseBinding, such as
        // onNetChange, must not run after this.
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
        if (baseBinding != null) {
            baseBinding.unbind();
            baseBinding = null;
        }
        if (contentBinding != null) {
            contentBinding.unbind();
            contentBinding = null;
        }
        if (drawableRef != null) {
            drawableRef.clear();
            drawableRef = null;
        }
    }
}
