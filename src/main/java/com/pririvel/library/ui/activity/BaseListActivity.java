/*
 * Base for screens showing one paged list in ui_base_list: initContentView calls initViews, which
 * attaches the optional fixed header and footer, sets up the XRecyclerView and adapter, wires
 * retry taps and posts a first refreshData. Subclasses load data in onRecyclerRefresh and
 * onRecyclerLoadMore after calling super to update mPage, then report results through
 * setRecyclerData, addRecyclerData or error. Those go through showContent, which either lets the
 * list show the state itself or switches between the list and the page-level ListNonContentView.
 */
package com.pririvel.library.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.R;
import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseListActivityView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 带有列表的 Activity 基类
 * <p>
 * 内容布局 ui_base_list: 固定头部 + XRecyclerView + 无内容(加载中/错误/无数据)提示 + 固定底部
 */
public abstract class BaseListActivity<VM extends BaseViewModel> extends BaseActivity<UiBaseListBinding, VM>
        implements BaseListActivityView {

    /**
     * Created once by onCreateRecyclerViewAdapter; the data methods check for null, so a subclass
     * may return none.
     */
    protected BaseRecyclerViewAdapter mAdapter;

    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * 1-based page read by subclasses: a refresh resets it to 1, and a load more adds 1 before the
     * request is made.
     */
    protected int mPage = 1;
    /**
     * Rows per page; setPageSize ignores values of 0 or less.
     */
    protected int mPageSize = 10;

    @Override
    protected int onSetContentResId() {
        return R.layout.ui_base_list;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        initViews();
    }

    /**
     * 初始化列表相关View
     */
    protected void initViews() {
        initFixedHeaderFooter();
        initRecyclerView();

        //设置无数据布局和错误click回调
        mContentBinding.includeNonContent.setmNoDataClickListener(mOnNoDataClickListener);
        mContentBinding.includeNonContent.setmErrorClickListener(mOnErrorClickListener);

        if (refreshAfterInit()) {
            //排在 onActivityStart 发出的请求的回调之前（View.post 要等首次绘制，回调可能先到，加载中会盖住已到的数据）
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            });
        }
    }

    protected void initFixedHeaderFooter() {
        //初始化头部view
        View headerView = onCreateFixedHeaderView(mContentBinding.rlHeader);
        // The index check keeps a header that is returned again on a later call from being added a
        // second time.
        if (headerView != null && mContentBinding.rlHeader.indexOfChild(headerView) < 0) {
            mContentBinding.rlHeader.addView(headerView);
        }
        //初始化底部view
        View footerView = onCreateFixedFooterView(mContentBinding.rlFooter);
        if (footerView != null && mContentBinding.rlFooter.indexOfChild(footerView) < 0) {
            mContentBinding.rlFooter.addView(footerView);
        }
    }

    protected void initRecyclerView() {
        //开关刷新和加载更多
        mContentBinding.xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        // setRecyclerLoadMoreEnable is read here, again just below and in every showContent call,
        // so an override should return the same value each time.
        mContentBinding.xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        //不加载更多时禁止嵌套滚动
        if (!setRecyclerLoadMoreEnable()) {
            mContentBinding.xrv.setNestedScrollingEnabled(false);
            mContentBinding.xrv.setHasFixedSize(false);
        }
        mContentBinding.xrv.setItemAnimator(new DefaultItemAnimator());
        //设置布局
        mLayoutManager = onCreateRecyclerViewLayoutManager();
        mContentBinding.xrv.setLayoutManager(mLayoutManager);
        //设置数据适配器
        mAdapter = onCreateRecyclerViewAdapter();
        mContentBinding.xrv.setAdapter(mAdapter);
        //设置刷新监听器
        mContentBinding.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With full-page refresh on, a pull goes through refreshData and shows the loading
                // state; otherwise only onRecyclerRefresh runs, without status 0.
                if (setRecyclerAllRefreshEnable()) {
                    refreshData();
                } else {
                    onRecyclerRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * 下拉刷新时是否显示整页加载中
     */
    @Override
    public boolean setRecyclerAllRefreshEnable() {
        return false;
    }

    @Override
    public boolean refreshAfterInit() {
        return true;
    }

    @Override
    public View onCreateFixedHeaderView(ViewGroup parent) {
        return null;
    }

    @Override
    public View onCreateFixedFooterView(ViewGroup parent) {
        return null;
    }

    @Override
    public void onRecyclerRefresh() {
        // Overrides should call super first so the request they make reads page 1.
        mPage = 1;
    }

    @Override
    public void onRecyclerLoadMore() {
        // Example: once page 1 is shown, a load more makes getPage() return 2 for the next
        // request.
        mPage++;
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void setPage(int page) {
        // Zero or negative pages become 1, e.g. setPage(-3) gives 1.
        if (page <= 0) {
            mPage = 1;
        } else {
            mPage = page;
        }
    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public void setPageSize(int pageSize) {
        if (pageSize > 0) {
            this.mPageSize = pageSize;
        }
    }

    @Override
    public void refreshData() {
        // Shows the loading state (status 0) first, then starts page 1 through onRecyclerRefresh.
        showContent(0);
        onRecyclerRefresh();
    }

    @Override
    public void setRecyclerData(List data) {
        // Stops the pull or load-more indicator before the result is shown, for empty and
        // non-empty data alike.
        mContentBinding.xrv.refreshOrLoadMoreComplete();
        if (null != mAdapter) {
            //无数据
            if (data == null || data.size() == 0) {
                // An empty first page shows the no-data state and empties the adapter, so rows
                // from an earlier load do not remain.
                showContent(3);
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mContentBinding.xrv.reset();
                mAdapter.setData(data);
                showContent(1);
            }
        }
    }

    @Override
    public void addRecyclerData(List data) {
        mContentBinding.xrv.refreshOrLoadMoreComplete();
        if (null != mAdapter) {
            //无更多数据
            if (data == null || data.size() == 0) {
                // An empty next page keeps the list when rows exist (status 1), else shows
                // no-data; either way further load more is stopped. Example: 20 rows loaded and an
                // empty page 3 keeps the list.
                showContent(ObjectUtils.isEmpty(mAdapter.getData()) ? 3 : 1);
                mContentBinding.xrv.noMoreLoading();
            } else {
                mContentBinding.xrv.reset();
                mAdapter.addAll(data);
                showContent(1);
            }
        }
    }

    @Override
    public void removeData(int position) {
        // position indexes the adapter's data list, and one outside it makes List.remove throw;
        // removing the last row switches to the no-data state.
        if (mAdapter != null) {
            //移除当前数据
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
            if (ObjectUtils.isEmpty(mAdapter.getData())) {
                showContent(3);
            } else {
                showContent(1);
            }
        }
    }

    @Override
    public void error() {
        // Stops the refresh indicator and shows the error state, whose tap handler calls
        // refreshData.
        mContentBinding.xrv.refreshOrLoadMoreComplete();
        showContent(2);
    }

    /**
     * @param status 0:加载中 1:内容 2:错误 3:无数据
     */
    @CallSuper
    @Override
    public void showContent(int status) {
        //此处统一判定是否拦截显示ListNonContentView
        boolean isIntercept = mContentBinding.xrv.showNonContent(status, setRecyclerLoadMoreEnable());
        // When the list shows the state inside itself, the page-level view is left unchanged.
        if (isIntercept) {
            return;
        }
        mContentBinding.includeNonContent.showContent(status);
        // The list is visible only for status 1, so loading, error and no-data replace it with the
        // page-level view.
        setXrvStatus(status == 1);
        // Outside status 1, and only with load more on, the pending refresh or load-more indicator
        // is also stopped.
        if (!setRecyclerLoadMoreEnable() || status == 1) {
            return;
        }
        getXRecyclerView().refreshOrLoadMoreComplete();
    }

    protected void setXrvStatus(boolean status) {
        mContentBinding.xrv.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return mContentBinding.xrv;
    }

    @Override
    public ListNonContentView getNonContentErrorView() {
        return mContentBinding.includeNonContent;
    }

    public void setCustomNonContentView(ListNonContentView.ICustomView customView) {
        // The custom view goes to whichever component will show the non-content state, and the
        // other one is cleared so only one holds it.
        if (mContentBinding.xrv.isInterceptNonContent()) {
            //设置给List
            mContentBinding.xrv.setCustomNonContentView(customView);
            //清空BaseList的
            mContentBinding.includeNonContent.setCustomView(null);
        } else {
            //清空List
            mContentBinding.xrv.setCustomNonContentView(null);
            //设置给BaseList的
            mContentBinding.includeNonContent.setCustomView(customView);
        }
    }

    /**
     * 在列表内展示一个ListNonContentView (列表头部不隐藏)
     */
    public void showListNonContentView() {
        // This view sits inside the list rather than replacing it; its taps go to the same
        // handlers as the page-level view.
        ListNonContentView nonContentView = getXRecyclerView().addNonContentView();
        //设置监听器
        nonContentView.setmNoDataClickListener(mOnNoDataClickListener);
        nonContentView.setmErrorClickListener(mOnErrorClickListener);
    }

    /**
     * Field initializers run when the activity is constructed, so both listeners exist by the time
     * initViews hands them out.
     */
    protected PerfectClickListener mOnNoDataClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            refreshData();
        }
    };

    protected PerfectClickListener mOnErrorClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            refreshData();
        }
    };

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears adapter data after the superclass teardown; the adapter is null if initViews
        // never ran or the subclass supplied none.
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }
}
