/*
 * Concrete scanner screen: supplies the portrait and landscape layouts, finds the framing view and
 * preview surface in onCreate, and wires the close, flashlight, rotation, mode and capture buttons
 * to the base class's helpers. When the base class asks for the framing view on resume, its box
 * sizes and tip text are chosen from the engine id. A decoded result is put into the launching
 * Intent under "info" and returned with result code 601 before the screen finishes.
 */
package com.evrozo.ocr.scanner;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.idcard.TengineID;
import com.evrozo.ocr.scanner.result.DecodeResult;
import com.evrozo.ocr.scanner.view.ScanBoxView;
import com.wzt.ocrlibrary.R;

public class WOcrActivity extends CaptureActivity implements View.OnClickListener {
    static {
        // Lets AppCompat load vector drawables referenced from resources on older platform
        // versions; set once when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Same object the base class keeps, since createScanBoxView returns this instance.
     */
    private ScanBoxView scanBoxView;
    private SurfaceView previewView;
    private DecodeResult decodeResult;
    /**
     * Tracks the torch so the button can switch between on and off and show the matching icon;
     * starts off.
     */
    private boolean flashlightOn;
    ErrorDialog errorDialog;

    @Override
    public void showTip() {
        // Re-enables the capture button that onClick disabled when a picture was taken.
        findViewById(R.id.capture_takepic).setEnabled(true);
        if (errorDialog != null){
            errorDialog.show();
        }
    }

    @Override
    protected int getPortraitLayoutId() {
        return R.layout.oc_activity_w_ocr_portrait;
    }

    @Override
    protected int getLandscapeLayoutId() {
        return R.layout.oc_activity_w_ocr_landscape;
    }

    /**
     * Called by the base class on each resume, after onCreate has found the view; the same view is
     * configured again and returned.
     */
    @NonNull
    @Override
    protected ScanBoxView createScanBoxView() {
        // 按识别类型设置扫描框大小和提示语
        setScanBoxRects(scanBoxView);
        setScanBoxTipText(scanBoxView);
        return scanBoxView;
    }

    @Override
    @NonNull
    protected SurfaceView getPreviewView() {
        return previewView;
    }

    @Override
    protected void onDecodeResult(@NonNull DecodeResult result, Bitmap bit) {
        // The result travels back in the Intent that started this screen, under the key "info".
        decodeResult = result;
        Intent resultIntent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", decodeResult);
        resultIntent.putExtras(bundle);
        setResult(601, resultIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the content view, so the views below can only be found after it.
        super.onCreate(savedInstanceState);
        scanBoxView = ((ScanBoxView) findViewById(R.id.scanboxview));
        previewView = ((SurfaceView) findViewById(R.id.capture_preview_view));

        errorDialog = new ErrorDialog.Builder(this).create();

        findViewById(R.id.capture_close).setOnClickListener(this);
        findViewById(R.id.capture_flashlight).setOnClickListener(this);
        findViewById(R.id.capture_screen_rotation).setOnClickListener(this);
        findViewById(R.id.capture_mode_change).setOnClickListener(this);
        findViewById(R.id.capture_takepic).setOnClickListener(this);
        // Read again from the Intent as a local; in mode 1 the capture button starts hidden.
        int mode = (Integer) getIntent().getSerializableExtra("MODE");
        if (mode == 1) {
            findViewById(R.id.capture_takepic).setVisibility(View.GONE);
        }
        // INVISIBLE keeps the flashlight button's space in the layout while hiding it on devices
        // without a flash.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            findViewById(R.id.capture_flashlight).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.capture_flashlight) {
            if (flashlightOn) {
                torchOff();
                ((ImageView) findViewById(R.id.capture_flashlight)).setImageResource(R.drawable.oc_screen_highlight_close);
                flashlightOn = false;
            } else {
                torchOn();
                ((ImageView) findViewById(R.id.capture_flashlight)).setImageResource(R.drawable.oc_screen_highlight_open);
                flashlightOn = true;
            }
        } else if (id == R.id.capture_screen_rotation) {
            toggleScreenOrientation();
        } else if (id == R.id.capture_mode_change) {
            // Switching toggles the capture button with the mode. In mode two decodeInRect
            // defaults to true when the extra is missing, unlike the false default used in the
            // base onCreate.
            if (mode == 2) {
                setModeOne();
                findViewById(R.id.capture_takepic).setVisibility(View.GONE);
            } else {
                setModeTwo();
                decodeInRect = getIntent().getBooleanExtra("IS_DECODE_IN_RECT", true);
                findViewById(R.id.capture_takepic).setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.capture_close) {
            finish();
        }else if (id == R.id.capture_takepic) {
            takePicture();
            // The button stays disabled until showTip enables it again.
            findViewById(R.id.capture_takepic).setEnabled(false);
            errorDialog.show();
        }
    }

    private ScanBoxView setScanBoxRects(ScanBoxView scanBoxView) {
        // Box sizes per engine: plates use 85 by 35 and 65 by 35, both driving cards 85 by 67 and
        // 65 by 67; any other engine keeps the view's own values.
        if (getTengineID() == TengineID.TIDLPR) {
            scanBoxView.setmBarcodeRectWidth(85);
            scanBoxView.setBarcodeRectHeight(35);
            scanBoxView.setmQRCodeRectWidth(65);
            scanBoxView.setmQRCodeRectHeight(35);
        } else if(getTengineID() == TengineID.TIDJSZCARD){
            scanBoxView.setmBarcodeRectWidth(85);
            scanBoxView.setBarcodeRectHeight(67);
            scanBoxView.setmQRCodeRectWidth(65);
            scanBoxView.setmQRCodeRectHeight(67);
        } else if(getTengineID() == TengineID.TIDXSZCARD){
            scanBoxView.setmBarcodeRectWidth(85);
            scanBoxView.setBarcodeRectHeight(67);
            scanBoxView.setmQRCodeRectWidth(65);
            scanBoxView.setmQRCodeRectHeight(67);
        }
        return scanBoxView;
    }

    private ScanBoxView setScanBoxTipText(ScanBoxView scanBoxView) {
        // Tip text per engine; any engine not listed keeps the view's existing text.
        if (getTengineID() == TengineID.TIDLPR) {
            scanBoxView.setMyTipText(getResources().getString(R.string.oc_car_describe));
        } else if (getTengineID() == TengineID.TIDBANK) {
            scanBoxView.setMyTipText(getResources().getString(R.string.oc_bank_describe));
        } else if (getTengineID() == TengineID.TIDCARD2) {
            scanBoxView.setMyTipText(getResources().getString(R.string.oc_id_describe));
        } else if (getTengineID() == TengineID.TIDXSZCARD) {
            scanBoxView.setMyTipText(getResources().getString(R.string.oc_driving_license));
        } else if (getTengineID() == TengineID.TIDJSZCARD) {
            scanBoxView.setMyTipText(getResources().getString(R.string.oc_drivers_license));
        }
        return scanBoxView;
    }
}
