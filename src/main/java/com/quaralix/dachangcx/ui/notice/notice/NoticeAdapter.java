/*
 * Renders the notification list with one holder type, built from cl_item_notice, which binds each
 * NotificationBean and picks its icon, title and body by notice type: invoice, refund or system
 * announcement. A time header shows only where an item's time string differs from the item before
 * it, so rows with equal times are grouped under one header. Invoice and refund notices hand their
 * sub-item list to a single SecondItemRecycler. It fills item_notice_second_item children inside
 * the row's container through onBindDataListener.
 */
package com.quaralix.dachangcx.ui.notice.notice;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.NotificationBean;
import com.quaralix.dachangcx.databinding.ClItemNoticeBinding;
import com.quaralix.dachangcx.databinding.ItemNoticeSecondItemBinding;
import com.quaralix.dachangcx.utils.SecondItemRecycler;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerViewAdapter<NotificationBean> {

    /**
     * One instance is shared by every holder the adapter creates. It is built with only the child
     * layout id; the container, the list and the callback are passed on each bind call.
     */
    private SecondItemRecycler<ItemNoticeSecondItemBinding , NotificationBean.SecondItemBean> mSecondItemRecycler = new SecondItemRecycler<>(R.layout.item_notice_second_item);
    /**
     * Fills one child row with its sub-item's title and content. The same callback serves both
     * invoice and refund sub-items.
     */
    private SecondItemRecycler.OnBindDataListener<ItemNoticeSecondItemBinding , NotificationBean.SecondItemBean> onBindDataListener = new SecondItemRecycler.OnBindDataListener<ItemNoticeSecondItemBinding, NotificationBean.SecondItemBean>() {
        @Override
        public void onBindData(ItemNoticeSecondItemBinding itemNoticeSecondItemBinding, NotificationBean.SecondItemBean invoiceItemData) {
            itemNoticeSecondItemBinding.title.setText(invoiceItemData.title);
            itemNoticeSecondItemBinding.content.setText(invoiceItemData.content);
        }
    };

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same holder and layout, so viewType is ignored.
        return new GrabOrderHolder(parent, R.layout.cl_item_notice);
    }

    private class GrabOrderHolder extends BaseRecylerViewHolder<NotificationBean, ClItemNoticeBinding> {

        GrabOrderHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(int position, NotificationBean bean) {

            // 时间处理
            String thistime = getData().get(position).getScreate_time();
            // Position 0 has no predecessor, so it always shows its time. Every branch sets both
            // text and visibility, because a holder reused from another position may still carry
            // the other state.
            if(position > 0){
                String lastTime = getData().get(position - 1).getScreate_time();
                if(thistime.equals(lastTime)){
                    mBinding.tvTime.setText("");
                    mBinding.tvTime.setVisibility(View.GONE);
                }else{
                    mBinding.tvTime.setText(thistime);
                    mBinding.tvTime.setVisibility(View.VISIBLE);
                }
            }else{
                mBinding.tvTime.setText(thistime);
                mBinding.tvTime.setVisibility(View.VISIBLE);
            }
            // 未读 隐藏
            mBinding.ivUnread.setVisibility(bean.isRead() ? View.GONE : View.VISIBLE);


            // Only the invoice and refund branches assign this, so it stays null for system
            // notices.
            List<NotificationBean.SecondItemBean> list = null;
            if(bean.isTypeInvoice()){

                // Status 0, 1 and 2 select the titles "sent to mailbox", "issue failed" and
                // "voided".
                switch (bean.getInvoiceStatus()) {
                    case 0:
                        mBinding.tvTitle.setText("发票已发送至邮箱");
                        break;
                    case 1:
                        mBinding.tvTitle.setText("发票开具失败");
                        break;
                    case 2:
                        mBinding.tvTitle.setText("发票作废通知");
                        break;
                }

                mBinding.ivTitleIcon.setImageResource(R.mipmap.notice_invoice);
                mBinding.tvContent.setText(null);
                mBinding.tvContent.setVisibility(View.GONE);

                list = bean.getInvoiceItemDatas();

            }
            else if(bean.isTypeRefund()){

                mBinding.ivTitleIcon.setImageResource(R.mipmap.notice_refund);
                mBinding.tvTitle.setText("退款金额到账");
                mBinding.tvContent.setText(null);
                mBinding.tvContent.setVisibility(View.GONE);

                list = bean.getRefundItemDatas();
            }
            else{

                mBinding.ivTitleIcon.setImageResource(R.mipmap.notice_system_notice);
                mBinding.tvTitle.setText("系统公告");
                // Only system notices show the plain content line; the other types carry their
                // detail in the sub-item rows.
                mBinding.tvContent.setText(bean.getContent());
                mBinding.tvContent.setVisibility(View.VISIBLE);

                mBinding.llSecondItemContainer.setVisibility(View.GONE);
            }

            // Runs for all three types, after the branch above has set list or left it null.
            mSecondItemRecycler.bindChildViews(mBinding.llSecondItemContainer , list , onBindDataListener);
        }
    }

}
