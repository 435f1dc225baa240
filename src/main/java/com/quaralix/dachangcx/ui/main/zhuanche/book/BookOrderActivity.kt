/*
 * Runs the booking screen. It sets the bar color, hands setup to its view model, passes address
 * picks from returned activity results back to that view model, and asks for a time when the
 * window first gains focus. The view model decides when time, start and end are all set, then
 * finishes the activity with a parcelable result. Callers open it with start and read the answer
 * with getResult, which uses the same key.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.amap.api.services.core.PoiItem
import com.pririvel.library.utils.ActivityUtil
import com.pririvel.library.utils.CommonUtils
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.databinding.ActivityBookOrderBinding
import com.quaralix.dachangcx.ui.base.CLBaseActivity
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity

import kotlin.jvm.JvmStatic

class BookOrderActivity : CLBaseActivity<ActivityBookOrderBinding, BookOrderActivityViewModel>(),BookOrderActivityView{

    override fun onSetContentResId(): Int {
        return R.layout.activity_book_order
    }

    override fun onCreateViewModel(): BookOrderActivityViewModel {
        return BookOrderActivityViewModel(mContentBinding,this)
    }

    /**
     * init sets up the click listeners and starts resolving the start address, so the view model
     * must exist before this call.
     */
    override fun onActivityStart(savedInstanceState: Bundle?) {
        setActionBarAndStatusColor(CommonUtils.getColor(R.color.bg_book_order_activity),true)
        setActionBarBeanTitle(null)
        viewModel!!.init()

    }
    /**
     * Only successful results are handled, so a cancelled picker keeps the current selection. Code
     * 5 carries a start point from the map picker and code 1115 a destination from the address
     * list. A null parsed result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                5 -> { //出发地
                    val start = ChooseAddressFromMapActivity.getResult(data)
                    if (start != null){
                        viewModel!!.onStartChoosed(start)
                    }
                }
                1115 ->{ //目的地
                    val end = ChooseAddressActivity.getResult(data)
                    if (end != null){
                        viewModel!!.onEndChoosed(end)
                    }
                }
            }
        }
    }

    /**
     * The time picker is opened from here on a focus gain. The view model's flag stops later focus
     * gains, such as returning from an address picker, from opening it again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus){
            viewModel!!.tryFirstShowChooseTime()
        }
    }


    companion object{
        const val KEY_RESULT = "KEY_RESULT"
        /**
         * Returns null when data is null or holds nothing under KEY_RESULT, for example when the
         * user backs out.
         */
        @JvmStatic
        fun getResult(data: Intent?) : BookOrderResult? = data?.getParcelableExtra(KEY_RESULT)

        /**
         * The screen is launched for a result with request code 16, so the fragment should match
         * 16 in its onActivityResult and then call getResult.
         */
        @JvmStatic
        fun start(fragment : Fragment){
            ActivityUtil.startActivityForResult(fragment, Intent(fragment.context,BookOrderActivity::class.java), 16)
        }
    }


    /**
     * A mutable holder that the view model fills one field at a time. A bookTime of 0 means no
     * time has been picked yet, and a null start or end means that address has not been chosen.
     */
    class BookOrderResult() : Parcelable {
        @JvmField var bookTime = 0L
        @JvmField var start : PoiItem? = null
        @JvmField var end : PoiItem? = null
        /**
         * The write order here (time, then start, then end) must match the read order in the
         * parcel constructor. Changing only one side would misread the fields.
         */
        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.writeLong(bookTime)
            parcel.writeParcelable(start,flag)
            parcel.writeParcelable(end,flag)
        }

        protected constructor(parcel: Parcel) : this() {
            bookTime = parcel.readLong()
            // PoiItem's class loader is passed so the nested items can be unparcelled.
            start = parcel.readParcelable(PoiItem::class.java.classLoader)
            end = parcel.readParcelable(PoiItem::class.java.classLoader)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookOrderResult> = object : Parcelable.Creator<BookOrderResult> {
                override fun createFromParcel(parcel: Parcel): BookOrderResult {
                    return BookOrderResult(parcel)
                }

                override fun newArray(size: Int): Array<BookOrderResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
