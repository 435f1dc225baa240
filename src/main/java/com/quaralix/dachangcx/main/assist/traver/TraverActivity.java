/*
 * Hosts the trip-planning screen built from cl_activity_traver. Its TraverViewModel receives the
 * content binding and this activity as its TraverView. On start the action bar gets a title, a
 * white back icon and a right-hand text entry, and then init runs on the view model. Place picks
 * come back through onActivityResult as a PoiItem extra keyed by the PoiItem class name. They are
 * routed to the view model as the trip's start or end point.
 */
package com.quaralix.dachangcx.main.assist.traver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.TraverBinding;
import com.quaralix.dachangcx.main.assist.traver.execution.ExecutionTraverActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class TraverActivity extends BaseActivity implements TraverView {

    @Override
    protected BaseViewModel createViewModel() {
        return createTraverViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_traver;
    }

    protected TraverViewModel createTraverViewModel() {
        return new TraverViewModel((TraverBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The right-hand text set here is the same string that ExecutionTraverActivity uses as its
        // title, so the entry names the screen it opens.
        setActionBarBean(2, new ActionBarBean(
                getResources().getString(R.string.ui_title_traver)
                , null
                , ContextCompat.getDrawable(this,R.mipmap.ui_ic_back_white)
                , getResources().getString(R.string.ui_actionbar_traver_execution)
                , null));

        ((TraverViewModel) getmViewModel()).init();
    }

    // Right-hand action bar entry opens the list of trips in execution
    @Override
    protected void onActionBarRightClick(View view) {
        super.onActionBarRightClick(view);
        ExecutionTraverActivity.start(getmActivity());
    }


    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,TraverActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. With RESULT_OK, request codes other than 1114
        // and 1115 still read the PoiItem, but nothing is done with it.
        if (resultCode == RESULT_OK){
            PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
            // each request code hands the returned PoiItem to its own handler
            if (requestCode == 1114){
                ((TraverViewModel) getmViewModel()).setStartPoiItem(poiItem);
            }else if (requestCode == 1115){
                ((TraverViewModel) getmViewModel()).setEndPoiItem(poiItem);
            }
        }
    }
}
