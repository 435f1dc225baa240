/*
 * Shows a full-screen update prompt that the user cannot dismiss with the back key or an outside
 * touch. The layout is inflated once in the constructor, and both the background and the update
 * button share one click handler. Each click is forwarded to a listener set through
 * setClickListener.
 */
package com.quaralix.dachangcx.business.update;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quaralix.dachangcx.R;

public class UpDataAnimDialog extends Dialog {
    private final Context mContext;
    private RelativeLayout mDialog_bg;
    private Button bt_updataapk;
    private UpDataAnimDialogListener mListener;


    public UpDataAnimDialog(Context context) {
        // The dialog is built with the custom Cl_dialog theme instead of the default dialog style.
        super(context, R.style.Cl_dialog);
        mContext=context;
        initView();
        // With both cancel paths turned off, the dialog closes only when listener code dismisses
        // it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.cl_updataapk_dialog_layout, null);
        mDialog_bg = view.findViewById(R.id.mDialog_bg);
        // A tap on the background view is reported as a cancel, replacing the normal touch-outside
        // behaviour.
        mDialog_bg.setOnClickListener(new clickListener());

         bt_updataapk = view.findViewById(R.id.bt_updataapk);
        bt_updataapk.setOnClickListener(new clickListener());

        setContentView(view);
    }



    /**
     * Adds 0.5 before truncating to round to the nearest pixel, so 3dp at density 1.5 gives 4.5 +
     * 0.5 = 5.
     */
    public int Dp2Px(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    private class clickListener implements View.OnClickListener {
        public clickListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //  点击外部取消
                case R.id.mDialog_bg:
                    // Clicks made before setClickListener is called are ignored.
                    if(mListener!=null){
                        mListener.onCancelClick();
                    }

                    break;
                // 更新app
                case R.id.bt_updataapk:
                    if(mListener!=null){
                        mListener.onUpdateClick();
                    }
                    break;


            }
        }
    }

    public void setClickListener(UpDataAnimDialogListener listener) {
        mListener = listener;
    }

    public interface UpDataAnimDialogListener {
        public void onUpdateClick();
        public void onCancelClick();
    }
}
