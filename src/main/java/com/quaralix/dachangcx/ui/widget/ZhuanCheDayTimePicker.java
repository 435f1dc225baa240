/*
 * Builds and shows a three-wheel ride-time picker with a day column of three dates, an hour column
 * and a ten-minute column, where the earliest slot is at least 30 minutes after the current time.
 * show() fills the three list fields from the clock, passes them to a TriplePicker, and installs a
 * wheel listener. That listener swaps in full or trimmed hour and minute lists as the day or hour
 * changes, and it records the chosen indices in first, second and third. On confirm, the pick
 * handler turns those indices back into a Calendar, rejects past times or times inside the lead
 * window, and passes the result to the listener with a flag that says whether "现在" was chosen.
 */
package com.quaralix.dachangcx.ui.widget;

import android.app.Activity;

import com.pririvel.library.ui.widget.picker.common.util.DateUtils;
import com.pririvel.library.ui.widget.picker.wheelpicker.picker.TriplePicker;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZhuanCheDayTimePicker {

    /**
     * Backing lists for the first day's day, hour and minute wheels; show() refills them, and the
     * wheel listener restores them when the user returns to day 0.
     */
    ArrayList<String> firstData=new ArrayList<>();
    ArrayList<String> secondData=new ArrayList<>();
    ArrayList<String> thirdData=new ArrayList<>();

    //当前时间之后多少分钟起可选
    private int canChooseMinuteAfter=30;
    /**
     * Copy of the day-wheel index, used by onSecondWheeled to tell day 0 apart from later days,
     * which allow every hour and minute.
     */
    private int minmunu;
    //最小可选择时间，不能选择过去时间
    private int verifyChooseMinuteAfter=30;
    private Activity mActivity;

    /**
     * Selected wheel indices, changed only by the wheel callbacks; changing the day resets hour
     * and minute to 0, and changing the hour resets minute.
     */
    private int first=0,second=0,third=0;
    private boolean showNow;
    public ZhuanCheDayTimePicker(Activity activity,boolean showNow) {
        this.mActivity=activity;
        this.showNow = showNow;
    }

    public void show(TimerPikerListener listener){
        Calendar nowCalendar = Calendar.getInstance();
        final int nowHours = nowCalendar.get(Calendar.HOUR_OF_DAY);
        final int nowMinute = nowCalendar.get(Calendar.MINUTE);

        // Cleared first so a repeated show() call does not append to the previous lists.
        firstData.clear();
        secondData.clear();
        thirdData.clear();

        //临近午夜、今天已无可选时间的情况，则从明天开始显示
        if (((int) Math.ceil(nowMinute / 10.0)) >=(int) Math.ceil((60 - canChooseMinuteAfter) / 10.0)
            &&
            nowHours+1>23){
            // The test holds from 23:21 onward: ceil(21/10)=3 reaches ceil(30/10)=3, and 23+1
            // exceeds 23, so no slot with a 30-minute lead is left today and the column starts at
            // tomorrow.
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 1),"M月d日")+" 明天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 2),"M月d日")+" 后天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 3),"M月d日")+" "+ DateUtils.getWeek(DateUtils.addDateDay(new Date(), 3)));

        }else {
            firstData.add(DateUtils.formatDate(new Date(),"M月d日") + " 今天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 1),"M月d日")+" 明天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 2),"M月d日")+" 后天");
        }

        int hours = nowHours;
        int minute = nowMinute;
        boolean disnext = false;
        // The minute result is an index 0..5 of ten-minute slots. Example 14:12: ceil(42/10)=5
        // gives 14:50. At 14:25, ceil(55/10)=6 rolls over to 15:00.
        if (nowMinute < 60 - canChooseMinuteAfter) {
            //加上可选时间后仍在当前小时内，计算起始分钟索引
            minute = (int) Math.ceil((double) (nowMinute + canChooseMinuteAfter) / 10);
            if (minute == 6) {
                minute = 0;
                hours++;
                if (hours > 23) {
                    // disnext marks that the first slot falls after midnight, which matches the
                    // tomorrow-first day column; the hour list then covers all of 0..23.
                    disnext = true;
                    hours = 0;
                }
            }

        } else {
            //----跨到下一个小时----//
            hours++;
            if (hours > 23) {
                disnext = true;
                hours = 0;
            }
            // Example 14:47: the hour becomes 15 and ceil(17/10)=2 gives 15:20; at exactly half
            // past, the index is 0.
            minute = (int) Math.ceil((double) (nowMinute + canChooseMinuteAfter - 60) / 10);
        }


        //------判断设置现在的时间------//
        if (!disnext){
            if (showNow){
                secondData.add("现在");
            }
        }


        // When "现在" is added above, each real hour sits one index lower, and the pick handler
        // undoes this with second - 1.
        for (int h = hours; h < 24; h++) {
            secondData.add(String.valueOf(h) + "点");
        }



        // With "现在" preselected, the minute wheel shows one blank entry; otherwise it lists slots
        // from the earliest index, so index 5 yields only "50分".
        if (!disnext&&showNow){
            thirdData.add("");
        }else {
            for (int m = minute; m < 6; m++) {
                thirdData.add(String.valueOf(m * 10) + "分");
            }
        }

        TriplePicker picker = new TriplePicker(mActivity, firstData, secondData, thirdData, 2f, 1f,1f);
        picker.setTopHeight(43);
        picker.setTitleText("选择乘车时间");
        picker.setTitleTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setCancelTextSize(14);
        picker.setTopPadding(10);
        picker.setBackgroundColor(ResourceUtils.getColor(R.color.ui_color_white));
        picker.setTopBackgroundColor(ResourceUtils.getColor(R.color.ui_color_white));
        picker.setSubmitTextColor(ResourceUtils.getColor(R.color.ui_color_red));
        picker.setCancelTextColor(ResourceUtils.getColor(R.color.ui_color_text_black));
        picker.setPressedTextColor(ResourceUtils.getColor(R.color.ui_color_text_gray));
        picker.setTopLineColor(ResourceUtils.getColor(R.color.ui_color_line));
        picker.setTextColor(ResourceUtils.getColor(R.color.ui_color_text_black));
        picker.setDividerVisible(false);
        picker.setCycleDisable(true);
        picker.setOffset(3);
        // The pick handler reads first/second/third rather than the picker, so this starting
        // position has to match their initial zeros.
        picker.setSelectedIndex(0, 0, 0);
        picker.setTextSize(15);
        picker.setContentPadding(0,15);
        // Copies captured by the listeners: the earliest minute index of the first listed hour,
        // and a day offset of 1 when the day column starts at tomorrow.
        int finalMinuteIndex = minute;
        int finalDayOffset = disnext?1:0;
        picker.setOnWheelListener(new TriplePicker.OnWheelListener() {
            @Override
            public void onFirstWheeled(int i, String s) {
                first = i;
                second = 0;
                third = 0;
                minmunu=i;
                // Later days allow every hour and slot, while day 0 goes back to the trimmed lists
                // built above.
                if (i > 0) {
                    List<String> hours2 = new ArrayList<>();
                    List<String> minute2 = new ArrayList<>();
                    for (int h = 0; h < 24; h++) {
                        hours2.add(String.valueOf(h) + "点");
                    }
                    for (int m = 0; m < 6; m++) {
                        minute2.add(String.valueOf(m * 10) + "分");
                    }
                    picker.refSecondData(hours2, 0);
                    picker.refThirdData(minute2, 0);
                } else {
                    picker.refSecondData(secondData, 0);
                    picker.refThirdData(thirdData, 0);
                }
            }

            @Override
            public void onSecondWheeled(int i, String s) {
                second = i;
                third = 0;
                if (showNow){
                    if (i>0||minmunu>0){
                        //如果是第一天，选择了下一个小时，分钟重新计算
                        if (minmunu==0&&i==1&&finalDayOffset==0){
                            List<String> m3 = new ArrayList<>();
                            for (int m = finalMinuteIndex; m < 6; m++) {
                                m3.add(String.valueOf(m * 10) + "分");
                            }
                            picker.refThirdData(m3,0);
                        }else {
                            List<String> m2 = new ArrayList<>();
                            for (int m = 0; m < 6; m++) {
                                m2.add(String.valueOf(m * 10) + "分");
                            }
                            picker.refThirdData(m2,0);
                        }

                    }else {
                        picker.refThirdData(thirdData,0);
                    }


                }else {
                    // Without "现在", index 0 is the first real hour and keeps the trimmed minutes;
                    // any other hour or day gets all six slots.
                    if (i>0||minmunu>0){
                        List<String> m2 = new ArrayList<>();
                        for (int m = 0; m < 6; m++) {
                            m2.add(String.valueOf(m * 10) + "分");
                        }
                        picker.refThirdData(m2,0);
                    }else {
                        picker.refThirdData(thirdData,0);
                    }
                }

            }

            @Override
            public void onThirdWheeled(int i, String s) {
                third = i;
            }
        });
        int finalHours = hours;
        picker.setOnPickListener((i, s, s1) -> {
            Calendar result = Calendar.getInstance();
            // On day 0, the indices are offsets from finalHours and finalMinuteIndex, and only the
            // first listed hour needs the minute offset. Example from 14:12 with showNow:
            // second=1, third=0 gives 14:50, and second=2, third=3 gives 15:30.
            if (first == 0) {
                if (showNow && finalDayOffset == 0){
                    result.set(Calendar.DAY_OF_MONTH, result.get(Calendar.DAY_OF_MONTH) + finalDayOffset);
                    // second == 0 is "现在", so result keeps the current clock time.
                    if (second>0){
                        result.set(Calendar.HOUR_OF_DAY, second - 1 + finalHours);
                        if (second == 1) {
                            result.set(Calendar.MINUTE, (third + finalMinuteIndex) * 10);
                        } else {
                            result.set(Calendar.MINUTE, third * 10);
                        }
                    }
                }else {
                    result.set(Calendar.DAY_OF_MONTH, result.get(Calendar.DAY_OF_MONTH) + finalDayOffset);
                    // When the column starts at tomorrow, finalHours is 0, so second is the hour
                    // itself.
                    result.set(Calendar.HOUR_OF_DAY, second + finalHours);

                    if (second>0){
                        result.set(Calendar.MINUTE, third * 10);
                    }else {
                        result.set(Calendar.MINUTE, (third + finalMinuteIndex) * 10);
                    }
                }

            } else {
                // Later days use raw indices, and the day offset is added because index 0 may
                // already be tomorrow. Calendar's default lenient mode carries an overflowing
                // day-of-month into the next month.
                result.set(Calendar.DAY_OF_MONTH, result.get(Calendar.DAY_OF_MONTH) + first + finalDayOffset);
                result.set(Calendar.HOUR_OF_DAY, second);
                result.set(Calendar.MINUTE, third * 10);
            }

            // "现在" skips both checks, since the current time would always fail the 30-minute lead.
            if (first==0&&second==0&&showNow&&finalDayOffset==0){

            }else {
                //不能选择过去时间
                Calendar nowT = Calendar.getInstance();
                if (result.before(nowT)) {
                    UIUtils.showToast("不能选过去时间");
                    return;
                }
                // This second check enforces the minimum lead, and both failures return without
                // calling the listener.
                nowT.add(Calendar.MINUTE,verifyChooseMinuteAfter);
                if (result.before(nowT)) {
                    UIUtils.showToast("不能选过去时间小于"+verifyChooseMinuteAfter+"分钟");
                    return;
                }
            }


            // isNow is true only for the "现在" entry in today's column.
            if (listener != null) {
                //现在
                if (second==0&&showNow&&first==0&&finalDayOffset==0){
                    listener.onPicked(result, true);
                }else {
                    listener.onPicked(result, false);
                }

            }
        });
        picker.show();
    }


    /**
     * Only day, hour and minute come from the wheels, so seconds and other fields in result hold
     * their values from the moment of confirmation.
     */
    public interface TimerPikerListener {
        /**
         * @param isNow true==选择现在
         */
        void onPicked(Calendar result, boolean isNow);
    }
}
