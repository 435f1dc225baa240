/*
 * Builds a dialog from a layout resource or a ready view and sizes its window by gravity and width
 * fraction through UIUtils.setDialogWindow. Both layout constructors end in the view constructor,
 * and the shorter one fixes the width at 0.8.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;

/**
 * 通用弹窗：给定布局（或View）、位置和宽度比例，内容中的控件由调用方通过 findViewById 取得
 */
public class UtilDialog extends Dialog {

    /**
     * @param layoutRes  布局
     * @param gravity    弹窗位置，如 Gravity.BOTTOM
     * @param widthScale 宽度占屏幕宽度的比例
     */
    public UtilDialog(Context context, int layoutRes, int gravity, float widthScale) {
        // With a null parent the layout root's own layout params are not applied, so the window
        // size comes from setDialogWindow.
        this(context, LayoutInflater.from(context).inflate(layoutRes, null, false), gravity, widthScale);
    }

    /**
     * 宽度为屏幕宽度的 0.8
     */
    public UtilDialog(Context context, int layoutRes, int gravity) {
        this(context, layoutRes, gravity, 0.8f);
    }

    public UtilDialog(Context context, View contentView, int gravity, float widthScale) {
        super(context, R.style.ClNotiDialog);
        setContentView(contentView);
        UIUtils.setDialogWindow(this, gravity, widthScale);
    }
}
