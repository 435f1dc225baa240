/*
 * Wires a MagicIndicator tab strip to a ViewPager through a CommonNavigator. The adapter supplies
 * one title per entry in titles and a 30dp red underline. Titles are either built by the caller or
 * default coloured titles whose clicks switch the pager page. ViewPagerHelper.bind then keeps the
 * indicator following the pager, and the navigator is returned to the caller.
 */
package com.quaralix.dachangcx.ui.main.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GlobalViewPagerIndicator {
    /**
     * Uses the default title views by passing no listener.
     */
    public static CommonNavigator set(Context context, String[] titles, boolean adjustMode, MagicIndicator indicator, ViewPager viewPager) {
        return set(context, titles, adjustMode, indicator, viewPager, null);
    }

    public static CommonNavigator set(Context context, final String[] titles, boolean adjustMode, MagicIndicator indicator, ViewPager viewPager, OnCreateTitleViewListener onCreateTitleViewListener) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array yields zero tabs rather than failing here.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // A custom listener takes over title creation entirely, so titles is then used
                // only for the count.
                if (onCreateTitleViewListener != null) {
                    return onCreateTitleViewListener.onCreateTitleView(context, index);
                } else {
                    return createDefaultPagerTitleView(context, titles[index], createDefaultTitleClickListener(viewPager, index));
                }
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator titleContainer = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of matching the
                // title width.
                titleContainer.setMode(LinePagerIndicator.MODE_EXACTLY);
                titleContainer.setLineWidth(UIUtils.dp2px(context, 30));
                titleContainer.setColors(CommonUtils.getColor(R.color.ui_color_red));
                return titleContainer;
            }
        });
        // The navigator is set on the indicator before bind, so the page-change events forwarded
        // by ViewPagerHelper reach this navigator.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        return commonNavigator;
    }

    /**
     * Titles are black when idle and red when selected, with 14dp text;
     * ColorTransitionPagerTitleView blends between the two colours as the pager scrolls.
     */
    public static ColorTransitionPagerTitleView createDefaultPagerTitleView(Context context, String title, View.OnClickListener clickListener) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(CommonUtils.getColor(R.color.cl_black));
        colorTransitionPagerTitleView.setSelectedColor(CommonUtils.getColor(R.color.ui_color_red));
        colorTransitionPagerTitleView.setText(title);
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        colorTransitionPagerTitleView.setOnClickListener(clickListener);
        return colorTransitionPagerTitleView;
    }

    /**
     * index is captured per title, so clicking title 2 calls setCurrentItem(2) on the pager.
     */
    public static View.OnClickListener createDefaultTitleClickListener(ViewPager viewPager, int index) {
        return new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewPager.setCurrentItem(index);
            }
        };
    }

    /**
     * Lets callers build each title view themselves; onCreateTitleView gets the index of the tab
     * being created.
     */
    public interface OnCreateTitleViewListener {
        IPagerTitleView onCreateTitleView(Context context, int index);
    }
}
