/*
 * Provides a placeholder that switches between a loading panel, an empty-data panel and an error
 * panel for list screens. The panels come from a data-bound layout whose three beans hold each
 * panel's message and image. showContent chooses the visible panel through per-panel status
 * setters, and the loading setter also starts or stops the loading animation. An optional
 * ICustomView can replace a panel's default image and text with its own view. It can also
 * intercept visibility changes and supply the loading drawable.
 */
package com.pririvel.library.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.pririvel.library.R;
import com.pririvel.library.databinding.UiNonContentBinding;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.bean.LoadBean;
import com.pririvel.library.ui.bean.NoDataBean;
import com.pririvel.library.utils.CommonUtils;

import java.lang.ref.SoftReference;

public class ListNonContentView extends LinearLayout {
    /**
     * The three beans are bound once in initNonContentView and are never replaced. All later
     * setters change their contents, so the binding keeps showing the current values.
     */
    protected NoDataBean mNoDataBean = new NoDataBean();

    protected ErrorBean mErrorBean = new ErrorBean();

    protected LoadBean mLoadBean = new LoadBean();


    private final UiNonContentBinding mBinding;

    /**
     * Remembers the last loading drawable seen by getLoadingDrawable, and is cleared when the view
     * is detached.
     */
    protected SoftReference<Drawable> mLoadingDrawable;

    /**
     * A non-null custom view for a panel means that panel's default image and text are hidden and
     * that panel's ICustomView status hook is consulted.
     */
    private View mCustomLoadingView;
    private View mCustomNoDataView;
    private View mCustomErrorView;

    private ICustomView mICustomView;
    private OnClickListener mNoDataClickListener;
    private OnClickListener mErrorClickListener;

    public ListNonContentView(Context context) {
        this(context, null);
    }

    public ListNonContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListNonContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout to this view. initNonContentView then runs inside the
        // constructor, so subclass overrides of the init methods run before the subclass's own
        // field initializers.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_non_content, this, true);
        initNonContentView();
    }

    protected void initNonContentView() {
        mBinding.setNoData(mNoDataBean);
        mBinding.setError(mErrorBean);
        mBinding.setLoad(mLoadBean);

        initDefaultNoDataBean();
        initDefaultErrorBean();
        initDefaultLoadBean();

        // The click handlers are installed once and read the listener fields at click time, so
        // listeners can be set or replaced later. A null listener makes the click do nothing.
        mBinding.llNoData.setOnClickListener((View v) -> {
            if (mNoDataClickListener != null)
                mNoDataClickListener.onClick(v);
        });

        mBinding.llError.setOnClickListener((View v) -> {
            if (mErrorClickListener != null)
                mErrorClickListener.onClick(v);
        });
        // The view starts in the no-data state (code 3), with loading and error hidden.
        showContent(3);
    }


    public void setmNoDataClickListener(OnClickListener mNoDataClickListener) {
        this.mNoDataClickListener = mNoDataClickListener;
    }

    public void setmErrorClickListener(OnClickListener mErrorClickListener) {
        this.mErrorClickListener = mErrorClickListener;
    }

    // 0：加载中，1：全部隐藏，2：错误，3：无数据
    public void showContent(int type) {
        // When an ICustomView is set and its onShowContent returns true, it has handled the change
        // itself and the default panels are left as they are.
        if (mICustomView != null && mICustomView.onShowContent(type)) {
            return;
        }
        // Each case sets the status of all three panels, and codes outside 0 to 3 change nothing.
        // Example: showContent(2) hides no-data, shows error and hides loading, which also stops
        // the loading animation.
        switch (type) {
            case 0:
                setNoDataStatus(false);
                setErrorStatus(false);
                setLoadingStatus(true);
                break;
            case 2:
                setNoDataStatus(false);
                setErrorStatus(true);
                setLoadingStatus(false);
                break;
            case 3:
                setNoDataStatus(true);
                setErrorStatus(false);
                setLoadingStatus(false);
                break;
            case 1:
                setNoDataStatus(false);
                setErrorStatus(false);
                setLoadingStatus(false);
                break;
        }
    }

    public UiNonContentBinding getBinding() {
        return mBinding;
    }


    protected void initDefaultNoDataBean() {
        // These defaults are applied at construction, and the resource ids are resolved through
        // the int overloads below.
        setNoDataBeanMsg(R.string.ui_load_no_data);
        setNoDataBeanImg(R.drawable.ui_ic_load_error);
    }

    public void setNoDataBean(NoDataBean bean) {
        // Copies the given bean's values through the setters instead of replacing the bound bean,
        // so the layout keeps observing mNoDataBean.
        setNoDataBeanMsg(bean.getMsg());
        setNoDataBeanImg(bean.getImg());
    }

    public void setNoDataBeanMsg(@StringRes int msg) {
        setNoDataBeanMsg(CommonUtils.getString(msg));
    }

    public void setNoDataBeanImg(@DrawableRes int img) {
        setNoDataBeanImg(CommonUtils.getDrawable(img));
    }

    public void setNoDataBeanMsg(String msg) {
        // Empty or null text keeps the current message rather than blanking the panel, and
        // likewise a null drawable keeps the current image.
        if (!TextUtils.isEmpty(msg))
            mNoDataBean.setMsg(msg);
    }

    public void setNoDataBeanImg(Drawable img) {
        if (img != null)
            mNoDataBean.setImg(img);
    }

    protected void initDefaultErrorBean() {
        setErrorBeanMsg(R.string.ui_load_error);
        setErrorBeanImg(R.drawable.ui_ic_load_error);
    }

    public void setErrorBean(ErrorBean bean) {
        // Follows the same copy-through pattern as setNoDataBean, updating the bound mErrorBean.
        setErrorBeanMsg(bean.getMsg());
        setErrorBeanImg(bean.getImg());
    }

    public void setErrorBeanMsg(@StringRes int msg) {
        setErrorBeanMsg(CommonUtils.getString(msg));
    }

    public void setErrorBeanImg(@DrawableRes int img) {
        setErrorBeanImg(CommonUtils.getDrawable(img));
    }

    public void setErrorBeanMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            mErrorBean.setMsg(msg);
    }

    public void setErrorBeanImg(Drawable img) {
        if (img != null)
            mErrorBean.setImg(img);
    }

    protected void initDefaultLoadBean() {
        setLoadBeanMsg(R.string.ui_loading);
        // startOrStopLoadingDrawable animates this image only when it is an AnimationDrawable or a
        // GifDrawable; any other drawable stays still.
        setLoadBeanImg(R.drawable.ui_bg_anim_common_loading);
    }

    public void setLoadBean(LoadBean bean) {
        // Copies values into the bound mLoadBean, like the other bean setters.
        setLoadBeanMsg(bean.getMsg());
        setLoadBeanImg(bean.getImg());
    }

    public void setLoadBeanMsg(@StringRes int msg) {
        setLoadBeanMsg(CommonUtils.getString(msg));
    }

    public void setLoadBeanImg(@DrawableRes int img) {
        setLoadBeanImg(CommonUtils.getDrawable(img));
    }

    public void setLoadBeanMsg(String msg) {
        if (!TextUtils.isEmpty(msg))
            mLoadBean.setMsg(msg);
    }

    public void setLoadBeanImg(Drawable img) {
        if (img != null)
            mLoadBean.setImg(img);
    }


    public void setLoadingStatus(boolean isShow) {
        // The ICustomView hook is consulted only when a custom loading view is installed. If the
        // hook returns true, the default panel and its animation are left unchanged. The no-data
        // and error setters below follow the same rule.
        if (isShowCustomLoadingView() && mICustomView != null) {
            if (mICustomView.onLoadStatusChanged(isShow))
                return;
        }
        // Visibility and animation are updated together, so hiding the panel also stops its
        // animation.
        mBinding.llLoading.setVisibility(isShow ? VISIBLE : GONE);
        startOrStopLoadingDrawable(isShow);
    }


    public void setNoDataStatus(boolean isShow) {
        if (isShowCustomNoDataView() && mICustomView != null) {
            if (mICustomView.onNoDataStatusChanged(isShow))
                return;
        }
        mBinding.llNoData.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setErrorStatus(boolean isShow) {
        if (isShowCustomErrorView() && mICustomView != null) {
            if (mICustomView.onErrorStatusChanged(isShow))
                return;
        }
        mBinding.llError.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Handles only AnimationDrawable and Glide's GifDrawable. Any other drawable, or no drawable,
     * is left as it is.
     */
    protected void startOrStopLoadingDrawable(boolean isStart) {
        Drawable drawable = getLoadingDrawable();
        if (drawable == null)
            return;
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (isStart)
                animationDrawable.start();
            else
                animationDrawable.stop();
        } else if (drawable instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            if (isStart) {
                gifDrawable.start();
            } else
                gifDrawable.stop();
        }
    }

    protected Drawable getLoadingDrawable() {
        Drawable drawable = null;
        // Uses the custom drawable only when a custom loading view is installed. Otherwise it uses
        // the drawable currently in the default loading image view. Either one may be null.
        if (isShowCustomLoadingView() && mICustomView != null) {
            drawable = mICustomView.getLoadingDrawable();
        } else {
            drawable = mBinding.imgLoading.getDrawable();
        }
        // The soft reference is renewed only when the drawable differs from the one it already
        // holds.
        if (mLoadingDrawable == null || mLoadingDrawable.get() != drawable) {
            mLoadingDrawable = new SoftReference<>(drawable);
        }
        return drawable;
    }

    @Deprecated
    protected AnimationDrawable getmLoadingDrawable() {
        // Returns null for any drawable that is not an AnimationDrawable, including a GifDrawable.
        Drawable drawable = getLoadingDrawable();
        if (drawable instanceof AnimationDrawable)
            return (AnimationDrawable) drawable;
        else
            return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loading animation once the view leaves the window, then drops the cached
        // reference. A later getLoadingDrawable call creates a new one.
        startOrStopLoadingDrawable(false);
        if (mLoadingDrawable != null) {
            mLoadingDrawable.clear();
            mLoadingDrawable = null;
        }
    }

    protected void setCustomLoadingView(View customLoadingView) {
        LinearLayout.LayoutParams layoutParams;
        // The previous custom view is removed before the field is overwritten, so switching custom
        // views does not stack them in the panel. The no-data and error versions below follow the
        // same steps.
        mBinding.llLoading.removeView(mCustomLoadingView);
        mCustomLoadingView = customLoadingView;
        // A custom view fills the panel and hides the default image and text. Passing null shows
        // the defaults again.
        if (mCustomLoadingView != null) {
            mBinding.imgLoading.setVisibility(GONE);
            mBinding.tvLoading.setVisibility(GONE);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mBinding.llLoading.addView(mCustomLoadingView, layoutParams);
        } else {
            mBinding.imgLoading.setVisibility(VISIBLE);
            mBinding.tvLoading.setVisibility(VISIBLE);
        }
    }

    protected void setCustomNoDataView(View customNoDataView) {
        LayoutParams layoutParams;
        mBinding.llNoData.removeView(mCustomNoDataView);
        mCustomNoDataView = customNoDataView;
        if (mCustomNoDataView != null) {
            mBinding.imgNoData.setVisibility(GONE);
            mBinding.tvNoData.setVisibility(GONE);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mBinding.llNoData.addView(mCustomNoDataView, layoutParams);
        } else {
            mBinding.imgNoData.setVisibility(VISIBLE);
            mBinding.tvNoData.setVisibility(VISIBLE);
        }
    }

    protected void setCustomErrorView(View customErrorView) {
        LayoutParams layoutParams;
        mBinding.llError.removeView(mCustomErrorView);
        mCustomErrorView = customErrorView;
        if (mCustomErrorView != null) {
            mBinding.imgError.setVisibility(GONE);
            mBinding.tvError.setVisibility(GONE);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mBinding.llError.addView(mCustomErrorView, layoutParams);
        } else {
            mBinding.imgError.setVisibility(VISIBLE);
            mBinding.tvError.setVisibility(VISIBLE);
        }
    }

    /**
     * Installs or clears all three custom panels at once. A null view for one panel keeps that
     * panel's defaults and bypasses its status hook, while onShowContent is still consulted
     * whenever an ICustomView is set.
     */
    public void setCustomView(ICustomView customView) {
        mICustomView = customView;
        if (mICustomView != null) {
            setCustomLoadingView(mICustomView.onGetCustomLoadingView());
            setCustomNoDataView(mICustomView.onGetCustomNoDataView());
            setCustomErrorView(mICustomView.onGetCustomErrorView());
        } else {
            setCustomLoadingView(null);
            setCustomNoDataView(null);
            setCustomErrorView(null);
        }
    }

    public boolean isShowCustomLoadingView() {
        return mCustomLoadingView != null;
    }

    public boolean isShowCustomNoDataView() {
        return mCustomNoDataView != null;
    }

    public boolean isShowCustomErrorView() {
        return mCustomErrorView != null;
    }

    /**
     * The onGet methods supply the replacement views, and getLoadingDrawable supplies the drawable
     * to animate. The boolean methods return true when they have already handled the change
     * themselves.
     */
    public interface ICustomView {
        View onGetCustomLoadingView();

        View onGetCustomNoDataView();

        View onGetCustomErrorView();

        Drawable getLoadingDrawable();

        boolean onShowContent(int content);

        boolean onLoadStatusChanged(boolean isShow);

        boolean onNoDataStatusChanged(boolean isShow);

        boolean onErrorStatusChanged(boolean isShow);
    }
}
