/*
 * Extends the activity view contract with what a paged list screen needs. It has switches for
 * pull-to-refresh, load-more and full refresh, plus factories for the layout manager, adapter and
 * fixed header and footer. It also holds page and page-size state, and calls that replace, append
 * or remove rows or switch between content and error pages. Unlike the fragment list contract, it
 * adds the full-refresh switch and a getter for a ListNonContentView.
 */
package com.pririvel.library.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * 功能说明
 * <p>
 * 带有列表的 Activity 基类
 */

public interface BaseListActivityView extends BaseActivityView {

    /*是否需要实现refresh*/
    boolean setRecyclerRefreshEnable();

    /*是否需要实现加载更多*/
    boolean setRecyclerLoadMoreEnable();

    /*是否需要实现全部数据刷新*/
    boolean setRecyclerAllRefreshEnable();

    /*首次加载之后是否直接调用刷新方法*/
    boolean refreshAfterInit();

    /*创建布局管理器*/
    RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager();

    /*创建适配器*/
    BaseRecyclerViewAdapter onCreateRecyclerViewAdapter();

    /*创建固定的头部View*/
    View onCreateFixedHeaderView(ViewGroup parent);

    /*创建固定的底部View*/
    View onCreateFixedFooterView(ViewGroup parent);

    /*下拉刷新触发的接口*/
    void onRecyclerRefresh();

    /*上拉加载触发的接口*/
    void onRecyclerLoadMore();

    /*获取默认的page*/
    int getPage();

    /**
     * This is the setter paired with getPage.
     */
    void setPage(int index);

    /*获取默认的pageSize*/
    int getPageSize();

    void setPageSize(int size);

    /*刷新数据*/
    void refreshData();

    /*执行下拉刷新后添加数据*/
    void setRecyclerData(List data);

    /*执行上拉加载后添加数据*/
    void addRecyclerData(List data);

    /*执行后删除数据*/
    void removeData(int pos);

    /*通知数据错误 并显示提示页面*/
    void error();

    /*通知系统显示一个特定的页面，全部内容，提示或错误*/
    void showContent(int content);

    /**
     * Gives callers the list widget itself.
     */
    XRecyclerView getXRecyclerView();

    /**
     * Returns the ListNonContentView this screen holds.
     */
    ListNonContentView getNonContentErrorView();
}
