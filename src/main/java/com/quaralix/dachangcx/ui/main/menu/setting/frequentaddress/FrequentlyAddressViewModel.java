/*
 * Binds the frequent address screen. init attaches the two picker clicks and then fetches the
 * saved addresses, whose titles fill the home and company labels. Later, setAddress overwrites one
 * label locally after the picker returns, without fetching again.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.frequentaddress;

import android.view.View;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.FrequentlyAddressBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityFrequentlyAddressBinding;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;

import java.util.List;

public class FrequentlyAddressViewModel extends BaseViewModel<ClActivityFrequentlyAddressBinding, FrequentlyAddressView>
{
    public FrequentlyAddressViewModel(ClActivityFrequentlyAddressBinding mBinding, FrequentlyAddressView mView)
    {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Both pickers open with every optional argument set to null; the chosen place comes back
        // through the activity's onActivityResult.
        getmBinding().setHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ChooseAddressActivity.startSetHome(getmView().getActivity(),null,null,null);
            }
        });
        getmBinding().setCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseAddressActivity.startSetCompany(getmView().getActivity(),null,null,null);
            }
        });
        getFrequetlyAddress();
    }

    /**
     * Each bean with type 1 fills the home label, and a bean of any other type fills the company
     * label. If several beans map to the same label, the last one in the list wins. An empty list
     * leaves both labels as they are laid out.
     */
    public void getFrequetlyAddress(){
        add(ApiService.Builder.getInstance().getFrequentlyAddress(), new SuccessObserver<Result<List<FrequentlyAddressBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<FrequentlyAddressBean>> listResult) {
                List<FrequentlyAddressBean> beans = listResult.getData();
                for (int i = 0;i<beans.size();i++){
                    if (beans.get(i).getType()==1){
                        getmBinding().frequentlyHome.setText(beans.get(i).getTitle());
                    }else {
                        getmBinding().frequentlyCompany.setText(beans.get(i).getTitle());
                    }
                }
            }
        }.dataNotNull());
    }

    /**
     * type follows the request code: 0 writes the home label, 1 writes the company label, and any
     * other value is ignored.
     */
    public void setAddress(int type, String title){
        if (type == 0){
            getmBinding().frequentlyHome.setText(title);
        }else if (type == 1){
            getmBinding().frequentlyCompany.setText(title);
        }
    }
}
