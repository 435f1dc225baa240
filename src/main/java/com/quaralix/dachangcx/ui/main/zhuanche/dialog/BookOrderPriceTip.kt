/*
 * Shows a full-width bottom sheet with price information for a booked order. Both the close icon
 * and the OK button only dismiss it, so it reports nothing back to the caller. Clicks go through
 * PerfectClickListener, whose handler is onNoDoubleClick.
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
import com.quaralix.dachangcx.databinding.DialogBookOrderPriceTipBinding

class BookOrderPriceTip(context: Context) : Dialog(context, R.style.ClNotiDialog) {

    private val binding = DataBindingUtil.inflate<DialogBookOrderPriceTipBinding>(
        LayoutInflater.from(context), R.layout.dialog_book_order_price_tip, null, false
    )

    init {

        setContentView(binding.root)

        // Gravity BOTTOM with width factor 1 pins the dialog to the screen bottom across its full
        // width.
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1f)
        binding.ctClose.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
        // OK has no extra action, so it behaves the same as close.
        binding.tvOk.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })

    }


}
