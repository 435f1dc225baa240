package com.quaralix.dachangcx.main.frag.zhuanche;

import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;

/**
 * Scales and fades each page by its distance from the centre. Positions are clamped to [-1, 1], so
 * pages further out look the same as pages one slot away.
 */
public class AlphaPageTransformer extends BasePageTransformer {

	private boolean scaleHorizontally;
	public final float maxScale=1.00f;
	public final float minScale=0.6f;
	private float minAlpha = 0.5f;

	public AlphaPageTransformer(float minAlpha, ViewPager.PageTransformer delegate) {
		super();
		this.minAlpha = minAlpha;
		this.delegate = delegate;
	}

	public AlphaPageTransformer(float minAlpha, boolean scaleHorizontally) {
		// The delegate is NONE, which sets scaleX to 0.999 first. That value stays unless
		// scaleHorizontally is true.
		this(minAlpha, NonPageTransformer.NONE);
		this.scaleHorizontally = scaleHorizontally;
	}

	public AlphaPageTransformer(ViewPager.PageTransformer delegate) {
		this(0.5f, delegate);
	}

	@Override
	protected void applyTransformation(View view, float position) {
		Log.e("TAG", "pageTransform: "+position );
		if (position < -1.0f){ // [-Infinity,-1)
			// This page is way off-screen to the left.
			position = -1.0f;
		}else if (position > 1.0f) { // (1,+Infinity]	// This page is way off-screen to the right.
			position = 1.0f;
		}

		// Gives 1.0 at the centre and 0.6 at ±1. For example, position 0.5 gives 0.5 * 0.4 + 0.6 =
		// 0.8.
		float scaleFactor = (1 - Math.abs(position)) * (maxScale - minScale) + minScale;
		if (scaleHorizontally) view.setScaleX(scaleFactor);
		view.setScaleY(scaleFactor);

		if (position < -1.0f) { // [-Infinity,-1)
			view.setAlpha(minAlpha); // This page is way off-screen to the left.
		} else if (position <= 1.0f) {
			//[-1,1]
			if (position < 0.0f) {
				// Alpha is fully opaque at 0 and falls to minAlpha at ±1. With minAlpha 0.5,
				// position -0.5 gives 0.5 + 0.5 * 0.5 = 0.75.
				view.setAlpha(minAlpha + (1.0f - minAlpha) * (1.0f + position));
			} else {// position >= 0
				view.setAlpha(minAlpha + (1.0f - minAlpha) * (1.0f - position));
			}
		} else {
			// This page is way off-screen to the right.
			view.setAlpha(minAlpha);
		}
	}
}
