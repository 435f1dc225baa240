/*
 * Runs the form for requesting an electronic invoice for a list of selected invoice items. A
 * caller opens it with startForResult, which stores the list in the intent, and
 * getIntentInvoiceBeanList reads the list back. Picked addresses and picked contacts come back
 * through onActivityResult, and permission results, grants and denials arrive through the
 * permission callbacks. The activity forwards all of these to InvoiceSubmitViewModel and keeps
 * none of it itself.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ClActivityInvoiceSubmitBinding;
import com.quaralix.dachangcx.main.bean.SystemContact;
import com.quaralix.dachangcx.menu.bean.InvoiceBean;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceSubmitActivity extends BaseActivity<ClActivityInvoiceSubmitBinding> implements InvoiceSubmitActivityView {


    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_invoice_submit;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected InvoiceSubmitViewModel unregisterCloseReceiver() {
        return new InvoiceSubmitViewModel(contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, ResourceUtils.getString(getmActivity(), R.string.cl_open_elect));
        ((InvoiceSubmitViewModel) getmViewModel()).loadData();
    }

    @Override
    public ArrayList<InvoiceBean.Invoice> getIntentInvoiceBeanList() {
        // Must use the same extra key as startForResult, which is the class name of
        // InvoiceBean.Invoice. Returns null when the activity was started without that extra.
        return getIntent().getParcelableArrayListExtra(InvoiceBean.Invoice.class.getName());
    }

    /**
     * The request code is chosen by the caller and comes back in the caller's onActivityResult
     * when this screen finishes with a result.
     */
    public static void startForResult(Activity activity, ArrayList<InvoiceBean.Invoice> list, int inAPP_REQUEST_CODE) {
        Intent intent = new Intent(activity, InvoiceSubmitActivity.class);
        intent.putParcelableArrayListExtra(InvoiceBean.Invoice.class.getName(), list);
        activity.startActivityForResult(intent, inAPP_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // The 1115 result carries a PoiItem under its class name. Only the item's area code
            // and snippet are passed on, and a missing item is dropped without a message.
            if (requestCode == 1115) {
                // 解析选择的地址，并获取城市区域码
                PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
                if (poiItem != null) {
                    ((InvoiceSubmitViewModel) getmViewModel()).onPoiSelected(poiItem.getAdCode(), poiItem.getSnippet());
                }
            } else if (requestCode == 1127) {
                // 获取联系人信息
                SystemContact contact = ContactUtils.getContact(this, data);
                // The contact is forwarded only when the contact, its name and its phone list are
                // all non-empty. Otherwise the user is told to add the contact by hand.
                if (EmptyUtils.isNotEmpty(contact)
                        && EmptyUtils.isNotEmpty(contact.getName())
                        && EmptyUtils.isNotEmpty(contact.getPhones())) {
                    ((InvoiceSubmitViewModel) getmViewModel()).onContactSelected(contact);
                } else {
                    showTip("未获取到联系人信息，请手动添加");
                }
            }
        }
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((InvoiceSubmitViewModel) getmViewModel()).onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Grant and denial callbacks come from FcPermissionsCallbacks and are passed to the view model
     * unchanged, together with their request code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((InvoiceSubmitViewModel) getmViewModel()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((InvoiceSubmitViewModel) getmViewModel()).onPermissionsDenied(requestCode, perms);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
