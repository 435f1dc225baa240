/*
 * Runs the pick-and-crop flow for one Activity. A pick call records the target file and crop
 * settings, then launches the camera or a document picker. onActivityResult routes each request
 * code to the next step: a captured or chosen image goes to cropOrCopy, which either starts the
 * system crop writing into outFile or copies the source there directly. Every path ends in a
 * listener callback. outFile, captureFile and crop are shared across these steps, and they survive
 * Activity recreation only when the host forwards onSaveInstanceState and onCreate.
 */
package com.quaralix.dachangcx.utils.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.pririvel.library.utils.FileUtil;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.quaralix.dachangcx.utils.takephoto.model.TContextWrap;
import com.quaralix.dachangcx.utils.takephoto.model.TResult;
import com.quaralix.dachangcx.utils.takephoto.permission.PermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * TakePhoto 的实现
 */
public class TakePhotoImpl implements TakePhoto {

    /**
     * Request codes tell onActivityResult which step has returned. Results with any other code
     * fall into its default branch and are ignored.
     */
    private static final int REQUEST_CODE_CAPTURE = 1901;
    private static final int REQUEST_CODE_DOCUMENTS = 1902;
    private static final int REQUEST_CODE_CROP = 1903;

    /**
     * Bundle keys under which onSaveInstanceState stores the pending target, capture file and crop
     * settings. onCreate reads them back after the Activity is recreated while the camera or crop
     * screen was open.
     */
    private static final String KEY_OUT_FILE = "takephoto_out_file";
    private static final String KEY_CAPTURE_FILE = "takephoto_capture_file";
    private static final String KEY_CROP = "takephoto_crop";

    //拍照的临时文件
    private static final String CAPTURE_FILE_NAME = "takephoto_capture.jpg";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;

    //裁剪后保存的文件
    private File outFile;
    //拍照的临时文件
    private File captureFile;
    //裁剪参数 aspectX, aspectY, outputX, outputY
    private int[] crop = {1, 1, 800, 800};
    /**
     * Holds the last value passed to permissionNotify and keeps it until the next notice. The
     * proxy sends no notice for NOT_NEED, so a call that needs no permission keeps the earlier
     * value.
     */
    private PermissionManager.TPermissionType permissionType;

    /**
     * Every intent is started from this Activity and every result is expected back through it. The
     * listener receives the outcome of each flow.
     */
    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is null on a first start. Only keys that were saved are restored. A
        // crop array whose length is not four is ignored, so crop[0] to crop[3] stay valid for
        // cropOrCopy.
        if (savedInstanceState != null) {
            String out = savedInstanceState.getString(KEY_OUT_FILE);
            String capture = savedInstanceState.getString(KEY_CAPTURE_FILE);
            int[] savedCrop = savedInstanceState.getIntArray(KEY_CROP);
            if (out != null) outFile = new File(out);
            if (capture != null) captureFile = new File(capture);
            if (savedCrop != null && savedCrop.length == 4) crop = savedCrop;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outFile != null) outState.putString(KEY_OUT_FILE, outFile.getAbsolutePath());
        if (captureFile != null) outState.putString(KEY_CAPTURE_FILE, captureFile.getAbsolutePath());
        // crop is saved even before any pick call. In that case it holds the defaults 1, 1, 800,
        // 800.
        outState.putIntArray(KEY_CROP, crop);
    }

    @Override
    public void permissionNotify(PermissionManager.TPermissionType type) {
        this.permissionType = type;
    }

    @Override
    public void onPickFromCaptureWithCrop(File outFile, int aspectX, int aspectY, int outputX, int outputY) {
        // WAIT means PermissionManager has just requested the camera permission, so the call is
        // dropped here. handlePermissionsResult can replay it through the proxy; the check then
        // returns GRANTED and this guard passes.
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) return;
        setTarget(outFile, aspectX, aspectY, outputX, outputY);
        Activity activity = contextWrap.getActivity();
        // The capture file has a fixed name in the app cache, so each capture reuses it. Deleting
        // the old file first lets the length check in onActivityResult tell a new photo from a
        // stale one.
        captureFile = new File(CLFileUtil.getAppCacheDir(), CAPTURE_FILE_NAME);
        if (captureFile.exists()) captureFile.delete();
        try {
            Uri captureUri = FileUtil.getUri(captureFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            // The camera app writes into this URI, so it is granted write as well as read access
            // through the intent flags and ClipData.
            grantUri(intent, captureUri, true);
            activity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // Either a missing camera app or a failed URI lookup ends here as a failure.
            listener.takeFail(TResult.of(null), "没有可用的相机");
        }
    }

    @Override
    public void onPickFromDocumentsWithCrop(File outFile, int aspectX, int aspectY, int outputX, int outputY) {
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) return;
        setTarget(outFile, aspectX, aspectY, outputX, outputY);
        Activity activity = contextWrap.getActivity();
        Intent intent;
        // ACTION_OPEN_DOCUMENT exists from KitKat (API 19) on; older systems have only
        // ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_DOCUMENTS);
        } catch (ActivityNotFoundException e) {
            // A device may have no handler for ACTION_OPEN_DOCUMENT, so GET_CONTENT is tried
            // before reporting that no gallery is available.
            try {
                Intent getContent = new Intent(Intent.ACTION_GET_CONTENT);
                getContent.setType("image/*");
                activity.startActivityForResult(getContent, REQUEST_CODE_DOCUMENTS);
            } catch (ActivityNotFoundException e1) {
                listener.takeFail(TResult.of(null), "没有可用的相册");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // A camera can return RESULT_OK and still leave no image, so the file must
                    // exist with a non-zero length. captureFile is also null if the Activity was
                    // recreated and nothing was restored.
                    if (captureFile != null && captureFile.exists() && captureFile.length() > 0) {
                        cropOrCopy(FileUtil.getUri(captureFile));
                    } else {
                        listener.takeFail(TResult.of(null), "拍照失败");
                    }
                } else {
                    listener.takeCancel();
                }
                break;
            case REQUEST_CODE_DOCUMENTS:
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent or URI counts as a failure, not a cancel.
                    if (data != null && data.getData() != null) {
                        cropOrCopy(data.getData());
                    } else {
                        listener.takeFail(TResult.of(null), "没有获取到图片");
                    }
                } else {
                    listener.takeCancel();
                }
                break;
            case REQUEST_CODE_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // setTarget deleted outFile before the pick started, so a non-empty file shows
                    // that this crop wrote it.
                    if (outFile != null && outFile.exists() && outFile.length() > 0) {
                        listener.takeSuccess(TResult.of(outFile));
                    } else {
                        listener.takeFail(TResult.of(null), "裁剪失败");
                    }
                } else {
                    listener.takeCancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates missing parent directories so the crop or copy can write there. It deletes any old
     * file so the length checks only see new output. A null outFile throws at getParentFile.
     */
    private void setTarget(File outFile, int aspectX, int aspectY, int outputX, int outputY) {
        this.outFile = outFile;
        this.crop = new int[]{aspectX, aspectY, outputX, outputY};
        File parent = outFile.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        if (outFile.exists()) outFile.delete();
    }

    /**
     * 用系统裁剪裁剪图片；没有裁剪程序时直接把原图复制为结果
     */
    private void cropOrCopy(Uri source) {
        Activity activity = contextWrap.getActivity();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", crop[0]);
        intent.putExtra("aspectY", crop[1]);
        intent.putExtra("outputX", crop[2]);
        intent.putExtra("outputY", crop[3]);
        intent.putExtra("scale", true);
        // return-data false asks the crop app to write the image to the output URI instead of
        // returning it in the result intent. That matches the outFile check under
        // REQUEST_CODE_CROP.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        Uri outUri;
        // If no URI can be made for outFile, the crop screen is skipped and the copy branch below
        // runs.
        try {
            outUri = FileUtil.getUri(outFile);
        } catch (IllegalArgumentException e) {
            outUri = null;
        }
        // resolveActivity confirms that some app handles the crop action. If none does, or the
        // launch throws, the source is copied unchanged, without the crop ratio or output size.
        if (outUri != null && activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            grantUri(intent, outUri, true);
            // This replaces the ClipData that grantUri just set. The new one holds the source
            // first and outUri second, so the read and write grants reach the crop app for both
            // URIs.
            intent.setClipData(ClipData.newRawUri("crop", source));
            intent.getClipData().addItem(new ClipData.Item(outUri));
            try {
                activity.startActivityForResult(intent, REQUEST_CODE_CROP);
                // After a successful launch, the outcome arrives later in onActivityResult under
                // REQUEST_CODE_CROP.
                return;
            } catch (ActivityNotFoundException | SecurityException ignored) {
            }
        }
        if (copy(activity, source, outFile)) {
            listener.takeSuccess(TResult.of(outFile));
        } else {
            listener.takeFail(TResult.of(null), "读取图片失败");
        }
    }

    /**
     * Grant flags apply to the intent's data and ClipData URIs, not to EXTRA_OUTPUT. So the URI is
     * put in ClipData here, but only when no ClipData is set yet.
     */
    private static void grantUri(Intent intent, Uri uri, boolean write) {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (write) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.getClipData() == null) {
            intent.setClipData(ClipData.newRawUri("output", uri));
        }
    }

    /**
     * Streams the whole source into target in 8 KB chunks. It returns false on a null stream or an
     * I/O or security error, and in that case a partly written target may remain.
     */
    private static boolean copy(Activity activity, Uri source, File target) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = activity.getContentResolver().openInputStream(source);
            if (in == null) return false;
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
