/*
 * Runs the personal center screen and also hosts photo taking for its view model. A TakePhoto
 * instance is built lazily, restored and saved along with the activity state, and given every
 * activity result. Its permission hook keeps any request that has to wait, so the later permission
 * result can be resolved against it. A successful photo goes to MemberViewModel, a failure is
 * shown as a tip, and RESULT_OK returns from the two request codes it handles trigger a refresh.
 */
package com.quaralix.dachangcx.menu.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.MemberActivityBinding;
import com.zalnonix.http.model.ErrorTipExtra;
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
public class MemberActivity extends BaseActivity implements MemberActivityView {

    @Override
    protected BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_member;
    }

    protected MemberViewModel newViewModel() {
        return new MemberViewModel((MemberActivityBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, new ActionBarBean(ResourceUtils.getString(this, R.string.cl_title_member), null,
                ResourceUtils.getDrawable(this, R.mipmap.ui_ic_back_white), ResourceUtils.getString(this, R.string.cl_title_member_modify), null));
        ((MemberViewModel) getmViewModel()).init();
    }

    /**
     * After the base handling, this hook calls the view model's openMemberModify rather than
     * reloading.
     */
    @Override
    protected void onErrorRefreshClick(View refreshView) {
        super.onErrorRefreshClick(refreshView);
        ((MemberViewModel) getmViewModel()).openMemberModify();
    }

    @Override
    public void errorRefresh(View view) {
        // After the base retry handling, the view model reloads the member data through refresh.
        super.errorRefresh(view);
        ((MemberViewModel) getmViewModel()).refresh();
    }

    /**
     * Activity 显示出来
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MemberActivity.class));
    }

    /**
     * Read only through getTakePhoto, which builds it on first use.
     */
    private com.zalnonix.utils.takephoto.core.TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and its saved state restored before super.onCreate runs, so it is
        // ready before the base class's creation work.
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
     * Holds the last photo permission request that the checker answered with WAIT. It is null
     * until that happens and is handed to the checker when the permission result arrives.
     */
    private com.zalnonix.utils.takephoto.model.PermissionRequest pendingPermissionRequest;

    @Override
    public com.zalnonix.utils.takephoto.core.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The factory wraps TakePhotoImpl in a permission hook. Each request is checked
            // against this activity using the request's method, and only a WAIT outcome is
            // remembered; the check result is returned either way.
            takePhoto = (TakePhoto) TakePhotoFactory.of(request -> {
                PermissionChecker.CheckResult checkResult = PermissionChecker.checkPermission(PermissionSource.of(MemberActivity.this), request.getMethod());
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
        // TakePhoto sees every result first, whatever the request code or status, before this
        // screen handles its own codes.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 1131 only refreshes. 1132 first shows any non-empty error tip that the returned
            // intent carries under ErrorTipExtra's class name, and then refreshes. Any result
            // other than RESULT_OK does nothing here.
            if (requestCode == 1131) {
                ((MemberViewModel) getmViewModel()).refresh();
            } else if (requestCode == 1132) {
                if (data != null) {
                    String errorTip = data.getStringExtra(ErrorTipExtra.class.getName());
                    if (!TextUtils.isEmpty(errorTip)) {
                        showTip(errorTip);
                    }
                }
                ((MemberViewModel) getmViewModel()).refresh();
            }
        }
    }

    @Override
    public void takeSuccess(TakeResult result) {
        ((MemberViewModel) getmViewModel()).onTakeSuccess(result);
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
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

        ((MemberViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
