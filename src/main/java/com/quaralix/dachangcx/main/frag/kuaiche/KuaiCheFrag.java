/*
 * Runs the express-ride style main screen backed by the cl_frag_main_kuaiche layout. It creates a
 * KuaiCheViewModel that holds the binding and calls back into this fragment through the show
 * methods. A state code given to showContent decides which of three groups is visible: the loading
 * panel, the error panel, or the amount row with its create button. Mode changes and amount
 * requests go through the base class first, then to the view model if it exists. The loading and
 * error panels sit inside layoutState and share one softly cached AnimationDrawable, so switching
 * between them also starts or stops that animation.
 */
package com.quaralix.dachangcx.main.frag.kuaiche;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.KuaiCheFragBinding;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.lang.ref.SoftReference;

public class KuaiCheFrag extends BaseMainFrag implements KuaiCheFragView {

    /**
     * Every cast below assumes this layout generates a KuaiCheFragBinding.
     */
    @Override
    public int setContentResId() {
        return R.layout.cl_frag_main_kuaiche;
    }

    @Override
    protected BaseViewModel createPresenter() {
        return createViewModel();
    }

    /**
     * Protected so a subclass can supply a different KuaiCheViewModel. The model gets the binding
     * plus this fragment as its view.
     */
    protected KuaiCheViewModel createViewModel() {
        return new KuaiCheViewModel((KuaiCheFragBinding) binding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // The error and loading beans and the retry click handler are bound before the view
        // model's init runs.
        initErrorAndLoad();
        ((KuaiCheViewModel) getmViewModel()).init();
    }

    @Override
    protected void resetRefreshFlag() {
        super.resetRefreshFlag();
        // The flag is cleared only when shouldKeepRefreshFlag returns false; otherwise the value
        // left by the super call stands.
        if (shouldKeepRefreshFlag()) {
            return;
        }
        refreshFlag = false;
    }

    @Override
    public void setMode(@IntRange(from = 0, to = 9) int mode) {
        super.setMode(mode);
        if (getmViewModel() != null) {
            ((KuaiCheViewModel) getmViewModel()).setMode(mode);
        }
    }

    @Override
    public void getAmounts() {
        super.getAmounts();
        if (getmViewModel() != null) {
            ((KuaiCheViewModel) getmViewModel()).getAmounts();
        }
    }

    private void initErrorAndLoad() {
        // Builds the error text and icon and the loading text and animated drawable from
        // resources; both need an attached activity for ContextCompat.
        errorBean = new ErrorBean(getResources().getString(R.string.cl_tip_load_error_amount), ContextCompat.getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading), ContextCompat.getDrawable(getActivity(), R.drawable.cl_anim_loading));
        ((KuaiCheFragBinding) binding).setError(errorBean);
        ((KuaiCheFragBinding) binding).setLoad(loadBean);
        ((KuaiCheFragBinding) binding).layoutError.setOnClickListener(this::errorRefresh);
    }

    /**
     * Bound to clicks on layoutError. After the base handling it requests the amounts again
     * through getAmounts.
     */
    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        getAmounts();
    }

    /**
     * Reads ivLoading's drawable into a SoftReference and reads it again once the reference is
     * cleared. It returns null when the image view has no drawable, and it throws if the drawable
     * is not an AnimationDrawable.
     */
    protected AnimationDrawable getLoadingAnimation() {
        if (loadingAnimationRef == null || loadingAnimationRef.get() == null) {
            loadingAnimationRef = new SoftReference<>((AnimationDrawable) ((KuaiCheFragBinding) binding).ivLoading.getDrawable());
        }
        return loadingAnimationRef.get();
    }

    /**
     * 0 means loading, 1 means amounts shown with the create button, and 2 means a load error;
     * other codes do nothing beyond the super call.
     */
    @Override
    public void showContent(int showType) {
        super.showContent(showType);
        switch (showType) {
            case 0:
                //正在加载
                showAmountCreateBtn(false);
                // Also hides the error panel, so a retry from the error state clears it.
                showLoading(true);
                break;
            case 1:
                //正常显示看到计算按钮
                showAmountCreateBtn(true);
                showLoading(false);
                // Needed because showLoading(false) leaves the error panel untouched.
                showError(false);
                break;
            case 2:
                //加载出错
                showError(true);
                showAmountCreateBtn(false);
                break;
        }
    }

    /**
     * Toggles the time row, the divider and the address row as one group, using GONE when hidden.
     * Each setVisibility call happens only if the view's visibility differs.
     */
    @Override
    public void showTimeAddress(boolean isShow) {
        if (isShow) {
            if (((KuaiCheFragBinding) binding).layoutTime.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutTime.setVisibility(View.VISIBLE);
            }
            if (((KuaiCheFragBinding) binding).dividerTimeAddress.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).dividerTimeAddress.setVisibility(View.VISIBLE);
            }
            if (((KuaiCheFragBinding) binding).layoutAddress.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutAddress.setVisibility(View.VISIBLE);
            }
        } else {
            if (((KuaiCheFragBinding) binding).layoutTime.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutTime.setVisibility(View.GONE);
            }
            if (((KuaiCheFragBinding) binding).dividerTimeAddress.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).dividerTimeAddress.setVisibility(View.GONE);
            }
            if (((KuaiCheFragBinding) binding).layoutAddress.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the time row alone; the divider is left as it was.
     */
    @Override
    public void showTime(boolean isShow) {
        if (isShow) {
            if (((KuaiCheFragBinding) binding).layoutTime.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutTime.setVisibility(View.VISIBLE);
            }
        } else {
            if (((KuaiCheFragBinding) binding).layoutTime.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the address row alone; the divider is left as it was.
     */
    @Override
    public void showAddress(boolean isShow) {
        if (isShow) {
            if (((KuaiCheFragBinding) binding).layoutAddress.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutAddress.setVisibility(View.VISIBLE);
            }
        } else {
            if (((KuaiCheFragBinding) binding).layoutAddress.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the amount layout and the create button in step.
     */
    @Override
    public void showAmountCreateBtn(boolean isShow) {
        if (isShow) {
            if (((KuaiCheFragBinding) binding).layoutAmount.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutAmount.setVisibility(View.VISIBLE);
            }
            if (((KuaiCheFragBinding) binding).btnCreate.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).btnCreate.setVisibility(View.VISIBLE);
            }
        } else {
            if (((KuaiCheFragBinding) binding).layoutAmount.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutAmount.setVisibility(View.GONE);
            }
            if (((KuaiCheFragBinding) binding).btnCreate.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).btnCreate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (((KuaiCheFragBinding) binding).layoutLoading.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutLoading.setVisibility(View.VISIBLE);
            }
            // Starting is skipped when the animation is missing or already running, so calling
            // this twice does not reset it.
            if (getLoadingAnimation() != null && !getLoadingAnimation().isRunning()) {
                getLoadingAnimation().start();
            }
            if (((KuaiCheFragBinding) binding).layoutError.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutError.setVisibility(View.GONE);
            }
            // layoutState holds both panels, so it must be visible for the loading panel to
            // appear.
            if (((KuaiCheFragBinding) binding).layoutState.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutState.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the loading panel is hidden; the shared container stays as it is.
            if (((KuaiCheFragBinding) binding).layoutLoading.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutLoading.setVisibility(View.GONE);
            }
            if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                getLoadingAnimation().stop();
            }
        }
    }

    @Override
    public void showError(boolean isShow) {
        if (isShow) {
            if (((KuaiCheFragBinding) binding).layoutError.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutError.setVisibility(View.VISIBLE);
            }
            // Switching to the error panel hides the loading panel and stops its animation.
            if (((KuaiCheFragBinding) binding).layoutLoading.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutLoading.setVisibility(View.GONE);
            }
            if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                getLoadingAnimation().stop();
            }
            if (((KuaiCheFragBinding) binding).layoutState.getVisibility() != View.VISIBLE) {
                ((KuaiCheFragBinding) binding).layoutState.setVisibility(View.VISIBLE);
            }
        } else {
            // layoutState is not hidden here, only the error panel inside it.
            if (((KuaiCheFragBinding) binding).layoutError.getVisibility() != View.GONE) {
                ((KuaiCheFragBinding) binding).layoutError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty override; order requests have no effect on this screen.
     */
    @Override
    public void getOrder() {

    }

}
