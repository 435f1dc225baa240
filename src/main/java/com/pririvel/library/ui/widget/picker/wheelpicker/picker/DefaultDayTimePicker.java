/*
 * Builds and shows a three-wheel day, hour and minute picker for a ride time, with minutes in
 * 10-minute steps. show() works out the earliest slot as now plus canChooseMinuteAfter minutes,
 * rounded up. It fills the day, hour and minute lists from that slot and sets up a TriplePicker. A
 * wheel listener swaps in the full 0–23 hour and 0–50 minute lists once a later day or hour is
 * chosen, and restores the trimmed lists otherwise. On confirm, the indexes become a Calendar
 * through the same offsets, which is checked again against the current clock and passed to the
 * listener only if it passes.
 */
package com.pririvel.library.ui.widget.picker.wheelpicker.picker;

import android.app.Activity;

import com.pririvel.library.R;
import com.pririvel.library.ui.widget.picker.common.util.DateUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//默认时间选择器
public class DefaultDayTimePicker {

    //选择天
    ArrayList<String> firstData = new ArrayList<>();
    //选择小时
    ArrayList<String> secondData = new ArrayList<>();
    //选择分钟
    ArrayList<String> thirdData = new ArrayList<>();

    //至少几分钟后可选,与verifyChooseMinuteAfter同时使用
    // 确认小于该值是,再用Calendar的Before方法判断
    private int canChooseMinuteAfter = 30;
    /**
     * Used only at confirm time, against a fresh clock, and also shown in the rejection toast.
     */
    private int verifyChooseMinuteAfter = 30;

    private Activity mActivity;
    public DefaultDayTimePicker(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Rebuilds all three lists on each call so the picker can be shown again. The lists are fields
     * because the wheel listener restores them later.
     */
    public void show(TimerPikerListener listener) {
        firstData.clear();
        secondData.clear();
        thirdData.clear();
        //首先取得当前日期
        Calendar calendar = Calendar.getInstance();
        //然后获得当前小时和分钟
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);

        //生成选择数据
        //如果当前为23点且分钟已过(60-canChooseMinuteAfter)
        boolean addDayFlag = (int)Math.ceil(m/10.0) >= (int)Math.ceil((60-canChooseMinuteAfter)/10.0)
                && h+1 > 23;//对于分钟进行向上取整
        // With the default of 30 this is true only at 23:21 or later, since ceil(21/10)=3 meets
        // ceil(30/10)=3. Those are the same cases where the earliest slot passes midnight below
        // (addDay becomes 1), so the day list starts at tomorrow.
        if (addDayFlag){
            //那么今天就不可选
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(),1),
                    "M月d日")+" 明天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(),2),
                    "M月d日")+" 后天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(),3),
                    "M月d日")+" "+DateUtils.getWeek(DateUtils.addDateDay(new Date(),3)));
        }else {
            firstData.add(DateUtils.formatDate(new Date(), "M月d日") + " 今天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 1),
                    "M月d日") + " 明天");
            firstData.add(DateUtils.formatDate(DateUtils.addDateDay(new Date(), 2),
                    "M月d日") + " 后天");
        }
        //判断当前时间+至少多少分钟后可选
        boolean addHourFlag = m<60-canChooseMinuteAfter;
        int addDay = 0;
        int selectM = 0;
        int selectH = h;

        // Example: at 14:12, (12+30)/10 rounds up to 5, so the first slot is 14:50. At 14:25 it
        // rounds up to 6, so the slot moves to 15:00. At 14:45 the else branch gives hour 15 and
        // ceil(15/10)=2, so 15:20.
        if (addHourFlag) {
            selectM = (int) Math.ceil((m+canChooseMinuteAfter)/10f);
            if (selectM==6){
                selectH ++;
                if (selectH>23){
                    selectH = 0;
                    addDay ++;
                }
                selectM = 0;
            }
        }else {
            selectH ++;
            // An hour past 23 wraps to 0, and addDay records that the first day entry is tomorrow.
            if (selectH>23){
                selectH = 0;
                addDay ++;
            }
            selectM = (int) Math.ceil((m+canChooseMinuteAfter-60)/10f);//对于分钟进行向上取整
        }
        // These trimmed lists match only the first day and, for minutes, only its first hour.
        for (int i = selectH; i < 24; i++) {
            secondData.add(String.valueOf(i) + "点");
        }
        for (int j = selectM; j < 6; j++) {
            thirdData.add(String.valueOf(j * 10) + "分");
        }


        //通过自定义布局控件进行选择器生成
        TriplePicker picker = new TriplePicker(mActivity,
                firstData,
                secondData,
                thirdData,
                2.0f, 1.0f, 1.0f);
        picker.setTopHeight(43);//标题栏高度
        picker.setTitleText("选择乘车时间");//标题栏名称
        picker.setTitleTextSize(14);//标题名称字体大小
        picker.setSubmitTextSize(14);//确认按钮字体大小
        picker.setCancelTextSize(14);//取消按钮字体大小
        picker.setTopPadding(10);//标题栏取消及确认内边距
        picker.setBackgroundColor(ResourceUtils.getColor(R.color.ui_color_white));//选择器背景颜色
        picker.setTopBackgroundColor(ResourceUtils.getColor(R.color.ui_color_white));//标题栏背景颜色
        picker.setSubmitTextColor(ResourceUtils.getColor(R.color.ui_color_red));//确认按钮字体颜色
        picker.setCancelTextColor(ResourceUtils.getColor(R.color.ui_color_text_black));//取消按钮字体颜色
        picker.setPressedTextColor(ResourceUtils.getColor(R.color.ui_color_text_gray));//按压文本颜色(取消确认按钮)
        picker.setTopLineColor(ResourceUtils.getColor(R.color.ui_color_line));//标题栏与内容栏间隔线颜色
        picker.setTextColor(ResourceUtils.getColor(R.color.ui_color_text_black));//选中数据字体颜色
        picker.setDividerVisible(false);//是否显示选中区域分割线
        picker.setCycleDisable(true);//禁止循环选择
        picker.setOffset(2);//每项数据项显示个数
        picker.setSelectedIndex(0, 0, 0);//默认选中项
        picker.setTextSize(15);//每项数据字体项大小
        picker.setContentPadding(0, 15);//每项数据上下padding
        picker.setOnWheelListener(new TriplePicker.OnWheelListener(){
            // Remembers the day wheel position so onSecondWheeled can tell whether the first day
            // is selected.
            private int firstIndex = 0;

            @Override
            public void onFirstWheeled(int index, String item) {
                firstIndex = index;
                //非首日时显示全部小时和分钟
                if (index>0){
                    List<String> second = new ArrayList<>();
                    List<String> third = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        second.add(String.valueOf(i) + "点");
                    }
                    for (int j = 0; j < 6; j++) {
                        third.add(String.valueOf(j * 10) + "分");
                    }
                    picker.refSecondData( second,0);
                    picker.refThirdData(third,0);
                }else{
                    picker.refSecondData(secondData,0);
                    picker.refThirdData(thirdData,0);
                }
            }
            @Override
            public void onSecondWheeled(int index, String item) {
                //非首日或非首个小时时显示全部分钟
                if (index>0 || firstIndex>0) {
                    List<String> third = new ArrayList<>();
                    for (int j = 0; j < 6; j++) {
                        third.add(String.valueOf(j * 10) + "分");
                    }
                    picker.refThirdData(third,0);
                }else{
                    picker.refThirdData(thirdData,0);
                }
            }

            @Override
            public void onThirdWheeled(int index, String item) {

            }

        });
        // Lambdas may capture only effectively final locals, and addDay, selectH and selectM are
        // reassigned above, so copies are taken here.
        int finalAddDay = addDay;
        int finalSelectH = selectH;
        int finalSelectM = selectM;
        picker.setOnPickListener((index1, index2, index3) -> {
            //通过取得到的index来生成时间
            Calendar c = Calendar.getInstance();
            //如果选择的是首日
            if (index1 == 0) {
                // On the first day the indexes are offsets from the earliest slot: the hour is
                // selectH + index2, and selectM is added to the minute only while the first hour
                // is chosen, as in the lists shown. A DAY_OF_MONTH past month end rolls into the
                // next month because Calendar is lenient by default.
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + finalAddDay);
                c.set(Calendar.HOUR_OF_DAY, finalSelectH + index2);
                //非首个小时时分钟从0开始
                if(index2>0){
                    c.set(Calendar.MINUTE, index3 * 10);
                }else {
                    c.set(Calendar.MINUTE, (index3+ finalSelectM)*10);
                }

            } else {
                //首日为明天时天数需顺延
                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + finalAddDay + index1);
                // Later days show full lists, so index2 is the hour itself. addDay is still added
                // to the day because the first entry may already be tomorrow.
                c.set(Calendar.HOUR_OF_DAY, index2);
                c.set(Calendar.MINUTE, index3 * 10);
            }
            // c keeps the seconds and milliseconds of the moment of confirming, since only day,
            // hour and minute were set.
            Calendar now = Calendar.getInstance();
            //当时间 小于 当前时间时提示，重新选择
            if (c.before(now)) {
                UIUtils.showToast("不能选过去时间");
            } else {
                //通过设置添加校验时间为n分钟
                now.add(Calendar.MINUTE,verifyChooseMinuteAfter);
                //当时间 小于 n分钟后的时间时提示，重新选择
                if (c.before(now)) {
                    // now was moved forward above, so this rejects slots that have fallen inside
                    // the lead time since the lists were built. Example: the picker opens at 14:12
                    // and 14:50 is confirmed at 14:25; 14:50 is before 14:55, so it is rejected.
                    UIUtils.showToast("不能选过去时间小于"+verifyChooseMinuteAfter+"分钟");
                } else {
                    //回调选择结果
                    if (listener != null) {
                        listener.onPicked(c);
                    }
                }
            }
        });
        picker.show();
    }

    public interface TimerPikerListener {
        /**
         * Called only for choices that passed both checks.
         */
        void onPicked(Calendar calendar);
    }
}
