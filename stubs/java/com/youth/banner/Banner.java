// Stand-in for Banner 1.x's com.youth.banner.Banner: shows one image at a time, turning every delay time; a click reports it.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * start() shows the first image through the app's ImageLoader.displayImage and then the next one every delay
 * time (cycling) while attached to a window; a dot per image marks the current one (CIRCLE_INDICATOR).
 * A click on the image calls OnBannerListener.OnBannerClick(position of the shown image).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Banner extends FrameLayout {
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mIndicatorGravity = BannerConfig.CENTER;
    private int mDelayTime = 2000;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private View mImageView;
    private LinearLayout mIndicator;
    private int mCurrent;
    private boolean mStarted;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                show((mCurrent + 1) % mImages.size());
                postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) mImages.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        removeAllViews();
        removeCallbacks(mTurn);
        if (mImageLoader == null || mImages.isEmpty()) return this;

        // Every image is shown in this one reused view and only the timer changes it, so a swipe
        // does nothing here, unlike Banner 1.x, which pages its images in a ViewPager the user can
        // drag.
        mImageView = mImageLoader.createImageView(getContext());
        if (mImageView == null) return this;
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageView.setOnClickListener(v -> {
            if (mListener != null) mListener.OnBannerClick(mCurrent);
        });

        mIndicator = null;
        // Any style but CIRCLE_INDICATOR gets no indicator in this stub, unlike Banner 1.x, where
        // NUM_INDICATOR shows a count and the title styles show titles.
        if (mBannerStyle == BannerConfig.CIRCLE_INDICATOR && mImages.size() > 1) {
            mIndicator = new LinearLayout(getContext());
            mIndicator.setOrientation(LinearLayout.HORIZONTAL);
            int size = dp(8);
            for (int i = 0; i < mImages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = lp.rightMargin = dp(5);
                mIndicator.addView(dot, lp);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Every gravity other than CENTER puts the dots at the start here, whereas Banner 1.x
            // puts them on the right for RIGHT.
            params.gravity = Gravity.BOTTOM | (mIndicatorGravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            params.bottomMargin = dp(10);
            addView(mIndicator, params);
        }
        mStarted = true;
        show(0);
        if (isAttachedToWindow()) postDelayed(mTurn, mDelayTime);
        return this;
    }

    private void stopAutoPlay() {
        removeCallbacks(mTurn);
    }

    private void startAutoPlay() {
        removeCallbacks(mTurn);
        if (mStarted) postDelayed(mTurn, mDelayTime);
    }

    private void show(int position) {
        mCurrent = position;
        mImageLoader.displayImage(getContext(), mImages.get(position), mImageView);
        if (mIndicator != null) {
            for (int i = 0; i < mIndicator.getChildCount(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(i == position ? Color.WHITE : Color.parseColor("#88FFFFFF"));
                mIndicator.getChildAt(i).setBackground(dot);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
