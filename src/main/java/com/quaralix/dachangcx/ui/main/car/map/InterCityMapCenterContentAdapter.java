/*
 * Centre-marker adapter whose served-city text is always one fixed Chinese prompt.
 */
package com.quaralix.dachangcx.ui.main.car.map;

import android.content.Context;

public class InterCityMapCenterContentAdapter extends CarMapInfoWindowContentAdapter {

    public InterCityMapCenterContentAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence onLoadingContent() {
        return "在这里上车";
    }

}
