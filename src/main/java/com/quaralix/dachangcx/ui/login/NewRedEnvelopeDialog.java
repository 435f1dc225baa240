/*
 * Dialog that shows an image loaded from a URL inside a card-style layout. A tap on the card
 * container dismisses it and opens the coupon home screen. Construction inflates the layout and
 * loads two animator sets with listeners that toggle the container's clickability and the image's
 * visibility. It then gives both card faces the same camera distance, starts the Glide load and
 * sets the content view.
 */
package com.quaralix.dachangcx.ui.login;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home.CouponHomeActivity;

public class NewRedEnvelopeDialog extends Dialog {


    private AnimatorSet mLeftInSet;
    private AnimatorSet mRightOutSet;

    private FrameLayout mFlContainer;
    private boolean mIsShowBack;

    private FrameLayout mFlCardBack;
    private FrameLayout mFlCardFront;
    private ImageView ivImagePic;
    private Context mContext;
    private String mUrl;

    /**
     * The context must be an Activity, because flipCard casts it to one when the card is tapped.
     */
    public NewRedEnvelopeDialog(Context context,String url) {
        super(context, R.style.DrmDialog);
        mContext=context;
        mUrl=url;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.cl_newreddialog, null, false);
        ivImagePic = contentView.findViewById(R.id.iv_image_pic);
        mFlContainer = contentView.findViewById(R.id.main_fl_container);
        mFlCardBack = contentView.findViewById(R.id.main_fl_card_back);
        mFlCardFront = contentView.findViewById(R.id.main_fl_card_front);
        mFlContainer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                flipCard();
            }
        });

        setAnimators();
        setCameraDistance();
        // Glide loads the URL into the image view asynchronously, tied to mContext.
        Glide.with(mContext).load(mUrl).into(ivImagePic);
        setContentView(contentView);
    }

    private void setAnimators() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.anim_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.anim_in);

        // While the out set runs, the container is not clickable. The in set shows the image when
        // it starts and makes the container clickable again when it ends, so taps cannot land
        // between the two.
        mRightOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mFlContainer.setClickable(false);
            }

        });
        mLeftInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ivImagePic.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mFlContainer.setClickable(true);
            }
        });
    }

    private void setCameraDistance() {
        // Camera distance scales with screen density. At density 3.0 both faces get 48000, which
        // keeps the rotation's perspective similar across screens.
        int distance = 16000;
        float scale = mContext.getResources().getDisplayMetrics().density * distance;
        mFlCardFront.setCameraDistance(scale);
        mFlCardBack.setCameraDistance(scale);
    }

    public void flipCard() {
        // The dialog is dismissed first, then the coupon screen is started from the same activity
        // context.
        dismiss();
        CouponHomeActivity.start((Activity) mContext);
    }


}
