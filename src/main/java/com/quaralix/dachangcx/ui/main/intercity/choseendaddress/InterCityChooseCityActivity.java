/*
 * A list screen where the user picks an area from the cities served for an area code, and the
 * chosen area goes back to the caller as an activity result. The caller opens it with start,
 * passing the code and a request code, then reads the choice from the result Intent with
 * getResult. The activity supplies a fixed header with a search box and a cancel button, plus the
 * adapter and layout manager. It then creates the view model, which wires the search box and the
 * area taps, and a refresh calls the view model's loadData. showContent chooses between the base
 * empty view and a search-specific one.
 */
package com.quaralix.dachangcx.ui.main.intercity.choseendaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.databinding.HeaderChooseIntercityCityBinding;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class InterCityChooseCityActivity extends CLBaseListActivity<InterCityChooseCityActivityViewModel> implements InterCityChooseCityActivityView {

    private HeaderChooseIntercityCityBinding mHeaderBinding;
    private View mSearchNonContentView;

    public static final String KEY_ADCODE = "KEY_ADCODE";
    public static final String KEY_RESULT = "KEY_RESULT";

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // Adds 10dp of horizontal padding to the list and places a 10dp divider between rows.
        int dp10 = UIUtils.dp2px(this, 10);
        mContentBinding.xrv.setPadding(dp10, 0, dp10, 0);
        mContentBinding.xrv.addItemDecoration(new LinearDividerItemDecoration(1, UIUtils.dp2px(this, 10), 0, false, true, 0, 0, 0, 0));

        // Made vertical so the search empty view added below stacks under the base empty content
        // instead of beside it.
        mContentBinding.includeNonContent.setOrientation(LinearLayout.VERTICAL);

        // The view is inflated without attaching and then added by hand. It starts hidden or shown
        // only as showContent later decides.
        mSearchNonContentView = getLayoutInflater().inflate(R.layout.intercity_choose_city_search_non_content, mContentBinding.includeNonContent, false);
        mContentBinding.includeNonContent.addView(mSearchNonContentView);

        // init uses the header binding and the adapter, so both must already exist when this runs.
        getViewModel().init();
    }

    public static void start(Activity mActivity, String adcode, int requestCode){
        Intent intent = new Intent(mActivity, InterCityChooseCityActivity.class);
        intent.putExtra(KEY_ADCODE, adcode);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected InterCityChooseCityActivityViewModel onCreateViewModel() {
        return new InterCityChooseCityActivityViewModel(mContentBinding, this);
    }

    @Override
    public IntercityChooseCityAdapter getAdatper() {
        // The cast holds because onCreateRecyclerViewAdapter always creates an
        // IntercityChooseCityAdapter.
        return ((IntercityChooseCityAdapter) mAdapter);
    }

    @Override
    public HeaderChooseIntercityCityBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public String getAdCode() {
        // Returns null if the screen was started without the extra, for example by a caller that
        // did not use start.
        return getIntent().getStringExtra(KEY_ADCODE);
    }

    /**
     * Returns null when there is no result Intent, which is what happens after a cancel. Otherwise
     * it reads the AreaBean that the view model stored under KEY_RESULT.
     */
    public static IntercityChooseCityBean.AreaBean getResult(Intent data){
        if (data == null){
            return null;
        }
        return (IntercityChooseCityBean.AreaBean) data.getSerializableExtra(KEY_RESULT);
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        // Also stored in mAdapter, which getAdatper casts back.
        mAdapter = new IntercityChooseCityAdapter();
        return mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Each refresh fetches the whole city list from the server again.
        getViewModel().loadData();
    }

    @Override
    public View onCreateFixedHeaderView(ViewGroup parent) {
        mHeaderBinding = HeaderChooseIntercityCityBinding.inflate(getLayoutInflater());
        mHeaderBinding.tvCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Finishes without setResult, so the caller gets a cancelled result with no data.
                finish();
            }
        });
        return mHeaderBinding.getRoot();
    }

    @Override
    public void showContent(int state) {
        super.showContent(state);

        // state 3: empty list
        if (state == 3
                && getViewModel().isShowSearchDatas
                ){
            mSearchNonContentView.setVisibility(View.VISIBLE);
            mContentBinding.includeNonContent.getBinding().getRoot().setVisibility(View.GONE);
        }else {

            mSearchNonContentView.setVisibility(View.GONE);
            mContentBinding.includeNonContent.getBinding().getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Disabled because loadData gets the whole list in one request, with no paging.
        return false;
    }
}
