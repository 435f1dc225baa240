/*
 * Edits a member profile: the activity hosts the form and hands the real work to
 * MemberModifyActivityViewModel, passing on lifecycle, permission and result callbacks to it.
 * Tapping the right-hand action text saves through updateMember. Photo taking goes through a
 * lazily built TakePhoto helper, which is created and given the saved state before the base
 * class's onCreate and also sees every activity result. A city chosen on the picker screen comes
 * back with request code 1116 and is handed to setMemberCity.
 */
package com.quaralix.dachangcx.ui.main.menu.member.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.databinding.ClActivityMemberModifyBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.utils.takephoto.app.TakePhoto;
import com.quaralix.dachangcx.utils.takephoto.app.TakePhotoImpl;
import com.quaralix.dachangcx.utils.takephoto.model.InvokeParam;
import com.quaralix.dachangcx.utils.takephoto.model.TContextWrap;
import com.quaralix.dachangcx.utils.takephoto.model.TResult;
import com.quaralix.dachangcx.utils.takephoto.permission.PermissionManager;
import com.quaralix.dachangcx.utils.takephoto.permission.TakePhotoInvocationHandler;

public class MemberModifyActivity
        extends CLBaseActivity<ClActivityMemberModifyBinding, MemberModifyActivityViewModel>
        implements MemberModifyActivityView {


    /**
     * Holds the photo call that PermissionManager answered with WAIT, so
     * onRequestPermissionsResult can resume it once the user replies to the permission prompt.
     */
    private InvokeParam mInvokeParam;  //记录权限
    private TakePhoto mTakePhoto;

    /**
     * Keeps the soft keyboard hidden on entry even though the form has edit fields. init then
     * loads the member from the intent, or closes the screen if there is none.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(ResourceUtils.getString(this, R.string.cl_title_member_modify));
        getActionBarBean().setRightTv(ResourceUtils.getString(this, R.string.ui_complite));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        getViewModel().updateMember();
    }

    @Override
    protected MemberModifyActivityViewModel onCreateViewModel() {
        return new MemberModifyActivityViewModel(mContentBinding,this);
    }

    /**
     * The photo helper is built and restored from the saved bundle ahead of the base class setup,
     * so it exists before any view model code can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the member that start stored under the ClientMember class name. The result is null
     * when the screen was opened without one, and init handles that by finishing.
     */
    @Override
    public ClientMember getIntentMember() {
        return getIntent().getParcelableExtra(ClientMember.class.getName());
    }

    /**
     * Built once. TakePhotoImpl is wrapped in a proxy whose handler checks permissions for each
     * invoked method. When the check returns WAIT, the pending call is kept in mInvokeParam until
     * the permission result arrives.
     */
    @Override
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of((invokeParam) -> {
                PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(MemberModifyActivity.this), invokeParam.getMethod());
                if (PermissionManager.TPermissionType.WAIT.equals(type)) {
                    this.mInvokeParam = invokeParam;
                }
                return type;
            }).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    /**
     * The photo helper sees every result first, because camera, album and crop results come back
     * through this callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 1116 is read as a city choice. That is the
        // code the view model passes to ChooseCityActivity.startForResult.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1116:
                    AMapCityEntity child = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
                    getViewModel().setMemberCity(child);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns the grant arrays into a permission type and lets PermissionManager continue or drop
     * the call stored in mInvokeParam.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, mInvokeParam, this);
    }

    /**
     * A finished photo goes to the view model, which uploads it as the new avatar.
     */
    @Override
    public void takeSuccess(TResult result) {
        getViewModel().getPhoto(result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showTip(msg);
    }

    /**
     * A cancelled photo changes nothing.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * Puts the member under the same key that getIntentMember reads back.
     */
    public static void start(Activity activity, ClientMember clientMember) {
        Intent intent = new Intent(activity, MemberModifyActivity.class);
        intent.putExtra(ClientMember.class.getName(), clientMember);
        activity.startActivity(intent);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_member_modify;
    }
}
