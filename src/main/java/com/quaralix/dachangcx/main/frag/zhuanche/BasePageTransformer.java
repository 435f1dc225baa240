package com.quaralix.dachangcx.main.frag.zhuanche;

import android.annotation.TargetApi;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * The delegate runs before applyTransformation, so when both set the same property the subclass's
 * value wins.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

	protected ViewPager.PageTransformer delegate = NonPageTransformer.NONE;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void transformPage(View view, float position) {
		// A null delegate is skipped, and only the subclass transformation is applied.
		if (delegate != null) {
			delegate.transformPage(view, position);
		}
		applyTransformation(view, position);
	}

	/**
	 * Apply a property transformation to the given page.
	 * 
	 * @param view Apply the transformation to this page
	 * @param position Position of page relative to the current front-and-center
	 *            position of the pager. 0 is front and center. 1 is one full
	 *            page position to the right, and -1 is one page position to the
	 *            left.
	 */
	protected abstract void applyTransformation(View view, float position);
}
