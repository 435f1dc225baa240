/*
 * Adapter that lists occupations by their occupation text and reports taps through its own
 * OnBankItemClickListener. It works like CareerAdapter but over OccupationBean.Occupation items.
 * setList replaces the list and redraws, and each view holder stores its bound position for the
 * click callback.
 */
package com.quaralix.dachangcx.money.career;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.OccupationBean;

import java.util.ArrayList;

public class CareerListAdapter extends RecyclerView.Adapter{

    /**
     * Used only to get the LayoutInflater for the row layout.
     */
    Context context;

    private ArrayList<OccupationBean.Occupation> occupations;
    private OnBankItemClickListener listener;


    public CareerListAdapter(Context context){
        this.context = context;
    }

    @Override
    public CareerListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CareerListAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.cl_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (CareerListAdapter.MyViewHolder) holder;
        // Safe from a null list because getItemCount returns 0 for null or empty, so no rows are
        // bound.
        myViewHolder.titleView.setText(occupations.get(position).getOccupation());
        myViewHolder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        if(occupations!=null&&occupations.size()>0){
            return occupations.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView titleView;
        private int position;
        public MyViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_item);
            // The click listener is attached once per holder and reads the position field when
            // clicked, so a recycled row reports the position of its latest bind.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is set.
                    if(listener != null){
                        listener.chooseBank(position);
                    }
                }
            });

        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * The list is kept by reference, so later changes to it appear only after another notify call.
     */
    public void setList(ArrayList<OccupationBean.Occupation> list) {
        this.occupations = list;
        notifyDataSetChanged();
    }

    public void setOnBankItemClickListener(OnBankItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * A separate nested type from CareerAdapter.OnBankItemClickListener, so a listener for one
     * adapter cannot be passed to the other.
     */
    public interface OnBankItemClickListener {
        void chooseBank(int position);
    }
}
