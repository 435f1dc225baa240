/*
 * A map screen for choosing an address that forwards the map view's lifecycle to a view model.
 * Callers start it for result with request code 5 and a ChooseAddressExtraInfo, then read the
 * chosen PoiItem back with getResult. Results from the city pickers, request codes 8 and 1116,
 * each reopen ChooseAddressActivity with request code 1211. The PoiItem from that request then
 * moves the map through the view model.
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.amap.api.services.core.PoiItem
import com.pririvel.library.utils.ActivityUtil
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo
import com.quaralix.dachangcx.databinding.ActivityChooseAddressFromMapBinding
import com.quaralix.dachangcx.ui.base.CLBaseActivity
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity
import com.quaralix.dachangcx.ui.cityaddress.choosecity.ChooseCityActivity
import com.quaralix.dachangcx.ui.main.intercity.choseendaddress.InterCityChooseCityActivity

/**
 * Implements ChooseAddressFromMapActivityView so the view model, which is built with this
 * activity, can read extraInfo.
 */
class ChooseAddressFromMapActivity :
        CLBaseActivity<ActivityChooseAddressFromMapBinding, ChooseAddressFromMapViewModel>()
        , ChooseAddressFromMapActivityView {

    companion object {

        const val KEY_RESULT = "KEY_RESULT"
        const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"

        @JvmStatic
        fun start(activity: Activity?, extraInfo: ChooseAddressExtraInfo?) {
            // Both start overloads use request code 5, which is how a caller recognises this
            // screen's result in its own onActivityResult.
            ActivityUtil.startActivityForResult(activity, getStartIntent(activity, extraInfo), 5)
        }

        @JvmStatic
        fun start(fragment: Fragment?, extraInfo: ChooseAddressExtraInfo?) {
            ActivityUtil.startActivityForResult(fragment!!, getStartIntent(fragment.context, extraInfo), 5)
        }

        fun getStartIntent(context: Context?, extraInfo: ChooseAddressExtraInfo?): Intent {
            val intent = Intent(context, ChooseAddressFromMapActivity::class.java)
            // The extra is read back through getSerializableExtra by the extraInfo property, so it
            // must survive as a Serializable.
            intent.putExtra(KEY_EXTRA_INFO, extraInfo)
            return intent
        }

        @JvmStatic
        fun getResult(intent: Intent?): PoiItem? {
            // A null intent gives null; otherwise the KEY_RESULT parcelable is returned as a
            // PoiItem.
            return if (intent != null) intent.getParcelableExtra<Parcelable>(KEY_RESULT) as PoiItem else null
        }
    }

    override fun onSetContentResId(): Int {
        return R.layout.activity_choose_address_from_map
    }

    override fun onCreateViewModel(): ChooseAddressFromMapViewModel {
        return ChooseAddressFromMapViewModel(mContentBinding, this)
    }

    override fun onActivityStart(savedInstanceState: Bundle?) {
        showToolbar(false)
        // The MapView receives onCreate with the saved state before the view model is initialised.
        // The overrides below forward onResume, onPause, onSaveInstanceState and onDestroy to it
        // in the same way.
        mContentBinding!!.mapWidget.mapView.onCreate(savedInstanceState)
        viewModel!!.init()
    }

    override val extraInfo: ChooseAddressExtraInfo
        get() = intent.getSerializableExtra(KEY_EXTRA_INFO) as ChooseAddressExtraInfo

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are acted on; a cancelled picker leaves the map as it was.
        if (resultCode == Activity.RESULT_OK) {
            // An inter-city area result reopens ChooseAddressActivity for that area's code and
            // name with request code 1211, so the address comes back through the branch below.
            if (requestCode == 8) {
                val areaBean = InterCityChooseCityActivity.getResult(data)
                if (areaBean != null) {
                    ChooseAddressActivity.start(this, areaBean.areaCode, areaBean.areaName, "", true, false, extraInfo, 1211)
                }
            } else if (requestCode == 1211) {
                // Request 1211 is the final step of both city branches: the picked PoiItem moves
                // the camera and sets the address info through the view model.
                val poiItem = ChooseAddressActivity.getResult(data)
                if (poiItem != null) {
                    viewModel!!.moveCameraAndSetAddressInfo(poiItem)
                }
            } else if (requestCode == 1116) {
                // A city from ChooseCityActivity supplies adcode and name in place of areaCode and
                // areaName, then leads to the same 1211 request.
                val aMapCityEntity = ChooseCityActivity.getResult(data)
                if (aMapCityEntity != null) {
                    ChooseAddressActivity.start(this, aMapCityEntity.adcode, aMapCityEntity.name, "", true, false, extraInfo, 1211)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mContentBinding!!.mapWidget.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mContentBinding!!.mapWidget.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mContentBinding!!.mapWidget.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mContentBinding!!.mapWidget.mapView.onDestroy()
    }
}
