/*
 * Customizes the ChangeBounds transition so each bounds animation lasts 500 milliseconds and uses
 * the platform fast-out-slow-in interpolator.
 */
package com.pririvel.library.ui.widget;

import android.animation.Animator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class CustomChangeBounds extends ChangeBounds {
    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        Animator changeBounds = super.createAnimator(sceneRoot, startValues, endValues);

        // Returning null means this view gets no animation. This happens when either state was not
        // captured or when the base transition found nothing to animate.
        if (startValues == null || endValues == null || changeBounds == null) {
            return null;
        }

        changeBounds.setDuration(500);
        changeBounds.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(),
                android.R.interpolator.fast_out_slow_in));
        return changeBounds;
    }
}
