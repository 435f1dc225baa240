/*
 * Loads the cancel reasons of one order and shows them as groups in a list kept expanded. init
 * creates the backing list and adapter, locks group clicks and calls getReason. The success
 * handler of getReason appends one group per non-empty reason category and expands them. The list
 * is shared with the adapter, so it is filled in place and the adapter is then told to redraw.
 */
package com.quaralix.dachangcx.ui.main.menu.order.cancelreason;

import android.view.View;
import android.widget.ExpandableListView;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.CancelReasonBean;
import com.quaralix.dachangcx.business.bean.CancelReasonExpanBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityOrdercancelreasonBinding;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelReasonActivityViewModel extends BaseViewModel<ClActivityOrdercancelreasonBinding, OrderCancelReasonActivityView> {

    /**
     * Reads from list, the same instance handed to it in init.
     */
    CancleReasonExpanAdapter adapter;
    List<CancelReasonExpanBean> list;

    public OrderCancelReasonActivityViewModel(ClActivityOrdercancelreasonBinding binding, OrderCancelReasonActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // list and adapter are created before getReason because the response handler appends to
        // list and notifies adapter.
        list = new ArrayList<>();
        adapter = new CancleReasonExpanAdapter(list);
        getmBinding().expandable.setAdapter(adapter);
        // Null removes the expand/collapse arrow drawn beside each group.
        getmBinding().expandable.setGroupIndicator(null);
        getmBinding().expandable.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                v.setClickable(true);
                // Returning true consumes the click, so a tapped group neither collapses nor
                // expands, and groups stay as getReason leaves them.
                return true;
            }
        });
        getReason();
    }

    private void getReason() {


        // The order id comes from the launching intent and is encrypted with SafeUtils.encryptHttp
        // before the request; concatenating with an empty string makes the argument a String even
        // when the extra is absent.
        add(ApiService.Builder.getInstance().getCancelReason(SafeUtils.encryptHttp(getmView().getActivity().getIntent().getStringExtra("orderId") + "")),
                new SuccessObserver<Result<CancelReasonBean>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<CancelReasonBean> result) {
                        // Categories are checked in a fixed order, and group indices follow it.
                        // For example, if only the dispatch and driver lists are non-empty, group
                        // 0 is the dispatch group and group 1 the driver group. Empty categories
                        // get no group.
                        if (result.getData().getOther().size()!=0){
                            CancelReasonExpanBean bean=new CancelReasonExpanBean();
                            bean.setList(result.getData().getOther());
                            bean.setTitle("其他原因");
                            list.add(bean);
                        }
                        if (result.getData().getDispatch().size()!=0){
                            CancelReasonExpanBean bean=new CancelReasonExpanBean();
                            bean.setList(result.getData().getDispatch());
                            bean.setTitle("派单原因");
                            list.add(bean);
                        }
                        if (result.getData().getDriver().size()!=0){
                            CancelReasonExpanBean bean=new CancelReasonExpanBean();
                            bean.setList(result.getData().getDriver());
                            bean.setTitle("司机原因");
                            list.add(bean);
                        }
                        if (result.getData().getOneself().size()!=0){
                            CancelReasonExpanBean bean=new CancelReasonExpanBean();
                            bean.setList(result.getData().getOneself());
                            bean.setTitle("个人原因");
                            list.add(bean);
                        }
                        // Expands every group added above, by index from 0 to list.size() - 1.
                        for (int i = 0; i < list.size(); i++) {
                            getmBinding().expandable.expandGroup(i);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

    }

}
