/*
 * Drives the main screen's car-booking panel. It inflates a subclass-supplied content layout into
 * a scroll view with an ad list, and tracks an int mode (0, 1 or 2 in the switches) that decides
 * the arrow icon, title visibility, continuous location, the map's center marker and route
 * drawing. setMode is the only writer of mMode, and back presses, logout, activity creation and
 * intent handling all lead to it. Start and end addresses sit in the shared OrderParams singleton.
 * The view model writes them from address-picker results and map camera moves, and marker bitmaps
 * read them back. A property callback, registered in onCreateView and removed in onDestroyView,
 * keeps the activity title showing the start city.
 */
package com.quaralix.dachangcx.ui.main.base.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.PoiItem;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.statusbar.StatusBarUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.MarkerBitmapInfo;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.databinding.FragBaseMainCarBinding;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity;
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity;
import com.quaralix.dachangcx.ui.main.MainActivityView;
import com.quaralix.dachangcx.ui.main.widget.MainFragAdAdapter;
import com.quaralix.dachangcx.ui.main.widget.MainFragScrollView;
import com.quaralix.dachangcx.ui.widget.MapStartEndView;
import com.quaralix.dachangcx.ui.widget.MapWidget;
import com.quaralix.dachangcx.utils.baiduvoice.BaiDuVoice;

import java.util.List;

/**MainActivity的
 *          widget显示
 *          网络判断
 *          状态变更
 **/
public abstract class BaseMainCarFrag<AV extends ViewDataBinding, VM extends BaseMainCarFragViewModel>
        extends BaseMainFrag<FragBaseMainCarBinding, VM> implements BaseMainCarFragView
{
    /**
     * Built from the runtime class, so log lines carry the concrete subclass name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Binding for the subclass layout from onSetMainContentResId; stays null until onCreateView
     * inflates it.
     */
    protected AV mMainBinding;
    // 模式：0 主页，1 选择，2 起终点已完成
    protected int mMode = 0;
    /**
     * Holds the previous mode and changes only when setMode receives a different value, so
     * repeating the current mode keeps the older value.
     */
    protected int mLastMode = 0;
    /**
     * Created in onCreateView and null before it.
     */
    protected MainFragAdAdapter mMainAdapter;

    @Override
    public MainFragAdAdapter getMainFragAdAdapter()
    {
        return mMainAdapter;
    }

    /**
     * Returns true when the click is consumed: mode 0 returns false and leaves it to the activity,
     * mode 1 drops back to mode 0, and any other mode defers to the superclass.
     */
    @Override
    public boolean onMainActivityLeftActionClick()
    {
        if (mMode == 0)
        {
            return false;
        } else if (getMode() == 1)
        {
            setMode(0);
            return true;
        }
        return super.onMainActivityLeftActionClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass call builds mBaseBinding, which every following line uses.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //添加mBinding
        ViewGroup.LayoutParams lp = mBaseBinding.statusView.getLayoutParams();
        // Gives the status placeholder the status bar's height so the content starts below the
        // bar.
        lp.height = StatusBarUtils.getStatusBarHeight(getActivity());
        mBaseBinding.statusView.setLayoutParams(lp);

        mBaseBinding.mainFragScrollView.setBgColor(CommonUtils.getColor(R.color.main_frag_bg));
        // attachToRoot is true, so the subclass content is added straight into the scroll view's
        // main container.
        mMainBinding = DataBindingUtil.inflate(inflater, onSetMainContentResId(), mBaseBinding.mainFragScrollView.getMainContainer(), true);

        // 添加广告
        mBaseBinding.mainFragScrollView.getRecyclerView().setAdapter(mMainAdapter = new MainFragAdAdapter());

        // In mode 0 the arrow scrolls the panel to page one, and in mode 1 it acts like the back
        // action; mode 2 gets no branch, and setMode hides the arrow there.
        mBaseBinding.ivArrow.setOnClickListener(new PerfectClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                if (mMode == 0)
                {
                    mBaseBinding.mainFragScrollView.smoothScrollToPageOne();
                } else if (mMode == 1)
                {
                    // 点击返回
                    onMainActivityLeftActionClick();
                }
            }
        });

        mBaseBinding.mainFragScrollView.setOnScrollListener(new MainFragScrollView.OnScrollListener()
        {
            @Override
            public void onScroll(int scrollY)
            {
                // Copies the scroll view's current background onto the arrow strip on every scroll
                // so the two stay matched.
                mBaseBinding.llArrow.setBackground(mBaseBinding.mainFragScrollView.getBackground());
                int mainTop = mBaseBinding.mainFragScrollView.getMainTopPositionInScreen();
                // A negative top is skipped. Otherwise titles show only while the content top is
                // below the title bar's bottom: with titleBottom 200, mainTop 300 shows them and
                // 150 hides them. Outside mode 0, showOrHideAllTitle ignores show requests.
                if (mainTop >= 0)
                {
                    int mainTitleBottom = getMainActivityView().getTitleBottomPositionInScreen();
                    showOrHideAllTitle(mainTop > mainTitleBottom);
                }
            }
        });

        // Dereferences mMainActivityView, so that field must already be set when the view is
        // created.
        initMainTitleView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // After activity creation the fragment always goes back to mode 0, including on
        // re-creation.
        if (mMode != 0)
        {
            setMode(0);
        }
        if (mMainActivityView != null)
        {
            // 更新最新的CameraPosition
            MapWidget mapWidget = mMainActivityView.getMapWidget();
            if (mapWidget != null)
            {
                // Seeds the start from the map's current center target.
                getmViewModel().setStartNoCheck(mapWidget.getMapView().getMap().getCameraPosition().target);
            }

            mMainActivityView.showTitleTextViewDrawable(true);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unregisters the OrderParams callback added in initMainTitleView and restores the default
        // title.
        resetMainTitleView();
    }

    protected abstract int onSetMainContentResId();

    @Override
    protected int setContentResId()
    {
        return R.layout.frag_base_main_car;
    }

    @Override
    public void needHandleMainActivityIntent()
    {
        super.needHandleMainActivityIntent();

        // Fetches the host activity lazily when the field is still unset and the activity is
        // available and implements MainActivityView.
        if (mMainActivityView == null && ActivityUtil.isActivityAvailable(getActivity())
                && getActivity() instanceof MainActivityView)
        {
            mMainActivityView = (MainActivityView) getActivity();
            if (mMainActivityView == null)
            {
                return;
            }
        }

        // A freshly initialised intent resets the panel to mode 0.
        if (mMainActivityView.isIntentInit())
        {
            setMode(0);
        }

        // A destination carried by the activity's intent is passed to the view model as the end
        // point.
        LatLng destinationLatLng = mMainActivityView.getIntentDestinationLatLng();
        if (destinationLatLng != null)
        {
            // 接收到mainactivity的信息，将终点地址带入
            getmViewModel().setDestination(destinationLatLng);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Continuous location runs only in mode 0, while onStop always turns it off.
        if (mMode == 0)
        {
            getMainActivityView().startOrStopContinueLocation(true);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        getMainActivityView().startOrStopContinueLocation(false);
    }

    @Override
    public boolean onBackPressed()
    {
        // Back in mode 1 returns to mode 0 and consumes the event; other modes defer to the
        // superclass.
        if (getMode() == 1)
        {
            setMode(0);
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null)
        {
            return;
        }

        if (getmViewModel() == null)
        {
            return;
        }

        PoiItem poiItem;
        // Codes 1114 and 3 set the start from the address list, 1116 changes the city, 1115 and
        // 1215 set the end, and 5 sets the start from the map picker; other codes do nothing.
        switch (requestCode)
        {
            case 1114:
            case 3:
            {
                poiItem = ChooseAddressActivity.getResult(data);
                if (poiItem != null)
                {
                    onStartChoosed(poiItem);
                }
                break;
            }
            case 1116:
            {
                AMapCityEntity aMapCityEntity = ChooseCityActivity.getResult(data);
                // The city result goes to the view model without a null check, unlike the address
                // results.
                getmViewModel().onChangeCityByChoose(aMapCityEntity);
                break;
            }
            case 1115:
            case 1215:
            {
                poiItem = ChooseAddressActivity.getResult(data);
                if (poiItem != null)
                {
                    getmViewModel().setEndFinal(poiItem);
                }
                break;
            }
            case 5:
            {
                poiItem = ChooseAddressFromMapActivity.getResult(data);
                if (poiItem != null)
                {
                    onStartChoosed(poiItem);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 说明：起点选择, 起点值赋值，地图的中心marker赋值
     **/
    private void onStartChoosed(PoiItem poiItem)
    {
        // Writes the chosen start, then, outside mode 1, raises the flag and moves the camera to
        // it. The flag stops the camera callbacks from replacing the chosen start with the map
        // center, and onMapCameraChangeFinish clears it.
        getmViewModel().setStartFinal(poiItem);
        if (mMode != 1)
        {
            useChoosedAddressWhenCameraMoving = true;
            getMainActivityView().getMapWidget().animateCamera(DCAMapUtils.convert2LatLng(poiItem.getLatLonPoint()));
        }
    }

    @Override
    public int getLastMode()
    {
        return mLastMode;
    }

    @Override
    public int getMode()
    {
        return mMode;
    }

    @Override
    public void setMode(int mode)
    {
        LogUtil.d(TAG, "setMode oldMode: " + mMode + " newMode: " + mode);
        // mLastMode is updated before mMode is overwritten, so it holds the value being left.
        if (mode != mMode)
        {
            mLastMode = mMode;
        }
        mMode = mode;
        switch (mMode)
        {
            case 0:
                // 更新ui
                mBaseBinding.llArrow.setVisibility(View.VISIBLE);
                mBaseBinding.ivArrow.setImageResource(R.mipmap.main_frag_down);
                break;
            case 1:
                mBaseBinding.llArrow.setVisibility(View.VISIBLE);
                mBaseBinding.ivArrow.setImageResource(R.mipmap.main_frag_back);
                break;
            case 2:
                // Speaks the prompt on every setMode(2) call, even when the mode is already 2.
                BaiDuVoice.getInstance(getActivity()).startSpeaking(CommonUtils.getString(R.string.cl_voice7));
                mBaseBinding.llArrow.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // These steps run for any mode value, including ones the switch ignores.
        getMainActivityView().startOrStopContinueLocation(mMode == 0);
        // Locks the scroll view to page one in every mode except 0.
        mBaseBinding.mainFragScrollView.setFixToPageOneForce(mMode != 0);

        showOrHideAllTitle(mMode == 0);
        // Runs last so the map reflects the mode just applied.
        setMap();
    }

    public void showOrHideAllTitle(boolean show)
    {
        // Show requests are dropped outside mode 0, but hide requests always pass, so scrolling
        // cannot bring titles back in modes 1 and 2.
        if (show && mMode != 0)
        {
            return;
        }
        getMainActivityView().showOrHideAllTitle(show);
    }

    @Override
    public void onNetworkChanged(boolean isAvailable)
    {
        super.onNetworkChanged(isAvailable);

        // Rechecks start and end readiness when the network returns, and only in mode 0.
        if (isAvailable && getMode() == 0 && getmViewModel() != null)
        {
            getmViewModel().checkStartEndReady();
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin)
    {
        super.onLoginStateChanged(isLogin);

        if (!isLogin)
        {
            // Logging out returns the panel to mode 0 before the view model is told.
            setMode(0);
        }

        if (getmViewModel() != null)
        {
            getmViewModel().onLoginStateChanged(isLogin);
        }
    }

    /**
     * Set by onStartChoosed; while true, camera callbacks leave the start untouched.
     */
    private boolean useChoosedAddressWhenCameraMoving;

    @Override
    public void onMapCameraChange(MapWidget mapWidget, CameraPosition cameraPosition, boolean userMove)
    {
        super.onMapCameraChange(mapWidget, cameraPosition, userMove);

        // While the camera moves in mode 0 without a chosen address pending, a ready start is
        // cleared, because the map center no longer matches it.
        if (!useChoosedAddressWhenCameraMoving && mMode == 0 && getmViewModel() != null)
        {
            if (OrderParams.getInstance().isStartReady())
            {
                getmViewModel().setStartFinal(null);
            }
        }
    }

    @Override
    public void onMapCameraChangeFinish(MapWidget mapWidget, CameraPosition cameraPosition)
    {
        super.onMapCameraChangeFinish(mapWidget, cameraPosition);

        if (!useChoosedAddressWhenCameraMoving && mMode == 0 && getmViewModel() != null)
        {
            // When the movement stops, the new center target becomes the start coordinate.
            getmViewModel().setStartLatLng(cameraPosition.target);
        }

        // Reset after every finished movement, so the flag covers only one camera move.
        useChoosedAddressWhenCameraMoving = false;
    }

    protected void setMap()
    {
        MapWidget mapWidget = getMainActivityView().getMapWidget();
        if (mapWidget == null)
        {
            return;
        }
        // Mode 0 relocates and shows the center marker. Mode 1 shows the start and end markers and
        // draws the route. Other modes hide both marker kinds and clear the route.
        if (mMode == 0)
        {
            getMainActivityView().reLoc();
            mapWidget.showCenterMarker();
        } else
        {
            mapWidget.hideCenterMarker();
        }
        if (mMode == 1)
        {
            showStartEndMarker();

            // 路线绘制
            DCAMapUtils.clearRoute(mDrawRoutePolyLines);
            mDrawRoutePolyLines = DCAMapUtils.drawNaviRoute(getMainActivityView().getMapWidget().getMapView().getMap(),
                    DCAMapUtils.getNaviDriverRouteInfo(getmViewModel().getNaviDriveRoutePaths()).getPolylines());
        } else
        {
            mapWidget.hideStartEndMarker();
            DCAMapUtils.clearRoute(mDrawRoutePolyLines);
        }
    }

    /**
     * 说明：显示起点终点的marker
     **/
    @Override
    public void showStartEndMarker()
    {
        // A start or end that is not ready stays null and is passed to the widget as null.
        LatLng startLatLng = null;
        if (OrderParams.getInstance().isStartReady())
        {
            startLatLng = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
        }
        LatLng endLatLng = null;
        if (OrderParams.getInstance().isEndReady())
        {
            endLatLng = new LatLng(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
        }
        MarkerBitmapInfo startBitmapDesc = getStartEndAddressBitmap(true, OrderParams.getInstance().getReservationName());
        MarkerBitmapInfo endBitmapDesc = getStartEndAddressBitmap(false, OrderParams.getInstance().getDestination(),
                OrderParams.getInstance().getDistance());
        // Dragging is allowed only when the order type is 1; the same flag is passed for both
        // trailing booleans.
        boolean startDraggable = OrderParams.getInstance().getType() == 1;
        getMainActivityView().getMapWidget().addOrShowStartEndMarker(startLatLng, endLatLng, startBitmapDesc, endBitmapDesc,
                startDraggable, startDraggable);
    }

    @Override
    public void showStartMarker()
    {
        LatLng startLatLng = null;
        if (OrderParams.getInstance().isStartReady())
        {
            startLatLng = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
        }
        MarkerBitmapInfo startBitmapDesc = getStartEndAddressBitmap(true, OrderParams.getInstance().getReservationName());
        boolean startDraggable = OrderParams.getInstance().getType() == 1;
        getMainActivityView().getMapWidget().addOrShowStartEndMarker(startLatLng, null, startBitmapDesc, null,
                startDraggable, startDraggable);
    }

    /**
     * isCustom is true unless the type is 6 or the order is a booking. The start marker shows
     * getTime_start and the end marker getTime; for example, type 6 gives isCustom false and a
     * false last argument.
     */
    protected MarkerBitmapInfo getStartEndAddressBitmap(boolean isStart, String addressName)
    {
        MapStartEndView mapStartEndView = new MapStartEndView(getActivity());
        boolean isCustom = false;
        if (OrderParams.getInstance().getType() != 6
                && !OrderParams.getInstance().isBook())
        {
            isCustom = true;
        }
        return mapStartEndView.getBitmapDesc(isStart, isCustom,
                isStart ? OrderParams.getInstance().getTime_start() : OrderParams.getInstance().getTime(),
                addressName, OrderParams.getInstance().getType() != 6);
    }

    /**
     * The distance variant passes both times together with the distance.
     */
    protected MarkerBitmapInfo getStartEndAddressBitmap(boolean isStart, String addressName, double distance)
    {
        MapStartEndView mapStartEndView = new MapStartEndView(getActivity());
        boolean isCustom = false;
        if (OrderParams.getInstance().getType() != 6
                && !OrderParams.getInstance().isBook())
        {
            isCustom = true;
        }
        return mapStartEndView.getBitmapDesc(isStart, isCustom, OrderParams.getInstance().getTime_start(),
                OrderParams.getInstance().getTime(), addressName, OrderParams.getInstance().getType() != 6, distance);
    }

    /**
     * Polylines of the last drawn route, kept so setMap can clear them.
     */
    private List<Polyline> mDrawRoutePolyLines;

    /**
     * Reacts only to property id 179 and ignores every other id.
     */
    private Observable.OnPropertyChangedCallback mOnOrderParamsPropertyChange = new Observable.OnPropertyChangedCallback()
    {
        @Override
        public void onPropertyChanged(Observable observable, int i)
        {
            // 起点城市名变化
            if (i == 179)
            {
                updateMainTitleCity();
            }
        }
    };

    private void updateMainTitleCity()
    {
        // The title follows the start city only in mode 0.
        if (mMode == 0 && mMainActivityView != null)
        {
            mMainActivityView.setTitleTextViewText(OrderParams.getInstance().getStartCityNameAppNative());
        }
    }

    private PerfectClickListener mMainTitleClickListener = new PerfectClickListener()
    {
        @Override
        protected void onNoDoubleClick(View v)
        {
            // In mode 0, a title tap opens the city chooser with request code 1116, which
            // onActivityResult handles; in other modes it does nothing.
            if (mMode != 0)
            {
                return;
            }
            ChooseCityActivity.startForResult(BaseMainCarFrag.this, LocationHelper.getInstance()
                    .getLastValidLocation().getCity(), false, 1116);
        }
    };

    private void initMainTitleView()
    {
        mMainActivityView.showTitleTextViewDrawable(true);
        mMainActivityView.setTitleTextViewClickListener(mMainTitleClickListener);

        // Registered on the singleton, which keeps referencing this fragment until
        // resetMainTitleView removes the callback.
        OrderParams.getInstance().addOnPropertyChangedCallback(mOnOrderParamsPropertyChange);
        // Syncs the title immediately instead of waiting for the next property change.
        updateMainTitleCity();
    }

    private void resetMainTitleView()
    {
        OrderParams.getInstance().removeOnPropertyChangedCallback(mOnOrderParamsPropertyChange);
        mMainActivityView.showTitleTextViewDrawable(false);
        // Puts back the app name and clears the click listener.
        mMainActivityView.setTitleTextViewText(CommonUtils.getString(R.string.app_name));
        mMainActivityView.setTitleTextViewClickListener(null);
    }

    @Override
    public void onMapCenterAddressClick()
    {
        // Tapping the address under the map's center starts start-point selection in the view
        // model.
        getmViewModel().chooseStart();
    }
}
