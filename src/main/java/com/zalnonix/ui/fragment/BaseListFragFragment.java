/*
 * Base fragment for paged lists: it inflates a fixed layout holding an XRecyclerView plus loading,
 * error and no-data views, and routes list results into those views. Subclasses supply the view
 * model, layout manager and adapter through factory methods. Pull-to-refresh resets page to 1 and
 * load-more increments it; the subclass reads page and pageSize to fetch, then passes results to
 * setRecyclerData to replace the list or to addRecyclerData to append to it. An empty result picks
 * the no-data or no-more state based on what the adapter already holds, and onDestroy clears the
 * adapter and unbinds the view model.
 */
package com.zalnonix.ui.fragment;

import android.databinding.DataBindingUtil;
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

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.databinding.FragBaseListBinding;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.ui.view.RecyclerListView;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.xrecyclerview.XRecyclerView;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * VM is the view model type returned by setmViewModel.
 */
public abstract class BaseListFragFragment<VM extends BaseViewModel>
        extends BaseMvvmFragment implements RecyclerListView {

    protected FragBaseListBinding baseListBinding;

    protected VM viewModel;

    /**
     * 第几页
     */
    protected int page = 1;

    /**
     * 每页的大小
     */
    protected int pageSize = 10;

    /**
     * Both are filled from the subclass factories during initRecyclerView and kept for later use;
     * adapter is null again after onDestroy.
     */
    protected RecyclerView.LayoutManager layoutManager;

    protected BaseRecyclerViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseListBinding = DataBindingUtil.inflate(inflater, R.layout.ui_frag_base_list, container, false);
        return baseListBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The state beans and the recycler are built before setmViewModel runs, so the subclass's
        // setRecyclerViewLayoutManager and setRecyclerViewAdapter see a null viewModel.
        // onFragStart and lazyLoad come after it is assigned.
        super.onActivityCreated(savedInstanceState);
        //显示内容
        showContent(1);
        initStateViews();

        viewModel = setmViewModel();

        //已创建Ui
        created = true;

        //ViewModel创建完毕，可以操作ViewModel
        onFragStart(savedInstanceState);
        //懒加载
        lazyLoad();
    }

    /**
     * 加载状态
     */
    private void initStateViews() {
        errorBean = new ErrorBean(getResources().getString(R.string.ui_load_error), ContextCompat
                .getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading), ContextCompat.getDrawable(getActivity(), R.drawable
                .ui_bg_anim_common_loading));
        baseListBinding.stateLayout.setError(errorBean);
        baseListBinding.stateLayout.setLoad(loadBean);
        baseListBinding.stateLayout.errorView.setOnClickListener(this::errorRefresh);

        //RecyclerView 初始化
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The refresh and load-more switches come from overridable methods that default to refresh
        // off and load-more on.
        baseListBinding.recyclerView.setPullRefreshEnabled(setRecyclerRefreshEnable());

        baseListBinding.recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        if (!setRecyclerLoadMoreEnable()) {//关闭上拉加载之后，显示出来的RecyclerView时卡顿问题
            baseListBinding.recyclerView.setNestedScrollingEnabled(false);
            baseListBinding.recyclerView.setHasFixedSize(false);
            baseListBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        }

        // Assigning the field inside the call keeps layoutManager and adapter equal to what the
        // view received, including null if a factory returns null.
        baseListBinding.recyclerView.setLayoutManager(layoutManager = setRecyclerViewLayoutManager());

        baseListBinding.recyclerView.setAdapter(adapter = setRecyclerViewAdapter());

        // Gesture callbacks go to onRecyclerRefresh and onRecyclerLoadMore, which only adjust page
        // here. A subclass that overrides them without calling super leaves page unchanged.
        baseListBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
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

    public VM getmViewModel() {
        return viewModel;
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return baseListBinding.recyclerView;
    }

    @Override
    public void onRecyclerRefresh() {
        // Refresh always restarts at page 1; for example, after pages 1 to 3 are loaded, a pull
        // sets page back to 1.
        page = 1;
    }

    @Override
    public void onRecyclerLoadMore() {
        // page has no upper bound; the end of data is detected in addRecyclerData when a page
        // comes back empty.
        page++;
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
        // Values of 0 or less clamp to 1; for example, setPage(-2) leaves page at 1.
        if (page <= 0) {
            this.page = 1;
        } else {
            this.page = page;
        }
    }

    @Override
    public void setPageSize(int pageSize) {
        // Sizes of 0 or less are ignored, and the previous size, 10 by default, stays.
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    @Override
    public void setRecyclerData(List data) {
        // Calls refreshComplete first, even when adapter is null and nothing else happens.
        baseListBinding.recyclerView.refreshComplete();

        if (adapter != null) {
            if (data == null || data.size() == 0) {
                // An empty result clears the list before the check. If the adapter still reports
                // items afterwards, the load-more setting decides between showing content and the
                // no-data view, and noMoreLoading is called.
                adapter.clear();
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    showContent(3);
                } else {
                    if (setRecyclerLoadMoreEnable()) {
                        showContent(1);
                    } else {
                        showContent(3);
                    }
                    baseListBinding.recyclerView.noMoreLoading();
                }
                return;
            }
            // For non-empty data, the recycler is reset, the adapter contents are replaced and the
            // list is shown.
            baseListBinding.recyclerView.reset();
            adapter.setData(data);
            showContent(1);
        }
    }

    @Override
    public void addRecyclerData(List data) {
        baseListBinding.recyclerView.refreshComplete();

        if (adapter != null) {
            // Unlike setRecyclerData, an empty page here leaves existing items in place. For
            // example, with 20 items shown and load-more on, an empty page 3 keeps the list
            // visible and calls noMoreLoading, while an empty first load shows no-data.
            if (data == null || data.size() == 0) {
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    showContent(3);
                } else {
                    if (setRecyclerLoadMoreEnable()) {
                        showContent(1);
                    } else {
                        showContent(3);
                    }
                    baseListBinding.recyclerView.noMoreLoading();
                }
                return;
            }
            baseListBinding.recyclerView.reset();
            // Non-empty pages are appended after the items already held.
            adapter.addAll(data);
            showContent(1);
        }
    }

    /**
     * Created once from loadingImage; after the soft referent is collected it returns null, and
     * each caller checks for that.
     */
    protected AnimationDrawable getLoadingAnimation() {
        if (loadingAnim == null) {
            loadingAnim = new SoftReference<AnimationDrawable>((AnimationDrawable) baseListBinding.stateLayout.loadingImage.getDrawable());
        }
        return loadingAnim.get();
    }

    @Override
    public void showContent(int state) {
        // A call with the current state returns at once. Unlike BaseFragment, this version toggles
        // contentContainer and a statusView that sit directly in this binding, not a nested
        // content root.
        if (this.contentState == state) {
            return;
        }
        this.contentState = state;

        switch (state) {
            //开始请求数据、请求数据出错、请求无数据
            case 0: //加载中
                if (baseListBinding.stateLayout.loadingContainer.getVisibility() != View.VISIBLE) {
                    baseListBinding.stateLayout.loadingContainer.setVisibility(View.VISIBLE);
                }
                if (getLoadingAnimation() != null && !getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().start();
                }

                if (baseListBinding.stateLayout.errorView.getVisibility() != View.GONE) {
                    baseListBinding.stateLayout.errorView.setVisibility(View.GONE);
                }
                if (baseListBinding.contentContainer.getVisibility() != View.GONE) {
                    baseListBinding.contentContainer.setVisibility(View.GONE);
                }
                if (baseListBinding.statusView.getVisibility() != View.VISIBLE) {
                    baseListBinding.statusView.setVisibility(View.VISIBLE);
                }
                break;
            case 1: //显示内容
                if (baseListBinding.contentContainer.getVisibility() != View.VISIBLE) {
                    baseListBinding.contentContainer.setVisibility(View.VISIBLE);
                }
                if (baseListBinding.stateLayout.loadingContainer.getVisibility() != View.GONE) {
                    baseListBinding.stateLayout.loadingContainer.setVisibility(View.GONE);
                }
                if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().stop();
                }
                if (baseListBinding.stateLayout.errorView.getVisibility() != View.GONE) {
                    baseListBinding.stateLayout.errorView.setVisibility(View.GONE);
                }
                if (baseListBinding.statusView.getVisibility() != View.GONE) {
                    baseListBinding.statusView.setVisibility(View.GONE);
                }
                break;
            // The error and no-data cases differ only in the message given to setErrorBean.
            case 2: //请求出错
                if (baseListBinding.stateLayout.errorView.getVisibility() != View.VISIBLE) {
                    baseListBinding.stateLayout.errorView.setVisibility(View.VISIBLE);
                }
                if (baseListBinding.stateLayout.loadingContainer.getVisibility() != View.GONE) {
                    baseListBinding.stateLayout.loadingContainer.setVisibility(View.GONE);
                }
                if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().stop();
                }
                if (baseListBinding.contentContainer.getVisibility() != View.GONE) {
                    baseListBinding.contentContainer.setVisibility(View.GONE);
                }
                setErrorBean(R.string.ui_load_error);
                if (baseListBinding.statusView.getVisibility() != View.VISIBLE) {
                    baseListBinding.statusView.setVisibility(View.VISIBLE);
                }
                break;
            case 3: //无数据
                if (baseListBinding.stateLayout.errorView.getVisibility() != View.VISIBLE) {
                    baseListBinding.stateLayout.errorView.setVisibility(View.VISIBLE);
                }
                if (baseListBinding.stateLayout.loadingContainer.getVisibility() != View.GONE) {
                    baseListBinding.stateLayout.loadingContainer.setVisibility(View.GONE);
                }
                if (getLoadingAnimation() != null && getLoadingAnimation().isRunning()) {
                    getLoadingAnimation().stop();
                }
                if (baseListBinding.contentContainer.getVisibility() != View.GONE) {
                    baseListBinding.contentContainer.setVisibility(View.GONE);
                }
                setErrorBean(R.string.ui_load_no_data);
                if (baseListBinding.statusView.getVisibility() != View.VISIBLE) {
                    baseListBinding.statusView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        SnackbarUtils2.LongSnackbar(baseListBinding.contentContainer, msg).show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onNetChange(boolean isSuccess) {
        // The inherited updateNetState reports network changes against contentContainer.
        updateNetState(baseListBinding.contentContainer, isSuccess);
    }

    @Override
    public void showProgress(boolean isShow, int position) {
        if (isShow) {
            switch (position) {
                case 0:
                    showProgress(true);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false);
            showContent(1);
        }
    }

    @Override
    public void errorRefresh(View view) {

    }

    @Override
    public void noAuth() {

    }

    @Override
    public void onDestroy() {
        // The adapter is cleared and released before the view model is unbound, and each null
        // check makes a repeated call do nothing.
        super.onDestroy();
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
    }

    /**
     * 创建ViewModel
     */
    public abstract VM setmViewModel();

    //是否启用上拉加载
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Defaults to true. initRecyclerView reads it once for the setting and once for the
        // stutter workaround, and setRecyclerData and addRecyclerData read it to choose between
        // content and no-data for empty results.
        return true;
    }

    //是否启用下拉刷新
    @Override
    public boolean setRecyclerRefreshEnable() {
        // Defaults to false, so pull-to-refresh stays off unless a subclass returns true.
        return false;
    }

}
