/*
 * Answers a web page's file chooser request by taking a photo with the system camera and returning
 * it through the SDK's ValueCallback. showFileChooser requests storage and camera permissions,
 * stores the callback and opens the camera with an output Uri. The activity result then reaches
 * uploadMessage, which hands back one Uri or an empty array. On Android 10 and later the output is
 * a MediaStore entry created before capture. On older versions it is a file in the app's pictures
 * directory, which is inserted into MediaStore after capture.
 */
package com.pririvel.library.ui.webview.config;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.os.EnvironmentCompat;

import com.pririvel.library.R;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.FileUtil;
import com.pririvel.library.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebViewImgUploader {

    /**
     * Request code sent with the camera intent.
     */
    public static int FILECHOOSER_RESULTCODE = 1;
    private String[] mCameraStoragePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Pending page callback, set only after the permissions are granted. A RESULT_OK delivery
     * clears it; other results send an empty array and leave it set until the next grant replaces
     * it.
     */
    private ValueCallback<Uri[]> uploadMsg;
    /**
     * 拍照的相机临时存储路径
     */
    private String mCameraImagePath;
    /**
     * 适配Android 10 相机兼容
     */
    private Uri mCameraUri;
    /**
     * Fixed when the object is built; it picks between the MediaStore-Uri path and the file path
     * for both capture and delivery.
     */
    private boolean isAndroidQLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Kept in a field so the client callbacks can reach the connection created in refreshDCIM;
     * each call to refreshDCIM replaces it.
     */
    private MediaScannerConnection mediaScannerConnection = null;

    public Disposable showFileChooser(BaseActivity activity, ValueCallback<Uri[]> filePathCallback){
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The caller owns the returned Disposable; the lambda receives whether every requested
        // permission was granted.
        return rxPermissions.request(mCameraStoragePermissions).subscribe(granted -> {
            if (granted){
                uploadMsg = filePathCallback;
                openCamera(activity);
            }else {
                // 用户拒绝了该权限
                UIUtils.showToast(CommonUtils.getString(R.string.ui_authority_refuse));
                if (filePathCallback != null) {
                    // Completing with an empty array ends the page's pending request with no file.
                    filePathCallback.onReceiveValue(new Uri[0]);
                }
            }
        });
    }

    private void openCamera(BaseActivity baseActivity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app resolves the intent, the request ends as cancelled and the page gets an
        // empty array.
        if (takePictureIntent.resolveActivity(baseActivity.getPackageManager()) != null) {
            Uri uri = null;
            if (isAndroidQLater) {
                uri = createImageUri(baseActivity);
            } else {
                File photoFile = null;
                try {
                    photoFile = createImageFile(baseActivity);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    uri = FileUtil.getUri(photoFile);
                }
            }
            // Saved for uploadMessage, which reads it on Android 10 and later; it is null when no
            // Uri could be made.
            mCameraUri = uri;
            if (uri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write to the supplied Uri.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                baseActivity.startActivityForResult(takePictureIntent, FILECHOOSER_RESULTCODE, new BaseActivity.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        uploadMessage(baseActivity, resultCode);
                    }
                });
            } else {
                uploadMessage(baseActivity, Activity.RESULT_CANCELED);
            }
        } else {
            uploadMessage(baseActivity, Activity.RESULT_CANCELED);
        }
    }

    public void uploadMessage(BaseActivity activity, int resultCode){
        // Any result other than RESULT_OK, for example RESULT_CANCELED when the user backs out of
        // the camera, returns an empty array.
        if (resultCode != Activity.RESULT_OK) {
            if (uploadMsg != null){
                uploadMsg.onReceiveValue(new Uri[0]);
            }
            return;
        }
        if (uploadMsg == null) {
            return;
        }
        if (isAndroidQLater) {
            // The Uri was inserted before capture, so it is returned without checking whether the
            // camera wrote to it.
            if (mCameraUri == null) {
                uploadMsg.onReceiveValue(new Uri[0]);
            } else {
                uploadMsg.onReceiveValue(new Uri[]{mCameraUri});
            }
        } else {
            Uri result = null;
            if (!TextUtils.isEmpty(mCameraImagePath)) {
                File imageFile = new File(mCameraImagePath);
                if (imageFile.exists()) {
                    try {
                        // Copies the file into the MediaStore image collection with an empty title
                        // and description. The page receives the returned content URL, not the
                        // private file path.
                        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                imageFile.getAbsolutePath(), "", "");
                        if (url != null) {
                            result = Uri.parse(url);
                            // A scan is set up only when insertImage returns a URL.
                            refreshDCIM(activity, url);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (result != null) {
                uploadMsg.onReceiveValue(new Uri[]{result});
            } else {
                uploadMsg.onReceiveValue(new Uri[0]);
            }
        }
        // Cleared after delivery, so a later result for this uploader finds no callback to call.
        uploadMsg = null;
    }

    private void refreshDCIM(BaseActivity activity, final String photoPath) {
        if (photoPath == null) {
            return;
        }
        mediaScannerConnection = new MediaScannerConnection(activity, new MediaScannerConnection.MediaScannerConnectionClient() {

            @Override
            public void onMediaScannerConnected() {
                if (mediaScannerConnection != null) {
                    mediaScannerConnection.scanFile(photoPath, "image/jpg");
                }
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                if (mediaScannerConnection != null) {
                    mediaScannerConnection.disconnect();
                }
            }
        });
    }

    private Uri createImageUri(BaseActivity activity) {
        // Uses the external image collection when FileUtil reports an SD card and the internal one
        // otherwise, inserting empty ContentValues in both cases.
        if (FileUtil.isSDcardExists()) {
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 创建系统相机拍照用的图片文件
     */
    private File createImageFile(BaseActivity activity) throws IOException {
        // The name is the local time in yyyyMMdd_HHmmss form with no extension, so two captures in
        // the same second reuse one name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        // 照片存储在应用的外部存储图片目录
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; then no file is
        // made, the camera is not opened, and the request ends as cancelled.
        if (storageDir == null) {
            return null;
        }
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        // The File is returned only when its storage volume is mounted; otherwise null is returned
        // and the request ends as cancelled.
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        }
        return null;
    }
}
