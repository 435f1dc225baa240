package com.quaralix.dachangcx.ui.notice.notice;

import android.text.TextUtils;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.NotificationBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.OrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity.IntercityOrderDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail.InvoiceDetailActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

import java.util.List;

/**
 * Loads notices and routes clicks by notice type.
 */
class NoticeFragViewModel extends BaseViewModel<UiBaseListBinding , NoticeFragView> {


    NoticeFragViewModel(UiBaseListBinding mBaseBinding, NoticeFragView mView) {
        super(mBaseBinding, mView);
    }

    @Override
    protected void init() {
        // If the adapter is not created yet, no click listener is set.
        if(getmView().getAdapter() != null){
            getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<NotificationBean>() {
                @Override
                public void onClick(int position, NotificationBean bean) {

                    // 未读消息，标记为已读
                    if (!bean.isRead()) {
                        // Marking as read runs alongside navigation. The local read flag only
                        // changes once the server reports success.
                        changeMessageStatus(bean);
                    }

                    // 发票
                    if (bean.isTypeInvoice()) {
                        // Invoice details are opened by notice id, not order id.
                        InvoiceDetailActivity.start(getmView().getmActivity() , bean.getNotice_id());
                    }
                    // 退款金额到账
                    else if (bean.isTypeRefund()) {
                        long orderId = bean.getOrderId();
                        // An order id of zero or less, or an order type that is neither of the two
                        // below, falls back to the balance page.
                        if (orderId > 0) {
                            if (bean.isOrderTypeZhuanche()) {
                                OrderDetailActivity.start(getmView().getmActivity() , orderId , false);
                            } else if (bean.isOrderTypeIntercity()) {
                                IntercityOrderDetailActivity.start(getmView().getmActivity() , orderId , false);
                            } else {
                                BalanceDetailActivity.start(getmView().getmActivity());
                            }
                        } else {
                            BalanceDetailActivity.start(getmView().getmActivity());
                        }
                    }
                    // 系统公告，url 非空时打开网页
                    else {
                        String urlScheme = bean.getUrl();
                        // A null or empty url makes the click do nothing beyond marking the notice
                        // read.
                        if (!TextUtils.isEmpty(urlScheme)) {
                            WebViewActivity.loadUrl(getmView().getmActivity() , urlScheme , "");
                        }
                    }
                }
            });
        }
    }

    public void loadData(){

        add(ApiService.Builder.getInstance().message("1") ,
                new SuccessObserver<Result<List<NotificationBean>> , BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<NotificationBean>> listResult) {
                // Replaces the list shown in the view with the returned data.
                NoticeFragViewModel.this.getmView().setRecyclerData(listResult.getData());
            }

            @Override
            protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                // On failure the view is switched to its error state.
                NoticeFragViewModel.this.getmView().error();
            }
        }
                .dataNotNull()
                .dongCloseProgress()
        );
    }

    /**
     * 更改消息读取状态
     */
    private void changeMessageStatus(final NotificationBean notificationBean) {
        // The server update uses getId(), while navigation uses getNotice_id().
        add(ApiService.Builder.getInstance().updateMessage(notificationBean.getId()),
                new SuccessObserver<Result , BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        // Changes the bean held in the adapter's data, then redraws every row so
                        // the unread dot hides.
                        notificationBean.setIsRead(true);
                        NoticeFragViewModel.this.getmView().getAdapter().notifyDataSetChanged();
                    }
                }, false);
    }
}
