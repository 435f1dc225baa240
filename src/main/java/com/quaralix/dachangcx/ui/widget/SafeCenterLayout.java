/*
 * Rotates tips in a single line by swapping two text views with a vertical slide, while a
 * container resizes to the new text width and a check link shows only for tips that carry a URL.
 * setTips fills mTips, start posts showNextRunnable on the global main handler, and each run
 * advances the index, animates and reposts itself; stop removes pending posts. The two text views
 * alternate roles: whichever is visible slides out and the hidden one slides in. Tapping the check
 * link opens the current tip's URL in the web view.
 */
package com.quaralix.dachangcx.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

import java.util.ArrayList;

/**
 * 安全中心
 */
public class SafeCenterLayout extends ConstraintLayout {

    private TextView tvContent1;
    private TextView tvContent2;
    private TextView tvCheck;
    private ArrayList<SafeCenterTipsBean> mTips = new ArrayList<>();
    private int mCurrentIndex;
    private boolean isStart;
    /**
     * Bold paint at the first text view's size, used only to measure tip text so the target width
     * is known before layout.
     */
    private Paint mPaint = new Paint();
    private FrameLayout flContainer;
    /**
     * True until the first run finishes, making that run's animation take zero time so the initial
     * tip appears without sliding.
     */
    private boolean isFirstRun;


    public SafeCenterLayout(Context context) {
        this(context, null);
    }

    public SafeCenterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SafeCenterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        flContainer = findViewById(R.id.fl_contaienr);
        tvContent1 = findViewById(R.id.tv_content_1);
        tvContent2 = findViewById(R.id.tv_content_2);
        mPaint.setTextSize(tvContent1.getTextSize());
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);

        tvCheck = findViewById(R.id.tv_check);
        tvCheck.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the tip the rotation last advanced to; tips without a URL are ignored.
                SafeCenterTipsBean safeCenterTipsBean = mTips.get(mCurrentIndex);
                if (safeCenterTipsBean != null && !TextUtils.isEmpty(safeCenterTipsBean.getUrl())) {
                    WebViewActivity.loadUrl(ActivityUtil.getTopActivityAvailable(), safeCenterTipsBean.getUrl());
                }
            }
        });
        setTipsAndStart(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending post so the handler stops driving this view once it leaves the
        // window.
        stop();
    }

    public void setTips(ArrayList<SafeCenterTipsBean> data) {
        mTips.clear();
        if (data != null) {
            mTips.addAll(data);
        }
        // An empty or null list is replaced by one placeholder tip, so the index lookups below
        // never run against an empty list after this method.
        if (ObjectUtils.isEmpty(mTips)) {
            SafeCenterTipsBean safeCenterTipsBean = new SafeCenterTipsBean();
            safeCenterTipsBean.setTips_content("安全中心");
            mTips.add(safeCenterTipsBean);
        }
        mCurrentIndex = 0;
    }

    public void setTipsAndStart(ArrayList<SafeCenterTipsBean> data) {
        setTips(data);
        start();
    }

    public void start() {
        // Stopping first clears any earlier post, so repeated start calls do not leave two
        // rotation chains running.
        stop();
        isStart = true;
        isFirstRun = true;
        showNextRunnable.run();
    }

    public void stop() {
        isStart = false;
        ClientApp.getGlobalMainHandler().removeCallbacks(showNextRunnable);
    }

    private Runnable showNextRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isStart) {
                return;
            }
            mCurrentIndex++;
            // Wraps to the start: with three tips, index 2 becomes 3 and resets to 0; with one tip
            // the index is always reset to 0.
            if (mCurrentIndex >= mTips.size()) {
                mCurrentIndex = 0;
            }
            SafeCenterTipsBean safeCenterTipsBean = mTips.get(mCurrentIndex);
            tvCheck.setVisibility(TextUtils.isEmpty(safeCenterTipsBean.getUrl()) ? GONE : VISIBLE);
            // The visible view is the outgoing one; the animation end hides it, so the roles swap
            // on the next run.
            if (tvContent1.getVisibility() == VISIBLE) {
                animator(tvContent1, tvContent2, safeCenterTipsBean);
            } else {
                animator(tvContent2, tvContent1, safeCenterTipsBean);
            }


            isFirstRun = false;
            postNext();
        }
    };

    private void animator(TextView outView, TextView inView, SafeCenterTipsBean safeCenterTipsBean) {
        String tips_content = safeCenterTipsBean.getTips_content();
        inView.setText(tips_content);
        int inTextWidth = (int) mPaint.measureText(tips_content);

        // 设置宽度
        ViewGroup.LayoutParams layoutParams = inView.getLayoutParams();
        // Sizes the incoming view to the measured text width before animating, the same width the
        // container animates toward.
        layoutParams.width = inTextWidth;
        inView.setLayoutParams(layoutParams);

        // Outgoing text slides up by its own height while incoming text rises from that same
        // distance below into place.
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(outView, "translationY", 0, -outView.getHeight());
        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(inView, "translationY", outView.getHeight(), 0);
        ObjectAnimator checkAnimator;
        ValueAnimator flContainerAnimator = ValueAnimator.ofInt(outView.getWidth(), inTextWidth);
        flContainerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = flContainer.getLayoutParams();
                layoutParams.width = (int) animation.getAnimatedValue();
                flContainer.setLayoutParams(layoutParams);
            }
        });
        if (TextUtils.isEmpty(safeCenterTipsBean.getUrl())) {
            // Without a URL the check link shrinks from its measured width to zero; with one it
            // grows from zero back to that width.
            checkAnimator = ObjectAnimator.ofInt(tvCheck, "width", tvCheck.getMeasuredWidth(), 0);
        } else {
            checkAnimator = ObjectAnimator.ofInt(tvCheck, "width", 0, tvCheck.getMeasuredWidth());
        }

        AnimatorSet animatorSet = new AnimatorSet();
        // 200ms for normal swaps, 0 on the first run so the tip shows at once.
        animatorSet.setDuration(isFirstRun ? 0 : 200);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(outAnimator, inAnimator, flContainerAnimator, checkAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {


            @Override
            public void onAnimationStart(Animator animation) {
                // Showing the incoming view at start and hiding the outgoing one at the end leaves
                // only one of them visible between runs.
                inView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                outView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * 以一定的时间间隔取下一张显示
     */
    private void postNext() {
        // A single tip is not reposted, so it stays static; with more, the next swap comes 5000ms
        // later.
        if (mTips.size() > 1) {
            ClientApp.getGlobalMainHandler().postDelayed(showNextRunnable, 5000);
        }
    }
}
