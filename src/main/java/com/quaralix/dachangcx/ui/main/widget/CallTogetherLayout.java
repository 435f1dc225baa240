/*
 * Builds a vertical card that holds a call-together text view above a list of recommended car
 * types. The constructor styles the card, inflates call_together_layout into itself and attaches a
 * CarTypeAdatper to the list. Callers then use the two getters to set the text and its clicks and
 * to feed rows into the adapter.
 */
package com.quaralix.dachangcx.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CallTogetherLayout extends LinearLayout {
    private final TextView mTvCallTogether;
    private final RecyclerView mRvRecommendCarType;
    /**
     * Created at field initialisation, which runs before the constructor body, so it already
     * exists when setAdapter is called.
     */
    private CarTypeAdatper mRecommendCarTypeAdatper = new CarTypeAdatper();

    public CallTogetherLayout(Context context) {
        this(context, null);
    }

    public CallTogetherLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallTogetherLayout(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.cl_bg_white_10dp);
        // Elevation and padding are given in dp and converted to pixels for this device, so the
        // card looks the same across screen densities.
        setElevation(UIUtils.dp2px(context, 2));
        int paddingLeftRight = UIUtils.dp2px(context, 14);
        int paddingTopBottom = UIUtils.dp2px(context, 20);
        setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.call_together_layout, this, true);
        mTvCallTogether = findViewById(R.id.tv_call_together);
        mRvRecommendCarType = findViewById(R.id.rv_recommend_car_type);
        mRvRecommendCarType.setLayoutManager(new LinearLayoutManager(context));
        // Adds a LinearDividerItemDecoration for the vertical list, passing 20dp converted to
        // pixels; the other size and flag arguments are zero or false.
        mRvRecommendCarType.addItemDecoration(new LinearDividerItemDecoration(
                LinearLayoutManager.VERTICAL,
                UIUtil.dip2px(getContext(), 20),
                0,
                false,
                false,
                0,
                0,
                0,
                0
        ));
        mRvRecommendCarType.setAdapter(mRecommendCarTypeAdatper);
    }

    public TextView getTvCallTogether() {
        return mTvCallTogether;
    }

    public CarTypeAdatper getRecommendCarTypeAdapter() {
        return mRecommendCarTypeAdatper;
    }
}
