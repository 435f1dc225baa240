/*
 * Turns each NoticeBean into one TextView for the marquee, inflated from the notice item layout
 * with the notice title as its text.
 */
package com.quaralix.dachangcx.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pririvel.library.ui.widget.marqueen.MarqueeFactory;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.NoticeBean;

public class NoticeFactory extends MarqueeFactory<TextView, NoticeBean> {
    LayoutInflater mInflater;
    public NoticeFactory(Context mContext) {
        super(mContext);
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    protected TextView generateMarqueeItemView(NoticeBean data) {
        // Inflated with no parent, so the root layout parameters from the XML are not applied.
        TextView mView = (TextView) mInflater.inflate(R.layout.cl_item_main_notice,null);
        mView.setText(data.getTitle());
        return mView;
    }
}
