/*
 * Password-reset screen that also captures ID-card photos. Camera and album work goes through a
 * TakePhoto helper that is wrapped in a permission-checking proxy. Its results come back through
 * takeSuccess, takeFail and takeCancel. Permission answers reach both the proxy's pending request
 * and the view model. In onActivityResult, an ID-scan result is cropped by the view model and
 * shown on the front or back image. The full photo is saved to a fixed file and uploaded with a
 * "positive" or "reverse" tag.
 */
package com.quaralix.dachangcx.money.reset;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ReSetBinding;
import com.quaralix.dachangcx.money.CameraImageSaver;
import com.quaralix.dachangcx.money.CarManagerBean;
import com.quaralix.dachangcx.money.cardphoto.ZOcrActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.utils.takephoto.app.TakePhoto;
import com.zalnonix.utils.takephoto.app.TakePhotoImpl;
import com.zalnonix.utils.takephoto.model.ContextWrap;
import com.zalnonix.utils.takephoto.model.InvokeParam;
import com.zalnonix.utils.takephoto.model.TakeResult;
import com.zalnonix.utils.takephoto.permission.PermissionManager;
import com.zalnonix.utils.takephoto.permission.TakePhotoInvocationHandler;
import com.evrozo.ocr.scanner.CaptureActivity;
import com.evrozo.ocr.scanner.d.c_2;

public class ReSetActivity extends BaseActivity<ReSetBinding,ReSetViewModel>
    implements ReSetView {
    /**
     * Created lazily by getTakePhoto; every lifecycle hook here reaches it through that getter,
     * never through the field.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the last call that a permission check put on WAIT, so that onRequestPermissionsResult
     * can hand it back to PermissionManager.
     */
    private InvokeParam pendingRequest;

    @Override
    protected ReSetViewModel createViewModel() {
        return unregisterCloseReceiver();
    }


    /**
     * The helper is created and given the saved state before super.onCreate runs the base setup.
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

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_reset_pwd;
    }

    protected ReSetViewModel unregisterCloseReceiver() {
        return new ReSetViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
      getmViewModel().loadData();
    }

    /**
     * Builds the helper once. Each call through the proxy is first checked by PermissionManager
     * for the invoked method. On WAIT the request is kept in pendingRequest, and the permission
     * type is returned to the handler.
     */
    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null){
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(request -> {
                PermissionManager.PermissionType permission = PermissionManager.checkPermission(ContextWrap.of(ReSetActivity.this),request.getMethod());
                if (PermissionManager.PermissionType.WAIT.equals(permission)){
                    pendingRequest = request;
                }
                return permission;
            }).bind(new TakePhotoImpl(this,ReSetActivity.this));
        }
        return takePhoto;
    }

    /**
     * Forwards to PermissionManager together with the stored pending request, and then to the view
     * model with the raw arrays, so both receive every permission answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingRequest, ReSetActivity.this);
        getmViewModel().onPermissionResult(requestCode,permissions,grantResults);
    }


    @Override
    public CarManagerBean getCarManagerBean() {
        return null;
    }

    /**
     * Results from camera or album go to the view model. Failure shows the helper's message, and
     * cancel shows a fixed string.
     */
    @Override
    public void takeSuccess(TakeResult result) {
        getmViewModel().handleTakeSuccess(result);
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        showTip(msg);
    }

    @Override
    public void takeCancel() {
        showTip(getResources().getString(R.string.cl_cancel_get_picture));
    }

    /**
     * The helper sees every result first, because it started the camera or album intents. The
     * result-code checks below are independent: 20 closes the screen, and 0 (RESULT_CANCELED)
     * shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 拍摄图片返回
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: "+resultCode );
        if (resultCode == 20){
            finish();
        }
        if (resultCode == 0) {
            Toast.makeText(this, getString(R.string.cl_cancel_operation), Toast.LENGTH_SHORT).show();
        }
        // 身份证识别结果返回
        if (resultCode == ZOcrActivity.RESULT_ID) {
            Bundle bundle = data.getExtras();
            c_2 info = (c_2) bundle.getSerializable("info");
            Bitmap photo = CaptureActivity.c;
            Bitmap bitmap = getmViewModel().getCropBitmap(info);
            Log.e("TAG", "onActivityResult: " +getmViewModel().reverseSide );
            // reverseSide false selects the front: image view ivPositive, file
            // identity_positive.jpg and upload tag "positive". Otherwise the back set is used. The
            // bitmap is saved before its path is loaded, so the upload uses the file just written.
            if (!getmViewModel().reverseSide) {
                binding.ivPositive.setImageBitmap(bitmap);
                CameraImageSaver.saveCameraBitmap(this, photo, "identity_positive.jpg", true);
                //正面上传后台
                getmViewModel().uploadPic(CameraImageSaver.loadCameraBitmapPath(this, "identity_positive.jpg"),"positive");
            } else {
                binding.ivReverse.setImageBitmap(bitmap);
                CameraImageSaver.saveCameraBitmap(this, photo, "identity_reverse.jpg", true);
                //反面上传后台
                getmViewModel().uploadPic(CameraImageSaver.loadCameraBitmapPath(this, "identity_reverse.jpg"),"reverse");
            }
        }
    }

}
