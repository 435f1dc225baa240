/*
 * Drives the alarm screen: it locates the user and shows the address, lists unfinished orders with
 * driver and car, and gathers the numbers of safe contacts. The constructor wires the list
 * adapter, a confirmation dialog that dials 110, and a location request; init then fetches orders
 * and contacts. The address text and the collected numbers are combined into a prefilled SMS, and
 * unBind stops the location client that the constructor's request handed back.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.callpolice;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.SystemUtils;
import com.pririvel.library.utils.imageload.ShowImageUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.OrderCarBean;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.bean.UnFinishedOrderBean;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityCallpoliceBinding;
import com.quaralix.dachangcx.databinding.ClDialogCallPoliceTipBinding;
import com.quaralix.dachangcx.ui.adapter.AbsAdapter;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.utils.ContactUtils;

import java.util.ArrayList;
import java.util.List;

public class CallPoliceActivityViewModel extends BaseViewModel<ClActivityCallpoliceBinding, CallPoliceActivityView> {


    /**
     * Filled in by the location callback and kept so unBind can stop it.
     */
    private AMapLocationClient locationClient;
    /**
     * Shared by reference with the adapter, so appending here and then notifying refreshes the
     * list.
     */
    private List<UnFinishedOrderBean> list = new ArrayList<>();
    /**
     * Semicolon-joined contact numbers used as SMS recipients; empty until the contacts request
     * succeeds.
     */
    private String phones = "";
    /**
     * Field initializers run after the super constructor, so getmView() here relies on
     * BaseViewModel having stored the view by then.
     */
    private AbsAdapter<UnFinishedOrderBean> adapter = new AbsAdapter<UnFinishedOrderBean>(getmView().getActivity(), list, R.layout.cl_item_callpolice) {
        @Override
        public void showData(ViewHolder holder, UnFinishedOrderBean bean, int position) {
            OrderCarBean car = bean.getCar();
            // The car text is the plate plus a space, then colour, brand and model with no
            // separators. For example, plate A1, colour white, brand B and model M give "A1
            // whiteBM". A null car leaves the text empty.
            StringBuilder sb = new StringBuilder();
            if (car != null) {
                if (ObjectUtils.isNotEmpty(car.getPlateNo())) {
                    sb.append(car.getPlateNo()).append(" ");
                }
                if (ObjectUtils.isNotEmpty(car.getColor())) {
                    sb.append(car.getColor());
                }
                if (ObjectUtils.isNotEmpty(car.getBrandName())) {
                    sb.append(car.getBrandName());
                }
                if (ObjectUtils.isNotEmpty(car.getModelName())) {
                    sb.append(car.getModelName());
                }
            }
            ((TextView) holder.getView(R.id.car)).setText(sb);
            ((TextView) holder.getView(R.id.userinfo)).setText(bean.getNickName());
            ShowImageUtils.showImageViewToCircle(getmView().getActivity(), bean.getHeadPortrait(), R.mipmap.cl_driver, (ImageView) holder.getView(R.id.icon));
        }
    };
    private ClDialogCallPoliceTipBinding mCallPoliceTipDialogBinding;
    private UtilDialog mCallPoliceTipDialog;

    public CallPoliceActivityViewModel(ClActivityCallpoliceBinding binding, CallPoliceActivityView view) {
        super(binding, view);
        getmBinding().innerlistview.setAdapter(adapter);
        mCallPoliceTipDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getActivity()), R.layout.cl_dialog_call_police_tip, null, false);
        mCallPoliceTipDialog = new UtilDialog(getmView().getActivity(), mCallPoliceTipDialogBinding.getRoot(), Gravity.CENTER, 0.8f);
        mCallPoliceTipDialogBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallPoliceTipDialog.dismiss();
            }
        });
        mCallPoliceTipDialogBinding.config.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallPoliceTipDialog.dismiss();
                // Dialling happens only after the user confirms in the tip dialog.
                SystemUtils.callPhone(getmView().getActivity(), "110");
            }
        });
        LocationHelper.getInstance().locateWithLastValid(new LocationHelper.OnLocateCallback() {
            @Override
            public void onLocateClientCreate(AMapLocationClient locationClient) {
                CallPoliceActivityViewModel.this.locationClient = locationClient;
            }

            @Override
            public void onLocated(AMapLocation aMapLocation) {
                // Error code 0 means a valid fix. Any other code, or a null location, shows
                // "location failed", and that text then also goes into the SMS body.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    getmBinding().address.setText(aMapLocation.getAddress());
                } else {
                    getmBinding().address.setText("定位失败");
                }
            }
        }, false);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getSafeOrderRemind();
        getSecureContactsList();
    }

    /**
     * Appends the fetched orders rather than replacing them; init calls this once.
     */
    private void getSafeOrderRemind() {
        add(ApiService.Builder.getInstance().getAllUnFinishedOrdersForSafe(), new SuccessObserver<Result<List<UnFinishedOrderBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<UnFinishedOrderBean>> result) {
                list.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getSecureContactsList() {
        add(ApiService.Builder.getInstance().getSecureContactsList(), new SuccessObserver<Result<List<SafeContactBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<SafeContactBean>> result) {
                List<SafeContactBean> data = result.getData();
                if (data == null) return;
                for (SafeContactBean bean : data) {
                    // Each number is followed by ';', so contacts A and B give "A;B;".
                    phones = phones + bean.getPhone() + ";";
                }
            }
        }.dataNotNull());
    }

    public void onClickSendMsg(View view) {
        // If contacts have not loaded, phones is empty and the URI is just "smsto:" with no
        // recipients. The body embeds the nickname and whatever the address view shows at the
        // moment of the tap.
        Uri smsToUri = Uri.parse("smsto:" + phones);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        sendIntent.putExtra("sms_body", "安全求助！我是" + AccountManager.getInstance().getUserNickName() + "，正在使用蓝鲸网约车，当前位置为:" + getmBinding().address.getText().toString() + "。可能遇到危险！请尽快与我取得联系，若有必要请联系警方获得帮助！");
        getmView().getActivity().startActivity(sendIntent);
    }

    public void onClickSafeCenter(View view) {
        // Delegates entirely to ContactUtils.callService.
        ContactUtils.callService(getmView().getActivity());
    }

    public void onClickcallPolice(View view) {
        // Only opens the confirmation; the call itself is placed by the dialog's confirm button.
        mCallPoliceTipDialog.show();
    }

    @Override
    public void unBind() {
        super.unBind();
        // Stops the location client handed back by the constructor's location request.
        DCAMapUtils.stopLocation(locationClient);
    }
}
