/*
 * Wires the vehicle screen's binding. init() binds itself as the layout's view model, makes the
 * submit button open a web page, and loads the header image with Glide.
 */
package com.quaralix.dachangcx.ui.main.menu.car;

import android.view.View;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.ClActivityCarBinding;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

public class CarViewModel extends BaseViewModel<ClActivityCarBinding,CarActivityView> {


    public CarViewModel(ClActivityCarBinding bind, CarActivityView view) {
        super(bind, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().btSubmission.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tested at click time rather than when the screen opens; when isLogin() is false
                // the tap is ignored with no message.
                if (LoginManager.getInstance().isLogin()){
                    WebViewActivity.loadUrl(getmView().getActivity(),API.h5EntCarRegist);
                }
            }
        });

        // Glide loads the bundled drawable into ivBig, tied to the activity's lifecycle.
        Glide.with(getmView().getActivity())
                .load(R.mipmap.cl_ic_carbg)
                .into(getmBinding().ivBig);
    }
}
