/*
 * Base screen for every page: it puts a shared title bar above a page-specific layout and wires
 * the bar's four tap targets to hooks that subclasses can override. onCreate fixes the order: the
 * base layout is inflated first because the title bar lives in it, then the bar's bean and
 * listeners, the status bar and the subclass view model, and onActivityStart runs last so
 * subclasses can rely on both bindings being ready. It also implements the BaseActivityView calls
 * for toasts, a progress dialog built on first use, and title access. It keeps a map of result
 * callbacks keyed by requestCode, which onActivityResult consumes and onDestroy clears.
 */
package com.pririvel.library.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;
import com.pririvel.library.databinding.UiActivityBaseBinding;
import com.pririvel.library.ui.bean.ActionBarBean;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.dialog.CustomProgressDialog;
import com.pririvel.library.ui.view.BaseActivityView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;

/**
 * Activity 基类
 * <p>
 * 页面结构: ui_activity_base (标题栏 + 底部横线) + 内容布局 {@link #onSetContentResId()}
 * <p>
 * 启动顺序: initContentView -> initActionBar -> setStatusBar -> onCreateViewModel -> onActivityStart
 */
public abstract class BaseActivity<CV extends ViewDataBinding, VM extends BaseViewModel>
        extends AppCompatActivity implements BaseActivityView {

    //基础布局 (标题栏 + 内容容器)
    protected UiActivityBaseBinding mBaseBinding;
    //内容布局
    protected CV mContentBinding;
    //标题栏数据
    protected ActionBarBean mActionBarBean;
    //viewModel
    protected VM mViewModel;
    // 加载进度框
    protected CustomProgressDialog mProgressDialog;

    //startActivityForResult 的回调
    private final SparseArray<ActivityResultCallback> mResultCallbacks = new SparseArray<>();

    /**
     * Each step reads what the one before built: initActionBar and setStatusBar use mBaseBinding,
     * and onCreateViewModel may use both bindings, so moving a call earlier leaves it working on
     * null fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initActionBar();
        setStatusBar();
        mViewModel = onCreateViewModel();
        onActivityStart(savedInstanceState);
    }

    /**
     * 内容布局id
     */
    protected abstract int onSetContentResId();

    /**
     * 创建ViewModel, 在内容布局和标题栏初始化之后调用
     */
    protected abstract VM onCreateViewModel();

    /**
     * 页面初始化完成
     */
    protected abstract void onActivityStart(Bundle savedInstanceState);

    /**
     * 初始化基础布局和内容布局
     */
    protected void initContentView() {
        // Inflates the shared frame and makes it the window content; llRoot inside it is the
        // container that receives the page layout below.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.ui_activity_base);
        // With the activity as lifecycle owner, LiveData used in the frame's binding expressions
        // is observed and updated while the page is active.
        mBaseBinding.setLifecycleOwner(this);
        int contentResId = onSetContentResId();
        // A subclass returning 0 gets only the title bar, and mContentBinding stays null.
        if (contentResId != 0) {
            // Inflated without attaching so the root can be added with explicit MATCH_PARENT
            // params; when this returns null, the else branch inflates the same layout as a plain
            // view tree attached straight to llRoot, and mContentBinding stays null.
            mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), contentResId, mBaseBinding.llRoot, false);
            if (mContentBinding != null) {
                mBaseBinding.llRoot.addView(mContentBinding.getRoot(),
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                getLayoutInflater().inflate(contentResId, mBaseBinding.llRoot, true);
            }
        }
    }

    /**
     * 初始化标题栏: 默认左侧返回按钮, 黑色标题
     */
    protected void initActionBar() {
        // All three text colors start black; sizes are converted from sp to pixels, so where one
        // sp equals 3 px the 17 sp title becomes 51 px and the 15 sp side texts 45 px.
        mActionBarBean = new ActionBarBean("", "", CommonUtils.getDrawable(R.mipmap.ui_ic_back_black), "", null);
        mActionBarBean.setTitlecolor(CommonUtils.getColor(R.color.ui_color_text_black));
        mActionBarBean.setLeftTvcolor(CommonUtils.getColor(R.color.ui_color_text_black));
        mActionBarBean.setRightTvcolor(CommonUtils.getColor(R.color.ui_color_text_black));
        mActionBarBean.setTitlesize(sp2px(17));
        mActionBarBean.setLeftTvsize(sp2px(15));
        mActionBarBean.setRightTvsize(sp2px(15));
        // The bar binds to mActionBarBean, the same object later changed by setActionBarBeanTitle
        // and returned by getActionBarBean.
        mBaseBinding.actionBar.setActionbarBean(mActionBarBean);

        // Each of the four tap targets forwards to a hook, so subclasses change behavior by
        // overriding the hook rather than replacing these listeners.
        mBaseBinding.actionBar.leftImbt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onLeftActionClick(v);
            }
        });
        mBaseBinding.actionBar.leftTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onLeftTvActionClick(v);
            }
        });
        mBaseBinding.actionBar.rightImbt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onRightActionClick(v);
            }
        });
        mBaseBinding.actionBar.rightTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onRightTvActionClick(v);
            }
        });
    }

    /**
     * 状态栏: 默认白底, 文字图标颜色由 R.bool.status_bar_text_icon_dark 决定
     */
    protected void setStatusBar() {
        UIUtils.setStatusBarColorDefault(this);
    }

    /**
     * 标题栏左侧图片点击, 默认关闭页面
     */
    protected void onLeftActionClick(View view) {
        // onBackPressed closes the page unless a subclass overrides it as well.
        onBackPressed();
    }

    /**
     * 标题栏左侧文字点击, 默认关闭页面
     */
    protected void onLeftTvActionClick(View view) {
        onBackPressed();
    }

    /**
     * 标题栏右侧图片点击
     */
    protected void onRightActionClick(View view) {
    }

    /**
     * 标题栏右侧文字点击, 默认同右侧图片
     */
    protected void onRightTvActionClick(View view) {
        // Overriding onRightActionClick alone therefore handles both the right image and the right
        // text.
        onRightActionClick(view);
    }

    public void setActionBarBeanTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    public void setActionBarBeanTitle(@StringRes int titleResId) {
        // Resolves the resource to text and uses the String overload, so both paths update the
        // same bean.
        setActionBarBeanTitle(getString(titleResId));
    }

    /**
     * 设置标题栏和状态栏颜色
     *
     * @param color            颜色
     * @param isDarkTextIcon 状态栏文字图标是否深色
     */
    public void setActionBarAndStatusColor(@ColorInt int color, boolean isDarkTextIcon) {
        // Only the bar view and the status bar change; mActionBarBean keeps its values.
        mBaseBinding.actionBar.getRoot().setBackgroundColor(color);
        UIUtils.setStatusBarColor(this, color, isDarkTextIcon);
    }

    /**
     * 设置页面背景色
     */
    public void setWindowBackgroundColor(@ColorInt int color) {
        // Setting both keeps the window and llRoot the same color wherever either shows through.
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
        mBaseBinding.llRoot.setBackgroundColor(color);
    }

    @Override
    public void showToolbar(boolean isShow) {
        // The bottom line is hidden together with the bar so no lone divider remains at the top.
        mBaseBinding.actionBar.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBaseBinding.actionBarBottomLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public ActionBarBean getActionBarBean() {
        return mActionBarBean;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    public UiActivityBaseBinding getmBaseBinding() {
        return mBaseBinding;
    }

    public CV getmContentBinding() {
        return mContentBinding;
    }

    @Override
    public void showTip(String text) {
        UIUtils.showToast(text);
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // The dialog is built once on first show and reused; the back key cancels it but a
            // touch outside does not.
            if (mProgressDialog == null) {
                mProgressDialog = new CustomProgressDialog(this, R.style.CustomDialog);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            // Skips show() while the dialog is already visible, and while the activity is
            // finishing, so no dialog opens on a closing page.
            if (!mProgressDialog.isShowing() && !isFinishing()) {
                mProgressDialog.show();
            }
        } else {
            // Hiding before any show does nothing because mProgressDialog is still null.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean isShow, String text) {
        showProgress(isShow);
        // Text is set only once the dialog is really showing; when the page is finishing, the text
        // is dropped along with the show.
        if (isShow && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setLoadingText(text);
        }
    }

    /**
     * 无权限(未登录), 默认提示未登录
     */
    public void noAuth() {
        // The default only shows a toast; subclasses override this for other handling.
        showTip(getString(R.string.ui_not_logged_in));
    }

    public int dp2px(Context context, float dp) {
        return UIUtils.dp2px(context, dp);
    }

    /**
     * COMPLEX_UNIT_SP uses the scaled density, so results follow the user's font size setting; the
     * cast truncates, so 16.8 px becomes 16.
     */
    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * 带回调的 startActivityForResult, 结果回到 callback
     */
    public void startActivityForResult(Intent intent, int requestCode, ActivityResultCallback callback) {
        // Callbacks are keyed by requestCode, so a second call with the same code replaces the
        // first callback; with a null callback the result reaches only an overridden
        // onActivityResult.
        if (callback != null) {
            mResultCallbacks.put(requestCode, callback);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The entry is removed before the callback runs so each one fires at most once; results
        // with no registered entry are ignored here.
        ActivityResultCallback callback = mResultCallbacks.get(requestCode);
        if (callback != null) {
            mResultCallbacks.remove(requestCode);
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so its window does not outlive the activity, the view model is
        // unbound, and pending callbacks are dropped; the map lives only in memory, so a recreated
        // page starts with none.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mViewModel != null) {
            mViewModel.unBind();
        }
        mResultCallbacks.clear();
    }

    /**
     * startActivityForResult 的结果回调
     */
    public interface ActivityResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
