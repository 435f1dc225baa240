/*
 * Drives a map screen where the user picks a pickup or drop-off point and hands it back to the
 * calling activity. init wires the back, title and confirm controls and sets the texts for
 * chooseType. Once the map has loaded, it places the center marker and seeds the first position
 * from the caller's coordinates, a chosen city, or a fresh location fix. Each later camera stop
 * runs a reverse geo search on the map center. Every accepted result goes through setAddressInfo,
 * which stores it in mPoiItem, and confirm returns that PoiItem under "KEY_RESULT".
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap

import android.app.Activity
import android.content.Intent
import android.view.View

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.PoiItem
import com.pririvel.library.ui.callback.PerfectClickListener
import com.pririvel.library.ui.viewmodel.BaseViewModel
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.business.amaplocation.LocationHelper
import com.quaralix.dachangcx.business.amaplocation.utils.AMapSearchUtil
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo
import com.quaralix.dachangcx.databinding.ActivityChooseAddressFromMapBinding
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity
import com.quaralix.dachangcx.ui.widget.MapWidget

/**
 * Both arguments are forced with !! before reaching BaseViewModel, so a null binding or view
 * throws while the object is being constructed.
 */
class ChooseAddressFromMapViewModel(
    mBinding: ActivityChooseAddressFromMapBinding?,
    mView: ChooseAddressFromMapActivityView?,
) : BaseViewModel<ActivityChooseAddressFromMapBinding, ChooseAddressFromMapActivityView>(
    mBinding!!,
    mView!!
) {

    /**
     * Set by LocationHelper's onLocateClientCreate callback and kept only so unBind can stop it;
     * it stays null if no device locating was started.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Millisecond timestamp of the latest city search, so a reply carrying an older id can be
     * ignored.
     */
    private var mChangeCitySearchId: Long = 0
    /**
     * The address currently shown, read by the title and confirm clicks; it is null until some
     * search or location succeeds.
     */
    private var mPoiItem: PoiItem? = null

    public override fun init() {
        val extraInfo = getmView().extraInfo

        // 返回
        getmBinding().ivBack.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View?) {
                getmView().activity.finish()
            }
        })

        // 选择目的地 | 上车点
        getmBinding().ctTitleAddress.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // Passes the current address's adCode and cityName, or empty strings while
                // mPoiItem is still null.
                ChooseAddressActivity.start(
                    getmView().activity,
                    mPoiItem?.adCode ?: "",
                    mPoiItem?.cityName ?: "",
                    "",
                    true,
                    false,
                    extraInfo,
                    1211
                )
            }
        })

        getmBinding().mapWidget.setShowCenterAddressArrow(false)
        getmBinding().mapWidget.registerListener(dragListener)
        getmBinding().mapWidget.mapView.map.setOnMapLoadedListener {
            // The center marker gets true only for chooseType 1, the drop-off case.
            getmBinding().mapWidget.addCenterMarker(extraInfo.chooseType == 1)

            // Initial position priority: the caller's coordinates first, then noLocationInit,
            // which tries city info and then device location.
            if (extraInfo.hasInitLocation()) {
                getmView().showProgress(true)
                // 按照定位进行搜索，成功则显示数据；失败则进入未知状态
                AMapSearchUtil.doGeoSearch(
                    getmView().activity,
                    extraInfo.initLatitude,
                    extraInfo.initLongitude,
                    0L,
                    true,
                    object : AMapSearchUtil.OnGeoSearchCallback {
                        override fun onGeoSearched(result: PoiItem?, searchId: Long) {
                            getmView().showProgress(false)
                            if (null == result) {
                                noLocationInit(extraInfo)
                            } else {
                                onLocated(result)
                            }
                        }

                    })
            } else {
                noLocationInit(extraInfo)
            }
        }

        // 选择起点 | 设置目的地
        getmBinding().tvConfirm.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View?) {
                // With no address chosen, the result code is 0, the value of
                // Activity.RESULT_CANCELED, and the screen stays open.
                if (null == mPoiItem) {
                    getmView().activity.setResult(0)
                } else {
                    val intent = Intent()
                    intent.putExtra("KEY_RESULT", mPoiItem)
                    getmView().activity.setResult(Activity.RESULT_OK, intent)
                    getmView().activity.finish()
                }
            }
        })

        // chooseType 0 is pickup and 1 is drop-off; any other value leaves the layout's default
        // texts.
        if (extraInfo!!.chooseType == 0) {
            // 选择上车点，显示标题和拖动文字
            getmBinding().ivStartEndDot.visibility = View.VISIBLE
            getmBinding().tvBottomTitle.visibility = View.VISIBLE
            getmBinding().tvBottomDragTip.text = "拖动地图可重新选择上车点"
            getmBinding().tvConfirm.text = "确认上车点"
        } else if (extraInfo.chooseType == 1) {
            // 选择下车点，显示“您将在此处下车”和“拖动地图可重新选择目的地”
            getmBinding().ivStartEndDot.visibility = View.VISIBLE
            getmBinding().ivStartEndDot.setImageResource(R.drawable.circle_red_8dp)
            getmBinding().tvBottomTitle.visibility = View.VISIBLE
            getmBinding().tvBottomTitle.text = "您将在此处下车"
            getmBinding().tvBottomDragTip.text = "拖动地图可重新选择目的地"
            getmBinding().tvConfirm.text = "确认目的地"
        }
    }

    // 地图移动结束后按中心点逆地理搜索，只采用最近一次搜索的结果
    private val dragListener = object : MapWidget.Listener {
        // Stamp of the newest camera-stop search. For example, a search starts at 1000 and another
        // at 1500; a late reply for 1000 arrives after 1500 and is dropped because 1000 < 1500.
        var mStartSearchId: Long = 0

        override fun onCameraChange(
            mapWidget: MapWidget,
            cameraPosition: CameraPosition,
            drag: Boolean
        ) {
        }

        override fun onCameraChangeFinish(mapWidget: MapWidget, cameraPosition: CameraPosition) {
            mStartSearchId = System.currentTimeMillis()
            AMapSearchUtil.doGeoSearch(
                mapWidget.context,
                cameraPosition.target.latitude,
                cameraPosition.target.longitude,
                mStartSearchId,
                object : AMapSearchUtil.OnGeoSearchCallback {
                    override fun onGeoSearched(result: PoiItem?, searchId: Long) {
                        if (searchId < mStartSearchId) return
                        // A failed search keeps the previously shown address and mPoiItem.
                        if (null == result) return

                        setAddressInfo(result)
                    }

                })
        }

        override fun onMapCenterAddressClick() {
        }

        override fun onMarkerClick(marker: Marker): Boolean {
            return false
        }

    }

    /** 移动地图位置，并且设置数据 */
    fun moveCameraAndSetAddressInfo(result: PoiItem) {
        // Labels are updated from the given PoiItem right away instead of waiting for a geo search
        // at the new center.
        getmBinding().mapWidget.animateCamera(DCAMapUtils.convert2LatLng(result.latLonPoint))
        setAddressInfo(result)
    }

    /** 设置地址数据 */
    fun setAddressInfo(result: PoiItem?) {
        // A null result is ignored, so the screen and mPoiItem keep their previous values.
        if (null != result) {
            mPoiItem = result

            var cityName = result.cityName
            // Only the city label is shortened. A four-character name becomes its first three
            // characters plus "...", a name of three characters or fewer is shown unchanged, and a
            // null name is set as is.
            if (null != cityName && cityName.length > 3) {
                cityName = cityName.substring(0, 3)
                cityName += "..."
            }
            getmBinding().tvCity.text = cityName

            // The full title goes to the marker and both address labels.
            getmBinding().mapWidget.showCenterMarkerAddressReady(result.title)
            getmBinding().tvAddress.text = result.title
            getmBinding().tvTitleAddress.text = result.title
        }
    }

    /** 无定位信息初始化 */
    fun noLocationInit(extraInfo: ChooseAddressExtraInfo) {
        if (extraInfo.hasInitCityInfo()) {
            onCityChoosed(extraInfo.initCityName, extraInfo.initCityCode)
        } else {
            // 重新定位，如果定位成功则显示定位点
            getmView().showProgress(true)
            // The progress indicator is hidden only in onLocated, so it stays visible if no
            // location ever arrives.
            LocationHelper.getInstance()
                .lastValidNotFileWithLocate(object : LocationHelper.OnLocateCallback {
                    override fun onLocateClientCreate(client: AMapLocationClient) {
                        this@ChooseAddressFromMapViewModel.locationClient = client
                    }

                    override fun onLocated(location: AMapLocation) {
                        getmView().showProgress(false)
                        // Converts the fix to a PoiItem so it follows the same path as a geo
                        // search result.
                        this@ChooseAddressFromMapViewModel.onLocated(DCAMapUtils.amapLocationToPoiItem(location))
                    }
                })
        }
    }

    /** 定位成功 */
    fun onLocated(poiitem: PoiItem) {
        // Unlike moveCameraAndSetAddressInfo, this passes explicit 17f and 1L arguments to
        // animateCamera.
        getmBinding().mapWidget.animateCamera(
            LatLng(poiitem.latLonPoint.latitude, poiitem.latLonPoint.longitude),
            17f,
            1L
        )
        setAddressInfo(poiitem)
    }

    /** 选择了城市 */
    fun onCityChoosed(cityName: String?, cityCode: String?) {
        // 根据城市名称，定位到其显示位置
        mChangeCitySearchId = System.currentTimeMillis()
        getmView().showProgress(true)
        // Searches for the city name followed by "政府" inside cityCode; for example, cityName "杭州"
        // gives the query "杭州政府".
        AMapSearchUtil.doPoiSearch(
            getmView().activity,
            mChangeCitySearchId,
            "${cityName}政府",
            "",
            cityCode,
            object : AMapSearchUtil.OnPoiSearchCallback {
                override fun onPoiSearched(result: PoiItem?, searchId: Long) {
                    // Progress is hidden before the staleness check, so even a stale reply clears
                    // the indicator.
                    getmView().showProgress(false)
                    if (searchId < mChangeCitySearchId) return
                    if (null == result) return

                    moveCameraAndSetAddressInfo(result)
                }

            })
    }

    override fun unBind() {
        super.unBind()
        // Stops the client captured during locating; if locating never ran, null is passed.
        DCAMapUtils.stopLocation(locationClient)
    }
}
