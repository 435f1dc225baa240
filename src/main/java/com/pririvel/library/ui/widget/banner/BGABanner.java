/*
 * Pager of image pages. setData creates one center-cropped ImageView per model plus a fresh
 * adapter, and each page is filled through the caller's Adapter when the pager instantiates it.
 * For guide screens, enter and skip buttons found by id elsewhere in the window are updated on
 * every page change, so enter shows only on the last page and skip on every other page.
 */
package com.pririvel.library.ui.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播 / 引导页: 每个数据一页, 由 {@link Adapter} 填充
 * <p>
 * 引导页模式 ({@link #setEnterSkipViewIdAndDelegate}): 进入按钮只在最后一页显示, 跳过按钮在最后一页隐藏
 */
public class BGABanner extends RelativeLayout {

    private final ViewPager mViewPager;
    private final List<View> mViews = new ArrayList<>();
    private final List<Object> mModels = new ArrayList<>();
    private List<String> mTips;
    private Adapter mAdapter;

    private View mEnterView;
    private View mSkipView;
    private GuideDelegate mGuideDelegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        // A generated id lets the pager take part in view state saving, as views declared in a
        // layout do.
        mViewPager.setId(View.generateViewId());
        // Adding at index 0 places the pager beneath any children declared in the layout, so
        // overlays such as indicators are drawn on top of it.
        addView(mViewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGuideViews(position);
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    /**
     * @param models 每页的数据 (图片地址, 资源 id 或文件)
     * @param tips   每页的提示文字, 可为 null
     */
    public void setData(List<?> models, List<String> tips) {
        mModels.clear();
        mViews.clear();
        // A null list leaves both lists empty, which gives a pager with no pages.
        if (models != null) {
            mModels.addAll(models);
            for (int i = 0; i < models.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mViews.add(imageView);
            }
        }
        mTips = tips;
        // A new adapter on every call makes the pager drop its old pages and rebuild them from the
        // new lists.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // The guide buttons are refreshed right away so they match the current page without
        // waiting for a page change.
        updateGuideViews(mViewPager.getCurrentItem());
    }

    /**
     * 引导页的进入/跳过按钮
     *
     * @param enterResId 进入按钮 id (最后一页显示), 0 表示无
     * @param skipResId  跳过按钮 id (最后一页隐藏), 0 表示无
     * @param delegate   点击进入/跳过的回调, 可为 null (按钮自己的点击监听处理)
     */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        mGuideDelegate = delegate;
        // Id 0 means no button. The views are looked up outside the banner, so they must already
        // be in the window when this is called.
        mEnterView = enterResId != 0 ? findGuideView(enterResId) : null;
        mSkipView = skipResId != 0 ? findGuideView(skipResId) : null;
        // With a null delegate, any click listeners the buttons already have are left in place.
        // Otherwise both buttons share one listener that reads mGuideDelegate at click time.
        if (delegate != null) {
            OnClickListener listener = v -> mGuideDelegate.onClickEnterOrSkip();
            if (mEnterView != null) mEnterView.setOnClickListener(listener);
            if (mSkipView != null) mSkipView.setOnClickListener(listener);
        }
        updateGuideViews(mViewPager.getCurrentItem());
    }

    private View findGuideView(int id) {
        if (getContext() instanceof Activity) {
            View view = ((Activity) getContext()).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // Falls back to the top of this view's own hierarchy when the context is not an Activity
        // or the Activity has no view with that id.
        return getRootView().findViewById(id);
    }

    private void updateGuideViews(int position) {
        // Example with 3 models: at position 2 enter is shown and skip hidden, and at positions 0
        // and 1 it is the reverse. With no models the page counts as last, so enter shows.
        boolean last = mModels.isEmpty() || position == mModels.size() - 1;
        if (mEnterView != null) {
            mEnterView.setVisibility(last ? VISIBLE : GONE);
        }
        if (mSkipView != null) {
            mSkipView.setVisibility(last ? GONE : VISIBLE);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the view itself, which is what instantiateItem returns.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mViews.get(position);
            // Views are cached in mViews and reused, so each one is detached from any old parent
            // before being added; adding a view that still has a parent throws.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            if (mAdapter != null) {
                // The model at the same index is passed, because mViews and mModels are built from
                // the same list in the same order.
                mAdapter.fillBannerItem(BGABanner.this, view, mModels.get(position), position);
            }
            // A tip becomes the page's content description only when one exists for that index, so
            // a null or shorter tip list is allowed.
            if (mTips != null && position < mTips.size()) {
                view.setContentDescription(mTips.get(position));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 填充每一页
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}
