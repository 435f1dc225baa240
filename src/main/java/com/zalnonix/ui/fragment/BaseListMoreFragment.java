/*
 * Base fragment for a paged list screen. It inflates a shared layout that holds a pull-to-refresh
 * XRecyclerView, a status area with loading and error views, and optional header and footer
 * bindings. Once the activity is created, it sets up the status views and the recycler from
 * subclass hooks. It then creates the view model, marks itself created and calls lazyLoad. Refresh
 * and load-more gestures only move the page counter; subclasses fetch data and hand results back
 * through setRecyclerData or addRecyclerData. Which of the list, loading, error or empty views is
 * visible is held in the inherited contentState and switched only through showContent.
 */
package com.zalnonix.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.databinding.BaseListMoreBinding;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.view.ListMoreView;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.xrecyclerview.XRecyclerView;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * HV and FV are the binding types of the header and footer layouts; VM is the view model type
 * returned by createViewModel and unbound in onDestroy.
 */
public abstract class BaseListMoreFragment<HV extends ViewDataBinding, FV extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment implements ListMoreView {
    protected BaseListMoreBinding listBinding;
    protected VM viewModel;
    protected HV headerBinding;
    protected FV footerBinding;
    protected RecyclerView.LayoutManager layoutManager;
    protected BaseRecyclerViewAdapter adapter;
    /**
     * Current page, counting from 1: refresh resets it to 1, load more adds one, and setPage never
     * lets it fall below 1.
     */
    protected int page = 1;
    /**
     * Items requested per page; setPageSize accepts only positive values, so it stays 10 until a
     * positive size is set.
     */
    protected int pageSize = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching, since the returned root is attached by
        // the framework.
        listBinding = DataBindingUtil.inflate(inflater, R.layout.ui_frag_base_list_more, container, false);
        // Header and footer are inflated with no parent; the null checks below skip attaching
        // whichever one yields no binding, leaving its container empty.
        headerBinding = DataBindingUtil.inflate(inflater, setHeaderResId(), null, false);
        footerBinding = DataBindingUtil.inflate(inflater, setFooterResId(), null, false);
        if (headerBinding != null && headerBinding.getRoot() != null) {
            // A parentless inflation leaves the root without layout params, so full-width,
            // wrap-height params are set before it is added.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            headerBinding.getRoot().setLayoutParams(layoutParams);
            listBinding.headerContainer.addView(headerBinding.getRoot());
        }

        if (footerBinding != null && footerBinding.getRoot() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            footerBinding.getRoot().setLayoutParams(layoutParams);
            listBinding.footerContainer.addView(footerBinding.getRoot());
        }
        return listBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Moves contentState off its default 0 first, so a later showContent(0) is not swallowed
        // by the equal-state early return, and the list starts visible.
        showContent(1);
        // Runs before createViewModel and lazyLoad so the status beans, layout manager and adapter
        // exist before any data can arrive.
        initStatusViews();
        viewModel = createViewModel();
        // Set before onFragStart and lazyLoad so isNotReady no longer reports the fragment as not
        // created when they run.
        created = true;
        onFragStart(savedInstanceState);
        lazyLoad();
    }

    /**
     * 初始化状态View
     */
    private void initStatusViews() {
        errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error), ContextCompat.getDrawable(this.getActivity(), R.mipmap.ui_ic_load_error));
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading), ContextCompat.getDrawable(this.getActivity(), R.drawable.ui_bg_anim_common_loading));
        listBinding.loadStatus.setError(errorBean);
        listBinding.loadStatus.setLoad(loadBean);
        // The error view serves both the error and the empty state, so a tap in either calls
        // errorRefresh, which does nothing unless a subclass overrides it.
        listBinding.loadStatus.errorView.setOnClickListener(v -> errorRefresh(v));
        initRecycler();
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        listBinding.recyclerView.setPullRefreshEnabled(setRecyclerRefreshEnable());
        listBinding.recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        // With load-more off, nested scrolling is disabled, a fixed size is not assumed and the
        // default item animator is set; with load-more on, the recycler keeps its own settings.
        if (!setRecyclerLoadMoreEnable()) {
            listBinding.recyclerView.setNestedScrollingEnabled(false);
            listBinding.recyclerView.setHasFixedSize(false);
            listBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        layoutManager = setRecyclerViewLayoutManager();
        listBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = setRecyclerViewAdapter();
        listBinding.recyclerView.setAdapter(adapter);
        // Gestures reach only onRecyclerRefresh and onRecyclerLoadMore, which here just move page;
        // an override that skips super leaves page unchanged.
        listBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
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
    public XRecyclerView getXRecyclerView() {
        return listBinding.recyclerView;
    }

    @Override
    public void setRecyclerData(List data) {
        // Ends the recycler's refresh state before the adapter check, so the indicator stops even
        // after onDestroy has dropped the adapter.
        listBinding.recyclerView.refreshComplete();
        if (adapter != null) {
            // A null or empty first page clears old items and switches to state 3, the error view
            // with the no-data text, and also shows a snackbar tip.
            if (data == null || data.size() == 0) {
                adapter.clear();
                showContent(3);
                showTip(getResources().getString(R.string.ui_no_more_data));
            } else {
                adapter.setData(data);
                showContent(1);
            }

        }
    }

    @Override
    public void addRecyclerData(List data) {
        listBinding.recyclerView.refreshComplete();
        if (adapter != null) {
            // An empty next page keeps the loaded items and the list visible, only telling the
            // user there is no more; for example, page 3 coming back empty leaves pages 1 and 2 on
            // screen.
            if (data == null || data.size() == 0) {
                showContent(1);
                showTip(getResources().getString(R.string.ui_no_more_data));
            } else {
                adapter.addAll(data);
                showContent(1);
            }
        }
    }

    public VM getmViewModel() {
        return viewModel;
    }

    /**
     * 创建VM
     */
    protected abstract VM createViewModel();

    /**
     * 获取加载动画
     */
    protected AnimationDrawable getLoadingDrawable() {
        // The animation is looked up once and held softly, so the returned value can be null; each
        // use in showContent checks it first.
        if (loadingAnim == null) {
            loadingAnim = new SoftReference<>((AnimationDrawable) listBinding.loadStatus.loadingImage.getDrawable());
        }
        return loadingAnim.get();
    }

    @Override
    public void noAuth() {

    }

    /**
     * 是否允许下拉刷新
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    /**
     * 是否添加加载更多
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void errorRefresh(View view) {

    }

    @Override
    public void onRecyclerRefresh() {
        // Refresh always restarts at the first page.
        page = 1;
    }

    @Override
    public void onRecyclerLoadMore() {
        // Advanced before the subclass fetches, so getPage gives the page to request; after a
        // refresh and two load-mores it is 3.
        page += 1;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPage(int page) {
        // setPage(0) and setPage(-2) both leave page at 1.
        if (page <= 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
    }

    @Override
    public void setPageSize(int pageSize) {
        // Zero or negative sizes are ignored, so setPageSize(0) keeps the previous value.
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }


    @Override
    public void showContent(int code) {
        // Repeating the current state does nothing, so callers may call this freely without
        // restarting the animation or touching views.
        if (contentState == code) {
            return;
        }
        contentState = code;
        // Codes are 1 list shown, 0 loading, 2 load error and 3 no data; any other value is still
        // stored in contentState but changes no view.
        switch (code) {
            case 1: //加载成功
                // Each visibility is written only when it differs from the wanted one.
                if (listBinding.recyclerView.getVisibility() != View.VISIBLE) {
                    listBinding.recyclerView.setVisibility(View.VISIBLE);
                }
                if (listBinding.loadStatus.loadingView.getVisibility() != View.GONE) {
                    listBinding.loadStatus.loadingView.setVisibility(View.GONE);
                }
                if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
                    getLoadingDrawable().stop();
                }
                if (listBinding.loadStatus.errorView.getVisibility() != View.GONE) {
                    listBinding.loadStatus.errorView.setVisibility(View.GONE);
                }
                if (listBinding.statusContainer.getVisibility() != View.GONE) {
                    listBinding.statusContainer.setVisibility(View.GONE);
                }
                break;
            case 0: //正在加载
                if (listBinding.loadStatus.loadingView.getVisibility() != View.VISIBLE) {
                    listBinding.loadStatus.loadingView.setVisibility(View.VISIBLE);
                }
                if (getLoadingDrawable() != null && !getLoadingDrawable().isRunning()) {
                    getLoadingDrawable().start();
                }
                if (listBinding.loadStatus.errorView.getVisibility() != View.GONE) {
                    listBinding.loadStatus.errorView.setVisibility(View.GONE);
                }
                if (listBinding.recyclerView.getVisibility() != View.GONE) {
                    listBinding.recyclerView.setVisibility(View.GONE);
                }
                if (listBinding.statusContainer.getVisibility() != View.VISIBLE) {
                    listBinding.statusContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 2: //加载出错
                if (listBinding.loadStatus.errorView.getVisibility() != View.VISIBLE) {
                    listBinding.loadStatus.errorView.setVisibility(View.VISIBLE);
                }
                if (listBinding.loadStatus.loadingView.getVisibility() != View.GONE) {
                    listBinding.loadStatus.loadingView.setVisibility(View.GONE);
                }
                if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
                    getLoadingDrawable().stop();
                }
                if (listBinding.recyclerView.getVisibility() != View.GONE) {
                    listBinding.recyclerView.setVisibility(View.GONE);
                }
                // States 2 and 3 share the error view; they differ only in the message written
                // into the errorBean that initStatusViews gave to the status layout.
                setErrorBean(R.string.ui_load_error);
                if (listBinding.statusContainer.getVisibility() != View.VISIBLE) {
                    listBinding.statusContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 3: //没有数据
                if (listBinding.loadStatus.errorView.getVisibility() != View.VISIBLE) {
                    listBinding.loadStatus.errorView.setVisibility(View.VISIBLE);
                }
                if (listBinding.loadStatus.loadingView.getVisibility() != View.GONE) {
                    listBinding.loadStatus.loadingView.setVisibility(View.GONE);
                }
                if (getLoadingDrawable() != null && getLoadingDrawable().isRunning()) {
                    getLoadingDrawable().stop();
                }
                if (listBinding.recyclerView.getVisibility() != View.GONE) {
                    listBinding.recyclerView.setVisibility(View.GONE);
                }
                setErrorBean(R.string.ui_load_no_data);
                if (listBinding.statusContainer.getVisibility() != View.VISIBLE) {
                    listBinding.statusContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        // Tips appear as a long snackbar anchored on the content layout.
        SnackbarUtils2.LongSnackbar(listBinding.contentLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onNetChange(boolean isConnect) {
        // Passing a non-null view selects the snackbar branch of updateNetState rather than the
        // loading dialog.
        updateNetState(listBinding.contentLayout, isConnect);
    }


    @Override
    public void showProgress(boolean isShow, int type) {
        // Type 1 shows the full-page loading state and type 0 the modal progress dialog; other
        // types do nothing when showing. Hiding ignores type: it dismisses the dialog and returns
        // to the list state either way.
        if (isShow) {
            switch (type) {
                case 1:
                    showContent(0);
                    break;
                case 0:
                    showProgress(true);
                    break;
            }
        } else {
            showProgress(false);
            showContent(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放RecyclerView
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if (viewModel != null) {
            // The view model is unbound and dropped so this fragment holds no reference to it
            // after destruction.
            viewModel.unBind();
            viewModel = null;
        }
    }
}
