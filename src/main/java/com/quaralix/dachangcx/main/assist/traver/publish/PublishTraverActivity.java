/*
 * Hosts the trip-publishing screen. It builds a PublishTraverViewModel over the layout binding and
 * initialises it once the action bar is set. Results from other screens are routed by request code
 * into the view model as the start point, end point or notify contact, and permission callbacks
 * pass straight through. The record type comes from the launch intent that start() fills and is
 * read on first use.
 */
package com.quaralix.dachangcx.main.assist.traver.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.d.PublishTraverBinding;
import com.quaralix.dachangcx.main.bean.SystemContact;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.f.BaseViewModel;

import java.util.List;

/**
 * 描述：发布询司客行程
 */
public class PublishTraverActivity extends BaseActivity implements PublishTraverActivityView {
    /**
     * Cached by getIntentRecordType; 0 means not yet read.
     */
    private int recordType;//询司客行程

    @Override
    protected BaseViewModel createViewModel() {
        return createTraverViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_traver_publish;
    }

    protected PublishTraverViewModel createTraverViewModel() {
        // The binding is cast because the content view comes from the traver publish layout.
        return new PublishTraverViewModel((PublishTraverBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.ui_tip_traver_publish);
        ((PublishTraverViewModel) getmViewModel()).init();
    }

    @Override
    public int getIntentRecordType() {
        // Read lazily from the intent, with 1 when the extra is absent. After start(activity, 3)
        // the first call caches 3. If the extra is 0, the cache stays 0 and the intent is read
        // again on each call.
        if (recordType == 0) {
            recordType = getIntent().getIntExtra("recordType", 1);
        }
        return recordType;
    }

    public static void start(Activity mActivity,int type) {
        Intent intent = new Intent(mActivity, PublishTraverActivity.class);
        intent.putExtra("recordType",type);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is only read when it should be present.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1114) {
                // Request codes 1114 and 1115 return a PoiItem under its class name, used as the
                // start point and the end point.
                PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
                ((PublishTraverViewModel) getmViewModel()).setStartPoi(item);
            } else if (requestCode == 1115) {
                PoiItem item = data.getParcelableExtra(PoiItem.class.getName());
                ((PublishTraverViewModel) getmViewModel()).setEndPoi(item);
            } else if (requestCode == 1127) {
                // For 1127, a contact with no name or no phone numbers shows a tip and is not
                // passed to the view model.
                SystemContact systemContact = ContactUtils.getContact(PublishTraverActivity.this, data);
                if (EmptyUtils.isEmpty(systemContact) || EmptyUtils.isEmpty(systemContact.getName()) || EmptyUtils.isEmpty(systemContact.getPhones())) {
                    showTip(getResources().getString(R.string.cl_no_get_info_add));
                } else {
                    ((PublishTraverViewModel) getmViewModel()).setNotifyContact(systemContact);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ((PublishTraverViewModel) getmViewModel()).onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((PublishTraverViewModel) getmViewModel()).onPermissionsGranted(requestCode,perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((PublishTraverViewModel) getmViewModel()).onPermissionsDenied(requestCode,perms);
    }

}
