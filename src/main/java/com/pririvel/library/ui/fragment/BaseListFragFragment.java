/*
 * List page fragment built on the ui_base_list layout: an XRecyclerView, a non-content view for
 * loading, error and empty states, and fixed header and footer containers. Setup runs inside
 * initContentView right after inflation: header and footer, recycler, retry listeners, then an
 * optional posted refreshData. Paging state is mPage, reset to 1 on refresh and incremented on
 * load more; subclasses extend onRecyclerRefresh and onRecyclerLoadMore to fetch and report
 * results through setRecyclerData, addRecyclerData or error. Each of those ends the refresh or
 * load-more state and passes a status code to showContent, which decides what is visible.
 */
package com.pririvel.library.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.pririvel.library.ui.view.BaseListFragView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public abstract class BaseListFragFragment<VM extends BaseViewModel> extends BaseFragment<UiBaseListBinding, VM> implements BaseListFragView {

    /**
     * Created by onCreateRecyclerViewAdapter during init; the data methods below do nothing to the
     * adapter while it is null.
     */
    protected BaseRecyclerViewAdapter mAdapter;

    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * Pages are 1-based: setPage clamps values below 1 to 1, and mPageSize defaults to 10 items.
     */
    protected int mPage = 1;
    protected int mPageSize = 10;


    @Override
    public int setContentResId() {
        return R.layout.ui_base_list;
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initContentView(inflater, container, savedInstanceState);
        // init runs during onCreateView, before onActivityCreated, so mViewModel is still null
        // throughout init.
        init();
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return mBaseBinding.xrv;
    }

    @Override
    public View onCreateFixedHeaderView(ViewGroup vgHeaderContainer) {
        return null;
    }

    @Override
    public View onCreateFixedFooterView(ViewGroup vgFooterContainer) {
        return null;
    }

    @Override
    public void onRecyclerRefresh() {
        // A refresh starts again from the first page; overrides should call super so the page is
        // reset before fetching.
        mPage = 1;
    }

    @Override
    public void onRecyclerLoadMore() {
        // Each load more moves one page forward, e.g. 1 becomes 2 after the first load more.
        mPage++;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public void setPage(int page) {
        // Zero or negative input becomes page 1, e.g. setPage(-3) leaves mPage at 1.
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
        // Zero or negative sizes are ignored and the previous size is kept.
        if (pageSize > 0) {
            this.mPageSize = pageSize;
        }
    }

    @Override
    public void setRecyclerData(List data) {
        // The refresh or load-more state is ended first, even when there is no adapter.
        mBaseBinding.xrv.refreshOrLoadMoreComplete();
        if (null != mAdapter) {
            //无数据
            if (data == null || data.size() == 0) {
                // An empty or null full list shows status 3 (no data) and clears any rows left
                // from before.
                showContent(3);
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
            } else {
                mBaseBinding.xrv.reset();
                mAdapter.setData(data);
                showContent(1);
            }
        }
    }

    @Override
    public void addRecyclerData(List data) {
        mBaseBinding.xrv.refreshOrLoadMoreComplete();
        if (null != mAdapter) {
            //无数据
            if (data == null || data.size() == 0) {
                // An empty page on load more keeps the existing rows visible (status 1) and marks
                // the list as having nothing more, e.g. when page 3 returns zero items.
                showContent(1);
                mBaseBinding.xrv.noMoreLoading();
            } else {
                mBaseBinding.xrv.reset();
                mAdapter.addAll(data);
                showContent(1);
            }
        }
    }

    @Override
    public void error() {
        mBaseBinding.xrv.refreshOrLoadMoreComplete();
        showContent(2);
    }

    @CallSuper
    @Override
    public void showContent(int status) {
        //此处统一判定是否拦截显示ListNonContentView
        boolean isIntercept = mBaseBinding.xrv.showNonContent(status, setRecyclerLoadMoreEnable());
        if (isIntercept) {
            return;
        }

        mBaseBinding.includeNonContent.showContent(status);
        // 0:加载中 1:内容 2:错误 3:无数据
        switch (status) {
            case 0:
                setXrvStatus(false);
                break;
            case 1:
                setXrvStatus(true);
                break;
            case 2:
                setXrvStatus(false);
                break;
            case 3:
                setXrvStatus(false);
                break;
            default:
                break;
        }
        // When load more is enabled and the status is not content, the refresh or load-more state
        // is ended again.
        if (!setRecyclerLoadMoreEnable() || status == 1) {
            return;
        }
        getXRecyclerView().refreshOrLoadMoreComplete();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy has dismissed the dialog and unbound the view model.
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }

    protected void init() {
        initFixedHeaderFooter();
        initRecyclerView();

        //设置无数据布局和错误click回调
        mBaseBinding.includeNonContent.setmNoDataClickListener(mOnNoDataClickListener);
        mBaseBinding.includeNonContent.setmErrorClickListener(mOnErrorClickListener);

        // refreshAfterInit defaults to true; refreshData is queued with post instead of being
        // called inline from init.
        if (refreshAfterInit()) {
            mBaseBinding.includeNonContent.post(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            });
        }
    }

    protected void initFixedHeaderFooter() {
        //初始化头部view
        View headerView = onCreateFixedHeaderView(mBaseBinding.rlHeader);
        // The indexOfChild check keeps a view already in the container from being added again,
        // which addView would reject.
        if (headerView != null && mBaseBinding.rlHeader.indexOfChild(headerView) < 0) {
            mBaseBinding.rlHeader.addView(headerView);
        }
        //初始化底部view
        View footerView = onCreateFixedFooterView(mBaseBinding.rlFooter);
        if (footerView != null && mBaseBinding.rlFooter.indexOfChild(footerView) < 0) {
            mBaseBinding.rlFooter.addView(footerView);
        }
    }

    protected void initRecyclerView() {
        //开关刷新和加载更多
        mBaseBinding.xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        mBaseBinding.xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        //不加载更多时禁止嵌套滚动
        if (!setRecyclerLoadMoreEnable()) {
            mBaseBinding.xrv.setNestedScrollingEnabled(false);
            mBaseBinding.xrv.setHasFixedSize(false);
        }
        mBaseBinding.xrv.setItemAnimator(new DefaultItemAnimator());
        //设置布局
        mLayoutManager = onCreateRecyclerViewLayoutManager();
        mBaseBinding.xrv.setLayoutManager(mLayoutManager);
        //设置数据适配器
        mAdapter = onCreateRecyclerViewAdapter();
        mBaseBinding.xrv.setAdapter(mAdapter);
        //设置刷新监听器
        mBaseBinding.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
    }

    @Override
    public boolean refreshAfterInit() {
        return true;
    }

    @Override
    public void refreshData() {
        // Does nothing when refresh is disabled; otherwise it shows the loading status 0 and then
        // resets to page 1 through onRecyclerRefresh.
        if (setRecyclerRefreshEnable()) {
            showContent(0);
            onRecyclerRefresh();
        }
    }


    /**
     * Taps on both the empty and the error state retry through refreshData, dispatched via
     * onNoDoubleClick.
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

    @Override
    public void removeData(int position) {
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

    protected void setXrvStatus(boolean status) {
        // false uses GONE, so the hidden recycler takes no layout space.
        if (status) {
            mBaseBinding.xrv.setVisibility(View.VISIBLE);
        } else {
            mBaseBinding.xrv.setVisibility(View.GONE);
        }
    }

    public void setCustomNonContentView(ListNonContentView.ICustomView customView) {
        // The custom view goes to whichever component renders non-content states, and the other
        // one's custom view is cleared so only one shows it.
        if (mBaseBinding.xrv.isInterceptNonContent()) {
            //设置给List
            mBaseBinding.xrv.setCustomNonContentView(customView);
            //清空BaseList的
            mBaseBinding.includeNonContent.setCustomView(null);
        } else {
            //清空List
            mBaseBinding.xrv.setCustomNonContentView(null);
            //设置给BaseList的
            mBaseBinding.includeNonContent.setCustomView(customView);
        }
    }

    /**
     * 展示一个ListNonContentView
     */
    public void showListNonContentView() {
        // The added view gets the same retry listeners as the include view, so taps on it also
        // call refreshData.
        ListNonContentView nonContentView = getXRecyclerView().addNonContentView();
        //设置监听器
        nonContentView.setmNoDataClickListener(mOnNoDataClickListener);
        nonContentView.setmErrorClickListener(mOnErrorClickListener);
    }
}
