/*
 * Shows a centered help-travel offer dialog with a struck-through original price, a discounted
 * amount and a description whose keyword is bold and black. The constructor inflates the layout,
 * styles the text and wires both buttons. Callers may then use setAmount to fill the two prices
 * before showing it. Cancel only dismisses, while OK dismisses and then forwards the click to the
 * optional listener.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pririvel.library.utils.UIUtils
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.databinding.DialogAssistTravelBinding
import com.quaralix.dachangcx.utils.StringFormatUtils

class AssistTravelDialog(context: Context, onOkClick: View.OnClickListener?) : Dialog(context, R.style.ClNotiDialog) {

    /**
     * Inflated with no parent, so the root is attached only by setContentView in init.
     */
    private val binding = DataBindingUtil.inflate<DialogAssistTravelBinding>(
        LayoutInflater.from(context), R.layout.dialog_assist_travel, null, false
    )

    init {

        setContentView(binding.root)
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.8f)
        // Assigning rather than or-ing sets strike-through as the only paint flag on this text
        // view.
        binding.tvOriginAmount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        val builder = SpannableStringBuilder("关注微信公众号并回复“")
        // The opening text ends with the opening quote, so this index (11) is where the keyword
        // starts.
        var blackStart = builder.length
        builder.append("助力出行”")
        builder.append("，助力即享本单立减优惠。")

        // Spans [11, 15) cover just the four keyword characters, leaving the closing quote in the
        // default style; changing the prefix text shifts both spans automatically, but the fixed 4
        // must match the keyword length.
        builder.setSpan(
            StringFormatUtils.SpanUtil.getForegroundColorSpan(Color.BLACK),
            blackStart,
            blackStart + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            StringFormatUtils.SpanUtil.getBoldSpan(),
            blackStart,
            blackStart + 4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.tvDesc.text = builder

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener {
            dismiss()
            onOkClick?.onClick(it)
        }
    }

    /**
     * Double.toString gives values such as "5.0" for 5, with no currency or rounding.
     */
    fun setAmount(assistAmount: Double, originAmount: Double) {
        binding.tvAssistAmount.text = assistAmount.toString()
        binding.tvOriginAmount.text = originAmount.toString()
    }

}
