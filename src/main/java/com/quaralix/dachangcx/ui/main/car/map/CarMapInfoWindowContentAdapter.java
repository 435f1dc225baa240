/*
 * Supplies the text view for a map info window on the centre marker, with the text chosen by
 * subclasses. The view is inflated only on the first getContentView call, and that inflation also
 * triggers the first refresh. Later refreshes come from the centre jump animation ending or the
 * city service flag changing. When the city is marked as not served, a fixed string replaces the
 * subclass text.
 */
package com.quaralix.dachangcx.ui.main.car.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.model.Marker;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.databinding.ClMapLocationTipBinding;
import com.quaralix.dachangcx.ui.adapter.MapInfoWindowAdapter;

public abstract class CarMapInfoWindowContentAdapter implements MapInfoWindowAdapter.ContentAdapter {

    /**
     * Null until getContentView first runs, so showContent skips refreshes before then; earlier
     * setter calls still show because inflation itself refreshes.
     */
    private ClMapLocationTipBinding mBinding;
    private Context context;
    private String cityNoServiceStr;
    protected Marker mCenterMarker;


    public CarMapInfoWindowContentAdapter(Context context) {
        this.context = context;
        cityNoServiceStr = CommonUtils.getString(R.string.city_no_service);
    }

    @Override
    public View getContentView(){
        if(mBinding == null){
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cl_map_location_tip,null,false);
            showContent();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onCenterJumpAnimEnd(){
        showContent();
    }

    protected void showContent(){
        if(mBinding != null){
            //主线程显示
            ClientApp.getGlobalMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    CharSequence content;
                    if(!isCityServiceOpen){
                        content = cityNoServiceStr;
                    }else{
                        content = onLoadingContent();
                    }
                    mBinding.tvContent.setText(content);
                }
            });
        }
    }

    //城市已开通服务时显示的内容
    protected abstract CharSequence onLoadingContent();

    @Override
    public void onSetCenterMarker(Marker centerMarker) {
        this.mCenterMarker = centerMarker;
    }

    /**
     * Starts true, so subclass text shows until a caller reports the city as not served.
     */
    private boolean isCityServiceOpen = true;
    public void setCityServiceOpen(boolean isCityServiceOpen){
        this.isCityServiceOpen = isCityServiceOpen;
        showContent();
    }
}
