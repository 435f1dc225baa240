/*
 * Base screen for camera-driven recognition: subclasses supply the two layouts, the preview
 * SurfaceView, the framing view and the result handler, while this class runs the camera life
 * cycle. onCreate reads the recognition engine, engine id, mode and flags from the launching
 * Intent. onResume builds a fresh CameraManager and framing view, then opens the camera at once or
 * later from surfaceCreated. Once the camera is open a CaptureActivityHandler is created, and
 * decoded results come back through handleDecode to the subclass's onDecodeResult. onPause stops
 * the handler, timer, beep, light sensor and camera in that order, so each resume starts again
 * from scratch.
 */
package com.evrozo.ocr.scanner;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.idcard.EngineParam;
import com.idcard.TengineID;
import com.evrozo.ocr.scanner.camera.CameraManager;
import com.evrozo.ocr.scanner.utils.ScreenUtils;
import com.evrozo.ocr.scanner.handler.CaptureActivityHandler;
import com.evrozo.ocr.scanner.result.DecodeResult;
import com.evrozo.ocr.scanner.view.ScanBoxView;
import com.wzt.ocrlibrary.R;

import java.io.IOException;

public abstract class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera right away or must wait for the callback, and whether onPause must unregister that
     * callback.
     */
    private boolean hasSurface;

    private CaptureActivityHandler captureActivityHandler;

    private CameraManager cameraManager;

    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;

    /**
     * Set to NONE on every resume; onKeyDown only treats Back specially while it is NONE and a
     * result is held.
     */
    private ScanState scanState;

    /**
     * Cleared on resume and by resetDecodeState, so Back restarts the preview only while this is
     * non-null.
     */
    private DecodeResult decodeResult;

    private ScanBoxView scanBoxView;

    /**
     * Passed to each new CaptureActivityHandler; reset to null on every resume.
     */
    private String characterSet;

    public static Bitmap previewBitmap;
    public static Bitmap resultBitmap;


    private com.idcard.RecognitionEngine engine = null;
    /**
     * Starts as the bank-card engine id, but onCreate overwrites it with the Intent extra.
     */
    private TengineID tengineId = TengineID.TIDBANK;
    //识别模式，1 为模式一，2 为模式二
    public int mode = 1;
    /**
     * Read from the Intent only when mode is 2; otherwise it keeps false.
     */
    public boolean decodeInRect = false;

    public boolean saveToData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (ScreenUtils.getScreenOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setContentView(getPortraitLayoutId());
        } else {
            setContentView(getLandscapeLayoutId());
        }

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        ambientLightManager = new AmbientLightManager(this);
        beepManager = new BeepManager(this);

        //获取识别引擎
        engine = (com.idcard.RecognitionEngine) getIntent().getSerializableExtra(com.idcard.RecognitionEngine.class.getSimpleName());
        //获取识别引擎id
        tengineId = (TengineID) getIntent().getSerializableExtra(TengineID.class.getSimpleName());

        // The launching Intent must carry a MODE extra holding an Integer, since the value is
        // unboxed to int here.
        mode = (Integer) getIntent().getSerializableExtra("MODE");
        if (mode == 2) {
            decodeInRect = getIntent().getBooleanExtra("IS_DECODE_IN_RECT", false);
        }

        // The default for a missing IS_SAVE_TO_DATA extra depends on the mode: mode 2 with no
        // extra gives true, mode 1 with no extra gives false.
        if (mode == 2){
            saveToData = getIntent().getBooleanExtra("IS_SAVE_TO_DATA", true);
        }else {
            saveToData = getIntent().getBooleanExtra("IS_SAVE_TO_DATA", false);
        }
    }

    /**
     * 关闭手电筒
     */
    protected void torchOff() {
        if (cameraManager != null) {
            cameraManager.setTorch(false);
        }
    }


    /**
     * 打开手电筒
     */
    protected void torchOn() {
        if (cameraManager != null) {
            cameraManager.setTorch(true);
        }
    }

    /**
     * 切换横纵屏显示
     */
    protected void toggleScreenOrientation() {
        if (ScreenUtils.getScreenOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 拍照
     */
    protected void takePicture() {
        if (cameraManager != null) {
            cameraManager.startTakePicture();
        }
    }
    //获取竖屏布局layout
    protected abstract int getPortraitLayoutId();

    //获取横屏布局layout
    protected abstract int getLandscapeLayoutId();

    //重写该方法，返回自己预览框的view
    @NonNull
    protected abstract ScanBoxView createScanBoxView();

    //重写该方法，返回自己SurfaceView
    @NonNull
    protected abstract SurfaceView getPreviewView();

    //重写该方法，新建自己的逻辑对解码后的结果进行处理
    protected abstract void onDecodeResult(@NonNull DecodeResult result, Bitmap bit);


    @Override
    protected void onResume() {
        super.onResume();
        // A new CameraManager and framing view are built on each resume because onPause closed the
        // previous driver; the view is given the new manager before the camera opens.
        cameraManager = new CameraManager(this);
        scanBoxView = createScanBoxView();
        scanBoxView.setCameraManager(cameraManager);

        // Cleared so initCamera builds a new handler bound to the new camera.
        captureActivityHandler = null;
        decodeResult = null;

        SurfaceHolder surfaceHolder = getPreviewView().getHolder();
        // If the surface survived the pause, the camera can open now; otherwise surfaceCreated
        // will open it once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // This type only matters on old platform versions; newer ones set it on their own.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceHolder.addCallback(this);
        }

        ambientLightManager.prepare();
        beepManager.start(cameraManager);

        inactivityTimer.onResume();

        scanState = ScanState.NONE;
        characterSet = null;

    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped before the camera is closed below.
        if (captureActivityHandler != null) {
            captureActivityHandler.quitSynchronously();
            captureActivityHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.stop();
        ambientLightManager.close();
        cameraManager.closeDriver();

        // With no surface yet, the callback is removed so a late surfaceCreated cannot open the
        // camera for a paused screen.
        if (!hasSurface) {
            SurfaceView surfaceView = getPreviewView();
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back with a held result restarts the preview at once and is consumed; in every
                // other case it falls through to the default handling.
                if (scanState == ScanState.NONE && decodeResult != null) {
                    restartPreviewAfterDelay(0L);
                    return true;
                }
                break;
            // Focus and camera keys are consumed so the system does not act on them while
            // scanning.
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                // 拦截对焦键和相机键
                return true;

            // Volume keys zoom the camera instead of changing the volume.
            case KeyEvent.KEYCODE_VOLUME_UP://声音调大
                cameraManager.zoomIn();
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:  //  音量调小
                cameraManager.zoomOut();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged; initCamera below then throws IllegalStateException for it.
        if (holder == null) {
            Logger.e("*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Guards against repeated callbacks so the camera is opened once per surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }


    /**
     * Tells the inactivity timer and light manager that decoding succeeded, then hands the result
     * and bitmap to the subclass.
     */
    public void handleDecode(DecodeResult rawResult, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        ambientLightManager.onDecoded();

        onDecodeResult(rawResult, barcode);
    }


    public void showTip() {

    }

    /**
     * Queues restart_preview on the handler after delayMS milliseconds, for example 0 from the
     * Back key; the framing view is shown and the held result cleared at once, even when no
     * handler exists.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (captureActivityHandler != null) {
            captureActivityHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
        resetDecodeState();
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public com.idcard.RecognitionEngine getEngine() {
        return engine;
    }

    public TengineID getTengineID() {
        return tengineId;
    }

    public Handler getHandler() {
        return captureActivityHandler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }



    private void resetDecodeState() {
        scanBoxView.setVisibility(View.VISIBLE);
        decodeResult = null;
    }


    public void drawViewfinder() {
        scanBoxView.drawViewfinder();
    }

    /**
     * Needs a non-null holder; returns early if the camera is already open, which covers a surface
     * callback arriving after onResume already opened it. The handler is created only once per
     * resume, and any failure while opening shows the error dialog instead.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            Logger.w("initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureActivityHandler == null) {
                captureActivityHandler = new CaptureActivityHandler(this, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Logger.w("Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        } catch (Exception e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    public void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.oc_msg_title));
        builder.setMessage("        " + getString(R.string.oc_camera_framework));
        builder.setPositiveButton(R.string.oc_button_ok, new DialogClickListener(this));
        builder.setOnCancelListener(new DialogClickListener(this));
        builder.show();
    }


    /**
     * 设置模式一
     */
    protected void setModeOne() {
        // Checked again inside the lock so two calls at the same time switch only once.
        if (mode != 1) {
            synchronized (this) {
                if (mode != 1) {
                    mode = 1;
                    engine.TR_SetSupportEngine(tengineId);
                    // Recognition mode per engine: the bank-card engine uses 0 in mode one and 1
                    // in mode two, every other engine the reverse.
                    if (tengineId == TengineID.TIDBANK){
                        engine.TR_SetParam(EngineParam.T_SET_RECMODE, 0);
                    } else {
                        engine.TR_SetParam(EngineParam.T_SET_RECMODE, 1);
                    }
                    // 清除用户上次设置的框的大小，为每种模式默认的大小
                    getCameraManager().setFramingRectInPreviewNull();

                    // A decode_failed message goes to the handler; nothing is sent while no
                    // handler exists, for example after onPause.
                    Handler handler = getHandler();
                    if (handler != null) {
                        Message quit = Message.obtain(handler, R.id.decode_failed);
                        quit.sendToTarget();
                    }
                }
            }
        }
    }

    /**
     * 设置模式二
     */
    protected void setModeTwo() {
        if (mode != 2) {
            synchronized (this) {
                if (mode != 2) {
                    mode = 2;
                    engine.TR_SetSupportEngine(tengineId);
                    if (tengineId == TengineID.TIDBANK) {
                        engine.TR_SetParam(EngineParam.T_SET_RECMODE, 1);

                    } else {
                        engine.TR_SetParam(EngineParam.T_SET_RECMODE, 0);
                    }
                    getCameraManager().setFramingRectInPreviewNull();
                    // The framing view reset runs 300 ms later on the looper of the calling
                    // thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // 重置对齐线并清除进度点
                            scanBoxView.setAlignmentLine(0);
                            scanBoxView.clearPointProgress();
                        }
                    }, 300);
                }
            }
        }
    }

    /**
     * After mDelayTime milliseconds, restarts the camera preview, sends decode_failed to the
     * handler if one exists, and shows the framing view again.
     */
    public void restartPictureAfterDelay(long mDelayTime) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getCameraManager().startPreview();
                if (captureActivityHandler != null) {
                    Message quit = Message.obtain(captureActivityHandler, R.id.decode_failed);
                    quit.sendToTarget();
                }
                scanBoxView.setVisibility(View.VISIBLE);
            }
        }, mDelayTime);
    }
}
