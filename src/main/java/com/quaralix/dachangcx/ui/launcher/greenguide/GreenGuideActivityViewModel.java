/*
 * Fills the guide banner with three bundled images and wires its enter button to open
 * MainActivity.
 */
package com.quaralix.dachangcx.ui.launcher.greenguide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.widget.banner.BGABanner;
import com.pririvel.library.utils.imageload.ShowImageUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityAdBinding;
import com.quaralix.dachangcx.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

class GreenGuideActivityViewModel extends BaseViewModel<ClActivityAdBinding, GreenGuideActivityView> {


    GreenGuideActivityViewModel(ClActivityAdBinding binding, GreenGuideActivityView stateView) {
        super(binding, stateView);
    }

    /**
     * Each banner page hands its model, here a drawable resource id, and its ImageView to
     * ShowImageUtils along with cl_img_start_client.
     */
    @Override
    protected void init() {
        // 设置图片加载适配器
        getmBinding().bannerAd.setAdapter((BGABanner.Adapter<ImageView, Object>) (banner, view, o, i) -> ShowImageUtils.showImageView((Context) getmView().getActivity(), o, R.mipmap.cl_img_start_client, view));

        getmBinding().btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(getmView().getActivity());
            }
        });
        // btn_enter is registered with the banner as its enter view; 0 and null are passed for the
        // skip view id and the delegate.
        getmBinding().bannerAd.setEnterSkipViewIdAndDelegate(R.id.btn_enter, 0, null);

        // The order of the guide pages follows the insertion order of these three resource ids.
        List<Integer> models = new ArrayList();
        models.add(R.mipmap.cl_bg_guide_one);
        models.add(R.mipmap.cl_bg_guide_two);
        models.add(R.mipmap.cl_bg_guide_three);
        getmBinding().bannerAd.setData(models, null);
    }
}
