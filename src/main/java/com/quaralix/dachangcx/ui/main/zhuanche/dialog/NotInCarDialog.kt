/*
 * Offers a passenger who is not in the car two actions, calling the driver or calling customer
 * service, in a full-width bottom dialog. Close only dismisses. The two action buttons dismiss
 * first and then report to the optional OnClickListener, passing this dialog so one listener can
 * tell which instance fired. It uses the WaitCarDialog style rather than the one used by the other
 * dialogs here.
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
import com.quaralix.dachangcx.databinding.DialogNotInCarBinding

class NotInCarDialog(context: Context, onClickListener: OnClickListener?) :
    Dialog(context, R.style.WaitCarDialog) {

    /**
     * Each method receives the dialog itself, already dismissed when called.
     */
    interface OnClickListener {
        fun onCallDriverClick(dialog: NotInCarDialog)
        fun onCallServiceClick(dialog: NotInCarDialog)
    }

    private val binding: DialogNotInCarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_not_in_car,
        null, false
    )

    init {
        setContentView(binding.root)
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1f)
        binding.ctClose.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
        binding.tvCallDriver.setOnClickListener(object : PerfectClickListener() {

            override fun onNoDoubleClick(v: View?) {
                dismiss()
                // A null listener means the button just closes the dialog.
                onClickListener?.onCallDriverClick(this@NotInCarDialog)
            }
        })

        binding.tvCallService.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
                onClickListener?.onCallServiceClick(this@NotInCarDialog)
            }
        })
    }
}
