/*
 * Shows a centred prompt that location services are off, with a cancel button and a go-to-settings
 * button. The texts are set in code. Cancel only dismisses; confirm dismisses and opens the system
 * location-source settings.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClDialogOpenGpsTipBinding;

/**
 * 定位服务（GPS）未开启提示：去设置打开定位服务
 */
public class OpenGpsTipDialog extends Dialog {

    /**
     * The activity is kept only to launch the settings screen from.
     */
    public OpenGpsTipDialog(Activity activity) {
        super(activity, R.style.ClNotiDialog);
        ClDialogOpenGpsTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cl_dialog_open_gps_tip, null, false);
        setContentView(binding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f);

        binding.content.setText("定位服务未开启，请打开手机的定位服务（GPS），以便准确获取您的上车位置");
        binding.cancel.setText("取消");
        binding.confirm.setText("去设置");
        binding.cancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        binding.confirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Dismissed before the launch, so the dialog is gone when the user comes back.
                dismiss();
                try {
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (ActivityNotFoundException e) {
                    // On a device with no activity for location-source settings, the general
                    // settings screen opens instead.
                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            }
        });
    }
}
