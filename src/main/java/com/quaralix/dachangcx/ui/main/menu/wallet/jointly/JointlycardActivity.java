/*
 * Shows a single-page list of jointly cards in a vertical list, with the list logic held in a
 * JointlyCardViewModel that gets the content binding and this activity as its view. On start the
 * title and bottom padding are set, then the view model's init runs; each pull-to-refresh calls
 * its loadData again.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.jointly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class JointlycardActivity extends CLBaseListActivity<JointlyCardViewModel> implements JointlyCardView {

    @Override
    protected JointlyCardViewModel onCreateViewModel() {
        // The helper only builds the view model from the content binding and this activity, so the
        // view model can call back through the JointlyCardView interface.
        return unregisterCloseReceiver();
    }

    protected JointlyCardViewModel unregisterCloseReceiver() {
        return new JointlyCardViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(getResources().getString(R.string.cl_title_jointlycard));
        // Leaves 10dp of space below the last list item.
        getXRecyclerView().setPaddingRelative(0, 0, 0, UIUtils.dp2px(this, 10f));


        ((JointlyCardViewModel) getViewModel()).init();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Load-more is off, so refresh is the only way the list reloads.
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
        // This cast holds only while onCreateRecyclerViewAdapter returns a JointlyCardAdapter.
        return (JointlyCardAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData();
    }

    public static void start(Activity c) {
        // The activity takes no extras; its data comes from the view model.
        Intent intent = new Intent(c, JointlycardActivity.class);
        c.startActivity(intent);
    }


}
