/*
 * Collects a start point, a destination and a booking time into one shared BookOrderResult,
 * updating the bound text views as each value arrives. The start comes from stored order
 * parameters or a one-shot location fix, or later from the map picker. The destination comes from
 * the manager's chooser, and the time from a picker built on first use. Each value is passed to
 * checkResult, which returns the result and finishes the activity once all three are present, so
 * the user can fill them in any order.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.book

import android.app.Activity
import android.content.Intent
import android.view.View

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.pririvel.library.ui.callback.PerfectClickListener
import com.pririvel.library.ui.viewmodel.BaseViewModel
import com.quaralix.dachangcx.app.ClientApp
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils
import com.quaralix.dachangcx.business.bean.OrderParams
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager
import com.quaralix.dachangcx.databinding.ActivityBookOrderBinding
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity
import com.quaralix.dachangcx.ui.widget.ZhuanCheDayTimePicker
import com.quaralix.dachangcx.utils.TimeFormatUtils

import java.util.Calendar

class BookOrderActivityViewModel(mBinding: ActivityBookOrderBinding, mView: BookOrderActivityView) : BaseViewModel<ActivityBookOrderBinding, BookOrderActivityView>(mBinding, mView) {


    /**
     * Kept so unBind can stop the one-shot location request. It stays null when a stored start was
     * found.
     */
    private var locationClient : AMapLocationClient? = null
    private var timePicker: ZhuanCheDayTimePicker? = null
    private val result = BookOrderActivity.BookOrderResult()
    /**
     * Makes the time picker open automatically only on the first focus gain.
     */
    private var firstAutoShowChooseTime = true
    public override fun init() {
        initStart()
        mBinding.ctChooseTime.setOnClickListener(object : PerfectClickListener(){
            override fun onNoDoubleClick(v: View?) {
                showChooseTime()
            }
        })
        mBinding.includeAddress.llAddressStart.setOnClickListener(object : PerfectClickListener(){
            override fun onNoDoubleClick(v: View?) {
                val extraInfo = ChooseAddressExtraInfo(1)
                extraInfo.chooseType = 0
                // The map picker's answer does not come to this listener. It is read back in the
                // activity's onActivityResult.
                ChooseAddressFromMapActivity.start(mView.activity,extraInfo)
            }
        })
        mBinding.includeAddress.llAddressEnd.setOnClickListener(object : PerfectClickListener(){
            override fun onNoDoubleClick(v: View?) {
                // The chosen destination is read back in the activity's onActivityResult through
                // ChooseAddressActivity.getResult.
                ZhuanCheManager.getInstance().chooseEnd(mView.activity,false)
            }
        })
    }

    /**
     * A stored start takes priority. Otherwise a single location fix is requested and its
     * converted point becomes the start, and onStartChoosed ignores a null conversion.
     */
    private fun initStart(){
        val start = OrderParams.getInstance().startToPoiItem()
        if (start != null){
            onStartChoosed(start)
        }else{
            locationClient = DCAMapUtils.startSingleLocation(null,object : AMapLocationListener{
                override fun onLocationChanged(location: AMapLocation?) {
                    val startNow  = DCAMapUtils.amapLocationToPoiItem(location)
                    onStartChoosed(startNow)
                }
            })
        }
    }

    fun tryFirstShowChooseTime(){
        if (firstAutoShowChooseTime){
            firstAutoShowChooseTime = false
            // The picker is posted to the main handler to run 150 ms later, not shown inside the
            // focus callback itself.
            ClientApp.getGlobalMainHandler().postDelayed(object : Runnable{
                override fun run() {
                    showChooseTime()
                }
            },150)
        }
    }

    private fun showChooseTime(){
        // The picker is built once and reused, so each later tap reopens the same instance.
        if (timePicker == null){
            timePicker = ZhuanCheDayTimePicker(mView.activity,false)
        }
        timePicker!!.show(object : ZhuanCheDayTimePicker.TimerPikerListener{
            override fun onPicked(calendar: Calendar?, flag: Boolean) {
                // A null calendar leaves the earlier time in place, and the flag argument is not
                // read.
                if (calendar != null){
                    result.bookTime = calendar.timeInMillis
                    val str = TimeFormatUtils.bookOrderMillis2Str(result.bookTime)
                    mBinding.tvTime.text = str
                    checkResult()
                }
            }
        })
    }

    fun onStartChoosed(start: PoiItem?){
        if (start == null) return
        result.start = start
        mBinding.includeAddress.tvStartAddress.text = start.title
        checkResult()
    }
    fun onEndChoosed(end: PoiItem?){
        if (end == null) return
        result.end = end
        mBinding.includeAddress.tvEndAddress.text = end.title
        checkResult()
    }

    /**
     * For example, with start and end set but bookTime still 0, nothing happens. Picking a time
     * then makes bookTime greater than 0, so this sends RESULT_OK with the result under KEY_RESULT
     * and closes the screen.
     */
    private fun checkResult(){
        if (result.start != null && result.end != null && result.bookTime > 0){
            val intent = Intent()
            intent.putExtra(BookOrderActivity.KEY_RESULT,result)
            mView.activity.setResult(Activity.RESULT_OK,intent)
            mView.activity.finish()
        }
    }

    override fun unBind() {
        super.unBind()
        // The location client is null when the start came from stored parameters, so there is
        // nothing to stop in that case.
        locationClient?.let { DCAMapUtils.stopLocation(it) }
    }

}
