/*
 * Taxi tab of the main screen: a fragment whose presenter loads fare amounts while the fragment
 * switches a shared state area between loading, error and loaded views. onFragStart first builds
 * and binds the error and loading display beans, then starts the presenter. setMode and getAmounts
 * forward to the presenter only once it exists. showContent maps a state code to the visibility of
 * the amount and create-button area and the loading and error layouts. The loading animation is
 * fetched lazily through a soft reference, so it can be looked up again after being collected.
 */
package com.quaralix.dachangcx.main.frag.chuzuche;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ChuZuCheBinding;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.lang.ref.SoftReference;

/**
 * 描述：出租车 frag
 */
public class ChuZuCheFrag extends BaseMainFrag implements ChuZuCheView {

    @Override
    protected BaseViewModel createPresenter() {
        return newPresenter();
    }

    protected ChuZuChePresenter newPresenter() {
        return new ChuZuChePresenter((ChuZuCheBinding) contentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // Runs before init so the error and loading beans and the retry click listener are bound
        // before the presenter starts.
        initStateViews();

        ((ChuZuChePresenter) getmViewModel()).init();
    }


    @Override
    protected void resetState() {
        super.resetState();
        // When shouldKeepState holds, the method returns after the base reset and leaves
        // stateLoaded unchanged; only otherwise is the loaded flag cleared.
        if (shouldKeepState()) {
            return;
        }
        stateLoaded = false;
    }

    @Override
    public void setMode(@IntRange(from = 0, to = 9) int mode) {
        super.setMode(mode);

        // getmViewModel can be null before the presenter is created; in that case only the base
        // class records the mode, and the presenter is not updated.
        if (getmViewModel() != null) {
            // 修改 p中的mode
            ((ChuZuChePresenter) getmViewModel()).updateMode(mode);

        }
    }

    @Override
    public void getAmounts() {
        super.getAmounts();

        // Same null guard as setMode: before the presenter exists, only the base getAmounts runs
        // and no amounts are requested.
        if (getmViewModel() != null) {
            // 获取金额
            ((ChuZuChePresenter) getmViewModel()).loadAmounts();
        }
    }

    @Override
    public void getOrder() {
    }

    /**
     * 加载状态样式
     */
    private void initStateViews() {
        // 加载错误时的展示样式
        errorBean = new ErrorBean(getResources().getString(R.string.cl_tip_load_error_amount),
                ContextCompat.getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
        // 正在加载时展示的样式
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading),
                ContextCompat.getDrawable(getActivity(), R.drawable.cl_anim_loading));

        ((ChuZuCheBinding) contentBinding).setError(errorBean);
        ((ChuZuCheBinding) contentBinding).setLoad(loadBean);

        // 点击刷新
        ((ChuZuCheBinding) contentBinding).errorLayout.setOnClickListener(this::errorRefresh);
    }

    /**
     * Bound as the error layout's click handler: after the base handling it asks for amounts
     * again, which passes through the presenter guard in getAmounts.
     */
    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        getAmounts();
    }

    /**
     * 获取 loading 帧动画
     *
     * @return 动画
     */
    protected AnimationDrawable getLoadingDrawable() {
        // Rebuilt from loadingImage's drawable on first use or after the soft reference was
        // cleared. The result is null when the image holds no drawable, so callers must check
        // before starting or stopping it.
        if (loadingDrawableRef == null || loadingDrawableRef.get() == null) {
            loadingDrawableRef = new SoftReference<>((AnimationDrawable) ((ChuZuCheBinding) contentBinding).loadingImage.getDrawable());
        }
        return loadingDrawableRef.get();
    }

    @Override
    public void showContent(int state) {
        super.showContent(state);
        // State codes: 0 hides the amount area and shows loading, and relies on showLoading(true)
        // to hide the error layout. 1 shows amounts and hides both overlays. 2 shows the error,
        // which hides the loading layout through showError(true), and hides amounts. Any other
        // value changes nothing beyond the base call.
        switch (state) {
            case 0:// 正在加载
                showAmountCreateBtn(false);
                showLoading(true);
                break;
            case 1:// 加载成功
                showAmountCreateBtn(true);
                showLoading(false);
                showError(false);
                break;
            // 加载错误
            case 2:
                showError(true);
                showAmountCreateBtn(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTimeAddress(boolean visble) {
        // Time row, divider and address row toggle together and use GONE, so hidden rows take no
        // layout space. Each view is touched only when its visibility differs from the target.
        if (visble) {
            if (((ChuZuCheBinding) contentBinding).timeLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).timeLayout.setVisibility(View.VISIBLE);
            }
            if (((ChuZuCheBinding) contentBinding).divider.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).divider.setVisibility(View.VISIBLE);
            }
            if (((ChuZuCheBinding) contentBinding).addressLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).addressLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (((ChuZuCheBinding) contentBinding).timeLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).timeLayout.setVisibility(View.GONE);
            }
            if (((ChuZuCheBinding) contentBinding).divider.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).divider.setVisibility(View.GONE);
            }
            if (((ChuZuCheBinding) contentBinding).addressLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).addressLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showTime(boolean visble) {
        if (visble) {
            if (((ChuZuCheBinding) contentBinding).timeLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).timeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (((ChuZuCheBinding) contentBinding).timeLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).timeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAddress(boolean visble) {
        if (visble) {
            if (((ChuZuCheBinding) contentBinding).addressLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).addressLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (((ChuZuCheBinding) contentBinding).addressLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).addressLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAmountCreateBtn(boolean visble) {
        if (visble) {
            if (((ChuZuCheBinding) contentBinding).amountLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).amountLayout.setVisibility(View.VISIBLE);
            }
            if (((ChuZuCheBinding) contentBinding).createButton.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).createButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (((ChuZuCheBinding) contentBinding).amountLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).amountLayout.setVisibility(View.GONE);
            }
            if (((ChuZuCheBinding) contentBinding).createButton.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).createButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(boolean visble) {
        // Showing loading also hides the error layout and makes the outer stateLayout visible.
        // Hiding it only hides the loading layout and stops the animation, leaving stateLayout as
        // it was.
        if (visble) {
            if (((ChuZuCheBinding) contentBinding).loadingLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).loadingLayout.setVisibility(View.VISIBLE);
            }
            // The frame animation starts only when a drawable exists and is not already running.
            if (getLoadingDrawable() != null && !getLoadingDrawable().isRunning()) {
                getLoadingDrawable().start();
            }

            if (((ChuZuCheBinding) contentBinding).errorLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).errorLayout.setVisibility(View.GONE);
            }
            if (((ChuZuCheBinding) contentBinding).stateLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).stateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (((ChuZuCheBinding) contentBinding).loadingLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).loadingLayout.setVisibility(View.GONE);
            }
            if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
                getLoadingDrawable().stop();
            }
        }
    }

    @Override
    public void showError(boolean visble) {
        // Showing the error hides the loading layout and stops its animation, so an error shown
        // after loading leaves only the error view inside the visible stateLayout. Hiding the
        // error touches no other view.
        if (visble) {
            if (((ChuZuCheBinding) contentBinding).errorLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).errorLayout.setVisibility(View.VISIBLE);
            }
            if (((ChuZuCheBinding) contentBinding).loadingLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).loadingLayout.setVisibility(View.GONE);
            }
            if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
                getLoadingDrawable().stop();
            }


            if (((ChuZuCheBinding) contentBinding).stateLayout.getVisibility() != View.VISIBLE) {
                ((ChuZuCheBinding) contentBinding).stateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (((ChuZuCheBinding) contentBinding).errorLayout.getVisibility() != View.GONE) {
                ((ChuZuCheBinding) contentBinding).errorLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_main_chuzuche;
    }
}
