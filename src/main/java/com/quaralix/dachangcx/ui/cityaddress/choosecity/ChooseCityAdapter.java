/*
 * Adapts city entities to the indexable list from the indexablerv library. It inflates one row
 * layout for index headers and another for city rows, then binds the header title or the city name
 * into them.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosecity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseCityAdapter extends IndexableAdapter<AMapCityEntity> {

    private Context context;

    public ChooseCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Rows are inflated against the parent but not attached, because RecyclerView attaches
        // them itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cl_item_choose_city_index, parent, false);
        return new IndexHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.cl_item_choose_city, parent, false);
        return new CityHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because title holders come only from onCreateTitleViewHolder.
        IndexHolder indexHolder = (IndexHolder) holder;
        indexHolder.tv_index.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AMapCityEntity entity) {
        // A row whose entity or name is null or empty is hidden rather than shown blank.
        // Visibility is set in both branches because holders are recycled, so a row hidden once
        // would otherwise stay hidden when it is reused for a named city.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getName())) {
            CityHolder cityHolder = (CityHolder) holder;
            cityHolder.tv_city.setVisibility(View.VISIBLE);
            cityHolder.tv_city.setText(entity.getName());
        } else {
            CityHolder cityHolder = (CityHolder) holder;
            cityHolder.tv_city.setVisibility(View.GONE);
        }
    }

    private class CityHolder extends RecyclerView.ViewHolder {

        TextView tv_city;

        public CityHolder(View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
        }
    }

    private class IndexHolder extends RecyclerView.ViewHolder {

        TextView tv_index;

        public IndexHolder(View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
        }
    }
}
