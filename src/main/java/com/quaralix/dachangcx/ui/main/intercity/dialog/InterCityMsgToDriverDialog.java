/*
 * Bottom-sheet dialog that lets the rider toggle two preset notes and returns the chosen ones on
 * confirm. Each note's on/off state lives in a boolean field, and changeCheck copies it onto its
 * TextView, so every write to a flag is followed by the matching change call. show(List) can
 * preselect notes before display. Confirm builds the result and dismisses. The dismiss listener
 * clears both flags, so the next showing starts blank unless it is preselected again.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DialogIntercityMsgToDriverBinding;

import java.util.ArrayList;
import java.util.List;

public class InterCityMsgToDriverDialog extends Dialog {
    private final DialogIntercityMsgToDriverBinding mBinding;
    private boolean isWithPetCheck;
    private boolean isWithPackageCheck;

    public InterCityMsgToDriverDialog(Context context, OnResultCallback onResultCallback) {
        super(context, R.style.ClNotiDialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_intercity_msg_to_driver, null, false);
        mBinding.tvWithPet.setText(Msg.WITH_PET.content);
        mBinding.tvWithPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is flipped before the restyle call because changeWithPetCheck reads
                // it.
                isWithPetCheck = !isWithPetCheck;
                changeWithPetCheck();
            }
        });
        mBinding.tvWithPackage.setText(Msg.WITH_PACKAGE.content);
        mBinding.tvWithPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle-then-restyle order as the pet note.
                isWithPackageCheck = !isWithPackageCheck;
                changeWithPackageCheck();
            }
        });
        // Closes without reporting anything; the dismiss listener then drops any unconfirmed
        // toggles.
        mBinding.tvWait.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no callback, confirm only closes and builds no result.
                if (onResultCallback != null) {
                    // The list order is fixed by these checks, pet before package, whatever order
                    // the notes were tapped in.
                    List<Msg> msgs = new ArrayList<>();
                    if (isWithPetCheck) {
                        msgs.add(Msg.WITH_PET);
                    }
                    if (isWithPackageCheck) {
                        msgs.add(Msg.WITH_PACKAGE);
                    }
                    StringBuilder ssb = new StringBuilder();
                    StringBuilder commaSb = new StringBuilder();
                    // Each note adds exactly one separator character to each builder, so both
                    // builders have the same length. With both notes checked, desc becomes "携带宠物
                    // 有大件行李" and descWithComma becomes "携带宠物,有大件行李" once the trailing separator is
                    // removed. With none checked, both strings are empty and the list is empty.
                    for (Msg msg : msgs) {
                        ssb.append(msg.content).append(" ");
                        commaSb.append(msg.content).append(",");
                    }
                    if (ssb.length() > 0) {
                        ssb.deleteCharAt(commaSb.length() - 1);
                    }
                    if (commaSb.length() > 0) {
                        commaSb.deleteCharAt(commaSb.length() - 1);
                    }
                    onResultCallback.onResult(msgs, ssb.toString(), commaSb.toString());
                }
                dismiss();
            }
        });
        // Runs after confirm, wait and any other dismissal, so the rider's toggles never carry
        // over to a later showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isWithPetCheck = false;
                isWithPackageCheck = false;
                changeWithPetCheck();
                changeWithPackageCheck();
            }
        });
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1);
    }

    private void changeWithPetCheck() {
        changeCheck(mBinding.tvWithPet, isWithPetCheck);
    }

    private void changeWithPackageCheck() {
        changeCheck(mBinding.tvWithPackage, isWithPackageCheck);
    }

    /**
     * Checked uses the red drawable and red text colour; unchecked uses the gray drawable and
     * black text.
     */
    private void changeCheck(TextView textView, boolean isCheck) {
        textView.setBackgroundResource(isCheck ? R.drawable.bg_red_empty_38dp : R.drawable.bg_gray_empty_38dp);
        textView.setTextColor(CommonUtils.getColor(isCheck ? R.color.ui_color_red : R.color.black));
    }

    /**
     * Flags are only ever set to true here, so notes missing from the list keep their current
     * state, which is false on first use and after any dismissal. A null or empty list just shows
     * the dialog as it is.
     */
    public void show(List<Msg> msgs) {
        if (ObjectUtils.isNotEmpty(msgs)) {
            for (Msg msg : msgs) {
                if (msg == Msg.WITH_PET) {
                    isWithPetCheck = true;
                    changeWithPetCheck();
                }
                if (msg == Msg.WITH_PACKAGE) {
                    isWithPackageCheck = true;
                    changeWithPackageCheck();
                }
            }
        }
        show();
    }

    /**
     * content is both the label shown on screen and the text put into the callback strings.
     */
    public enum Msg {
        WITH_PET("携带宠物"),
        WITH_PACKAGE("有大件行李"),
        ;

        Msg(String content) {
            this.content = content;
        }

        public String content;
    }

    public interface OnResultCallback {
        /**
         * msgs follows the fixed pet-then-package order; desc is space-separated and descWithComma
         * is comma-separated.
         */
        void onResult(List<Msg> msgs, String desc, String descWithComma);
    }
}
