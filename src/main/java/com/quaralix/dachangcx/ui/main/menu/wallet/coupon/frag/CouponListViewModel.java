/*
 * Loads coupon pages from one of two backends, chosen by service type, and pushes them into the
 * fragment's list. init sends item taps to the detail screen. loadData runs on each refresh and
 * load-more: it maps the fragment's status to a server status, requests the page given by
 * getPage() and getPageSize(), and then replaces the list on page 1 or appends to it on later
 * pages. Service type 1 uses ApiService, which returns CouponBean directly. Service type 6 uses
 * IntercityApi, whose items are converted to CouponBean. Any other service type sends no request.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.frag;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityMyCouponBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.constant.CouponConstants;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.coupondetail.CouponDetailActivity;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponListViewModel extends BaseViewModel<UiBaseListBinding,CouponListFragView>{

    public CouponListViewModel(UiBaseListBinding uiBaseListBinding, CouponListFragView view) {
        super(uiBaseListBinding, view);
    }

    @Override
    protected void init() {

        getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<CouponBean>() {
            @Override
            public void onClick(int position, CouponBean couponBean) {
                // The detail screen receives the current service type together with the tapped
                // coupon.
                CouponDetailActivity.start(getmView().getmActivity(),couponBean, getmView().getServiceType());
            }
        });
    }

    public void loadData() {

        int appType = getmView().getType();
        // The server status is derived from both the status and the service type, so the same
        // status value may map differently for each backend.
        final int type = CouponConstants.Status.appToServiceStatus(appType, getmView().getServiceType());

        if(getmView().getServiceType() == 1){

            add(ApiService
                    .Builder
                    .getInstance()
                    .getCouponsV2ForStatus(type, getmView().getPage()+"", getmView().getPageSize()+""),
                    new SuccessObserver<Result<List<CouponBean>>, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result<List<CouponBean>> cxResult) {
                            // A null result or null data clears the list through
                            // setRecyclerData(null) rather than calling error().
                            if(cxResult == null || cxResult.getData() == null){
                                getmView().setRecyclerData(null);
                            }else{
                                // Page 1 replaces the list and later pages append. For example, a
                                // refresh that loads 10 coupons on page 1 shows exactly those 10,
                                // and page 2 adds its items below them.
                                if(getmView().getPage() == 1){
                                    getmView().setRecyclerData(cxResult.getData());
                                }else{
                                    getmView().addRecyclerData(cxResult.getData());
                                }
                            }
                        }

                        @Override
                        protected void onFailure(BaseResultObserver.ResultInfo info) {
                            // On this backend, a failure on any page shows the error state.
                            getmView().error();
                        }
                    });
        }  else if(getmView().getServiceType() == 6){

            add(IntercityApi.getInstance()
                    .getMyCoupons(SafeUtils.encrypt(type+""),getmView().getPage()+"",getmView().getPageSize()+""),
                    new SuccessObserver<Result<List<IntercityMyCouponBean>>, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result<List<IntercityMyCouponBean>> result) {
                    final List<IntercityMyCouponBean> data = result.getData();
                    if(data == null || result == null){
                        getmView().setRecyclerData(null);
                    }else{
                        final List<CouponBean> couponBeans = new ArrayList<>();
                        for(IntercityMyCouponBean bean : data){
                            // type=0，未使用
                            bean.setCanUseForThisOrder(type == 0);
                            // Conversion to CouponBean lets both backends feed the same adapter
                            // item type.
                            couponBeans.add(bean.toCouponBean());
                        }

                        if(getmView().getPage() == 1){
                            getmView().setRecyclerData(couponBeans);
                        }else{
                            getmView().addRecyclerData(couponBeans);
                        }
                    }
                }

                @Override
                protected void onFailure(BaseResultObserver.ResultInfo info) {
                    // Only a failed first page shows the error state. A failed later page leaves
                    // the items already loaded on screen.
                    if(getmView().getPage() == 1){
                        getmView().error();
                    }
                }
            });

        }
    }
}
