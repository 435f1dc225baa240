/*
 * Base fragment that nests a subclass's data-bound layout inside a shared frame holding loading,
 * error and no-data views, and switches among them. onCreateView inflates the frame and adds the
 * layout from setContentResId to contentContainer. onActivityCreated then builds the state beans,
 * creates the view model through createViewModel, and calls onFragStart and lazyLoad. showContent
 * drives all visibility changes from an integer state, and showProgress maps progress requests
 * either to the inherited progress display or to the in-page loading state. onDestroy unbinds and
 * drops the view model.
 */
package com.zalnonix.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.databinding.FragBaseBinding;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.view.MvvmView;
import com.zalnonix.utils.SnackbarUtils2;

import java.lang.ref.SoftReference;

/**
 * AV is the binding type of the subclass layout; VM is the view model type returned by
 * createViewModel.
 */
public abstract class BaseFragment<AV extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseMvvmFragment implements MvvmView {
    //基础布局
    protected FragBaseBinding baseBinding;
    //业务内容布局
    protected AV contentBinding;

    /**
     * Null until onActivityCreated and again after onDestroy, so code in onCreateView cannot rely
     * on it.
     */
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.ui_frag_base, container, false);
        //加载业务内容布局
        contentBinding = DataBindingUtil.inflate(inflater, setContentResId(), null, false);
        // If inflation gives no binding, the frame is returned with an empty content container.
        if (contentBinding != null && contentBinding.getRoot() != null) {
            //设置布局参数
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT);
            contentBinding.getRoot().setLayoutParams(params);
            baseBinding.contentContainer.addView(contentBinding.getRoot());
        }
        return baseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters here: showContent(1) runs before the state beans exist, created is set
        // before the view model is made, and onFragStart and lazyLoad run only after viewModel is
        // assigned, so both can use it.
        super.onActivityCreated(savedInstanceState);
        //显示内容
        showContent(1);
        initStateViews();

        //已创建Ui
        created = true;
        //创建ViewModel
        viewModel = createViewModel();
        //ViewModel创建完毕，可以操作ViewModel
        onFragStart(savedInstanceState);
        //懒加载
        lazyLoad();
    }

    /**
     * 加载状态
     */
    private void initStateViews() {
        // The error bean starts with the load-error text and icon; showContent later swaps in the
        // message for the error or no-data case through setErrorBean.
        errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error), ContextCompat
                .getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading), ContextCompat.getDrawable(getActivity(), R.drawable
                .ui_bg_anim_common_loading));
        baseBinding.stateLayout.setError(errorBean);
        baseBinding.stateLayout.setLoad(loadBean);
        // Taps on the error view go to errorRefresh, which does nothing here until a subclass
        // overrides it.
        baseBinding.stateLayout.errorView.setOnClickListener(this::errorRefresh);
    }

    public VM getmViewModel() {
        return viewModel;
    }

    public AV getmContentBinding() {
        return contentBinding;
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getmChildFragmentManager() {
        return getChildFragmentManager();
    }

    /**
     * Caches the loading image's drawable behind a soft reference that is created only once. If
     * the referent is collected, get() returns null from then on, and every caller checks for null
     * before starting or stopping the animation. The cast expects the drawable on loadingImage to
     * be an AnimationDrawable.
     */
    protected AnimationDrawable getLoadingAnimation() {
        if (loadingAnim == null) {
            loadingAnim = new SoftReference<AnimationDrawable>((AnimationDrawable) baseBinding.stateLayout.loadingImage.getDrawable());
        }
        return loadingAnim.get();
    }

    @Override
    public void showContent(int state) {
        // A call with the current state returns at once, so views are touched only on a real
        // change. States other than 0 to 3 are still stored in contentState but change no view.
        if (this.contentState == state) {
            return;
        }
        this.contentState = state;
        switch (state) {
            //开始请求数据、请求数据出错、请求无数据
            case 0: //加载中
                if (baseBinding.stateLayout.loadingContainer.getVisibility() != View.VISIBLE) {
                    baseBinding.stateLayout.loadingContainer.setVisibility(View.VISIBLE);
                }
                if (getLoadingAnimation() != null && !getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().start();
                }

                if (baseBinding.stateLayout.errorView.getVisibility() != View.GONE) {
                    baseBinding.stateLayout.errorView.setVisibility(View.GONE);
                }
                // The content root is set to GONE rather than removed, so its views and bindings
                // survive the loading phase.
                if (contentBinding != null && contentBinding.getRoot().getVisibility() != View.GONE) {
                    contentBinding.getRoot().setVisibility(View.GONE);
                }
                if (baseBinding.stateLayout.statusView.getVisibility() != View.VISIBLE) {
                    baseBinding.stateLayout.statusView.setVisibility(View.VISIBLE);
                }
                break;
            case 1: //显示内容
                if (contentBinding != null && contentBinding.getRoot().getVisibility() != View.VISIBLE) {
                    contentBinding.getRoot().setVisibility(View.VISIBLE);
                }
                if (baseBinding.stateLayout.loadingContainer.getVisibility() != View.GONE) {
                    baseBinding.stateLayout.loadingContainer.setVisibility(View.GONE);
                }
                if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().stop();
                }
                if (baseBinding.stateLayout.errorView.getVisibility() != View.GONE) {
                    baseBinding.stateLayout.errorView.setVisibility(View.GONE);
                }
                if (baseBinding.stateLayout.statusView.getVisibility() != View.GONE) {
                    baseBinding.stateLayout.statusView.setVisibility(View.GONE);
                }
                break;
            // The error and no-data cases use the same views and differ only in the message
            // resource passed to setErrorBean.
            case 2: //请求出错
                if (baseBinding.stateLayout.errorView.getVisibility() != View.VISIBLE) {
                    baseBinding.stateLayout.errorView.setVisibility(View.VISIBLE);
                }
                if (baseBinding.stateLayout.loadingContainer.getVisibility() != View.GONE) {
                    baseBinding.stateLayout.loadingContainer.setVisibility(View.GONE);
                }
                if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().stop();
                }
                if (contentBinding != null && contentBinding.getRoot().getVisibility() != View.GONE) {
                    contentBinding.getRoot().setVisibility(View.GONE);
                }
                setErrorBean(R.string.ui_load_error);
                if (baseBinding.stateLayout.statusView.getVisibility() != View.VISIBLE) {
                    baseBinding.stateLayout.statusView.setVisibility(View.VISIBLE);
                }

                break;
            case 3: //无数据
                if (baseBinding.stateLayout.errorView.getVisibility() != View.VISIBLE) {
                    baseBinding.stateLayout.errorView.setVisibility(View.VISIBLE);
                }
                if (baseBinding.stateLayout.loadingContainer.getVisibility() != View.GONE) {
                    baseBinding.stateLayout.loadingContainer.setVisibility(View.GONE);
                }
                if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().stop();
                }
                if (contentBinding != null && contentBinding.getRoot().getVisibility() != View.GONE) {
                    contentBinding.getRoot().setVisibility(View.GONE);
                }
                setErrorBean(R.string.ui_load_no_data);
                if (baseBinding.stateLayout.statusView.getVisibility() != View.VISIBLE) {
                    baseBinding.stateLayout.statusView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        SnackbarUtils2.LongSnackbar(baseBinding.contentContainer, msg).show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onNetChange(boolean isSuccess) {
        // Network state changes are reported against contentContainer through the inherited
        // updateNetState.
        updateNetState(baseBinding.contentContainer, isSuccess);
    }

    @Override
    public void showProgress(boolean isShow, int position) {
        if (isShow) {
            switch (position) {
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

    /**
     * 创建ViewModel
     */
    protected abstract VM createViewModel();


    /**
     * Left empty so that subclasses decide how a tap on the error view reloads.
     */
    @Override
    public void errorRefresh(View view) {

    }

    @Override
    public void noAuth() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
    }
}
