/*
 * Screen that drives card capture through a CardViewModel and handles the capture results. A
 * bank-card or ID result carries a DecodeResult in the "info" extra. The view model crops the card
 * from it for display, while the full bitmap left in CaptureActivity.capturedBitmap is saved to a
 * named file. The saved file's path is then handed to uploadPic with a tag for the card side.
 */
package com.quaralix.dachangcx.money.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.CardBinding;
import com.quaralix.dachangcx.money.CameraImageSaver;
import com.quaralix.dachangcx.money.cardphoto.ZOcrActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.evrozo.ocr.scanner.CaptureActivity;
import com.evrozo.ocr.scanner.decode.DecodeResult;

public class CardActivity extends BaseActivity implements CardView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected CardViewModel unregisterCloseReceiver() {
        return new CardViewModel((CardBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((CardViewModel) getmViewModel()).init();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // finish does not return from this method, so the checks below still run on the same
        // result code.
        if (resultCode == 20) {
            setResult(20);
            finish();
        }
        // Zero is Activity.RESULT_CANCELED, so a cancelled child screen only shows a toast.
        if (resultCode == 0) {
            Toast.makeText(this, R.string.cl_cancel_operation, Toast.LENGTH_SHORT).show();
        }
        if (resultCode == ZOcrActivity.RESULT_BANK) {
            Bundle bundle = data.getExtras();
            DecodeResult result = (DecodeResult) bundle.getSerializable("info");
            // Read from a static field on CaptureActivity rather than from the returned intent, so
            // it holds whatever frame that screen captured last.
            Bitmap bitmap = CaptureActivity.capturedBitmap;

            Bitmap cardBitmap = ((CardViewModel) getmViewModel()).getCropBitmap(result);
            // The file has to be written first, because the upload is given the path looked up for
            // this same file name.
            CameraImageSaver.saveCameraBitmap(this, bitmap, "bank_card.jpg");
            ((CardBinding) contentBinding).imageFront.setImageBitmap(cardBitmap);
            ((CardViewModel) getmViewModel()).uploadPic(CameraImageSaver.loadCameraBitmapPath(this, "bank_card.jpg"), "bank");
        } else if (resultCode == ZOcrActivity.RESULT_ID) {
            Bundle bundle = data.getExtras();
            DecodeResult result = (DecodeResult) bundle.getSerializable("info");
            Bitmap bitmap = CaptureActivity.capturedBitmap;
            Bitmap cardBitmap = ((CardViewModel) getmViewModel()).getCropBitmap(result);


            Log.e("TAG", "onActivityResult: " + ((CardViewModel) getmViewModel()).isReverse);

            // The view model's isReverse flag picks the side: false fills imageFront and uploads
            // as "positive", true fills imageBack and uploads as "reverse".
            if (!((CardViewModel) getmViewModel()).isReverse) {
                ((CardBinding) contentBinding).imageFront.setImageBitmap(cardBitmap);
                CameraImageSaver.saveCameraBitmap(this, bitmap, "identity_positive.jpg");
                ((CardViewModel) getmViewModel()).uploadPic(CameraImageSaver.loadCameraBitmapPath(this, "identity_positive.jpg"), "positive");
            } else {
                ((CardBinding) contentBinding).imageBack.setImageBitmap(cardBitmap);
                CameraImageSaver.saveCameraBitmap(this, bitmap, "identity_reverse.jpg");
                ((CardViewModel) getmViewModel()).uploadPic(CameraImageSaver.loadCameraBitmapPath(this, "identity_reverse.jpg"), "reverse");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_card;
    }
}
