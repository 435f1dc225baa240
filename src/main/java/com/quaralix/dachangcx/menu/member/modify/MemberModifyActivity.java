/*
 * Runs the member edit screen for the ClientMember passed in the intent and hosts photo taking for
 * its view model. A lazily built TakePhoto is restored, saved and given every activity result.
 * Permission requests answered with WAIT are kept until the system result comes back. RESULT_OK
 * returns that carry an AMapCityEntity or a PoiItem are unpacked and passed to
 * MemberModifyViewModel. A successful photo also goes there, while failure text is shown as a tip.
 */
package com.quaralix.dachangcx.menu.member.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.MemberModifyActivityBinding;
import com.quaralix.dachangcx.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.main.bean.ClientMember;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.takephoto.core.TakePhoto;
import com.zalnonix.utils.takephoto.core.TakePhotoImpl;
import com.zalnonix.utils.takephoto.model.PermissionSource;
import com.zalnonix.utils.takephoto.model.TakeResult;
import com.zalnonix.utils.takephoto.permission.PermissionChecker;
import com.zalnonix.utils.takephoto.permission.TakePhotoFactory;

/**
 * 个人中心
 */
public class MemberModifyActivity extends BaseActivity implements MemberModifyActivityView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_member_modify;
    }

    protected MemberModifyViewModel unregisterCloseReceiver() {
        return new MemberModifyViewModel((MemberModifyActivityBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, new ActionBarBean(ResourceUtils.getString(this, R.string.cl_title_member_modify), null,
                ResourceUtils.getDrawable(this, R.mipmap.ui_ic_back_white), ResourceUtils.getString(this, R.string.ui_complite), null));
        ((MemberModifyViewModel) getmViewModel()).init();
    }

    @Override
    public ClientMember getIntentMember() {
        Intent intent = getIntent();
        // Reads the member under ClientMember's class name, the same key startForResult writes. It
        // is null when the extra is absent.
        return (ClientMember) intent.getParcelableExtra(ClientMember.class.getName());
    }

    /**
     * Activity 显示出来
     *
     */
    public static void startForResult(Activity activity, ClientMember clientMember, int requestCode) {
        Intent intent = new Intent(activity, MemberModifyActivity.class);
        intent.putExtra(ClientMember.class.getName(), clientMember);
        // Started for a result, so the caller's onActivityResult receives requestCode when this
        // screen finishes.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onErrorRefreshClick(View refreshView) {
        // After the base handling, this hook calls the view model's submit.
        super.onErrorRefreshClick(refreshView);
        ((MemberModifyViewModel) getmViewModel()).submit();
    }

    /**
     * Read only through getTakePhoto, which builds it on first use.
     */
    private com.zalnonix.utils.takephoto.core.TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and its saved state restored before super.onCreate runs, ahead of
        // the base class's creation work.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the same bundle before the base class saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Set only when the permission check answers WAIT. It is handed to the checker when the
     * permission result arrives and is null before any such wait.
     */
    private com.zalnonix.utils.takephoto.model.PermissionRequest pendingPermissionRequest;

    @Override
    public com.zalnonix.utils.takephoto.core.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Each photo request is checked against this activity using the request's method. A
            // WAIT outcome keeps the request for onRequestPermissionsResult, and the check result
            // is returned in every case.
            takePhoto = (TakePhoto) TakePhotoFactory.of(request -> {
                PermissionChecker.CheckResult checkResult = PermissionChecker.checkPermission(PermissionSource.of(MemberModifyActivity.this), request.getMethod());
                if (PermissionChecker.CheckResult.WAIT.equals(checkResult)) {
                    pendingPermissionRequest = request;
                }
                return checkResult;
            }).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, whatever the request code or status, before the
        // screen's own codes are handled.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // For 1116, the AMapCityEntity read from the result goes to the view model as it is.
            // For 1211, a PoiItem is forwarded only when present. Results other than RESULT_OK are
            // ignored here.
            if (requestCode == 1116) {
                AMapCityEntity city = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
                ((MemberModifyViewModel) getmViewModel()).onCitySelected(city);
            } else if (requestCode == 1211) {
                PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
                if (poiItem != null) {
                    ((MemberModifyViewModel) getmViewModel()).onLocationSelected(poiItem);
                }
            }
        }
    }

    @Override
    public void takeSuccess(TakeResult result) {
        ((MemberModifyViewModel) getmViewModel()).onTakeSuccess(result);
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        // The failure message is shown unchanged as a tip.
        showTip(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The order is: base class first, then the checker resolves the pending photo request with
        // this activity as the callback target, and finally the view model receives the raw
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限检查
        PermissionChecker.handlePermissionsResult(this, PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingPermissionRequest, this);

        ((MemberModifyViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
