/*
 * Stacks its children vertically, with the first child stretched to at least this view's height
 * and each later child placed below it, then scrolls itself vertically between a minimum scrollY
 * (mTopPosition) and a maximum (mMaxScrollY). Both limits are recomputed in onLayout from whether
 * the RecyclerView's adapter has items and from isShowPageTwoAll. onInterceptTouchEvent decides
 * whether a drag belongs to this view or to the inner RecyclerView, and onTouchEvent scrolls,
 * snaps or flings. Every programmatic and animated position passes through getCheckedScrollY. Each
 * scroll change updates the background alpha and the scroll listener.
 */
package com.quaralix.dachangcx.ui.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.dachangcx.R;

/**
 * 用于 主页面 main Fragment
 * 自定义 scrollView 用于解决 地图view 和 内容view 的滑动冲突问题
 * 使用者可手动设置，滑动到第一页还是第二页（不带动画）
 * 滑动到第一页 ： {@link #setFixToPageOneForce},{@link #setFixToPageOne},
 * 滑动到第二页 ： {@link #setShowPageTwoAll},
 *
 * @see RecyclerView
 */
public class MainFragScrollView extends ViewGroup {

    /**
     * Drives both the snap animations (startScroll) and flings; computeScroll applies its position
     * frame by frame.
     */
    private final Scroller mScroller;
    //最小滑动距离
    private final int mTouchSlop;
    //最小、最大 滑动速度
    private final int mMinimumVelocity, mMaximumVelocity;

    //上一次触摸的Y坐标
    private float mLastY;
    //down 时响应的scrollY
    private float mDownScrollY;

    /**
     * Obtained lazily on the first intercepted DOWN and cleared on UP, so its velocity covers only
     * the current gesture.
     */
    private VelocityTracker mVelocityTracker;

    //允许的最小 scrollY
    private int mTopPosition;

    //第二页只显示一部分时的 scrollY
    private int mShowRecyclerScrollY;

    //最大的滚动高度
    private int mMaxScrollY;

    //是否具有操作自动滑动的权利
    private boolean isSetAutoScroll = true;

    //外界设置的是否要固定到第一页
    private boolean isFixToPageOne = true;

    //外界设置的是否要强制固定到第一页
    private boolean isFixToPageOneForce = false;

    //最大滚动高度是否至少为一页
    private boolean isMaxScrollYAtLeastOnePage = true;

    private final View mLLMain;
    private final FrameLayout mMainContainer;
    private final RecyclerView mRecyclerView;

    /**
     * Tracks whether the adapter has any items; only the child attach and detach callbacks update
     * it.
     */
    private boolean mRecyclerHasChild;
    /**
     * The ChangedOnce flags are raised when state changes and are consumed in onLayout, where they
     * trigger a re-fix of the page and are then reset.
     */
    private boolean isRecyclerHasChildChangedOnce, isShowPageTwoAll, isShowPageTwoAllChangedOnce;

    public MainFragScrollView(Context context) {
        this(context, null);
    }

    public MainFragScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this ViewGroup, so
     * onMeasure and onLayout position them; the lookups by id then search those descendants.
     */
    public MainFragScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.main_frag_scroll_view, this, true);

        mLLMain = findViewById(R.id.ll_main);
        mMainContainer = findViewById(R.id.main_container);
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // For example, at density 3 this gives 50 * 3 + 0.5 = 150 px.
        mShowRecyclerScrollY = dp2px(50);//默认给50dp

        mMainContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //因为需要消耗掉事件，避免事件穿透到地图上，所以添加了这个，没有实际意义
            }
        });
        mRecyclerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //因为需要消耗掉事件，避免事件穿透到地图上，所以添加了这个，没有实际意义
            }
        });
        //当内部放置那个View的时候
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Each attach or detach re-reads the adapter's item count instead of tracking the
                // attached view itself.
                checkRecyclerViewChild(true);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                checkRecyclerViewChild(false);
            }
        });

        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Density-scaled values: the touch slop filters small moves in onInterceptTouchEvent, and
        // the fling velocities bound and threshold the UP handling.
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();

    }

    public FrameLayout getMainContainer() {
        return mMainContainer;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 获取  MainContainer  在屏幕上距离 topY 的距离
     */
    public int getMainTopPositionInScreen() {
        int[] location = new int[2];
        mMainContainer.getLocationOnScreen(location);
        // Index 1 is the top in screen pixels; it changes as this view scrolls, because the
        // container moves with the content.
        return location[1];
    }

    /**
     * 设置下面内容部分可以显示出来的最小高度
     */
    public void setShowRecyclerScrollY(int showRecyclerScrollY) {
        this.mShowRecyclerScrollY = showRecyclerScrollY;
    }

    public void setBgColor(int color) {
        // The transparent end keeps the same RGB with alpha 0, so 0xFF3366CC pairs with
        // 0x003366CC.
        setBgColor(color, Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * 当第一个页面全部显示的时候用这个颜色
     * 当只显示上半部地图的时候用另外一个颜色，并有这两种颜色的渐变过程
     *
     * @param colorText  显示文本后的颜色
     * @param colorTrans 未显示文本前的颜色
     */
    public void setBgColor(int colorText, int colorTrans) {
        setBackgroundColor(colorText);
        // Applies the alpha for the current scroll to the new background right away rather than
        // waiting for the next scroll.
        changeBgByScrollY(getScrollY());
        mRecyclerView.setBackgroundColor(colorText);
        GradientDrawable drawable = new GradientDrawable();
        //设置3个变化  0% 50% 100% 的颜色
        drawable.setColors(new int[]{colorTrans, colorText, colorText});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        mMainContainer.setBackground(drawable);
    }

    /**
     * 改变 显示地图部分的 颜色显示
     *
     * @param top 当前的 scrollY，根据它来确定透明度的变化
     */
    private void changeBgByScrollY(int top) {
        Drawable background = getBackground();
        //没有背景时不处理
        if (background == null) {
            return;
        }
        // getHeight() / 2 is integer division. With height 1000, mTopPosition 0 and top 250, alpha
        // is 250 / 500 * 255 = 127.5, which becomes 127; top 500 or more clamps to 255, and any
        // top below mTopPosition clamps to 0.
        double alpha = (top - mTopPosition) * 1.0 / (getHeight() / 2) * 255;
        int alpha_int = (int) alpha;
        if (alpha_int < 0) alpha_int = 0;
        alpha_int = alpha_int > 255 ? 255 : alpha_int;
        background.setAlpha(alpha_int);
    }

    /**
     * 是否具有 自动滑动的权利
     *
     * @param setAutoScroll 默认是true
     */
    public void setAutoScroll(boolean setAutoScroll) {
        this.isSetAutoScroll = setAutoScroll;
    }

    /**
     * 设置强制固定在第一页
     *
     * @param fixToPageOneForce 默认false
     */
    public void setFixToPageOneForce(boolean fixToPageOneForce) {
        // Jumps at once without animation, through doFixToPageOne.
        this.isFixToPageOneForce = fixToPageOneForce;
        //执行过后要立即重新设置下
        doFixToPageOne();
    }

    public boolean isFixToPageOneForce() {
        return isFixToPageOneForce;
    }


    /**
     * 是否 固定 在第一页，可以理解为 Pager1就是正常显示model，以及不可滑动
     *
     * @param setFixToPageOne 默认是true，不设置时使用 recyclerView 中是否有 child  这个布尔判断的
     */
    public void setFixToPageOne(boolean setFixToPageOne) {
        this.isFixToPageOne = setFixToPageOne;
        //执行过后要立即重新设置下
        doFixToPageOne();
    }

    public boolean isFixToPageOne() {
        return isFixToPageOne;
    }

    /**
     * 第二页的时候可以全部显示出来，还是只显示一小部分
     */
    public void setShowPageTwoAll(boolean isShowPageTwoAll) {
        // A change is recorded only when the value really differs, so repeated calls with the same
        // value do not trigger a re-fix; the new value reaches mTopPosition only at the next
        // onLayout.
        if (this.isShowPageTwoAll != isShowPageTwoAll) {
            isShowPageTwoAllChangedOnce = true;
        }
        this.isShowPageTwoAll = isShowPageTwoAll;
    }

    /**
     * 最终的结果
     *
     * @return true 就固定在第一页
     */
    private boolean isFix() {
        // Force wins first; a missing or empty adapter always fixes to page one; only with items
        // does isFixToPageOne decide.
        if (isFixToPageOneForce) return true;
        //首先RecyclerView必须有Adapter
        if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() != 0) {
            return isFixToPageOne;
        }
        return true;
    }

    private void doFixToPageOne() {
        if (isFix()) {
            // scrollTo fires onScrollChanged, so the background alpha and the listener follow this
            // jump too.
            scrollTo(0, 0);
        } else {
            scrollTo(0, mTopPosition);
        }
    }

    public void setMaxScrollYAtLeastOnePage(boolean atLeastOnePage) {
        this.isMaxScrollYAtLeastOnePage = atLeastOnePage;
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    private void checkRecyclerViewChild(boolean added) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // The result comes from the adapter's item count, not from whether the attached view
        // exists.
        boolean hasChild = adapter != null && adapter.getItemCount() > 0;
        // Only a real transition raises the changed flag, so repeated attach events for a
        // non-empty list do nothing.
        if (mRecyclerHasChild == hasChild) return;

        mRecyclerHasChild = hasChild;
        isRecyclerHasChildChangedOnce = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            // 第一页以外的子 View 高度几乎不受限制
            int heightSpec = i > 0 ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec;
            measureChild(getChildAt(i), widthMeasureSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Reset on every layout; each later child overwrites it, so only the last child's height
        // and margins count.
        mMaxScrollY = 0;
        int tempHeight = 0, count = getChildCount();

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            int childHeight = child.getMeasuredHeight();
            if (i == 0) {
                //自己的高，放到整个 page1 上
                childHeight = Math.max(childHeight, getMeasuredHeight());
            } else {
                // This cast depends on the generateLayoutParams overrides below always producing
                // MarginLayoutParams.
                MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
                //下面的前面那个 margin
                tempHeight += mlp.topMargin;
                if (isMaxScrollYAtLeastOnePage) {
                    //高度最小是一页
                    childHeight = Math.max(childHeight, getMeasuredHeight());
                }
                //最大的滚动高度为第二页的高度
                mMaxScrollY = childHeight + mlp.topMargin + mlp.bottomMargin;

                // Showing page two in full sets the minimum scrollY equal to the maximum, pinning
                // the view; a partial view uses mShowRecyclerScrollY; no items gives 0.
                if (mRecyclerHasChild) {
                    if (isShowPageTwoAll) {
                        mTopPosition = mMaxScrollY;
                    } else {
                        mTopPosition = mShowRecyclerScrollY;
                    }
                } else {
                    //自己消失的顶部 y值
                    mTopPosition = 0;
                }
                if (i == count - 1) {
                    //内容状态变化后重新固定页面
                    if (isRecyclerHasChildChangedOnce || isShowPageTwoAllChangedOnce) {
                        // Runs after mTopPosition is updated. With items, the view is unfixed and
                        // jumps to mTopPosition; without items, it is fixed and jumps to 0.
                        setFixToPageOne(!mRecyclerHasChild);
                        isRecyclerHasChildChangedOnce = false;
                        isShowPageTwoAllChangedOnce = false;
                    }
                }
            }

            int b0 = tempHeight + childHeight;
            // Every child spans the full measured width, starting at x 0.
            child.layout(0, tempHeight, getMeasuredWidth(), b0);
            tempHeight += b0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When fixed, nothing is intercepted here, so drags stay with the children.
        if (isFix()) {
            //固定在第一页时不拦截，交给默认处理
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                //在点击 的时候的时候，得到VelocityTracker对象，后面来判断快速滑动的速度
                if (mVelocityTracker == null) {
                    mVelocityTracker = VelocityTracker.obtain();
                }
                mVelocityTracker.addMovement(event);

                //点击的时候，停止滑动
                if (!mScroller.isFinished()) {
                    // A touch during an animation stops it, so the finger takes over from the
                    // current position.
                    mScroller.abortAnimation();
                }
                //down 的时候记录下
                mLastY = event.getY();
                //用于抬起时判断滑动方向
                mDownScrollY = getScrollY();

                break;
            case MotionEvent.ACTION_MOVE:
                float scrollY = event.getY();
                //手指是否向下移动
                boolean needScrollTop = scrollY - mLastY >= 0;
                //自身是否还能继续滚动
                boolean canMoveUp = getScrollY() < getMaxScrollY();
                //RecyclerView 是否已经在顶部
                boolean canMoveDown = !mRecyclerView.canScrollVertically(-1);
                boolean intercept = false;
                if (needScrollTop && canMoveDown) {
                    //向下拉且 RecyclerView 已在顶部时由自身处理
                    intercept = true;
                }
                //移动距离超过 touchSlop 且需要自身滚动时拦截事件
                if (Math.abs(scrollY - mLastY) > mTouchSlop && (canMoveUp || intercept)) {
                    return true;//必须返回
                }
                break;
            case MotionEvent.ACTION_UP:
                // An UP arriving here means this view never took over the gesture, yet the
                // position is still snapped.
                checkPositionAndAutoScroll();
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //在手指移动的时候，更新速度信息
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(event);
                }
                float touchY = event.getY();
                // dy is positive when the finger moves up, which increases scrollY; the result is
                // clamped to the allowed range.
                int dy = (int) (mLastY - touchY);
                scrollTo(0, getCheckedScrollY(getScrollY() + dy));
                //更新触摸的位置
                mLastY = event.getY();
                return true;

            case MotionEvent.ACTION_UP:
                float velocityY = 0;
                if (mVelocityTracker != null) {
                    //获取当前的速度，这个速度的单位是1s，滑动的像素/s
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    //拿到Y轴的速度
                    velocityY = mVelocityTracker.getYVelocity();
                    mVelocityTracker.clear();
                }

                boolean needFling = Math.abs(velocityY) > mMinimumVelocity;

                if (needAutoScroll()) {
                    if (needFling) {
                        // A negative velocity means the finger moved up, which carries the content
                        // toward page two.
                        if (velocityY < 0) {
                            //第二页
                            smoothScrollToPageTwo();
                        } else {
                            //第一页
                            smoothScrollToPageOne();
                        }
                    } else {
                        //正常检测，回归位置
                        checkPositionAndAutoScroll();
                    }

                } else {
                    if (needFling) {
                        // Past the auto-scroll zone, the view flings freely; this case has no
                        // break and falls through to the return below.
                        fling(velocityY);
                    }
                }
        }
        // MOVE already returned true, so UP and any other action return the default result.
        return super.onTouchEvent(event);
    }

    private OnScrollListener mScrollListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        changeBgByScrollY(t);
        if (mScrollListener != null) {
            mScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * 平滑过渡到第一页的位置
     */
    public void smoothScrollToPageOne() {
        // Page one's target is mTopPosition, not 0, so the partial second-page strip stays
        // visible.
        int dy = mTopPosition - getScrollY();
        mScroller.startScroll(0, getScrollY(), 0, dy, 400);
        invalidate();
    }

    /**
     * 平滑过渡到第二页的位置
     */
    public void smoothScrollToPageTwo() {
        // Page two's target is mLLMain's height. It runs in 800 ms, against 400 ms for page one.
        int dy = mLLMain.getHeight() - getScrollY();
        mScroller.startScroll(0, getScrollY(), 0, dy, 800);
        invalidate();
    }

    /**
     * 按速度惯性滑动
     */
    private void fling(float velocityY) {
        // The bounds are effectively unlimited; clamping happens frame by frame in computeScroll
        // through getCheckedScrollY.
        mScroller.fling(0, getScrollY(), 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        //飘动之后需要自动移动
        if (isSetAutoScroll && isYPositionNeedAutoScroll(mScroller.getFinalY())) {
            smoothScrollToPageOne();
        }

        invalidate();
    }

    private int getMaxScrollY() {
        return mMaxScrollY;
    }

    /**
     * 判断在 scrollY 的位置要不要自动滚动
     */
    private boolean needAutoScroll() {
        return isSetAutoScroll && isYPositionNeedAutoScroll(getScrollY());
    }

    private boolean isYPositionNeedAutoScroll(int scrollY) {
        // The auto-scroll zone is any scrollY below mLLMain's height.
        return scrollY < mLLMain.getHeight();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int currY = mScroller.getCurrY();
            // Clamping may abort the Scroller, which ends this loop on the next frame.
            scrollTo(0, getCheckedScrollY(currY));
            postInvalidate();
        }
    }

    private void checkPositionAndAutoScroll() {
        if (!needAutoScroll()) return;

        // The direction is measured against the scrollY saved at the intercepted DOWN.
        if (getScrollY() - mDownScrollY > 0) {
            //scrollY 增大
            if (getScrollY() > mShowRecyclerScrollY + 200) {
                smoothScrollToPageTwo();

            } else {
                smoothScrollToPageOne();
            }

        } else {
            //scrollY 减小
            if (getScrollY() < mLLMain.getHeight() - 200) {
                smoothScrollToPageOne();

            } else {
                smoothScrollToPageTwo();
            }
        }
    }

    /**
     * 把 scrollY 限制在 mTopPosition 和最大滚动高度之间
     */
    private int getCheckedScrollY(int scrollY) {
        // The lower bound is checked first, then the upper, so if mTopPosition ever exceeds
        // mMaxScrollY, the maximum wins. Each clamp also stops any running animation.
        if (scrollY < mTopPosition) {
            //不让它移动
            mScroller.abortAnimation();
            scrollY = mTopPosition;
        }

        if (scrollY > getMaxScrollY()) {
            //停留在最大位置
            mScroller.abortAnimation();
            scrollY = getMaxScrollY();
        }

        return scrollY;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children from XML get margin-aware params, which onLayout reads.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        //默认为 MATCH PARENT
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating.
        return (int) (dpValue * scale + 0.5f);
    }
}
