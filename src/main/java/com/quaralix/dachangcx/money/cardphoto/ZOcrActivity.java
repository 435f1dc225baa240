/*
 * Camera screen for card recognition built on CaptureActivity. a() and b() return two layout
 * resources, and c() and d() return the scan box and preview surface found in onCreate. When
 * a(c_2, Bitmap) is called with a result, it stores the c_2 object under "info" in the launching
 * intent, sets RESULT_ID for the ID engine or RESULT_BANK for any other engine, passes the fields
 * to logging hooks and finishes. onCreate hides the take-picture button when the "MODE" extra is
 * 1, hides the flash button without camera flash hardware and goes full screen for orientation
 * code 2.
 */
package com.quaralix.dachangcx.money.cardphoto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quaralix.dachangcx.R;
import com.idcard.TFieldID;
import com.idcard.TengineID;
import com.evrozo.ocr.scanner.CaptureActivity;
import com.evrozo.ocr.scanner.b.b_2;
import com.evrozo.ocr.scanner.d.c_2;
import com.evrozo.ocr.scanner.view.ScanBoxView;

public class ZOcrActivity extends CaptureActivity implements View.OnClickListener {
    private static final String TAG;

    /**
     * Compared by CardPhotoActivity against resultCode; neither equals RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    public static int RESULT_BANK = 1;
    public static int RESULT_ID = 3;

    private ScanBoxView scanBox;
    private SurfaceView previewView;
    private boolean flashOn;
    private c_2 resultInfo;

    static {
        TAG = "ZOcrActivity";
        // Runs once when the class loads, before any instance inflates its layouts with vector
        // icons.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected int a() {
        return R.layout.cl_activity_z_ocr_p;
    }

    @Override
    protected int b() {
        return R.layout.cl_activity_z_ocr_l;
    }

    @NonNull
    @Override
    protected ScanBoxView c() {
        return scanBox;
    }

    @NonNull
    @Override
    protected SurfaceView d() {
        return previewView;
    }


    @Override
    protected void a(@NonNull c_2 data, Bitmap mBitmap) {
        // The launching intent is reused as the result, so its original extras go back to the
        // caller together with "info".
        this.resultInfo = data;
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", resultInfo);
        intent.putExtras(bundle);
        // TIDCARD2 takes the ID branch; every other engine ID is handled as a bank card.
        TengineID type = getTengineID();
        if (type == TengineID.TIDCARD2) {
            setResult(RESULT_ID, intent);
            String name = resultInfo.getFieldString(TFieldID.NAME);
            String sex = resultInfo.getFieldString(TFieldID.SEX);
            String folk = resultInfo.getFieldString(TFieldID.FOLK);
            String birthday = resultInfo.getFieldString(TFieldID.BIRTHDAY);
            String address = resultInfo.getFieldString(TFieldID.ADDRESS);
            String num = resultInfo.getFieldString(TFieldID.NUM);
            String issue = resultInfo.getFieldString(TFieldID.ISSUE);
            String period = resultInfo.getFieldString(TFieldID.PERIOD);
            // A non-empty NAME field marks the front side; a null or empty name is treated as the
            // back side.
            if (!"".equals(name) && name != null) {
                // 正面
                onIDFrontResult(name, sex, folk, birthday, address, num, cropFramingRect(data));

            } else {
                // 反面
                onIDBackResult(issue, period, cropFramingRect(data));
            }

        } else {
            //银行卡
            String bankNum = resultInfo.getFieldString(TFieldID.TBANK_NUM);
            String bankName = resultInfo.getFieldString(TFieldID.TBANK_NAME);
            String bankOrgCode = resultInfo.getFieldString(TFieldID.TBANK_ORGCODE);
            String cardName = resultInfo.getFieldString(TFieldID.TBANK_CARD_NAME);
            String cardClass = resultInfo.getFieldString(TFieldID.TBANK_CLASS);
            onBankResult(bankNum, bankName, bankOrgCode, cardName, cardClass, cropFramingRect(data));
            setResult(RESULT_BANK, intent);
        }
        // finish comes after setResult in both branches, so the caller receives the result code
        // and the "info" extra.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanBox = (ScanBoxView) findViewById(R.id.scanboxview);
        previewView = (SurfaceView) findViewById(R.id.capture_preview_view);
        // 点击事件
        findViewById(R.id.capture_close).setOnClickListener(this);
        findViewById(R.id.capture_flashlight).setOnClickListener(this);
        findViewById(R.id.capture_screen_rotation).setOnClickListener(this);
        findViewById(R.id.capture_mode_change).setOnClickListener(this);
        findViewById(R.id.capture_takepic).setOnClickListener(this);

        // The cast unboxes the Integer put by CardPhotoActivity; if the "MODE" extra is absent,
        // unboxing null throws.
        if ((int) getIntent().getSerializableExtra("MODE") == 1) {
            findViewById(R.id.capture_takepic).setVisibility(View.GONE);  //设置仅录制，隐藏掉拍照按钮
        }

        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH)) {
            findViewById(R.id.capture_flashlight).setVisibility(View.GONE);
        }

        int orientation = b_2.getScreenOrientation(this);
        if (orientation == 2) { //横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.capture_flashlight) {
            // flashOn records whether e() was the last of the two calls, so each tap alternates
            // e() and f() and swaps the icon to match.
            if (flashOn) {
                f();
                ((ImageView) findViewById(R.id.capture_flashlight)).setImageResource(R.drawable.cl_ic_flash_close);
                flashOn = false;
            } else {
                e();
                ((ImageView) findViewById(R.id.capture_flashlight)).setImageResource(R.mipmap.cl_ic_flash_open);
                flashOn = true;
            }
        } else if (id == R.id.capture_screen_rotation) {
            g();
        } else if (id == R.id.capture_mode_change) {
            // When the inherited e field is 2, i() runs and the take-picture button is hidden;
            // otherwise j() runs, f is reloaded from the "IS_DECODE_IN_RECT" extra (true if
            // absent) and the button is shown.
            if (e == 2) {
                i();
                findViewById(R.id.capture_takepic).setVisibility(View.GONE);  //设置仅录制，隐藏掉拍照按钮
            } else {
                j();
                f = getIntent().getBooleanExtra("IS_DECODE_IN_RECT", true);
                findViewById(R.id.capture_takepic).setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.capture_close) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Same crop as in CardPhotoActivity, but read from the inherited c field.
     */
    private Bitmap cropFramingRect(c_2 data) {
        int[] rect = data.getFramingRectIntArr();
        Rect bounds = new Rect(rect[0], rect[1], rect[2], rect[3]);
        if (bounds == null || c == null) {
            return null;
        }
        return Bitmap.createBitmap(
                c, bounds.left, bounds.top, bounds.right
                        - bounds.left, bounds.bottom - bounds.top);
    }


    /**
     * The hooks receive the cropped bitmap but only log it; the front hook logs none of the field
     * values.
     */
    public void onIDFrontResult(String name, String sex, String folk, String birthday, String address, String num, Bitmap bitmap) {

        Log.i(TAG, "ID front recognized");

    }

    public void onIDBackResult(String issue, String period, Bitmap bitmap) {
        Log.i(TAG, "issue:" + issue
                + " period:" + period);
    }

    public void onBankResult(String bankNum, String bankName, String bankOrgCode, String cardName, String cardClass, Bitmap bitmap) {
        Log.i(TAG, "bankName:" + bankName
                + " orgCode:" + bankOrgCode
                + " cardName:" + cardName
                + " cardClass:" + cardClass);
    }
}
