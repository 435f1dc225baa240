/*
 * Contract for a fragment with an action bar: it supplies the bean describing the bar and a
 * listener for taps on its left and right icon and text actions.
 */
package com.pririvel.library.ui.fragment;

import android.view.View;

import com.pririvel.library.ui.bean.ActionBarBean;

public interface IFrag {

    interface OnActionBarClickListener {

        void onLeftActionClick(View v);

        void onRightActionClick(View v);

        void onRightTvActionClick(View v);

        void onLeftTvActionClick(View v);
    }

    OnActionBarClickListener getActionBarClickListener();

    public ActionBarBean getActionBarBean();

}
