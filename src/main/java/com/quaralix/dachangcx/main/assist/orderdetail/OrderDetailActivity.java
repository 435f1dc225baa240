/*
 * Shows the details of one order, passed in as a Parcelable OrderDetailDto. start puts the DTO
 * into the intent under the class's full name, and getOrderDetailDto reads it back under that same
 * key, so the two keys must stay identical. The view model is built from the content binding of
 * cl_activity_order_detail, with this activity as its OrderDetailView. On start the title is set
 * before init is called.
 */
package com.quaralix.dachangcx.main.assist.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.OrderDetailBinding;
import com.quaralix.dachangcx.main.bean.OrderDetailDto;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    private OrderDetailDto orderDetailDto;

    @Override
    protected BaseViewModel createViewModel() {
        return createOrderDetailViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_order_detail;
    }

    protected OrderDetailViewModel createOrderDetailViewModel() {
        return new OrderDetailViewModel((OrderDetailBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_title_order_detail);

        ((OrderDetailViewModel) getmViewModel()).init();

    }

    public static void start(Activity activity,OrderDetailDto orderDetailDto){
        Intent intent = new Intent(activity,OrderDetailActivity.class);
        intent.putExtra(OrderDetailDto.class.getName(),orderDetailDto);
        activity.startActivity(intent);
    }

    @Override
    public OrderDetailDto getOrderDetailDto() {
        // The extra is read only on the first call and then cached. The method returns null if the
        // intent carried no DTO under that key.
        if (orderDetailDto == null){
            orderDetailDto = getIntent().getParcelableExtra(OrderDetailDto.class.getName());
        }
        return orderDetailDto;
    }
}
