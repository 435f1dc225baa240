package com.quaralix.dachangcx.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClDialogEditTextBinding;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text-entry dialog built on BaseDialog: onCreateView inflates the layout at three quarters of the
 * width, setUiBeforShow wires the buttons, and a non-empty entry is passed to EditTextCallback
 * before the dialog closes.
 */
public class EditTextDialog extends BaseDialog<EditTextDialog> {
    private EditTextCallback mCallback;
    private ClDialogEditTextBinding mBinding;

    private Context mContext;

    public EditTextDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setCallback(EditTextCallback callback) {
        this.mCallback = callback;
    }

    public void setEditHint(CharSequence hint) {
        // Does nothing before onCreateView has inflated the binding, so the hint must be set after
        // that point.
        if (mBinding != null) {
            mBinding.edtText.setHint(hint);
            // Any hint other than the mailbox prompt turns on the character filter below; the
            // mailbox prompt leaves input unfiltered, so characters such as @ and dots can still
            // be typed.
            if (!hint.equals(getContext().getResources().getString(R.string.cl_input_mailbox))) {
                mBinding.edtText.setFilters(new InputFilter[]{inputFilter});
            }
        }
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cl_dialog_edit_text, null, false);
        return mBinding.getRoot();
    }


    @Override
    public void setUiBeforShow() {
        mBinding.btnConfirm.setOnClickListener(v -> {
            String editString = mBinding.edtText.getText().toString();
            // Empty input shows a tip and keeps the dialog open; with input but no callback set,
            // the dialog also stays open.
            if (TextUtils.isEmpty(editString)) {
                UIUtils.showToast(CommonUtils.getString(R.string.cl_edit_text_tip));
            } else {
                if (mCallback != null) {
                    mCallback.editText(editString);
                    dismiss();
                }
            }
        });
        mBinding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }


    public interface EditTextCallback {
        void editText(String desc);
    }

    /**
     * Rejects a whole insertion if it holds any character outside letters, digits, underscore and
     * the basic CJK range: returning empty drops it and a toast explains why, while null accepts
     * the text. Pasting ab-c inserts nothing, because the dash matches.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            }
            UIUtils.showToast(CommonUtils.getString(R.string.cl_support_format));
            return "";
        }
    };
}
