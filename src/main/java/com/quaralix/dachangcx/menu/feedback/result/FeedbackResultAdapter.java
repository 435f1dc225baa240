/*
 * Turns FeedbackResultBean items into list rows. Each row inflates cl_item_feedback_result, and
 * the bean for its position is handed to the row's data binding through setBean, so the layout's
 * binding expressions decide what is displayed.
 */
package com.quaralix.dachangcx.menu.feedback.result;

import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.FeedbackResultItemBinding;
import com.quaralix.dachangcx.menu.bean.FeedbackResultBean;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class FeedbackResultAdapter extends BaseRecyclerViewAdapter<FeedbackResultBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, and every item gets the same holder and layout.
        return new FeedbackViewHolder(parent, R.layout.cl_item_feedback_result);
    }
    class FeedbackViewHolder extends BaseRecylerViewHolder<FeedbackResultBean, FeedbackResultItemBinding> {
        public FeedbackViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int position, FeedbackResultBean feedbackResultBean) {
            binding.setBean(feedbackResultBean);
        }
    }
}
