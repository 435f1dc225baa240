package com.quaralix.dachangcx.ui.main.menu.wallet.jointly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

/**
 * 联名卡：商户联名卡列表，可查看商家券和适用门店
 */
public class JointlycardActivity extends CLBaseListActivity<JointlycardActivityViewModel> implements JointlycardActivityView {

    @Override
    protected JointlycardActivityViewModel onCreateViewModel() {
        return new JointlycardActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("联名卡");
        getXRecyclerView().setPaddingRelative(0, 0, 0, UIUtils.dp2px(this, 10f));
        getViewModel().init();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new JointlyCardAdapter();
    }

    @Override
    public JointlyCardAdapter getAdapter() {
        return (JointlyCardAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, JointlycardActivity.class);
        activity.startActivity(intent);
    }
}
