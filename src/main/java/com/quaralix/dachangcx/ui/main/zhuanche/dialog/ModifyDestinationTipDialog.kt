/*
 * Asks the user to confirm a destination change in a full-width bottom dialog. Close and cancel
 * share one listener that only dismisses. OK dismisses and then calls the optional listener passed
 * to the constructor, so the caller acts only on confirmation.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pririvel.library.ui.callback.PerfectClickListener
import com.pririvel.library.utils.UIUtils
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.databinding.DialogModifyDestinationTipBinding

class ModifyDestinationTipDialog(context: Context, onOkClickListener: View.OnClickListener?) :
    Dialog(context, R.style.ClNotiDialog) {

    private val binding: DialogModifyDestinationTipBinding =
        DataBindingUtil.inflate<DialogModifyDestinationTipBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_modify_destination_tip,
            null,
            false
        )

    init {

        setContentView(binding.root)
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1f)
        // One instance serves both close and cancel, so they share its double-click filtering.
        val perfectClickListener: PerfectClickListener = object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        }
        binding.ctClose.setOnClickListener(perfectClickListener)

        binding.tvCancel.setOnClickListener(perfectClickListener)

        // The dialog is dismissed before the caller runs, so the callback sees it already closed;
        // v is passed on unchanged and may be null.
        binding.tvOk.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
                onOkClickListener?.onClick(v)
            }
        })
    }
}
