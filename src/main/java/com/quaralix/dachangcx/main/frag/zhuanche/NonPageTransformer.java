/*
 * A page transformer that only sets each page's horizontal scale to 0.999, ignoring the position.
 */
package com.quaralix.dachangcx.main.frag.zhuanche;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public class NonPageTransformer implements ViewPager.PageTransformer {

	public static final ViewPager.PageTransformer NONE = new NonPageTransformer();

	@Override
	public void transformPage(View view, float position) {
		view.setScaleX(0.999f);
	}

}
