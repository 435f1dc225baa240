/*
 * Wraps a user adapter so the list gains a pull-to-refresh header, extra header and footer views
 * and a load-more footer, while getAdapter still returns the user's adapter. WrapAdapter lays
 * positions out as the refresh header at 0, then header views, then data, then the footer views
 * allowed by the current data count, then the load-more footer last. onTouchEvent resizes the
 * refresh header and fires onRefresh on release, and onScrollStateChanged fires onLoadMore when
 * scrolling stops at the end. isLoadingData and isNoMore gate further triggers until
 * refreshOrLoadMoreComplete, noMoreLoading or reset is called.
 */
package com.pririvel.library.ui.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pririvel.library.R;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.pririvel.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持下拉刷新, 上拉加载更多, 头部/底部 View 的 RecyclerView
 * <p>
 * 条目顺序: 刷新头 | 头部View... | 数据 | 底部View... | 加载更多
 * <p>
 * 通过 {@link #addNonContentView()} 可以在列表内 (头部之后) 显示无内容提示, 此时列表自己处理
 * 加载中/错误/无数据的显示 ({@link #showNonContent}), 头部不被隐藏
 */
public class XRecyclerView extends RecyclerView {

    /**
     * These view types are reserved. Header and footer types count down from their bases, so the
     * header at index 2 is -3002, and each base holds up to 1000 views. User adapter types must
     * stay outside -4999..-1000.
     */
    private static final int TYPE_REFRESH_HEADER = -1000;
    private static final int TYPE_LOAD_MORE_FOOTER = -2000;
    private static final int TYPE_HEADER_BASE = -3000;
    private static final int TYPE_FOOTER_BASE = -4000;

    //下拉距离与头部高度之比
    private static final float DRAG_RATE = 2f;

    /**
     * The index of a view in this list is what its view type encodes.
     */
    private final List<View> mHeaderViews = new ArrayList<>();
    /**
     * mFootViews and mFootShowWhenNoData are parallel lists kept in step by addFootView.
     */
    private final List<View> mFootViews = new ArrayList<>();
    //底部 View 在无数据时是否显示
    private final List<Boolean> mFootShowWhenNoData = new ArrayList<>();

    private RefreshHeader mRefreshHeader;
    private LoadingMoreFooter mLoadingMoreFooter;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;

    private Adapter mAdapter;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;

    private ListNonContentView mNonContentView;

    /**
     * Last raw Y of the touch stream. -1 means no gesture is in progress, and the next event seeds
     * it.
     */
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both views are created once and reused as the single item for their view type.
        mRefreshHeader = new RefreshHeader(context);
        mLoadingMoreFooter = new LoadingMoreFooter(context);
        // The footer stays hidden until a load-more starts or binding decides to show it.
        mLoadingMoreFooter.setVisibility(GONE);
    }

    // ------------------------------------------------------------------ 头部/底部

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyWrapChanged();
    }

    /**
     * @param showWhenNoData 列表无数据时是否显示
     */
    public void addFootView(View view, boolean showWhenNoData) {
        mFootViews.add(view);
        mFootShowWhenNoData.add(showWhenNoData);
        notifyWrapChanged();
    }

    /**
     * 数据之前的条目数: 刷新头 + 头部View
     */
    public int getHeaderCount() {
        // The 1 is the refresh header, which holds position 0 even at zero height.
        return 1 + mHeaderViews.size();
    }

    /**
     * 数据之后的条目数: 底部View + 加载更多
     */
    public int getFooterCount() {
        // This counts every footer view, even those hidden when there is no data, so
        // WrapAdapter.getItemCount can be smaller than header + data + this value when the data is
        // empty.
        return mFootViews.size() + 1;
    }

    // ------------------------------------------------------------------ 列表内的无内容提示

    /**
     * 在头部之后添加无内容提示 (已添加时返回已有的)
     */
    public ListNonContentView addNonContentView() {
        // The hint is added as one more header view, placed after the headers added so far and
        // counted in getHeaderCount. Later calls return the same view.
        if (mNonContentView == null) {
            mNonContentView = new ListNonContentView(getContext());
            mNonContentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mNonContentView.setVisibility(GONE);
            addHeaderView(mNonContentView);
        }
        return mNonContentView;
    }

    /**
     * 是否由列表自己显示无内容提示
     */
    public boolean isInterceptNonContent() {
        return mNonContentView != null;
    }

    public void setCustomNonContentView(ListNonContentView.ICustomView customView) {
        if (mNonContentView != null) {
            mNonContentView.setCustomView(customView);
        }
    }

    /**
     * 列表自己显示无内容提示时处理状态并返回 true
     *
     * @param status             0:加载中 1:内容 2:错误 3:无数据
     * @param loadingMoreEnabled 是否可以加载更多
     */
    public boolean showNonContent(int status, boolean loadingMoreEnabled) {
        if (mNonContentView == null) {
            return false;
        }
        // The list is made visible because the hint is drawn inside it.
        setVisibility(VISIBLE);
        mNonContentView.showContent(status);
        // Status 1 hides the hint. Any other status shows it and also ends any pending refresh or
        // load-more.
        mNonContentView.setVisibility(status == 1 ? GONE : VISIBLE);
        if (status != 1) {
            refreshOrLoadMoreComplete();
        }
        // A full rebind lays out the hint's new visibility and size.
        notifyWrapChanged();
        return true;
    }

    // ------------------------------------------------------------------ 刷新/加载更多

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Disabling hides the footer at once. Enabling again leaves it hidden until the next load.
        if (!enabled) {
            mLoadingMoreFooter.setVisibility(GONE);
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * 刷新或加载更多结束
     */
    public void refreshOrLoadMoreComplete() {
        if (mRefreshHeader.isRefreshing()) {
            mRefreshHeader.refreshComplete();
        }
        if (isLoadingData) {
            isLoadingData = false;
            // The footer keeps its no-more text if isNoMore is set. Otherwise STATE_COMPLETE hides
            // it.
            mLoadingMoreFooter.setState(isNoMore ? LoadingMoreFooter.STATE_NO_MORE : LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    /**
     * 没有更多数据
     */
    public void noMoreLoading() {
        isLoadingData = false;
        // With isNoMore set, onScrollStateChanged stops triggering loads until reset clears it.
        isNoMore = true;
        mLoadingMoreFooter.setState(LoadingMoreFooter.STATE_NO_MORE);
    }

    /**
     * 重置加载更多状态 (有新数据时)
     */
    public void reset() {
        isNoMore = false;
        isLoadingData = false;
        mLoadingMoreFooter.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more fires only when scrolling has stopped, a listener exists, nothing is loading
        // or refreshing, loading more is allowed and not exhausted, and the user adapter has data.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || mRefreshHeader.isRefreshing() || mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int lastVisibleItemPosition;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, and the highest is taken. For
            // example, spans reporting 17 and 19 give 19.
            int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(into);
            lastVisibleItemPosition = 0;
            for (int value : into) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, value);
            }
        } else {
            // Any layout manager that is neither grid kind is treated as a LinearLayoutManager
            // here.
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // The layout manager's count is the wrapped count, so its last position is the load-more
        // footer. With 25 wrapped items, position 24 must be visible.
        if (layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1) {
            // isLoadingData is set before the listener runs, so a second idle event cannot start a
            // duplicate load.
            isLoadingData = true;
            mLoadingMoreFooter.setVisibility(VISIBLE);
            mLoadingMoreFooter.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first event after mLastY is cleared seeds it, so the first delta is zero rather than
        // measured from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used, so the delta does not shift as the list moves under the
                // finger.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && pullRefreshEnabled && !isLoadingData) {
                    // Half the finger travel is applied, so a 100px drag grows the header by 50px.
                    // A negative delta shrinks it.
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    // While the header is open and not refreshing, the move returns false without
                    // reaching the RecyclerView's own handling, so the drag resizes the header
                    // instead of scrolling content.
                    if (mRefreshHeader.getVisibleHeight() > 0 && !mRefreshHeader.isRefreshing()) {
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and any other action end the gesture. mLastY is cleared, and the
                // header either holds at refreshing height or closes.
                mLastY = -1;
                if (isOnTop() && pullRefreshEnabled && !isLoadingData) {
                    if (mRefreshHeader.releaseAction() && mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        // The list counts as scrolled to the top whenever the refresh header view has a parent.
        return mRefreshHeader.getParent() != null;
    }

    // ------------------------------------------------------------------ adapter

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer moves with the adapter, so the old user adapter no longer forwards its
        // changes here.
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        // Each user adapter gets a new WrapAdapter, and null clears both.
        mWrapAdapter = adapter == null ? null : new WrapAdapter();
        super.setAdapter(mWrapAdapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
        }
    }

    /**
     * 返回设置的数据 adapter (不是包装后的)
     */
    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layout;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed items (the refresh header, headers, footers and load-more) take a
                    // whole row, while data items take one span each.
                    return mWrapAdapter != null && mWrapAdapter.isFixedItem(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    private void notifyWrapChanged() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Relays user adapter changes to the wrapper, shifting positions by getHeaderCount(). For
     * example, with two header views a change at data position 3 becomes wrapped position 6.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyWrapChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            //底部 View 的显示可能随之变化
            notifyWrapChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // A removal can empty the list, which changes which footer views count and whether
            // load-more shows, so the whole list is refreshed.
            notifyWrapChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
        }
    };

    private class WrapAdapter extends Adapter<ViewHolder> {

        /**
         * This is recomputed on every call from the current data count. When there is data every
         * footer shows, and when there is none only footers added with showWhenNoData true.
         */
        private List<View> visibleFootViews() {
            boolean noData = mAdapter == null || mAdapter.getItemCount() == 0;
            List<View> views = new ArrayList<>();
            for (int i = 0; i < mFootViews.size(); i++) {
                if (!noData || mFootShowWhenNoData.get(i)) {
                    views.add(mFootViews.get(i));
                }
            }
            return views;
        }

        boolean isFixedItem(int position) {
            // This is true for any position outside the data range.
            return position < getHeaderCount() || position >= getHeaderCount() + mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The final +1 is the load-more footer, which holds a position even while its view is
            // GONE.
            return getHeaderCount() + (mAdapter == null ? 0 : mAdapter.getItemCount()) + visibleFootViews().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            int headerIndex = position - 1;
            if (headerIndex < mHeaderViews.size()) {
                return TYPE_HEADER_BASE - headerIndex;
            }
            int dataIndex = headerIndex - mHeaderViews.size();
            int dataCount = mAdapter.getItemCount();
            if (dataIndex < dataCount) {
                int type = mAdapter.getItemViewType(dataIndex);
                // User types inside the reserved band are rejected so they cannot collide with
                // header or footer types.
                if (type <= TYPE_REFRESH_HEADER && type > TYPE_FOOTER_BASE - 1000) {
                    throw new IllegalStateException("XRecyclerView: item view type " + type + " is reserved");
                }
                return type;
            }
            int footIndex = dataIndex - dataCount;
            List<View> foots = visibleFootViews();
            if (footIndex < foots.size()) {
                // The type comes from the footer's index in mFootViews, not its visible index, so
                // onCreateViewHolder can look it up directly. For example, with footers A, B and C
                // where B is hidden, C sits at visible index 1 but has type -4002.
                return TYPE_FOOTER_BASE - mFootViews.indexOf(foots.get(footIndex));
            }
            return TYPE_LOAD_MORE_FOOTER;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // Each fixed view becomes the holder's itemView itself. It is first removed from
                // any earlier parent, because a view can have only one parent.
                return new SimpleViewHolder(detach(mRefreshHeader));
            }
            if (viewType == TYPE_LOAD_MORE_FOOTER) {
                return new SimpleViewHolder(detach(mLoadingMoreFooter));
            }
            if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_HEADER_BASE - 1000) {
                // This inverts the type encoding, so -3002 maps back to header index 2.
                return new SimpleViewHolder(detach(mHeaderViews.get(TYPE_HEADER_BASE - viewType)));
            }
            if (viewType <= TYPE_FOOTER_BASE && viewType > TYPE_FOOTER_BASE - 1000) {
                return new SimpleViewHolder(detach(mFootViews.get(TYPE_FOOTER_BASE - viewType)));
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof SimpleViewHolder) {
                // Fixed views need no binding. The load-more footer alone re-decides its
                // visibility: it shows only while loading or after no-more, with data present and
                // loading enabled.
                if (holder.itemView == mLoadingMoreFooter) {
                    boolean show = loadingMoreEnabled && mAdapter.getItemCount() > 0 && (isLoadingData || isNoMore);
                    mLoadingMoreFooter.setVisibility(show ? VISIBLE : GONE);
                }
                return;
            }
            // Data holders bind with the leading items removed. For example, wrapped position 5
            // with 3 leading items binds data position 2.
            mAdapter.onBindViewHolder(holder, position - getHeaderCount());
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, every fixed view spans all columns.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && holder instanceof SimpleViewHolder) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Views carrying other layout params get RecyclerView params at full width and
            // wrap-content height.
            if (view.getLayoutParams() == null || !(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 下拉刷新头: 高度随下拉变化, 超过 {@link #mMeasuredHeight} 松手刷新
     */
    static class RefreshHeader extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;

        private final TextView mStatusTextView;
        private final int mMeasuredHeight;
        private int mState = STATE_NORMAL;

        RefreshHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // The release threshold is 60dp in pixels, for example 180px at density 3.
            mMeasuredHeight = (int) (60 * getResources().getDisplayMetrics().density);
            mStatusTextView = new TextView(context);
            mStatusTextView.setTextColor(CommonUtils.getColor(R.color.ui_color_text_gray));
            mStatusTextView.setTextSize(14);
            addView(mStatusTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The header starts at height 0 so it stays hidden until pulled. Its layout height is
            // its visible height from then on.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(STATE_NORMAL);
        }

        void setState(int state) {
            mState = state;
            switch (state) {
                case STATE_RELEASE_TO_REFRESH:
                    mStatusTextView.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    mStatusTextView.setText("正在刷新...");
                    break;
                default:
                    mStatusTextView.setText("下拉刷新");
            }
        }

        boolean isRefreshing() {
            return mState == STATE_REFRESHING;
        }

        int getVisibleHeight() {
            ViewGroup.LayoutParams lp = getLayoutParams();
            return lp == null ? 0 : lp.height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // The height is clamped at 0, so an upward drag cannot make it negative.
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void onMove(float delta) {
            // A closed header grows only on a downward move. Once open, moves in both directions
            // resize it.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight((int) delta + getVisibleHeight());
                if (mState != STATE_REFRESHING) {
                    // While refreshing, the label stays on the refreshing text even if the user
                    // drags.
                    setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /**
         * 松手: 返回是否开始刷新
         */
        boolean releaseAction() {
            boolean startRefresh = false;
            // A refresh starts only if the header is past the threshold in the release state when
            // the finger lifts.
            if (getVisibleHeight() > mMeasuredHeight && mState == STATE_RELEASE_TO_REFRESH) {
                setState(STATE_REFRESHING);
                startRefresh = true;
            }
            // While refreshing, the header holds open at exactly the threshold height. Otherwise
            // it closes.
            setVisibleHeight(mState == STATE_REFRESHING ? mMeasuredHeight : 0);
            return startRefresh;
        }

        void refreshComplete() {
            setState(STATE_NORMAL);
            setVisibleHeight(0);
        }
    }

    /**
     * 加载更多: 加载中 / 没有更多
     */
    static class LoadingMoreFooter extends LinearLayout {
        static final int STATE_LOADING = 0;
        static final int STATE_COMPLETE = 1;
        static final int STATE_NO_MORE = 2;

        private final TextView mTextView;

        LoadingMoreFooter(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            mTextView = new TextView(context);
            mTextView.setTextColor(CommonUtils.getColor(R.color.ui_color_text_gray));
            mTextView.setTextSize(13);
            addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * STATE_COMPLETE hides the footer, while loading and no-more show it with the matching
         * text.
         */
        void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    mTextView.setText(CommonUtils.getString(R.string.ui_loading));
                    setVisibility(VISIBLE);
                    break;
                case STATE_NO_MORE:
                    mTextView.setText("没有更多了");
                    setVisibility(VISIBLE);
                    break;
                default:
                    setVisibility(GONE);
            }
        }
    }

    /**
     * onRefresh comes from a released pull and onLoadMore from reaching the end. Each leaves the
     * list busy until refreshOrLoadMoreComplete, noMoreLoading or reset is called.
     */
    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }
}
