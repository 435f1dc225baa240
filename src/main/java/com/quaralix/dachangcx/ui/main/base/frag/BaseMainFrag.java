/*
 * Base for fragments hosted in the main activity. On attach it requires the host to implement
 * MainActivityView and keeps a reference to it, then registers itself with that host once the
 * activity is created. The remaining methods are default hooks the host calls for menu taps, map
 * camera changes, marker clicks, back presses, network and login changes and selection. Each
 * boolean hook returns false, meaning not handled, so subclasses override only what they need.
 */
package com.quaralix.dachangcx.ui.main.base.frag;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.LogUtil;
import com.quaralix.dachangcx.business.bean.MainActivityTitleImgInfo;
import com.quaralix.dachangcx.ui.base.CLBaseFragment;
import com.quaralix.dachangcx.ui.main.MainActivityView;
import com.quaralix.dachangcx.ui.widget.MapWidget;

public abstract class BaseMainFrag<AV extends ViewDataBinding, VM extends BaseViewModel>
        extends CLBaseFragment<AV, VM>
        implements BaseMainFragView{

    private final String TAG = this.getClass().getSimpleName();

    protected MainActivityView mMainActivityView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException for any other activity, since every later hook talks
        // to the host through this reference.
        if (!(context instanceof MainActivityView)) {
            throw new RuntimeException("BaseMainFrag只能用于实现了MainActivityView的Activity");
        }
        mMainActivityView = (MainActivityView) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration waits until the activity is created, after onAttach has stored the host.
        mMainActivityView.onMainFragmentAttached(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hash code in logs tells apart separate instances of the same fragment class.
        LogUtil.d(TAG, "onCreate hashCode: " + this.hashCode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy hashCode: " + this.hashCode());
    }

    @Override
    public MainActivityView getMainActivityView(){
        return mMainActivityView;
    }

    //***********************************************************
    //*****************MainActivityView事件或者操作***************
    //***********************************************************

    //-----------------菜单点击事件----------------------------
    public boolean onMainActivityLeftActionClick() {
        return false;
    }

    public boolean onMainActivityLeftTvClick(){
        return false;
    }

    public boolean onMainActivityRightActionClick() {
        return false;
    }

    public boolean onMainActivityRightTvClick(){
        return false;
    }

    public void onMapCameraChange(MapWidget mapWidget, CameraPosition position, boolean byGesture) {}

    public void onMapCameraChangeFinish(MapWidget mapWidget, CameraPosition position) {}

    public void onMapCenterAddressClick() {}

    //----------------MainActivityView事件------------------
    public void onNetworkChanged(boolean isAvailable) {

    }

    public void onLoginStateChanged(boolean isLogin) {

    }

    public boolean onMarkerClick(Marker marker) {
        //返回true表示处理完毕，false表示交给框架处理
        return false;
    }

    public void needHandleMainActivityIntent() {

    }

    //--------------处理按钮的事件------------------------
    /**
     * 当用户点击了物理返回键时调用
     *
     * @return true表示已处理, false表示未处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * False by default; a subclass returns true when its content should lie under the title area,
     * as the web view fragment does.
     */
    public boolean isContentUnderTitle() {
        return false;
    }

    public MainActivityTitleImgInfo onSetTitleImgInfo() {
        // Null means the fragment supplies no title image info.
        return null;
    }

    //--------------生命周期------------------------------
    public void onSelected() {

    }

}
