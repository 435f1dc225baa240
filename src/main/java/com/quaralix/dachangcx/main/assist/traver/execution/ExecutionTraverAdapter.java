/*
 * Binds ExecutionTraverBean trips to rows of the cl_item_traver_execution layout. Each holder
 * fills in the bound bean, an accepted or not-accepted label, an operate button shown only for
 * some statuses, a route line, a formatted time span and a circular avatar. When an item view
 * click listener is set, the operate button and the whole row container both report to it. Each
 * passes the clicked view, so the listener can tell the two apart.
 */
package com.quaralix.dachangcx.main.assist.traver.execution;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.EmptyUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ExecutionTraverItemBinding;
import com.quaralix.dachangcx.main.bean.ExecutionTraverBean;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.zalnonix.ui.listener.OnViewClickListener;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.ui.adapter.OnItemViewClickListener;
import com.zalnonix.utils.image.RequestManager;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ExecutionTraverAdapter extends BaseRecyclerViewAdapter<ExecutionTraverBean> {

    private Activity activity;

    public ExecutionTraverAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Null until the setter is called. Rows bound before then get no click handlers.
     */
    private OnItemViewClickListener<ExecutionTraverBean> itemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener<ExecutionTraverBean> itemViewClickListener){
        this.itemViewClickListener = itemViewClickListener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExecutionTraverHolder(parent,R.layout.cl_item_traver_execution);
    }

    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, final int position) {
        holder.onBaseBindViewHolder(position,items.get(position));
        if (itemViewClickListener != null){
            // The cast relies on onCreateViewHolder creating only ExecutionTraverHolder instances.
            ExecutionTraverHolder executionTraverHolder = (ExecutionTraverHolder) holder;
            executionTraverHolder.binding.btnOperate.setOnClickListener(new OnViewClickListener() {
                @Override
                protected void onViewClick(View view) {
                    itemViewClickListener.onClick(view,position,items.get(position));
                }
            });
            executionTraverHolder.binding.itemContainer.setOnClickListener(new OnViewClickListener() {
                @Override
                protected void onViewClick(View view) {
                    itemViewClickListener.onClick(view,position,items.get(position));
                }
            });
        }
    }

    public class ExecutionTraverHolder extends BaseRecylerViewHolder<ExecutionTraverBean,ExecutionTraverItemBinding> {

        public ExecutionTraverHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int position, ExecutionTraverBean data) {
            binding.setBean(data);

            // A non-empty phone marks the order as accepted (已接单). An empty or null phone shows it
            // as not accepted (未接单).
            if (!TextUtils.isEmpty(data.getPhone())){
                binding.tvOrderState.setText("已接单");
            }else {
                binding.tvOrderState.setText("未接单");
            }

            // the operate button is only available for status 1, 2 and 3
            if (data.getStatus() == 1 || data.getStatus() == 2
                    || data.getStatus() == 3){
                binding.btnOperate.setVisibility(View.VISIBLE);
                binding.btnOperate.setClickable(true);
            }else {
                // INVISIBLE rather than GONE keeps the button's space, so the row layout stays the
                // same whatever the status.
                binding.btnOperate.setVisibility(View.INVISIBLE);
                binding.btnOperate.setClickable(false);
            }

            // The start and end cities are joined with 至; for example, start A and end B give
            // "A至B".
            binding.tvRoute.setText(data.getStartCity() + "至" + data.getEndCity());

            // Both times must match yyyy-MM-dd HH:mm:ss. A null or malformed value throws, the
            // exception is caught and printed, and tvTime keeps whatever text it already had.
            try {
                String start = TimeFormatUtils.millis2Recently(DateTime.parse(data.getStartTime(),
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).getMillis());

                String end = TimeFormatUtils.millis2Recently(DateTime.parse(data.getEndTime(),
                        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")).getMillis());
                // The span is written only when both formatted parts are non-empty; otherwise
                // tvTime is left unchanged.
                if (EmptyUtils.isNotEmpty(start) && EmptyUtils.isNotEmpty(end)){
                    binding.tvTime.setText(start + " 至 " + end);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The avatar loads only when the activity is non-null, with cl_ic_header_def as the
            // default image.
            if (activity != null){
                RequestManager.showImageViewToCircle(activity,data.getHeadPortrait(),R.mipmap.cl_ic_header_def,binding.ivHeader);
            }

        }
    }
}
