/*
 * Read-only bottom dialog that redisplays a finished evaluation from an OrderEvaluateBean: the
 * score's description and GIF, the stored reasons as a tag grid, and any free text. The
 * constructor inflates the layout and runs initView to create the adapter before setData fills it.
 */
package com.quaralix.dachangcx.ui.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OrderEvaluateBean;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.DialogEvaluateResultBinding;
import com.quaralix.dachangcx.utils.CLUIUtil;

import java.util.Arrays;

public class EvaluateResultDialog extends Dialog {

    private DialogEvaluateResultBinding mBinding;
    private EvaluatesGridViewAdapter mEvaluateListAdapter;

    public EvaluateResultDialog(@NonNull Context context, OrderEvaluateBean evaluateBean) {
        super(context, R.style.ClNotiDialog);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_evaluate_result, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1f);

        initView();
        setData(evaluateBean);
    }

    private void initView() {
        mBinding.close.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // Result mode: no item click listener is set, so every tag keeps the unselected style with
        // black text.
        mEvaluateListAdapter = new EvaluatesGridViewAdapter(true);
        mBinding.gvChoice.setAdapter(mEvaluateListAdapter);
    }

    private void setData(OrderEvaluateBean evaluateBean) {
        OrderConstants.EvaluateScore evaluateScore = evaluateBean.getEvaluateScore();
        mBinding.tvEvaluate.setText(evaluateScore.getDescription());
        CLUIUtil.showGif(getContext(), mBinding.imgFace, evaluateScore.getGifPicResId());

        if (!TextUtils.isEmpty(evaluateBean.getReason())) {
            // Reasons arrive as one comma-separated string, the same separator the adapter uses
            // when joining picks; "A,B" shows two tags. An empty reason leaves the grid empty.
            String[] reasons = evaluateBean.getReason().split(",");
            mEvaluateListAdapter.setEvaluateList(Arrays.asList(reasons));
        }

        String content = evaluateBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Made visible only when there is content; otherwise the view keeps the visibility set
            // in the layout.
            mBinding.tvEvaluateOther.setVisibility(View.VISIBLE);
            mBinding.tvEvaluateOther.setText(content);
        }
    }
}
