/*
 * Shows a consent dialog that cannot be cancelled and sits centered at 0.85 of the screen width,
 * with two links in the body text that open agreement pages in WebViewActivity. The constructor
 * does all the setup: it inflates the binding, sizes the window, builds the spanned text and wires
 * both buttons. Agreeing saves the consent flag in SPManager, then dismisses and notifies the
 * listener; declining only dismisses and notifies. The listener is read at click time, so
 * setClickListener can be called any time before the user taps.
 */
package com.quaralix.dachangcx.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.DialogPrivacyUserProtocolBinding;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

/**
 * 首次启动时的用户协议和隐私政策弹窗
 */
public class PrivacyUserProtocolDialog extends Dialog {

    private final DialogPrivacyUserProtocolBinding mBinding;
    /**
     * Optional; both button handlers skip the callback while it is null.
     */
    private ClickListener mClickListener;

    public PrivacyUserProtocolDialog(Activity activity) {
        super(activity, R.style.ClNotiDialog);
        // Back press and outside touch both leave the dialog open, so the two buttons are the only
        // way to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_privacy_user_protocol, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.CENTER, 0.85f);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("感谢您使用").append(activity.getString(R.string.app_name)).append("！我们非常重视您的个人信息和隐私保护。")
                .append("为了更好地保障您的权益，在使用我们的服务前，请您仔细阅读并充分理解");
        appendLink(sb, activity, "《用户协议》", API.agreementUser);
        sb.append("和");
        appendLink(sb, activity, "《隐私政策》", API.agreementPrivacy);
        sb.append("的全部内容。我们会根据协议和政策收集、使用您的位置、设备等信息，用于为您提供叫车、行程安全等服务。")
                .append("如您同意，请点击“同意”开始使用我们的服务。");
        mBinding.tvContent.setText(sb);
        // LinkMovementMethod sends taps on the TextView to the ClickableSpans; without it the
        // links are drawn but do nothing.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Color 0 is fully transparent, so a tapped link shows no highlight background.
        mBinding.tvContent.setHighlightColor(0);

        mBinding.tvAgree.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The flag is saved before dismiss and the callback, so the listener already sees
                // consent as recorded.
                SPManager.getInstance().setPrivacyUserProtocolAgreed(true);
                dismiss();
                if (mClickListener != null) {
                    mClickListener.agree();
                }
            }
        });
        mBinding.tvThinkAbout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
                if (mClickListener != null) {
                    mClickListener.thinkAbout();
                }
            }
        });
    }

    /**
     * Spans exactly the range just appended: start is the length before the append and the end is
     * the length after, e.g. start 40 plus a 6-character title gives 40..46. EXCLUSIVE_EXCLUSIVE
     * keeps later appends such as the joining text outside the link.
     */
    private void appendLink(SpannableStringBuilder sb, Activity activity, String text, String url) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // substring(1, length - 1) drops the first and last characters, the title
                // brackets, so the web page title shows the bare name.
                WebViewActivity.loadUrl(activity, url, text.substring(1, text.length() - 1));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState replaces the default link look with red text and no
                // underline.
                ds.setColor(CommonUtils.getColor(R.color.ui_color_red));
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface ClickListener {
        /**
         * 同意
         */
        void agree();

        /**
         * 不同意，再想想
         */
        void thinkAbout();
    }
}
