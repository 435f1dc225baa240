/*
 * Shows each city as a collapsible row: a title with the city name and an arrow, over a label
 * group of its areas that is visible only when expanded. The expanded state is kept on the bean
 * and flipped by tapping the title, so it survives rebinding. Tapping an area label passes that
 * area to the registered OnCityClickListener. The label click handler is set once per holder,
 * while the labels themselves are refilled on each bind.
 */
package com.quaralix.dachangcx.ui.main.intercity.choseendaddress;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.databinding.IntercityChooseCityItemBinding;
import com.quaralix.dachangcx.ui.widget.LabelsView;

public class IntercityChooseCityAdapter extends BaseRecyclerViewAdapter<IntercityChooseCityBean> {

    private OnCityClickListener mOnCityClickListener;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseRecylerViewHolder holder = new BaseRecylerViewHolder<IntercityChooseCityBean, IntercityChooseCityItemBinding>(parent, R.layout.intercity_choose_city_item) {
            @Override
            protected void onBindViewHolder(int i, IntercityChooseCityBean intercityChooseCityBean) {
                mBinding.cityName.setText(intercityChooseCityBean.getCityName());
                // Applies the bean's own state because a recycled holder may still show the
                // previous city's arrow and labels.
                expandOrCollapse(intercityChooseCityBean.isExpand());
                mBinding.labels.setLabels(intercityChooseCityBean.getArea(), new LabelsView.LabelTextProvider<IntercityChooseCityBean.AreaBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, IntercityChooseCityBean.AreaBean data) {
                        return data.getAreaName();
                    }
                });
                // Replaced on every bind so it toggles the bean currently shown. For example,
                // tapping a collapsed city sets expand to true, turns the arrow up and shows the
                // line and labels.
                mBinding.llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intercityChooseCityBean.setExpand(!intercityChooseCityBean.isExpand());
                        boolean expand = intercityChooseCityBean.isExpand();
                        expandOrCollapse(expand);
                    }
                });
            }

            public void expandOrCollapse(boolean expand){
                mBinding.arrow.setImageResource(expand ? R.mipmap.arrow_up_light_gray : R.mipmap.arrow_down_light_gray);
                mBinding.line.setVisibility(expand ? View.VISIBLE : View.GONE);
                mBinding.labels.setVisibility(expand ? View.VISIBLE : View.GONE);
            }
        };
        ((IntercityChooseCityItemBinding) holder.mBinding).labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Taps are ignored while no listener is set.
                if (mOnCityClickListener != null){
                    mOnCityClickListener.onCityClick((IntercityChooseCityBean.AreaBean) data);
                }
            }
        });
        return holder;
    }

    public void setOnCityClickListener(OnCityClickListener l){
        this.mOnCityClickListener = l;
    }

    public interface OnCityClickListener{
        void onCityClick(IntercityChooseCityBean.AreaBean areaBean);
    }
}
