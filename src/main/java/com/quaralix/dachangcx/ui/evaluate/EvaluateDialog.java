/*
 * Bottom dialog where the user picks one of three face scores, can toggle reason tags and type a
 * comment, then submits an order evaluation. Picking a face runs onEvaluateChoosed, whether the
 * user taps it or a default score is passed in. That method plays the chosen face as a one-shot
 * GIF, resets the other two faces to static icons and reloads the reason grid for that score.
 * Confirm sends the score, the adapter's comma-joined reasons and the typed text to one of two
 * APIs, chosen by the service type. On success it shows the server message, notifies the caller
 * and closes.
 */
package com.quaralix.dachangcx.ui.evaluate;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.utils.InputUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.constant.OrderConstants;
import com.quaralix.dachangcx.databinding.DialogEvaluateBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class EvaluateDialog extends Dialog {

    private BaseActivity mActivity;
    private DialogEvaluateBinding mBinding;
    private EvaluatesGridViewAdapter mEvaluateListAdapter;
    /**
     * Score currently selected. It stays null until a face is chosen, and confirm refuses to
     * submit while it is null.
     */
    private OrderConstants.EvaluateScore mCurrentEvaluateScore;
    /**
     * Score to preselect when the dialog opens; null leaves no face selected.
     */
    private OrderConstants.EvaluateScore mDefaultScore;

    private long mOrderId;
    /**
     * Picks the submit endpoint: values 1 and 6 are handled, and for any other value confirm does
     * nothing after the score check.
     */
    private int mServiceType;
    private OnEvaluateCallback mOnEvaluateCallback;

    public EvaluateDialog(@NonNull BaseActivity context, long orderId, OnEvaluateCallback onEvaluateCallback, OrderConstants.EvaluateScore defaultScore, int serviceType) {
        super(context, R.style.ClNotiDialog);
        // Lets the window shrink when the soft keyboard opens, so the comment field is resized
        // rather than covered.
        getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_evaluate, null, false);
        setContentView(mBinding.getRoot());
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1f);

        mActivity = context;
        mOrderId = orderId;
        mOnEvaluateCallback = onEvaluateCallback;
        mDefaultScore = defaultScore;
        mServiceType = serviceType;
        // Runs last because preselecting a default score calls onEvaluateChoosed, which reads
        // mActivity to hide the keyboard.
        initView();
    }

    private void initView() {
        mBinding.close.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        mEvaluateListAdapter = new EvaluatesGridViewAdapter();
        mBinding.gvChoice.setAdapter(mEvaluateListAdapter);
        mBinding.gvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped reason tag; position indexes the list that onEvaluateChoosed
                // last loaded.
                mEvaluateListAdapter.onEvaluateItemChoosed(position);
            }
        });

        mBinding.ln1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvaluateChoosed(OrderConstants.EvaluateScore.SCORE_GOOD);
            }
        });

        mBinding.ln2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvaluateChoosed(OrderConstants.EvaluateScore.SCORE_NORMAL);
            }
        });

        mBinding.ln3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEvaluateChoosed(OrderConstants.EvaluateScore.SCORE_BAD);
            }
        });

        // Must come after the adapter is created, since onEvaluateChoosed reloads it. Good and bad
        // map to themselves, and any other non-null default falls to the normal face.
        if (mDefaultScore != null) {
            if (mDefaultScore == OrderConstants.EvaluateScore.SCORE_GOOD) {
                onEvaluateChoosed(OrderConstants.EvaluateScore.SCORE_GOOD);
            } else if (mDefaultScore == OrderConstants.EvaluateScore.SCORE_BAD) {
                onEvaluateChoosed(OrderConstants.EvaluateScore.SCORE_BAD);
            } else {
                onEvaluateChoosed(OrderConstants.EvaluateScore.SCORE_NORMAL);
            }
        }

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable when no default was given and no face has been tapped yet.
                if (mCurrentEvaluateScore == null) {
                    UIUtils.showToast("请选择评分");
                    return;
                }

                // Type 1 encrypts the order id, score and text with encryptHttp and passes the
                // joined reasons unencrypted as the last argument. Type 6 encrypts all four values
                // with encrypt and sends the reasons before the text.
                if (mServiceType == 1) {
                    // Disabled before the request so a second tap cannot submit twice; onFailure
                    // re-enables it, while onSuccess dismisses the dialog instead.
                    mBinding.btnConfirm.setEnabled(false);
                    mActivity.getViewModel().add(ApiService.Builder.getInstance().orderEvaluate(SafeUtils.encryptHttp(mOrderId + ""), SafeUtils.encryptHttp(mCurrentEvaluateScore.getScore() + ""), SafeUtils.encryptHttp(mBinding.edtEvaluate.getText().toString()), mEvaluateListAdapter.getChoosedEvaluateStr()), new ResultObserver<Result, BaseView>(mActivity) {
                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                            mBinding.btnConfirm.setEnabled(true);
                        }

                        @Override
                        protected void onSuccess(Result model) {
                            // Shows the server's message, then runs the optional callback, then
                            // closes.
                            mActivity.showTip(model.getMsg());
                            if (mOnEvaluateCallback != null) {
                                mOnEvaluateCallback.onSuccess();
                            }
                            dismiss();
                        }
                    }, true);
                } else if (mServiceType == 6) {
                    mBinding.btnConfirm.setEnabled(false);
                    mActivity.getViewModel().add(IntercityApi.getInstance().submitEvaluate(SafeUtils.encrypt(mOrderId + ""), SafeUtils.encrypt(mCurrentEvaluateScore.getScore() + ""), SafeUtils.encrypt(mEvaluateListAdapter.getChoosedEvaluateStr()), SafeUtils.encrypt(mBinding.edtEvaluate.getText().toString())), new ResultObserver<Result, BaseView>(mActivity) {
                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                            mBinding.btnConfirm.setEnabled(true);
                        }

                        @Override
                        protected void onSuccess(Result model) {
                            mActivity.showTip(model.getMsg());
                            if (mOnEvaluateCallback != null) {
                                mOnEvaluateCallback.onSuccess();
                            }
                            dismiss();
                        }
                    }, true);
                }
            }
        });
    }

    private void onEvaluateChoosed(OrderConstants.EvaluateScore evaluateScore) {
        // Tapping the already selected face does nothing, so the animation does not replay and the
        // typed text and picked reasons are kept.
        if (mCurrentEvaluateScore == evaluateScore) {
            return;
        }

        mCurrentEvaluateScore = evaluateScore;

        // resId and imgView keep 0 and null only in the final else branch, which makes the GIF
        // load below skip.
        int resId = 0;
        ImageView imgView = null;
        if (mCurrentEvaluateScore == OrderConstants.EvaluateScore.SCORE_GOOD) {
            resId = R.drawable.gif_evaluate_face_good;
            imgView = mBinding.imgFaceGood;
            mBinding.imgFaceNormal.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_normal));
            mBinding.imgFaceBad.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_bad));
            // A good score clears the comment and hides the field, so text typed under another
            // score is not submitted with it.
            mBinding.edtEvaluate.setText(null);
            InputUtils.hideSoftInput(mActivity, mBinding.edtEvaluate);
        } else if (mCurrentEvaluateScore == OrderConstants.EvaluateScore.SCORE_NORMAL) {
            resId = R.drawable.gif_evaluate_face_normal;
            imgView = mBinding.imgFaceNormal;
            mBinding.imgFaceGood.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_good));
            mBinding.imgFaceBad.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_bad));
        } else if (mCurrentEvaluateScore == OrderConstants.EvaluateScore.SCORE_BAD) {
            resId = R.drawable.gif_evaluate_face_bad;
            imgView = mBinding.imgFaceBad;
            mBinding.imgFaceGood.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_good));
            mBinding.imgFaceNormal.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_normal));
        } else {
            mBinding.imgFaceGood.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_good));
            mBinding.imgFaceNormal.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_normal));
            mBinding.imgFaceBad.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.evaluate_face_bad));
        }

        if (resId > 0 && imgView != null) {
            // Caches the decoded resource on disk and limits the face animation to one loop. Both
            // listener methods return false, so Glide still puts the result into imgView.
            Glide.with(getContext()).load(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof GifDrawable) {
                        ((GifDrawable) resource).setLoopCount(1);
                    }
                    return false;
                }
            }).into(imgView);
        }

        // INVISIBLE rather than GONE keeps the field's space in the layout.
        mBinding.edtEvaluate.setVisibility(mCurrentEvaluateScore == OrderConstants.EvaluateScore.SCORE_GOOD ? View.INVISIBLE : View.VISIBLE);

        // Replacing the list also resets every reason pick. For example, moving from bad to normal
        // loads normal's descriptions with none selected.
        mEvaluateListAdapter.setEvaluateList(mCurrentEvaluateScore != null ? mCurrentEvaluateScore.getEvaluateDescList() : null);
        mBinding.llDescription.setVisibility(mCurrentEvaluateScore != null ? View.VISIBLE : View.GONE);
        // Enabled whenever a score is set.
        mBinding.btnConfirm.setEnabled(mCurrentEvaluateScore != null);
    }

    public interface OnEvaluateCallback {

        void onSuccess();

    }

}
