/*
 * Binds each InvoiceHistoryBean to a cl_item_invoice_history row. The bean goes into the data
 * binding, service_type picks the car-type label and icon, and the status code maps through
 * Invoice.Status to the status text and its colour. Both labels are resolved once in the
 * constructor and reused for every row. The context is used only to load drawables.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory;

import android.content.Context;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceHistoryBean;
import com.quaralix.dachangcx.constant.Invoice;
import com.quaralix.dachangcx.databinding.ClItemInvoiceHistoryBinding;

public class InvoiceHistoryAdapter extends BaseRecyclerViewAdapter<InvoiceHistoryBean> {
    private Context context;
    /**
     * Looked up once, so binding a row needs no string resource lookup.
     */
    private String carHailingStr;
    private String intercityStr;
    /**
     * Package-private. In the shown code, only the history activity creates it.
     */
    InvoiceHistoryAdapter(Context context) {
        this.context=context;
        this.carHailingStr= CommonUtils.getString(R.string.car_hailing);
        this.intercityStr=CommonUtils.getString(R.string.intercity);
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceHistoryHolder(parent, R.layout.cl_item_invoice_history);
    }

    class InvoiceHistoryHolder extends BaseRecylerViewHolder<InvoiceHistoryBean, ClItemInvoiceHistoryBinding> {

        public InvoiceHistoryHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(int position, InvoiceHistoryBean bean) {
            mBinding.setBean(bean);

            // Type 1 shows the car_hailing label with the zhuanche icon, and 6 shows the intercity
            // label with the tehui icon. Any other value gets empty text and the zhuanche icon.
            // Every branch sets both text and icon, so a recycled holder never keeps a previous
            // row's values.
            if (bean.getService_type()==1){
                mBinding.tvCarType.setText(carHailingStr);
                mBinding.ivCarType.setImageDrawable(context.getResources().getDrawable(R.mipmap.cl_car_type_zhuanche));
            }else if (bean.getService_type() == 6) {
                mBinding.tvCarType.setText(intercityStr);
                mBinding.ivCarType.setImageDrawable(context.getResources().getDrawable(R.mipmap.car_type_tehui));
            }else{
                mBinding.tvCarType.setText("");
                mBinding.ivCarType.setImageDrawable(context.getResources().getDrawable(R.mipmap.cl_car_type_zhuanche));
            }
            // The title and colour come from the same Status, so they always agree for a given
            // status code.
            Invoice.Status status = Invoice.Status.getStatus(bean.getStatus());
            mBinding.tvCarTypeStatus.setTextColor(status.getHistoryListTitleTextColor());
            mBinding.tvCarTypeStatus.setText(status.getTitle());
        }
    }
}
