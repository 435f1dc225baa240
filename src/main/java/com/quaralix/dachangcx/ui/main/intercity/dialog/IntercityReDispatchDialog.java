/*
 * Shows a bottom-anchored notice after an intercity trip has been reassigned to another driver,
 * and fills its title, message and buttons from a PushReDispatchBean. The caller builds the dialog
 * once and calls show(bean). That call runs setType before the superclass show, so the views
 * already hold the new content when the dialog appears. Both variants offer a button that opens
 * the order screen for the bean's order id.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.PushReDispatchBean;
import com.quaralix.dachangcx.databinding.DialogIntercityDispatchBinding;
import com.quaralix.dachangcx.ui.main.intercity.intercityorder.IntercityOrderActivity;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.TimeUtils;

import java.text.SimpleDateFormat;

public class IntercityReDispatchDialog extends Dialog {

    /**
     * Inflated once in the constructor and reused. Each show rewrites every text, the visibility
     * and the listeners, so a reused dialog reflects only the latest bean.
     */
    private DialogIntercityDispatchBinding mBinding;
    public IntercityReDispatchDialog(Context context) {
        super(context, R.style.ClNotiDialog);
        mBinding = DialogIntercityDispatchBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // Anchors the dialog window to the bottom edge of the screen.
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1);
    }

    public void show(final PushReDispatchBean bean) {
        setType(bean);
        show();
        
    }

    private void setType(final PushReDispatchBean bean) {
        // This branch runs before the passenger is in the car. It shows the new driver's departure
        // time and a dismiss-only OK button. The other branch hides OK and tells the passenger to
        // wait somewhere safe.
        if (!bean.isAfterInCar()) {
            mBinding.tvTitle.setText("重新为您匹配当前司机");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("上一司机因故无法来接您，已为您匹配当前司机。将于");
            // The time is inserted only for a positive setouttime. Otherwise the sentence runs
            // straight into the closing word with no time. For a departure at 14:05, the day
            // description is followed by "14:05".
            if (bean != null && bean.getSetouttime() > 0) {
                String time = TimeFormatUtils.timeToDayDesc(bean.getSetouttime()) + TimeUtils.millis2String(bean.getSetouttime(), new SimpleDateFormat("HH:mm"));
                int start = sb.length();
                sb.append(time);
                int end = sb.length();
                // The span covers only the inserted time, from start to end, so only the time is
                // drawn in red. The INCLUSIVE_EXCLUSIVE flag means text inserted at start would
                // take the colour, but text appended at end does not.
                sb.setSpan(new ForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            sb.append("出发");
            mBinding.tvContent.setText(sb);
            mBinding.tvOk.setVisibility(View.VISIBLE);
            mBinding.tvOk.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    dismiss();
                }
            });
            mBinding.tvCheck.setText("前往查看");
        } else {
            mBinding.tvTitle.setText("已安排附近司机接您\n请在安全位置等待接驾");
            mBinding.tvContent.setText("上一司机因故无法为您服务，附近司机正在前往您这里，请在安全位置耐心等待，实时定位已开启");
            mBinding.tvOk.setVisibility(View.GONE);
            mBinding.tvCheck.setText("查看司机位置");
        }
        // Both branches set this listener, and it captures the current bean. Each show therefore
        // replaces it, and the click opens the latest order before closing the dialog.
        mBinding.tvCheck.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                IntercityOrderActivity.start(getContext(), bean.getOrderId());
                dismiss();
            }
        });
    }
}
