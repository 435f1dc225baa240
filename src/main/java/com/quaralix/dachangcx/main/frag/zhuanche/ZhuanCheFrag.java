/*
 * Hosts a screen bound through ClFragMainZhuancheBinding and hands its work to a ZhuanCheViewModel
 * built from that binding and this fragment as its view. The view model is created through
 * setViewModel, initialised in onFragStart after the status views exist, and receives mode
 * changes, amount requests and an in-order check on each resume. The ZhuanCheView callbacks,
 * chiefly showContent, switch the display between a loading state, the amount panel with its
 * create button, and an error state. Each visibility helper changes a view only when its current
 * visibility differs, and loading and error share layoutStatus as their container.
 */
package com.quaralix.dachangcx.main.frag.zhuanche;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClFragMainZhuancheBinding;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.main.bean.OrderParams;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.lang.ref.SoftReference;

public class ZhuanCheFrag extends BaseMainFrag implements ZhuanCheView {

	@Override
	protected BaseViewModel setViewModel() {
		return createViewModel();
	}

	/**
	 * Subclasses may override this to supply another view model; setViewModel returns whatever it
	 * builds.
	 */
	protected ZhuanCheViewModel createViewModel() {
		return new ZhuanCheViewModel((ClFragMainZhuancheBinding) mBinding, this);
	}

	@Override
	public void onFragStart(Bundle savedInstanceState) {
		// Status beans and the error click listener are set up before the view model starts, so
		// any early error or loading state has content to show.
		initStatusViews();
		((ZhuanCheViewModel) getmViewModel()).init();
	}

	private void initStatusViews() {
		mErrorBean = new ErrorBean(getResources().getString(R.string.cl_tip_load_error_amount),
				ContextCompat.getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
		mLoadBean = new LoadBean(getResources().getString(R.string.ui_loading),
				ContextCompat.getDrawable(getActivity(), R.drawable.cl_anim_loading));
		((ClFragMainZhuancheBinding) mBinding).setError(mErrorBean);
		((ClFragMainZhuancheBinding) mBinding).setLoad(mLoadBean);
		((ClFragMainZhuancheBinding) mBinding).layoutError.setOnClickListener(this::errorRefresh);
	}

	@Override
	public void errorRefresh(View v) {
		super.errorRefresh(v);
		getAmounts();
	}

	@Override
	protected void resetState() {
		super.resetState();
		// When the view is no longer valid, mPending is left unchanged.
		if (isViewInvalid()) {
			return;
		}
		mPending = false;
	}

	@Override
	public void setMode(@IntRange(from = 0, to = 9) int mode) {
		super.setMode(mode);
		// The view model may not exist yet, so mode changes before it is created only reach the
		// base class.
		if (getmViewModel() != null) {
			((ZhuanCheViewModel) getmViewModel()).setMode(mode);
		}
	}


	@Override
	public void getAmounts() {
		super.getAmounts();
		if (getmViewModel() != null) {
			((ZhuanCheViewModel) getmViewModel()).getAmounts();
		}
	}

	/**
	 * Caches the loading animation behind a soft reference and reads it from ivLoading again once
	 * the reference is cleared; ivLoading must hold an AnimationDrawable or the cast fails.
	 */
	protected AnimationDrawable getLoadingDrawable() {
		if (mLoadingDrawableRef == null || mLoadingDrawableRef.get() == null) {
			mLoadingDrawableRef = new SoftReference<>((AnimationDrawable) ((ClFragMainZhuancheBinding) mBinding).ivLoading.getDrawable());
		}
		return mLoadingDrawableRef.get();
	}

	@Override
	public int setContentResId() {
		return R.layout.cl_frag_main_zhuanche;
	}

	@Override
	public void showContent(int i) {
		super.showContent(i);
		// State 0 shows loading, 1 shows the amount panel and clears loading and error, 2 shows
		// the error; other values only reach the base class. State 2 does not call
		// showLoading(false), because showError(true) itself hides the loading layout and stops
		// the animation.
		switch (i) {
			case 0:
				showAmountCreateBtn(false);
				showLoading(true);
				break;
			case 1:
				showAmountCreateBtn(true);
				showLoading(false);
				showError(false);
				break;
			case 2:
				showAmountCreateBtn(false);
				showError(true);
				break;
		}
	}

	@Override
	public void showTimeAddress(boolean show) {
		if (show) {
			if (((ClFragMainZhuancheBinding) mBinding).layoutTime.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutTime.setVisibility(View.VISIBLE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutTimeAddress.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutTimeAddress.setVisibility(View.VISIBLE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutAddress.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutAddress.setVisibility(View.VISIBLE);
			}
		} else {
			if (((ClFragMainZhuancheBinding) mBinding).layoutTime.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutTime.setVisibility(View.GONE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutTimeAddress.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutTimeAddress.setVisibility(View.GONE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutAddress.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutAddress.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showTime(boolean show) {
		if (show) {
			if (((ClFragMainZhuancheBinding) mBinding).layoutTime.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutTime.setVisibility(View.VISIBLE);
			}
		} else {
			if (((ClFragMainZhuancheBinding) mBinding).layoutTime.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutTime.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showAddress(boolean show) {
		if (show) {
			if (((ClFragMainZhuancheBinding) mBinding).layoutAddress.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutAddress.setVisibility(View.VISIBLE);
			}
		} else {
			if (((ClFragMainZhuancheBinding) mBinding).layoutAddress.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutAddress.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showAmountCreateBtn(boolean show) {
		if (show) {
			if (((ClFragMainZhuancheBinding) mBinding).layoutAmount.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutAmount.setVisibility(View.VISIBLE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).btnCreate.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).btnCreate.setVisibility(View.VISIBLE);
			}
		} else {
			if (((ClFragMainZhuancheBinding) mBinding).layoutAmount.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutAmount.setVisibility(View.GONE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).btnCreate.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).btnCreate.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showLoading(boolean show) {
		if (show) {
			if (((ClFragMainZhuancheBinding) mBinding).layoutLoading.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutLoading.setVisibility(View.VISIBLE);
			}
			// The animation is started only if it is not already running, so repeated calls do not
			// restart it.
			if (getLoadingDrawable() != null && !getLoadingDrawable().isRunning()) {
				getLoadingDrawable().start();
			}
			// Loading and error share layoutStatus, so showing loading hides the error and keeps
			// that container visible.
			if (((ClFragMainZhuancheBinding) mBinding).layoutError.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutError.setVisibility(View.GONE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutStatus.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutStatus.setVisibility(View.VISIBLE);
			}
		} else {
			// Hiding loading leaves layoutStatus visible; state 1 then hides the error separately.
			if (((ClFragMainZhuancheBinding) mBinding).layoutLoading.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutLoading.setVisibility(View.GONE);
			}
			if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
				getLoadingDrawable().stop();
			}
		}
	}

	@Override
	public void showError(boolean show) {
		if (show) {
			if (((ClFragMainZhuancheBinding) mBinding).layoutError.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutError.setVisibility(View.VISIBLE);
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutLoading.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutLoading.setVisibility(View.GONE);
			}
			if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
				getLoadingDrawable().stop();
			}
			if (((ClFragMainZhuancheBinding) mBinding).layoutStatus.getVisibility() != View.VISIBLE) {
				((ClFragMainZhuancheBinding) mBinding).layoutStatus.setVisibility(View.VISIBLE);
			}
		} else {
			if (((ClFragMainZhuancheBinding) mBinding).layoutError.getVisibility() != View.GONE) {
				((ClFragMainZhuancheBinding) mBinding).layoutError.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void getOrder() {

	}


	@Override
	public void noAuth() {
		super.noAuth();
	}

	@Override
	public void onResume() {
		super.onResume();

		// With the immediate option checked and type 43, the departure-time row is hidden and
		// setOutTimeForShow reset to 0, which VpAdapter's click handler later turns into the
		// current time.
		if (((ClFragMainZhuancheBinding) mBinding).rbNow.isChecked()
				&& OrderParams.getInstance().getType() == 43) {
			((ClFragMainZhuancheBinding) mBinding).layoutSetOutTime.setVisibility(View.GONE);
			OrderParams.getInstance().setSetOutTimeForShow(0);
		}
		((ZhuanCheViewModel) getmViewModel()).checkInOrder();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
