/*
 * Shows a bottom dialog where the user picks a departure window on a three-wheel picker of day,
 * hour and ten-minute slot: first the earliest start, then the latest end. show() opens the start
 * phase. In that phase tvNext checks the start with checkTime and switches to the end phase, whose
 * wheels are limited to the start's date and to times no earlier than the start. The next tvNext
 * press passes both Calendars and the summary text to OnResultCallback. Each phase rebuilds the
 * shared wheel lists and the min*Index bounds, and every wheel move calls setCalendar, which turns
 * the selected indices plus those bounds into startCalendar or endCalendar.
 */
package com.quaralix.dachangcx.ui.main.intercity.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pririvel.library.ui.callback.PerfectClickListener
import com.pririvel.library.ui.widget.picker.common.util.DateUtils
import com.pririvel.library.utils.CommonUtils
import com.pririvel.library.utils.UIUtils
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.databinding.DialogIntercityChooseTimeBinding
import com.quaralix.dachangcx.ui.widget.TriplePickerView
import com.quaralix.dachangcx.utils.TimeFormatUtils
import java.util.Calendar
import java.util.Date

/**
 * 城际
 * 选择时间
 * */
class IntercityChooseTimeDialog(
    context: Context,
    private val onResultCallback: OnResultCallback?
) :
    Dialog(context, R.style.ClNotiDialog) {

    //当前时间之后至少多少分钟才可选，用于计算最小可选时间
    private val canChooseMinuteAfter = 30

    //校验所选时间至少要晚于当前时间多少分钟
    private val verifyChooseMinuteAfter = 30

    /**
     * setCalendar adds these bounds to the selected indices only while the first day or hour row
     * is selected, because later rows carry the full 0..23 hours and 0..50 minutes; a minute index
     * j always means j*10 minutes.
     */
    private var minDayIndex: Int = 0//最小的天的下表,0表示当天
    private var minHourIndex: Int = 0//最小的小时时下标
    private var minMinuteIndex: Int = 0//最小的分钟下标

    /**
     * setCalendar's end branch dereferences startCalendar with !!, so the end phase must only be
     * entered after the start phase has set it.
     */
    private var startCalendar: Calendar? = null//选择的开始时间
    private var endCalendar: Calendar? = null//选择的结束时间

    /**
     * These hold the restricted lists for the current phase; the wheel listener builds full lists
     * in locals for later days or hours and falls back to these when the user returns to index 0.
     */
    private val firstData = ArrayList<String>()
    private val secondData = ArrayList<String>()
    private val thirdData = ArrayList<String>()

    /**
     * These are reset to 0 by updateDatas and by the listener whenever a higher wheel moves, since
     * the lower wheels are refreshed at index 0.
     */
    private var selectDayIndex: Int = 0
    private var selectHourIndex: Int = 0
    private var selectMinuteIndex: Int = 0


    /**
     * This flag decides which calendar setCalendar writes and what tvPre and tvNext do.
     */
    private var isChooseStartTime = true

    /**
     * setCalendar builds this text, shows it in tvChoosedTime and passes it to the callback.
     */
    private var choosedTimeDesc = ""

    interface OnResultCallback {
        fun onResult(firstCalendar: Calendar?, secondCalendar: Calendar?, formatTime: String?)
    }

    private val mBinding: DialogIntercityChooseTimeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_intercity_choose_time,
            null,
            false
        )

    init {
        mBinding.close.setOnClickListener(object : PerfectClickListener() {
            override fun onNoDoubleClick(view: View?) {
                dismiss()
            }
        })
        // Going back runs showStartTimeSelect, which clears both calendars, so the user picks the
        // start again.
        mBinding.tvPre.setOnClickListener {
            if (isChooseStartTime) {
                dismiss()
            } else {
                showStartTimeSelect(true)
            }
        }
        mBinding.tvNext.setOnClickListener {
            if (isChooseStartTime) {
                if (startCalendar == null) {
                    UIUtils.showToast("请选择最早时间")
                    return@setOnClickListener
                }
                // checkTime compares against the clock at press time, so a start that was allowed
                // when the wheels were built can be rejected if the dialog stayed open.
                if (!checkTime(startCalendar!!)) {
                    return@setOnClickListener
                }
                showEndTimeSelect()
            } else {
                if (endCalendar == null) {
                    UIUtils.showToast("请选择最晚时间")
                    return@setOnClickListener
                }
                // The end is never earlier than the start, because the end wheels begin at the
                // start's hour and minute slot on the same date.
                onResultCallback?.onResult(startCalendar, endCalendar, choosedTimeDesc)
                dismiss()

            }
        }

        mBinding.timePickerView.setOnWheelListener(object : TriplePickerView.OnWheelListener {
            override fun onFirstWheeled(index: Int, item: String) {
                // A later day resets hour and minute and gets full 24-hour and six-slot lists;
                // index 0 restores the restricted field lists. The local lists shadow the fields,
                // so the restricted lists stay intact.
                selectDayIndex = index
                selectHourIndex = 0
                selectMinuteIndex = 0
                if (index > 0) {
                    val secondData = ArrayList<String>()
                    val thirdData = ArrayList<String>()

                    for (i in 0..23) {
                        secondData.add("$i" + "点")
                    }
                    for (j in 0..5) {
                        thirdData.add((j * 10).toString() + "分")
                    }
                    mBinding.timePickerView.refSecondData(secondData, selectHourIndex)
                    mBinding.timePickerView.refThirdData(thirdData, selectMinuteIndex)
                } else {
                    mBinding.timePickerView.refSecondData(secondData, selectHourIndex)
                    mBinding.timePickerView.refThirdData(thirdData, selectMinuteIndex)
                }
                setCalendar()
            }

            override fun onSecondWheeled(index: Int, item: String) {
                selectHourIndex = index
                selectMinuteIndex = 0
                // Minutes are restricted only on the first hour of the first day; any other hour
                // gets all six slots.
                if (index > 0 || selectDayIndex > 0) {
                    val thirdData = ArrayList<String>()
                    for (j in 0..5) {
                        thirdData.add((j * 10).toString() + "分")
                    }
                    mBinding.timePickerView.refThirdData(thirdData, selectMinuteIndex)
                } else {
                    mBinding.timePickerView.refThirdData(thirdData, selectMinuteIndex)
                }
                setCalendar()
            }

            override fun onThirdWheeled(index: Int, item: String) {
                selectMinuteIndex = index
                setCalendar()
            }
        })
        mBinding.timePickerView.setDividerVisible(false)
        mBinding.timePickerView.setCycleDisable(true)
        mBinding.timePickerView.setOffset(2)
        mBinding.timePickerView.setTextSize(24)
        mBinding.timePickerView.setTextColorNormal(CommonUtils.getColor(R.color.ui_color_text_gray))
        mBinding.timePickerView.setTextColorFocus(CommonUtils.getColor(R.color.black))



        setContentView(mBinding.root)
        UIUtils.setDialogWindow(this, Gravity.BOTTOM, 1f)
    }


    /**
     * Example with bounds (0, 15, 0): selection (0,1,2) gives today 16:20, and selection (2,8,0)
     * gives today+2 at 08:00, because later days use the full hour list. A day past the month's
     * end relies on Calendar's default lenient mode to roll into the next month.
     */
    private fun setCalendar() {
        val calendar = Calendar.getInstance()
        if (isChooseStartTime) {//选择的最早时间
            if (selectDayIndex == 0) {//最小可选的那天
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + minDayIndex)//加上最小可选的天数
                calendar.set(Calendar.HOUR_OF_DAY, minHourIndex + selectHourIndex)//小时
                if (selectHourIndex > 0) {//不是最小的小时就按照选的分钟
                    calendar.set(Calendar.MINUTE, selectMinuteIndex * 10)
                } else {//是最小的小时就需要看最小可选的分钟
                    // For example, with minMinuteIndex 1 and selectMinuteIndex 2, the minute is
                    // (2+1)*10 = 30.
                    calendar.set(Calendar.MINUTE, (selectMinuteIndex + minMinuteIndex) * 10)
                }
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + minDayIndex + selectDayIndex)//选择的哪天
                calendar.set(Calendar.HOUR_OF_DAY, selectHourIndex)//小时
                calendar.set(Calendar.MINUTE, selectMinuteIndex * 10)//分钟
            }
            calendar.set(Calendar.SECOND, 0)
            startCalendar = calendar
        } else {//选择的最晚时间
            // Year, month and date are copied from the start. The hour and minute follow the same
            // rule with the end-phase bounds: for a start of 15:20 the bounds are 15 and slot 2,
            // so (0,0,1) gives 15:30 and (0,1,1) gives 16:10.
            calendar.set(Calendar.YEAR, startCalendar!!.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, startCalendar!!.get(Calendar.MONTH))
            calendar.set(
                Calendar.DATE,
                startCalendar!!.get(Calendar.DAY_OF_MONTH)
            )//只能是开始时间的那天
            calendar.set(Calendar.HOUR_OF_DAY, minHourIndex + selectHourIndex)//小时
            if (selectHourIndex == 0) {//是最小的小时就需要看最小可选的分钟
                calendar.set(Calendar.MINUTE, (minMinuteIndex + selectMinuteIndex) * 10)
            } else {//不是最小的小时就按照选的分钟
                calendar.set(Calendar.MINUTE, selectMinuteIndex * 10)
            }
            calendar.set(Calendar.SECOND, 0)
            endCalendar = calendar
        }
        // Until an end exists, endTime falls back to the start, so the summary reads start -
        // start. Minutes are padded to two digits, e.g. 5 becomes "05".
        if (startCalendar != null) {
            val endTime = if (endCalendar == null) {
                startCalendar!!
            } else {
                endCalendar!!
            }
            var startMinuteStr = startCalendar!!.get(Calendar.MINUTE).toString() + ""
            if (startMinuteStr.length < 2) startMinuteStr = "0$startMinuteStr"
            var endMinuteStr = endTime.get(Calendar.MINUTE).toString() + ""
            if (endMinuteStr.length < 2) endMinuteStr = "0$endMinuteStr"
            choosedTimeDesc =
                "${TimeFormatUtils.timeToDayDesc(
                    startCalendar!!.timeInMillis
                )} ${startCalendar!!.get(Calendar.HOUR_OF_DAY)}:$startMinuteStr" +
                        " - ${TimeFormatUtils.timeToDayDesc(
                            endTime.timeInMillis
                        )} ${endTime.get(Calendar.HOUR_OF_DAY)}:$endMinuteStr 出发"
            mBinding.tvChoosedTime.text = choosedTimeDesc
        }
    }

    /**
     * Each show restarts at the start phase without animation.
     */
    override fun show() {
        super.show()
        showStartTimeSelect(false)
    }

    /**
     * 选择开始时间
     * */
    private fun showStartTimeSelect(anim: Boolean) {
        isChooseStartTime = true
        startCalendar = null
        endCalendar = null
        clearAllDatas()

        val calendar = Calendar.getInstance()
        val minTime = getMinTime(calendar)
        minDayIndex = minTime.first
        minHourIndex = minTime.second
        minMinuteIndex = minTime.third
        val tempCalendar = Date()
        // "今天" is added only when the earliest day is today. If the earliest day is tomorrow, the
        // list starts at "明天", so index i means day offset minDayIndex+i, and the size check tops
        // the list up to seven entries with the +7 date.
        if (minDayIndex == 0) {
            firstData.add("今天")
        }
        firstData.add("明天")
        firstData.add("后天")
        firstData.add(
            DateUtils.formatDate(
                DateUtils.addDateDay(tempCalendar, 3),
                "M月d日"
            )
        )
        firstData.add(
            DateUtils.formatDate(
                DateUtils.addDateDay(tempCalendar, 4),
                "M月d日"
            )
        )
        firstData.add(
            DateUtils.formatDate(
                DateUtils.addDateDay(tempCalendar, 5),
                "M月d日"
            )
        )
        firstData.add(
            DateUtils.formatDate(
                DateUtils.addDateDay(tempCalendar, 6),
                "M月d日"
            )
        )
        if (firstData.size < 7) {
            firstData.add(
                DateUtils.formatDate(
                    DateUtils.addDateDay(tempCalendar, 7),
                    "M月d日"
                )
            )
        }

        // For example, an earliest time of 15:10 gives "15点".."23点" and "10分".."50分".
        for (i in minHourIndex..23) {
            secondData.add("$i" + "点")
        }
        for (j in minMinuteIndex..5) {
            thirdData.add((j * 10).toString() + "分")
        }
        // updateDatas zeroes the selection and setCalendar immediately stores the first rows as
        // startCalendar, so tvNext has a value even if no wheel was moved.
        updateDatas()
        setCalendar()
        mBinding.tvStartTimeTitle.setTextColor(Color.BLACK)
        mBinding.tvEndTimeTitle.setTextColor(Color.parseColor("#9B9BA5"))
        mBinding.tvPre.text = "稍后再说"
        mBinding.tvNext.text = "下一步"

        val marginLayoutParams =
            mBinding.indicator.layoutParams as ViewGroup.MarginLayoutParams

        // With animation, the picker slides in from the left and the indicator margin shrinks back
        // to 0; on first show the margin is set directly.
        if (anim) {
            val viewAnimator = ObjectAnimator.ofFloat(
                mBinding.timePickerView,
                "translationX",
                -1f * mBinding.timePickerView.width,
                0f
            )
            val indicatorAnimator = ValueAnimator.ofInt(
                marginLayoutParams.leftMargin,
                0
            )
            indicatorAnimator.addUpdateListener {
                marginLayoutParams.leftMargin = it.animatedValue as Int
                mBinding.indicator.layoutParams = marginLayoutParams
            }
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(viewAnimator, indicatorAnimator)
            animatorSet.start()
        } else {
            marginLayoutParams.leftMargin = 0
            mBinding.indicator.layoutParams = marginLayoutParams
        }
    }

    /**
     * 选择结束时间
     * */
    private fun showEndTimeSelect() {
        // startCalendar is kept. The single day entry means the first wheel cannot leave index 0.
        isChooseStartTime = false
        endCalendar = null
        clearAllDatas()

        firstData.add(TimeFormatUtils.timeToDayDesc(startCalendar!!.timeInMillis))//第一位置是开始时间那天
        minDayIndex = 0
        minHourIndex = startCalendar!!.get(Calendar.HOUR_OF_DAY)
        // Start minutes from setCalendar are multiples of 10, so the ceiling gives the exact slot,
        // e.g. 20 gives 2.
        minMinuteIndex =
            Math.ceil(startCalendar!!.get(Calendar.MINUTE).toDouble() / 10).toInt()//向上取整得到分钟下标
        for (i in minHourIndex..23) {
            secondData.add("$i" + "点")
        }
        for (j in minMinuteIndex..5) {
            thirdData.add((j * 10).toString() + "分")
        }
        updateDatas()
        setCalendar()
        mBinding.tvStartTimeTitle.setTextColor(Color.parseColor("#9B9BA5"))
        mBinding.tvEndTimeTitle.setTextColor(Color.BLACK)
        mBinding.tvPre.text = "上一步"
        mBinding.tvNext.text = "确认出发时间"
        val viewAnimator = ObjectAnimator.ofFloat(
            mBinding.timePickerView,
            "translationX",
            1f * mBinding.timePickerView.width,
            0f
        )

        val marginLayoutParams =
            mBinding.indicator.layoutParams as ViewGroup.MarginLayoutParams
        val startLeft = mBinding.tvStartTimeTitle.width
        val endTitleLeftMargin = mBinding.tvEndTimeTitle.layoutParams.run {
            (this as ViewGroup.MarginLayoutParams).leftMargin
        }

        // The indicator's left margin moves from 0 to the end title's left while the picker slides
        // in from the right.
        val indicatorAnimator = ValueAnimator.ofInt(
            0,
            mBinding.tvEndTimeTitle.left
        )
        indicatorAnimator.addUpdateListener {
            marginLayoutParams.leftMargin = it.animatedValue as Int
            mBinding.indicator.layoutParams = marginLayoutParams
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(viewAnimator, indicatorAnimator)
        animatorSet.start()
    }

    private fun clearAllDatas() {
        firstData.clear()
        secondData.clear()
        thirdData.clear()
    }

    /**
     * 更新数据到控件上
     * */
    private fun updateDatas() {
        // The indices are reset because setCalendar reads them right after this call.
        mBinding.timePickerView.initDatas(firstData, secondData, thirdData)
        selectDayIndex = 0
        selectHourIndex = 0
        selectMinuteIndex = 0

    }

    /**
     * 检验时间
     * */
    private fun checkTime(calendar: Calendar): Boolean {
        //比较选择的与当前时间
        val currentCalendar = Calendar.getInstance()
        // The time must be neither in the past nor within verifyChooseMinuteAfter minutes of now:
        // at 14:45 a start of 15:10 passes the first test but fails the second, since it is before
        // 15:15.
        if (calendar.before(currentCalendar)) {
            UIUtils.showToast("不能选过去时间")
            return false
        } else {
            currentCalendar.add(Calendar.MINUTE, verifyChooseMinuteAfter)
            if (calendar.before(currentCalendar)) {
                UIUtils.showToast("不能选过去时间小于${verifyChooseMinuteAfter}分钟")
                return false
            }
        }
        return true
    }

    /**
     * 获取最小可选的 天，小时，分钟的下标（从0开始）
     * */
    private fun getMinTime(tempCalendar: Calendar): Triple<Int, Int, Int> {
        // The result feeds the start-phase bounds: the day offset for wheel index 0, the first
        // hour shown, and the first minute slot shown in that hour.
        var dayIndex = 0
        var hourIndex: Int
        var minuteIndex: Int
        hourIndex = tempCalendar.get(Calendar.HOUR_OF_DAY)
        minuteIndex = tempCalendar.get(Calendar.MINUTE)
        // A partial minute counts as the next minute.
        if (tempCalendar.get(Calendar.SECOND) > 0) {//有秒数时按下一分钟算
            minuteIndex++
        }
        // For example, 14:12:00 gives 12+30=42, ceil(4.2)=5, so the earliest time is 14:50.
        if (minuteIndex + canChooseMinuteAfter < 60) {//直接往后面约定的分钟累计看是否相加后超过60
            minuteIndex =
                Math.ceil((minuteIndex + canChooseMinuteAfter).toDouble() / 10).toInt()//向上取整得到分钟下标
            // For example, 14:23:05 gives 24+30=54, ceil(5.4)=6, so it becomes 15:00; at 23:25 it
            // rolls to day 1 at 0:00.
            if (minuteIndex == 6) {//因为分钟的下标无法是6，因此超过了60分钟，就应该按相加后的小时和分钟算下标
                hourIndex += 1
                minuteIndex = 0
                if (hourIndex > 23) {
                    dayIndex = 1
                    hourIndex = 0
                }
            } else {
                dayIndex = 0
            }
        } else {
            // For example, 14:40 gives 70, so the hour becomes 15 and the slot is ceil(10/10)=1,
            // giving 15:10; at 23:40 the result is day 1, hour 0, slot 1.
            if (hourIndex + 1 > 23) {
                dayIndex = 1
                hourIndex = 0
            } else {
                hourIndex += 1
            }
            minuteIndex =
                Math.ceil((minuteIndex + canChooseMinuteAfter - 60).toDouble() / 10)
                    .toInt()//进行向上取整
        }
        return Triple(dayIndex, hourIndex, minuteIndex)
    }
}
