/*
 * Adapts unfinished orders to rows of the trip list. Every row, whatever its view type, is
 * inflated from cl_item_chosetravel through the single holder class. Binding only assigns the
 * order to the row's data binding, so what a row shows is decided by the layout's bindings to the
 * bean.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.choosetravel;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.UnFinishedOrderBean;
import com.quaralix.dachangcx.databinding.ClItemChosetravelBinding;

/**
 * Description:安全中心-选择行程
 */
public class ChooseTravelAdapter extends BaseRecyclerViewAdapter<UnFinishedOrderBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoseTravellHolder(parent, R.layout.cl_item_chosetravel);
    }

    class ChoseTravellHolder extends BaseRecylerViewHolder<UnFinishedOrderBean, ClItemChosetravelBinding> {

        public ChoseTravellHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        protected void onBindViewHolder(int position, UnFinishedOrderBean result) {
            // No per-field work happens here; the whole bean is set on the binding for each
            // position.
            mBinding.setBean(result);
        }
    }

}
