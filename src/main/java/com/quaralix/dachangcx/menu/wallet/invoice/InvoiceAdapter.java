/*
 * Renders each invoice group as a row holding a nested ListView of its trips, drawn by an
 * InvoiceSubAdapter over the group's own list. Tapping a nested trip toggles its checkbox and
 * writes the new state into that trip's bean in the group list, so a later rebind shows the same
 * selection. Then it reports the tapped trip's index to the listener registered through
 * setOnItemClickListener.
 */
package com.quaralix.dachangcx.menu.wallet.invoice;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.databinding.InvoiceItemBinding;
import com.quaralix.dachangcx.menu.bean.InvoiceBean;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

/**
 * 订单页面适配器
 */
public class InvoiceAdapter extends BaseRecyclerViewAdapter<InvoiceBean> {

    /**
     * Must be registered before any nested trip is tapped, because onItemClick calls it without a
     * null check.
     */
    private ItemClickListener itemClickListener2;

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceViewHolder(parent, R.layout.cl_item_invoice);
    }

    class InvoiceViewHolder extends BaseRecylerViewHolder<InvoiceBean, InvoiceItemBinding> {

        public InvoiceViewHolder(ViewGroup parent, int viewId) {
            super(parent, viewId);
        }

        @Override
        protected void bindData(int position, InvoiceBean bean) {
            binding.setBean(bean);

            // A new sub-adapter is built on every bind over bean.getList(), the same list the
            // click handler writes into, so checked states come from the beans, not from the
            // views.
            InvoiceSubAdapter<InvoiceBean.Invoice> invoiceInvoiceSubAdapter = new InvoiceSubAdapter<InvoiceBean.Invoice>(ClientApp.instance, bean.getList(), R.layout.cl_item_invoice_two) {
                @Override
                public void showData(InvoiceSubViewHolder holder, InvoiceBean.Invoice data, int position) {
                    // Trips with a null or empty createTime are skipped, so their row views are
                    // not filled here.
                    if (!TextUtils.isEmpty(data.getCreateTime())) {
                        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_box);
                        TextView time = (TextView) holder.getView(R.id.create_time);
                        TextView start = (TextView) holder.getView(R.id.reservationAddress);
                        TextView stop = (TextView) holder.getView(R.id.destination);
                        TextView price = (TextView) holder.getView(R.id.tv_amount);

                        time.setText(data.getCreateTime());
                        start.setText(data.getReservationAddress());
                        stop.setText(data.getDestination());
                        // The real payment is shown with the 元 unit appended, for example 12.5
                        // becomes "12.5元".
                        price.setText(data.getRealPay() + "元");
                        checkBox.setChecked(data.isChecked());
                    }
                }
            };
            binding.listView.setAdapter(invoiceInvoiceSubAdapter);

            // Here, position is the index inside this group's nested list, not the outer adapter
            // position.
            binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    CheckBox box = (CheckBox) view.findViewById(R.id.check_box);
                    if (box.isChecked()) {
                        box.setChecked(false);
                    } else {
                        box.setChecked(true);
                    }
                    // Writing the state back to the bean keeps the selection when the row is
                    // rebound or recycled.
                    bean.getList().get(position).setChecked(box.isChecked());
                    // The listener gets only the nested index, so it cannot tell from this call
                    // which group was tapped.
                    itemClickListener2.OnItemClick(position);
                }
            });
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    public interface ItemClickListener {
        void OnItemClick(int position);
    }

}
