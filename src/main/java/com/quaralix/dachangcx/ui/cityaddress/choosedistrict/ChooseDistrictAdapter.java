/*
 * Feeds AMapCityEntity rows into an indexed RecyclerView from the indexablerv library, which
 * groups entries under index headers; header rows and district rows use separate layouts and
 * holder classes.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosedistrict;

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

public class ChooseDistrictAdapter extends IndexableAdapter<AMapCityEntity> {

    private Context context;

    public ChooseDistrictAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Header rows only carry the index title passed to onBindTitleViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.cl_item_choose_district_index, parent, false);
        return new IndexHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.cl_item_choose_district, parent, false);
        return new DistrictHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexHolder indexHolder = (IndexHolder) holder;
        indexHolder.tv_index.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AMapCityEntity entity) {
        // Rows with no entity or an empty name are hidden rather than shown blank; because holders
        // are recycled, the other branch must set VISIBLE again or a row hidden earlier would stay
        // hidden.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getName())) {
            DistrictHolder districtHolder = (DistrictHolder) holder;
            districtHolder.tv_district.setVisibility(View.VISIBLE);
            districtHolder.tv_district.setText(entity.getName());
        } else {
            DistrictHolder districtHolder = (DistrictHolder) holder;
            districtHolder.tv_district.setVisibility(View.GONE);
        }

    }

    /**
     * Holder for header rows; the casts in the bind methods rely on each create method returning
     * the matching holder type.
     */
    private class IndexHolder extends RecyclerView.ViewHolder {
        TextView tv_index;

        public IndexHolder(View view) {
            super(view);
            tv_index = (TextView) view.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holder for district rows, bound only by onBindContentViewHolder.
     */
    private class DistrictHolder extends RecyclerView.ViewHolder {
        TextView tv_district;

        public DistrictHolder(View view) {
            super(view);
            tv_district = (TextView) view.findViewById(R.id.tv_district);
        }
    }
}
