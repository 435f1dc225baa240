/*
 * Runs the designated-driver style main screen backed by the cl_frag_main_daijia layout. It builds
 * a DaiJiaViewModel over the generated binding and passes itself in as the view, so the view model
 * drives the screen back through the show methods. showContent turns a state code into visibility
 * changes on the loading panel, the error panel and the amount row with its create button. setMode
 * and getAmounts are passed on to the view model once one exists. The loading and error panels
 * share layoutState and one cached loading animation, so showing either panel hides the other and
 * starts or stops that animation.
 */
package com.quaralix.dachangcx.main.frag.daijia;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.DaiJiaFragBinding;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.lang.ref.SoftReference;

public class DaiJiaFrag extends BaseMainFrag implements DaiJiaFragView {

    /**
     * The layout must generate a DaiJiaFragBinding, because every method below casts binding to
     * that type.
     */
    @Override
    public int setContentResId() {
        return R.layout.cl_frag_main_daijia;
    }

    @Override
    protected BaseViewModel createPresenter() {
        return createViewModel();
    }

    /**
     * Kept apart from createPresenter and protected so a subclass can return its own
     * DaiJiaViewModel. The view model receives the binding and this fragment as its view callback.
     */
    protected DaiJiaViewModel createViewModel() {
        return new DaiJiaViewModel((DaiJiaFragBinding) binding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // The beans and the error click listener are set before the view model's init runs, so the
        // error and loading panels already have their text and images bound.
        initErrorAndLoad();
        ((DaiJiaViewModel) getmViewModel()).init();
    }

    private void initErrorAndLoad() {
        // The error bean pairs the amount-loading error text with the error icon. The load bean
        // pairs the loading text with cl_anim_loading, which ivLoading later shows as an
        // animation.
        errorBean = new ErrorBean(getResources().getString(R.string.cl_tip_load_error_amount), ContextCompat.getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading), ContextCompat.getDrawable(getActivity(), R.drawable.cl_anim_loading));
        ((DaiJiaFragBinding) binding).setError(errorBean);
        ((DaiJiaFragBinding) binding).setLoad(loadBean);
        ((DaiJiaFragBinding) binding).layoutError.setOnClickListener(this::errorRefresh);
    }

    /**
     * Runs when layoutError is clicked, as wired in initErrorAndLoad. After the base handling it
     * asks for the amounts again, which reaches the view model only if one exists.
     */
    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        getAmounts();
    }

    @Override
    protected void resetRefreshFlag() {
        super.resetRefreshFlag();
        // When the base class says the flag must be kept, the method returns before clearing it.
        // Otherwise refreshFlag ends false, whatever the super call left.
        if (shouldKeepRefreshFlag()){
            return;
        }
        refreshFlag = false;
    }

    /**
     * The 0 to 9 range is only a lint annotation and is not checked at run time. The base mode is
     * always set, but the view model gets it only when present.
     */
    @Override
    public void setMode(@IntRange(from = 0, to = 9) int mode) {
        super.setMode(mode);
        if (getmViewModel() != null) {
            ((DaiJiaViewModel) getmViewModel()).setMode(mode);
        }
    }

    @Override
    public void getAmounts() {
        super.getAmounts();
        if (getmViewModel() != null) {
            ((DaiJiaViewModel) getmViewModel()).getAmounts();
        }
    }

    /**
     * Caches the ivLoading drawable behind a SoftReference and reads it again whenever the
     * reference is missing or has been cleared. The drawable must be an AnimationDrawable or the
     * cast throws. If ivLoading has no drawable the method returns null, and every caller checks
     * for that.
     */
    protected AnimationDrawable getLoadingAnimation() {
        if (loadingAnimationRef == null || loadingAnimationRef.get() == null) {
            loadingAnimationRef = new SoftReference<>((AnimationDrawable) ((DaiJiaFragBinding) binding).ivLoading.getDrawable());
        }
        return loadingAnimationRef.get();
    }

    /**
     * Empty override; this screen does nothing on an order request.
     */
    @Override
    public void getOrder() {

    }

    /**
     * State codes are 0 loading, 1 content and 2 error; any other value only reaches the super
     * call. For example, showContent(2) hides the amount row and create button, then
     * showError(true) shows the error panel and hides the loading panel.
     */
    @Override
    public void showContent(int showType) {
        super.showContent(showType);
        switch (showType) {
            case 0:
                //正在加载
                showAmountCreateBtn(false);
                // showLoading(true) also hides the error panel, so loading again after an error
                // needs no separate showError(false).
                showLoading(true);
                break;
            case 1:
                //正常显示看到计算按钮
                showAmountCreateBtn(true);
                showLoading(false);
                // showLoading(false) does not touch the error panel, so it is hidden explicitly
                // here.
                showError(false);
                break;
            case 2:
                //加载出错
                showAmountCreateBtn(false);
                // No showLoading(false) is needed, because showError(true) itself hides
                // layoutLoading and stops the animation.
                showError(true);
                break;
        }
    }

    /**
     * Shows or hides the time row, its divider and the address row together. Each view changes
     * only when its visibility differs from the target, and hidden views use GONE so they take no
     * space.
     */
    @Override
    public void showTimeAddress(boolean isShow) {
        if (isShow) {
            if (((DaiJiaFragBinding) binding).layoutTime.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutTime.setVisibility(View.VISIBLE);
            }
            if (((DaiJiaFragBinding) binding).dividerTimeAddress.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).dividerTimeAddress.setVisibility(View.VISIBLE);
            }
            if (((DaiJiaFragBinding) binding).layoutAddress.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutAddress.setVisibility(View.VISIBLE);
            }
        } else {
            if (((DaiJiaFragBinding) binding).layoutTime.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutTime.setVisibility(View.GONE);
            }
            if (((DaiJiaFragBinding) binding).dividerTimeAddress.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).dividerTimeAddress.setVisibility(View.GONE);
            }
            if (((DaiJiaFragBinding) binding).layoutAddress.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike showTimeAddress, this changes only the time row and leaves dividerTimeAddress as it
     * is.
     */
    @Override
    public void showTime(boolean isShow) {
        if (isShow) {
            if (((DaiJiaFragBinding) binding).layoutTime.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutTime.setVisibility(View.VISIBLE);
            }
        } else {
            if (((DaiJiaFragBinding) binding).layoutTime.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changes only the address row; the divider keeps whatever visibility it had.
     */
    @Override
    public void showAddress(boolean isShow) {
        if (isShow) {
            if (((DaiJiaFragBinding) binding).layoutAddress.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutAddress.setVisibility(View.VISIBLE);
            }
        } else {
            if (((DaiJiaFragBinding) binding).layoutAddress.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The amount layout and the create button always end with the same visibility.
     */
    @Override
    public void showAmountCreateBtn(boolean isShow) {
        if (isShow) {
            if (((DaiJiaFragBinding) binding).layoutAmount.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutAmount.setVisibility(View.VISIBLE);
            }
            if (((DaiJiaFragBinding) binding).btnCreate.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).btnCreate.setVisibility(View.VISIBLE);
            }
        } else {
            if (((DaiJiaFragBinding) binding).layoutAmount.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutAmount.setVisibility(View.GONE);
            }
            if (((DaiJiaFragBinding) binding).btnCreate.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).btnCreate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (((DaiJiaFragBinding) binding).layoutLoading.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutLoading.setVisibility(View.VISIBLE);
            }
            // The animation starts only when it exists and is not already running, so repeated
            // loading calls do not restart it.
            if (getLoadingAnimation() != null && !getLoadingAnimation().isRunning()) {
                getLoadingAnimation().start();
            }
            // Loading and error share layoutState: the error panel is hidden and the shared
            // container is made visible.
            if (((DaiJiaFragBinding) binding).layoutError.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutError.setVisibility(View.GONE);
            }
            if (((DaiJiaFragBinding) binding).layoutState.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutState.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding leaves layoutState and the error panel alone; only the loading panel goes and
            // its animation stops.
            if (((DaiJiaFragBinding) binding).layoutLoading.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutLoading.setVisibility(View.GONE);
            }
            if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                getLoadingAnimation().stop();
            }
        }
    }

    @Override
    public void showError(boolean isShow) {
        if (isShow) {
            // Mirrors showLoading(true): the error panel takes the loading panel's place inside
            // layoutState, and the animation is stopped.
            if (((DaiJiaFragBinding) binding).layoutError.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutError.setVisibility(View.VISIBLE);
            }
            if (((DaiJiaFragBinding) binding).layoutLoading.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutLoading.setVisibility(View.GONE);
            }
            if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                getLoadingAnimation().stop();
            }
            if (((DaiJiaFragBinding) binding).layoutState.getVisibility() != View.VISIBLE) {
                ((DaiJiaFragBinding) binding).layoutState.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the error panel is hidden; layoutState keeps its current visibility.
            if (((DaiJiaFragBinding) binding).layoutError.getVisibility() != View.GONE) {
                ((DaiJiaFragBinding) binding).layoutError.setVisibility(View.GONE);
            }
        }
    }
}
