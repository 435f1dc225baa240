/*
 * Runs the screen for choosing who a ride is booked for and, when the screen asks for it, the
 * start, end and time of that ride, then returns the choices to the caller as an activity result.
 * init() wires every click, prefills the rider from OrderParams and loads up to six past riders
 * from the server. Every choice is written into one shared result object. The screen finishes with
 * that result either on confirm in the rider step, or once both a start and an end are known.
 * mState, switched only by the two panel animations, tells the confirm button and those animations
 * which panel is showing.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.agent

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.blankj.utilcode.util.ObjectUtils
import com.pririvel.library.ui.callback.PerfectClickListener
import com.pririvel.library.ui.view.BaseView
import com.pririvel.library.ui.viewmodel.BaseViewModel
import com.pririvel.library.utils.UIUtils
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils
import com.quaralix.dachangcx.business.bean.HistoryPeopleBean
import com.quaralix.dachangcx.business.bean.OrderParams
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo
import com.quaralix.dachangcx.business.net.ApiService
import com.quaralix.dachangcx.business.net.observer.SuccessObserver
import com.quaralix.dachangcx.business.net.result.Result
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager
import com.quaralix.dachangcx.databinding.ActivityAgentOrderBinding
import com.quaralix.dachangcx.ui.adapter.AbsReAdapter
import com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap.ChooseAddressFromMapActivity
import com.quaralix.dachangcx.ui.widget.FlowLayoutManager
import com.quaralix.dachangcx.ui.widget.SpaceItemDecoration
import com.quaralix.dachangcx.ui.widget.ZhuanCheDayTimePicker
import com.quaralix.dachangcx.utils.ContactUtils
import com.quaralix.dachangcx.utils.StringFormatUtils
import com.quaralix.dachangcx.utils.TimeFormatUtils
import com.quaralix.dachangcx.utils.safe.SafeUtils
import java.util.Calendar
import java.util.regex.Pattern

class AgentOrderActivityViewModel(mBinding: ActivityAgentOrderBinding, mView: AgentOrderActivityView) : BaseViewModel<ActivityAgentOrderBinding, AgentOrderActivityView>(mBinding, mView) {
    /**
     * Read once from the view in init(); when true the confirm button moves on to the address
     * panel instead of finishing.
     */
    private var needAddress: Boolean = false//联系人是否需要地址，包括起始位置和时间
    /**
     * Holds STATE_CHOOSE_PEOPLE or STATE_CHOOSE_ADDRESS; changed only by the two animate methods,
     * which return early when already in the target state.
     */
    private var mState: Int = STATE_CHOOSE_PEOPLE
    /**
     * Created only when OrderParams has no start point; unBind() stops it.
     */
    private var locationClient: AMapLocationClient? = null//定位
    /**
     * Built on the first time tap and then reused, so later shows keep the same picker instance.
     */
    private var timePicker: ZhuanCheDayTimePicker? = null
    /**
     * Filled step by step by confirm, the time picker and the start/end callbacks, then sent whole
     * by setResult().
     */
    private val result = AgentOrderActivity.AgentOrderResult()

    private var mHistoryAdapter: AbsReAdapter<HistoryPeopleBean>? = null
    /**
     * Shared with HistoryAdapter; pullHistoryPeople() refills it with at most six entries.
     */
    val mHistoryDatas = ArrayList<HistoryPeopleBean>()
    /**
     * Must run before dataChanged() or the click handlers, since it creates mHistoryAdapter and
     * sets needAddress.
     */
    override fun init() {
        needAddress = getmView().isNeedAddress()
        if (needAddress) {
            initStart()
        }
        mBinding.btnConfirm.text = if (needAddress) "下一步" else "确认"
        mBinding.ctChosenPeople.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View) {
                showChoosePeopleAnimate()
            }
        })
        mBinding.btnConfirm.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View) {
                val phone = mBinding.etPhone.text.toString()
                if (phone.isEmpty()) {
                    getmView().showTip("请输入乘车人手机号码")
                    return
                }
                // Confirm acts only in the rider step; in the address step the button's height is
                // animated to zero and results come from checkResult() instead.
                if (mState == STATE_CHOOSE_PEOPLE) {
                    // Only the phone is trimmed (every char up to a space); the name is stored as
                    // typed, already limited by mEtNameInputFilter.
                    result.phone = phone.trim { it <= ' ' }
                    val name = mBinding.etName.text.toString()
                    result.name = name
                    mBinding.tvChoosenPeople.text = StringFormatUtils.getAgentInfoShow(name, phone)
                    if (needAddress) {
                        showChooseAddressAnimate()
                    } else {
                        // No address step is needed, so the result goes back with hasAddressTime
                        // set to false.
                        setResult(false)
                    }
                }
            }
        })
        mBinding.ctChooseTime.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View) {
                showChooseTime()
            }
        })
        mBinding.includeAddress.llAddressStart.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View) {
                val info = ChooseAddressExtraInfo(1)
                info.chooseType = 0
                ChooseAddressFromMapActivity.start(getmView().activity, info)
            }
        })
        mBinding.includeAddress.llAddressEnd.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View) {
                ZhuanCheManager.getInstance().chooseEnd(getmView().activity, false)
            }
        })

        mBinding.etName.filters = arrayOf(mEtNameInputFilter)
        // Prefills the fields from the shared order parameters; setContact() passes nulls through
        // to setText.
        setContact(OrderParams.getInstance().getRidephone(), OrderParams.getInstance().getRider())
        mBinding.ctContact.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ContactUtils.goChooseSystemContact(getmView().activity)
            }
        })
        //历史乘车人
        mHistoryAdapter = HistoryAdapter(this, mBinding.rvHistory, mHistoryDatas, R.layout.cl_gridview_item)
        mHistoryAdapter!!.setOnItemClickListener(object : AbsReAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Picking a past rider only fills the two fields; the user still has to press
                // confirm.
                val hpb = mHistoryDatas[position]
                mBinding.etName.setText(hpb.getUserName())
                mBinding.etPhone.setText(hpb.getMobile())
            }
        })
        val layoutManager = FlowLayoutManager()
        // 6dp is turned into pixels for this device before being used as the item spacing.
        val padding = UIUtils.dp2px(getmView().activity, 6f)
        mBinding.rvHistory.addItemDecoration(SpaceItemDecoration(padding))
        mBinding.rvHistory.layoutManager = layoutManager
        mBinding.rvHistory.adapter = mHistoryAdapter
        pullHistoryPeople()
    }

    /**
     * Uses the start already stored in OrderParams if there is one; otherwise it asks for a single
     * location fix and uses that as the start.
     */
    private fun initStart() {
        val start = OrderParams.getInstance().startToPoiItem()
        if (null != start) {
            onStartChoosed(start)
        } else {
            locationClient = DCAMapUtils.startSingleLocation(null, object : AMapLocationListener {
                override fun onLocationChanged(location: AMapLocation?) {
                    val start = DCAMapUtils.amapLocationToPoiItem(location)
                    // If the conversion yields null, onStartChoosed() ignores it and the start
                    // label stays empty.
                    onStartChoosed(start)
                }
            })
        }
    }

    /**
     * isNow sets bookTime to 0. A picked calendar stores its millis and shows them formatted. A
     * non-now pick with a null calendar only shows the "now" text and leaves result.bookTime as it
     * was.
     */
    private fun showChooseTime() {
        if (timePicker == null) {
            timePicker = ZhuanCheDayTimePicker(getmView().activity, true)
        }
        timePicker!!.show(object : ZhuanCheDayTimePicker.TimerPikerListener {
            override fun onPicked(calendar: Calendar?, isNow: Boolean) {
                var timeStr = ""
                if (isNow) {
                    timeStr = "现在用车"
                    result.bookTime = 0
                } else {
                    if (calendar != null) {
                        result.bookTime = calendar.timeInMillis
                        timeStr = TimeFormatUtils.bookOrderMillis2Str(result.bookTime)
                    } else {
                        timeStr = "现在用车"
                    }
                }
                mBinding.tvTime.text = timeStr
            }
        })
    }

    /**
     * A null start is ignored. Otherwise it stores the point, shows its title, and may finish the
     * screen through checkResult().
     */
    fun onStartChoosed(start: PoiItem?) {
        if (null == start) return
        result.start = start
        mBinding.includeAddress.tvStartAddress.text = start.title
        checkResult()
    }

    /**
     * Same as onStartChoosed() for the end point; whichever of the two arrives second triggers the
     * result.
     */
    fun onEndChoosed(end: PoiItem?) {
        if (null == end) return
        result.end = end
        mBinding.includeAddress.tvEndAddress.text = end.title
        checkResult()
    }

    /**
     * Only start and end are required; the book time goes back with whatever value it holds, so
     * the screen can finish before a time is ever picked.
     */
    private fun checkResult() {
        if (result.start != null && result.end != null) {
            setResult(true)
        }
    }

    /**
     * The list is cleared before it is refilled. Indices 0 to 5 are kept, so a reply with 10
     * riders shows 6 of them. An empty reply leaves the list empty and still refreshes the
     * adapter.
     */
    private fun pullHistoryPeople() {
        add(ApiService.Builder.getInstance().allMemberRiders, object : SuccessObserver<Result<List<HistoryPeopleBean>>, BaseView>(getmView()) {
            override fun onSuccess(result: Result<List<HistoryPeopleBean>>?) {
                mHistoryDatas.clear()
                val datas = result!!.getData()!!
                if (ObjectUtils.isNotEmpty(datas)) {
                    for (i in datas.indices) {
                        if (i > 5) {
                            break
                        }
                        mHistoryDatas.add(datas.get(i))
                    }
                }
                dataChanged()
            }
        }.dataNotNull())
    }

    /**
     * Public so other code can refresh the history grid; it throws if called before init() has
     * created the adapter.
     */
    fun dataChanged() {
        mHistoryAdapter!!.notifyDataSetChanged()
    }

    /**
     * Stops the one-shot location client if initStart() made one, so no fix arrives after the
     * screen is unbound.
     */
    override fun unBind() {
        super.unBind()
        locationClient?.let {
            DCAMapUtils.stopLocation(it)
        }
    }

    /**
     * 乘车人姓名输入框输入限制
     */
    private val mEtNameInputFilter: InputFilter = object : InputFilter {
        // Matches any character that is not an ASCII letter, a digit, an underscore or a CJK
        // ideograph in U+4E00 to U+9FA5.
        var pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
        // Returning null keeps the inserted text as it is. Returning "" drops the whole insertion,
        // so pasting "ab c" adds nothing because of the space, and a tip is shown.
        override fun filter(charSequence: CharSequence, i: Int, i1: Int, spanned: Spanned, i2: Int, i3: Int): CharSequence? {
            val matcher = pattern.matcher(charSequence)
            var charSequence: CharSequence? = null
            if (matcher.find()) {
                getmView().showTip(getmView().activity.resources.getString(R.string.cl_support_format));
                charSequence = "";
            }
            return charSequence
        }
    }

    /**
     * Fills the name and phone fields without confirming; used for the OrderParams prefill and
     * open to outside callers.
     */
    fun setContact(phone: String?, name: String?) {
        mBinding.etName.setText(name)
        mBinding.etPhone.setText(phone)
    }

    /**
     * The id is sent through SafeUtils.encryptHttp. The list position goes to the observer
     * together with this view model, and a progress indicator is shown while the call runs.
     */
    fun deleteHistoryPeopleOne(id: String, position: Int) {
        add(ApiService.Builder.getInstance().delMemberRider(SafeUtils.encryptHttp(id)),
                DeleteHistoryPeopleObserver(this, position, getmView()).showProgress())
    }

    /**
     * Puts the shared result under "KEY_RESULT", marks it RESULT_OK and finishes the activity, so
     * nothing should touch the screen after this call.
     */
    private fun setResult(hasAddressTime: Boolean) {
        val intent = Intent()
        result.hasAddressTime = hasAddressTime
        intent.putExtra("KEY_RESULT", result)
        getmView().activity.setResult(Activity.RESULT_OK, intent)
        getmView().activity.finish()
    }

    /**
     * Going back to the rider panel fades it in and the address panel out while both heights move
     * together. The confirm button grows from 0 to its natural height, all within 300ms.
     */
    private fun showChoosePeopleAnimate() {
        if (mState == STATE_CHOOSE_PEOPLE) return
        mState = STATE_CHOOSE_PEOPLE

        val showPeopleView = ObjectAnimator.ofFloat(mBinding.ctChoosePeople, "alpha", 0f, 1f)
        // measure the wrap-content height of the views that are about to appear
        val measureSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        mBinding.ctChoosePeople.measure(measureSpec, measureSpec)
        // Runs from the current height of the address panel to the measured height of the rider
        // panel; both panels get the same value each frame, so the container height changes
        // smoothly.
        val anim = ValueAnimator.ofInt(mBinding.ctChooseAddress.height, mBinding.ctChoosePeople.measuredHeight)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val ctChoosePeopleParams = mBinding.ctChoosePeople.layoutParams
                ctChoosePeopleParams.height = animation.animatedValue as Int
                val ctChooseAddressParams = mBinding.ctChooseAddress.layoutParams
                ctChooseAddressParams.height = ctChoosePeopleParams.height
                mBinding.ctChoosePeople.layoutParams = ctChoosePeopleParams
                mBinding.ctChooseAddress.layoutParams = ctChooseAddressParams
            }
        })
        val hideAddressView = ObjectAnimator.ofFloat(mBinding.ctChooseAddress, "alpha", 1f, 0f)
        mBinding.btnConfirm.measure(measureSpec, measureSpec)
        // Grows the button from 0, the height it was left at by showChooseAddressAnimate().
        val btnConfirmHeight = ValueAnimator.ofInt(0, mBinding.btnConfirm.measuredHeight)
        btnConfirmHeight.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val btnParams = mBinding.btnConfirm.layoutParams
                btnParams.height = animation.animatedValue as Int
                mBinding.btnConfirm.layoutParams = btnParams
            }
        })
        val animSet = AnimatorSet()
        // The duration on the set overrides every child animator, so all four run for 300ms.
        animSet.duration = 300
        animSet.playTogether(showPeopleView, hideAddressView, anim, btnConfirmHeight)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The outgoing panel is hidden only when the animation ends; a cancelled animation
                // leaves it visible at alpha 0.
                mBinding.ctChooseAddress.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // Made visible at the start so its fade-in and height change can be seen.
                mBinding.ctChoosePeople.visibility = View.VISIBLE
            }
        })
        animSet.start()
    }

    /**
     * Mirror of showChoosePeopleAnimate(): swaps to the address panel and collapses the confirm
     * button.
     */
    private fun showChooseAddressAnimate() {
        if (mState == STATE_CHOOSE_ADDRESS) return
        mState = STATE_CHOOSE_ADDRESS

        val hidePeopleView = ObjectAnimator.ofFloat(mBinding.ctChoosePeople, "alpha", 1f, 0f)
        val showAddressView = ObjectAnimator.ofFloat(mBinding.ctChooseAddress, "alpha", 0f, 1f)
        // measure the wrap-content height of the views that are about to appear
        val measureSpec = View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        mBinding.ctChooseAddress.measure(measureSpec, measureSpec)
        // Runs from the rider panel's current height to the address panel's measured wrap-content
        // height, applied to both panels together.
        val anim = ValueAnimator.ofInt(mBinding.ctChoosePeople.height, mBinding.ctChooseAddress.measuredHeight)
        anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val ctChooseAddressParams = mBinding.ctChooseAddress.layoutParams
                ctChooseAddressParams.height = animation.animatedValue as Int
                val ctChoosePeopleParams = mBinding.ctChoosePeople.layoutParams
                ctChoosePeopleParams.height = ctChooseAddressParams.height
                mBinding.ctChooseAddress.layoutParams = ctChooseAddressParams
                mBinding.ctChoosePeople.layoutParams = ctChoosePeopleParams
            }
        })

        mBinding.btnConfirm.measure(measureSpec, measureSpec)
        // Shrinks the button to zero height, which removes the only way to confirm while the
        // address panel is showing.
        val btnConfirmHeight = ValueAnimator.ofInt(mBinding.btnConfirm.measuredHeight, 0)
        btnConfirmHeight.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val btnParams = mBinding.btnConfirm.layoutParams
                btnParams.height = animation.animatedValue as Int
                mBinding.btnConfirm.layoutParams = btnParams
            }
        })
        val animSet = AnimatorSet()
        animSet.duration = 300
        animSet.playTogether(hidePeopleView, showAddressView, anim, btnConfirmHeight)
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // As in the reverse animation, the rider panel is set to GONE only when the
                // animation ends normally.
                mBinding.ctChoosePeople.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                mBinding.ctChooseAddress.visibility = View.VISIBLE
            }
        })
        animSet.start()
    }

    /**
     * The two values mState can hold.
     */
    companion object {
        const val STATE_CHOOSE_PEOPLE = 0
        const val STATE_CHOOSE_ADDRESS = 1
    }
}
