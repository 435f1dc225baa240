/*
 * Lets the user photograph a bank card, or both sides of an ID card, through an OCR camera screen,
 * and returns RESULT_OK to the caller once a capture has been saved. onCreate picks the mode from
 * the "type" extra, starts the recognition engine and wires the clicks. Tapping an image view sets
 * the engine's target type and launches ZOcrActivity. onActivityResult then shows a crop of the
 * captured bitmap, saves the full bitmap under a fixed file name and sets hasCaptured. The engine
 * is cleared in onDestroy.
 */
package com.quaralix.dachangcx.money.cardphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.money.CameraImageSaver;
import com.zalnonix.ui.widget.ToastUtils;
import com.zalnonix.utils.ResUtils;
import com.idcard.TParam;
import com.idcard.TRECAPI;
import com.idcard.TRECAPIImpl;
import com.idcard.TStatus;
import com.idcard.TengineID;
import com.evrozo.ocr.scanner.CaptureActivity;
import com.evrozo.ocr.scanner.d.c_2;

public class CardPhotoActivity extends AppCompatActivity {


    private Button scanButton;
    /**
     * Created with the activity and shared with the camera screen through each launch intent, so
     * both screens use the same configured instance.
     */
    private TRECAPI ocrEngine = new TRECAPIImpl();
    private ImageView scanImageView;
    private String cardType;
    private ImageView reverseImageView;
    /**
     * Decides which view and file the next ID result goes to: true for the front, false for the
     * reverse.
     */
    private boolean positiveSide = false;
    /**
     * Gates the upload button; set by any successful bank or ID result.
     */
    private boolean hasCaptured = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cl_activity_card_phone);

        scanImageView = (ImageView) findViewById(R.id.resultImg);
        reverseImageView = (ImageView) findViewById(R.id.resultImg1);
        scanButton = (Button) findViewById(R.id.bankScanBtn);

        initEngine();

        // A missing or empty "type" selects ID mode, which keeps the second image view for the
        // reverse side; any other value selects bank mode.
        cardType = getIntent().getStringExtra("type");
        if(!TextUtils.isEmpty(cardType)){
            scanButton.setText(R.string.cl_bank_upload);
            reverseImageView.setVisibility(View.GONE);
        }else {
            scanButton.setText(R.string.cl_id_upload);
            reverseImageView.setVisibility(View.VISIBLE);
        }
        setClickListeners();
    }


    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One capture is enough to pass, so in ID mode a single side lets the activity
                // finish.
                if(!hasCaptured){
                    ToastUtils.ShowContent(ResUtils.getString(R.string.cl_upload_pictures));
                }else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        scanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!TextUtils.isEmpty(cardType)){
                    startBankScan();
                }else {
                    // Set before launching so the later RESULT_ID is routed to the front view and
                    // file.
                    positiveSide = true;
                    startIdScan();
                }
            }
        });

        reverseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIdScan();
                // Set after the launch, but the result only arrives later in onActivityResult, so
                // the flag is already false by then.
                positiveSide = false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Releases the engine before the activity is torn down.
        ocrEngine.TR_ClearUP();
        super.onDestroy();
    }


    /**
     * 引擎初始化
     */
    private void initEngine() {
        ocrEngine.TR_GetEngineTimeKey();
        // Only TR_TIME_OUT and TR_FAIL produce a toast; any other status continues silently.
        TStatus res = ocrEngine.TR_StartUP(this, "");
        if (res == TStatus.TR_TIME_OUT) {
            Toast.makeText(getBaseContext(), R.string.cl_engine_expired, Toast.LENGTH_SHORT).show();
        } else if (res == TStatus.TR_FAIL) {
            Toast.makeText(getBaseContext(), R.string.cl_init_engine_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置银行卡识别模式并打开拍照界面
     */
    private void startBankScan() {
        //设置识别引擎
        ocrEngine.TR_SetSupportEngine(TengineID.TIDBANK);
        Intent intent = new Intent(CardPhotoActivity.this, ZOcrActivity.class);
        intent.putExtra(TRECAPI.class.getSimpleName(), ocrEngine);
        intent.putExtra(TengineID.class.getSimpleName(), TengineID.TIDBANK);
        intent.putExtra("MODE", 1);    //1 为仅录制模式，隐藏拍照按钮
        // The bank scan uses recognition mode 0 and the ID scan uses 1, each set just before its
        // launch.
        ocrEngine.TR_SetParam(TParam.T_SET_RECMODE, 0); //设置识别模式
        // The request code is not checked in the callback; results are told apart by resultCode.
        startActivityForResult(intent, 12);
    }

    /**
     * 设置身份证识别模式并打开拍照界面
     */
    private void startIdScan() {
        //设置识别引擎
        ocrEngine.TR_SetSupportEngine(TengineID.TIDCARD2);
        Intent intent = new Intent(CardPhotoActivity.this, ZOcrActivity.class);
        intent.putExtra(TRECAPI.class.getSimpleName(), ocrEngine);
        intent.putExtra(TengineID.class.getSimpleName(), TengineID.TIDCARD2);
        intent.putExtra("MODE", 1);    //1 为仅录制模式，隐藏拍照按钮
        ocrEngine.TR_SetParam(TParam.T_SET_RECMODE, 1); //设置识别模式
        startActivityForResult(intent, 11);
    }


    /**
     * 【拍照】返回回调
     * 根据返回的识别类型，分别处理回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before the cancel check, so a cancel that carries no data shows no toast.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_CANCELED){
            ToastUtils.ShowContent(ResUtils.getString(R.string.cl_cancel_operation));
        }

        if (resultCode == ZOcrActivity.RESULT_BANK) {

            c_2 ri = (c_2) data.getExtras().getSerializable("info");

            Bitmap bmp = CaptureActivity.c;
            Bitmap bounds = cropFramingRect(ri);

            // The full bitmap is saved while only the cropped one is displayed.
            CameraImageSaver.saveCameraBitmap(this,bmp,"bank_card.jpg");
            hasCaptured = true;

            scanImageView.setImageBitmap(bounds);

        } else if (resultCode == ZOcrActivity.RESULT_ID) {

            c_2 ri = (c_2) data.getExtras().getSerializable("info");

            Bitmap bmp = CaptureActivity.c;
            Bitmap bounds = cropFramingRect(ri);
            // The same capture path serves both ID sides, so positiveSide alone picks the target
            // view and file name.
            if(positiveSide){
                scanImageView.setImageBitmap(bounds);
                CameraImageSaver.saveCameraBitmap(this,bmp,"identity_positive.jpg");
            }else {
                reverseImageView.setImageBitmap(bounds);
                CameraImageSaver.saveCameraBitmap(this,bmp,"identity_reverse.jpg");
            }
            hasCaptured = true;
        }
    }

    private Bitmap cropFramingRect(c_2 data) {
        int[] rect = data.getFramingRectIntArr();
        // The array is read as left, top, right, bottom; for {100, 50, 700, 450} the crop starts
        // at (100, 50) and is 600 by 400.
        Rect bounds = new Rect(rect[0], rect[1], rect[2], rect[3]);
        // Returns null when CaptureActivity.c is null, which then clears the image view that
        // receives it.
        if (bounds == null || CaptureActivity.c == null) {
            return null;
        }
        return Bitmap.createBitmap(
                CaptureActivity.c, bounds.left, bounds.top, bounds.right
                        - bounds.left, bounds.bottom - bounds.top);
    }
}
