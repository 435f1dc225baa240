/*
 * Adapter that shows each FeedbackResultBean in a row built from cl_item_feedback_result. Every
 * view type gets the same holder, which hands the whole bean to the row's data binding, so the
 * layout decides which fields appear.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback.result;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.FeedbackResultBean;
import com.quaralix.dachangcx.databinding.ClItemFeedbackResultBinding;

public class FeedbackResultAdapter
  extends BaseRecyclerViewAdapter<FeedbackResultBean>
{
  public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new FeedbackResultHolder(parent, R.layout.cl_item_feedback_result);
  }
  
  /**
   * Inner holder that inflates the given layout through the base holder.
   */
  class FeedbackResultHolder
    extends BaseRecylerViewHolder<FeedbackResultBean, ClItemFeedbackResultBinding>
  {
    public FeedbackResultHolder(ViewGroup parent, int layoutId)
    {
      super(parent, layoutId);
    }
    
    /**
     * Binds the whole bean rather than single fields, so the row layout's bindings decide what is
     * shown.
     */
    protected void onBindViewHolder(int position, FeedbackResultBean bean)
    {
      ((ClItemFeedbackResultBinding)this.mBinding).setBean(bean);
    }
  }
}
