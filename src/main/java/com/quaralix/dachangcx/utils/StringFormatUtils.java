/*
 * Static helpers that turn numbers, durations, addresses and order or car beans into display text
 * and styled spans for the UI. Most methods are standalone and keep no state; stringForTime is the
 * exception, and it rebuilds a shared static buffer and formatter through Utils() on every call.
 * Many methods look up strings or colors through ClientApp.getInstance(), so the application
 * instance must exist before they run. Every address-trimming helper ends in subString, which
 * keeps only the text after the first marker character. The nested SpanUtil class hands out
 * ready-made color and bold spans.
 */
package com.quaralix.dachangcx.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.business.bean.OrderCarBean;
import com.quaralix.dachangcx.business.bean.TraverBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class StringFormatUtils {
    /**
     * 格式化金额
     *
     * @param money 金额
     * @return 如：0.00
     */
    public static String getMoneyFormatStr(double money) {
        // Passes 2 places, so the pattern becomes "0.00": 3.456 gives "3.46" and 5 gives "5.00".
        return getDecimalStr(money, 2);
    }

    /**
     * 获取保留指定小数位数的字符串
     *
     * @param money         数据
     * @param reservePlaces 保留小数位数
     * @return 字符串
     */
    public static String getDecimalStr(double money, int reservePlaces) {
        // One mandatory integer digit keeps a leading zero, so 0.5 with 2 places gives "0.50".
        // Zero or negative reservePlaces leaves the pattern as "0" and rounds to a whole number.
        StringBuilder formatPattern = new StringBuilder("0");
        if (reservePlaces > 0) {
            formatPattern.append(".");
            for (int i = 0; i < reservePlaces; i++) {
                formatPattern.append("0");
            }
        }

        // A new DecimalFormat is built on every call. Its default rounding is HALF_EVEN, so 2.125
        // gives "2.12". The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat(formatPattern.toString());
        return decimalFormat.format(money);
    }

    /**
     * 是否为纯字母和数字
     *
     * @param str
     * @return
     */
    public static boolean isLetterDigitalOnly(String str) {
        // Null and "" both return false, so the regex only ever sees non-empty input.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // Only ASCII letters and digits pass. Full-width or accented characters fail.
        return str.matches("^[a-z0-9A-Z]+$");
    }

    // 检查密码：密码长度6位-18位，由数字和英文（不区分大小写）组成，且得有数字和字母,不包含 特殊字符
    public static boolean IsPassword(String  str) {
        // The two negative lookaheads reject all-digit and all-letter strings, and the body then
        // allows 6 to 18 ASCII alphanumerics. "abc123" passes, "123456" and "abcdef" fail, and
        // "abc12" fails on length.
        return isMatch("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$", str);
    }
    //判断密码长度为6-18位 纯数字
    public static boolean IsPasswLength(String  str) {
        // Null or empty input is false through isMatch. Without UNICODE_CHARACTER_CLASS, \d
        // matches only ASCII 0-9.
        return isMatch("^\\d{6,18}$", str);
    }

    //比较两个字符是否相等
    public static boolean equal(String str1,String str2){
        // Unlike String.equals, two nulls or two empty strings count as unequal, because any empty
        // side returns false first.
        if(TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)){
            return false;
        }

        if(str1.equals(str2)){
            return true;

        }
        return false;
    }

    //比较两个字符是否相等(忽略大小写)
    public static boolean equalIgnoreCase(String str1,String str2){
        // Follows the same empty-input rule as equal, then compares with equalsIgnoreCase.
        if(TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)){
            return false;
        }

        if(str1.equalsIgnoreCase(str2)){
            return true;

        }
        return false;
    }

    /**
     * Shared by every caller of stringForTime. Both fields stay null until Utils() first runs.
     */
    private static StringBuilder mFormatBuilder;
    private static Formatter mFormatter;
    /**
     * Replaces both fields with a new pair, so the Formatter writes into the new mFormatBuilder
     * using the default locale.
     */
    public  static void Utils() {
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
    }

        /**
         * 把秒化成 时分秒
         * @param timeMs
         * @return 如 00分:00秒
         */
    public static String stringForTime(int timeMs) {
        // Must run first, because the fields start null. The argument is treated as seconds: 3725
        // gives hours 1, minutes 2, seconds 5, which is "1时:02分:05秒", and 65 gives "01分:05秒".
        Utils();
        int totalSeconds = timeMs ;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Formatter.format returns the formatter, and its toString is the whole buffer, so
        // clearing the buffer keeps only this call's text.
        mFormatBuilder.setLength(0);
        // Hours have no padding and no cap. Minutes wrap at 60 through the % 60 above.
        if (hours > 0) {
            return mFormatter.format("%d时:%02d分:%02d秒", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d分:%02d秒", minutes, seconds).toString();
        }
    }

    /**
     * 秒转小时、分、秒
     *
     * @param second
     * @return
     */
    public static String secToTime(int second) {
        // Zero or negative input returns a bare "0" with no unit.
        if (second <= 0) {
            return "0";
        } else {
            // 分
            int minute = second / 60;
            // Under one hour: 125 gives minute 2, which is "02分05秒". 45 gives "45秒", because the
            // minute part is left out when it is 0.
            if (minute < 60) {
                int secondRemainder = second % 60;
                return minute > 0 ? unitFormat(minute) + "分" + unitFormat(secondRemainder) + "秒" : unitFormat(secondRemainder) + "秒";
            } else {
                // 小时
                int hour = minute / 60;
                // Only 100 hours or more (360000 seconds and up) is capped. 99 hours is still
                // formatted normally.
                if (hour > 99)
                    return "99小时59分59秒";
                int minuteRemainder = minute % 60;
                // Worked example: 3725 gives minute 62, hour 1, minuteRemainder 2 and
                // secondRemainder 3725-3600-120=5, so the result is "01小时02分05秒".
                int secondRemainder = second - hour * 3600 - minuteRemainder * 60;
                return unitFormat(hour) + "小时" + unitFormat(minuteRemainder) + "分" + unitFormat(secondRemainder) + "秒";
            }
        }
    }

    /**
     * Pads 0 to 9 to two digits. Negatives and values from 10 up are returned as they are: -3
     * gives "-3" and 123 gives "123".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    //正则匹配，空输入返回false
    public static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches compiles the regex on every call and needs the whole input to match, not
        // just a part of it.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    //截取除省以外的字符串
    public static String addrWithoutProvince(AMapLocation aMapLocation) {
        // A null location gives "". A null address from the location also gives "", inside
        // subString.
        if (aMapLocation == null) {
            return "";
        }
        // Cuts through the first "省", so "甲省乙市" gives "乙市". With no marker present, the whole
        // address comes back.
        return subString(aMapLocation.getAddress(), "省");
    }
    //截取包括省以外的字符串
    public static String addrWithoutProvince(String addr) {
        // Same cut as the AMapLocation overload, applied to a plain string.
        if (addr == null) {
            return "";
        }
        return subString(addr, "省");
    }

    //截取包括市以外的字符串
    public static String addrWithoutCity(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return "";
        }
        // Cuts at the first "市", which also removes any province before it: "甲省乙市丙区" gives "丙区".
        return subString(aMapLocation.getAddress(), "市");
    }
    //截取包括市以外的字符串
    public static String addrWithoutCity(String addr) {
        if (addr == null) {
            return "";
        }
        // Same cut at "市" for a plain string.
        return subString(addr, "市");
    }

    //截取包括区以外的详细地址
    public static String addrWithoutDistrict(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return "";
        }
        // Cuts at the first "区", leaving the street-level part.
        return subString(aMapLocation.getAddress(), "区");
    }
    //截取包括区以外的详细地址
    public static String addrWithoutDistrict(String addr) {
        if (addr == null) {
            return "";
        }
        // Same cut at "区" for a plain string.
        return subString(addr, "区");
    }

    //去除括号的最详细地址
    public static String addrWithoutDetail(String detailAddr) {
        try {
            if (detailAddr == null) {
                return "";
            }

            if (TextUtils.isEmpty(detailAddr)) {
                return "";
            }

            // Only the ASCII "(" is searched, so a full-width bracket is kept. "甲区乙路(近丙)" is first
            // cut to "甲区乙路" and then to "乙路" by the district cut.
            int index = detailAddr.indexOf("(");
            if (index != -1) {
                detailAddr = detailAddr.substring(0, index);
            }
            detailAddr = subString(detailAddr, "区");
        } catch (StringIndexOutOfBoundsException ex) {
        }

        return detailAddr;
    }

    //组合地址
    public static String addrTogetherWithCity(String plus, String city, String district, String detailAddress) {
        // Each non-empty piece is added with its own prefix: city and district get the separator
        // resource, and detail gets the space resource. An empty piece is skipped together with
        // its prefix, so an empty plus makes the result start with the separator.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(plus)) {
            stringBuilder.append(plus);
        }

        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(ResourceUtils.getString(ClientApp.getInstance(), R.string.ui_symbol_hengGang_center)).append(city);
        }

        if (!TextUtils.isEmpty(district)) {
            stringBuilder.append(ResourceUtils.getString(ClientApp.getInstance(), R.string.ui_symbol_hengGang_center)).append(district);
        }

        if (!TextUtils.isEmpty(detailAddress)) {
            stringBuilder.append(ResourceUtils.getString(ClientApp.getInstance(), R.string.ui_symbol_space)).append(detailAddress);
        }

        return stringBuilder.toString();
    }

    /**
     * Keeps the text after the first match and skips exactly one character past where the match
     * starts; every call in this class passes a single-character marker. subString("ab市cd","市")
     * gives "cd", and a marker at the very end gives "".
     */
    public static String subString(String str, String subStr) {
        try {
            if (str == null) {
                return "";
            }

            if (TextUtils.isEmpty(str)) {
                return "";
            }

            int index = str.indexOf(subStr);
            if (index != -1) {
                str = str.substring(index + 1, str.length());
            }


        } catch (StringIndexOutOfBoundsException ex) {
        }
        return str;
    }


    /**
     * 接口返回的上线时间，计算上线时间 如3000分钟
     */
    public static String getOnLineTime(Long m) {

        // Stays "" when anything in the try block throws.
        String dateTime = "";
        try {
            // Midnight today, in the default time zone, plus m minutes, shown as HH:mm. m=90 gives
            // "01:30". 3000 minutes is two days plus 120 minutes, so it wraps to "02:00". A null m
            // turns into the text "null", which parseInt rejects, so the result is "".
            DateTime date = new DateTime();
            //当天
            DateTime today = new DateTime(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(), 0, 0, 0);

            //加上分钟
            DateTime tomorrow = today.plusMinutes(Integer.parseInt(m+""));

            //转换
            dateTime = tomorrow.toString("HH:mm");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }

    /**
     * 小写类型转化为金额
     *
     * @return
     */
    public static String chineseAmount(double amount) {
        // Same output as getMoneyFormatStr: 12.5 gives "12.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String amountString = df.format(amount);
        return amountString;
    }
    /**
     * 小写转化为元
     *
     * @return xx.元
     */
    public static String  ChooseRMB(double value){

        // 3 gives "3.00元".
        DecimalFormat df = new DecimalFormat("0.00");
        String amountString = df.format(value) + "元";
        return amountString;
    }

    /**
     * 小写转化为金额无元
     *
     * @return xx.
     */
    public static String  Amount(double value){

        // Same two-place format without a unit.
        DecimalFormat df = new DecimalFormat("0.00");
        String amountString = df.format(value);
        return amountString;
    }

    /**
     * 千米转化成km
     * @param value
     * @return
     */
    public static String  distanceKM(double value){
        // Uses Double.toString, so there is no rounding: 2 gives "2.0km", and values of 10^7 or
        // more come out in scientific form, such as "1.0E7km".
        return value + "km";
    }
    /**
     * 千米转化成千米
     * @param value
     * @return
     */
    public static String  distanceKMStr(double value){
        // Same Double.toString rule, followed by "千米".
        return value + "千米";
    }

    public static String  double2percent(double value){
        // The value is not multiplied by 100: 0.25 gives "0.25%".
        return value+"%";
    }

    /**
     * Returns null if opening or reading the asset fails. The reader uses the platform default
     * charset.
     */
    public static String getFromAssets(String fileName) {
        InputStreamReader inputReader = null;
        InputStream mInputStream = null;
        String Result = null;
        try {
            mInputStream = ClientApp.getInstance().getResources().getAssets().open(fileName);
            inputReader = new InputStreamReader(mInputStream);
            // The buffer is at least 1024 chars. available() only sets the buffer size, and the
            // loop reads until -1, so larger files are still read in full.
            char[] temp = new char[Math.max(mInputStream.available(), 1024)];
            StringBuilder builder = new StringBuilder();
            int len = -1;
            while ((len = inputReader.read(temp)) != -1) {
                builder.append(temp, 0, len);
            }
            Result = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                }
                if (inputReader != null) {
                    inputReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Result;
    }


    /**
     * 花费预算一行显示 颜色的控制--
     * @param flag
     * @return
     */
    public static SpannableString getTraverAmountOneLines(int flag, double traverAmount) {
        String priceCar="";
        // Flags other than 1, 2 and 3 leave the label empty, but the spans below still use the
        // same offsets.
        if (1 == flag) {
            priceCar="拼车价";
        } else if (2 == flag) {
            priceCar="包车价";
        } else if (3 == flag) {
            priceCar="寄货价";
        }
        // Text is label, "：", "￥", then the amount through Double.toString, so 12 shows as "12.0".
        SpannableString   spannableString = new SpannableString( priceCar + "："+"￥" + traverAmount );
        // Example for flag 1 and 12.5: "拼车价：￥12.5" has length 9. The doubled size covers 5 to 9,
        // just "12.5", while the red color starts at 4 to include "￥".
        spannableString.setSpan(new RelativeSizeSpan(2), 2+priceCar.length(), (spannableString.length()        ), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan( ResourceUtils.getColor(ClientApp.getInstance(), R.color.ui_color_f11e1e)), 1+priceCar.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }
    /**
     * 花费预算两行显示 颜色的控制--
     * @param flag
     * @return
     */
    public static SpannableString getTraverAmountTwoLines(int flag, double traverAmount) {
        String typeStr = "";
        if (1 == flag) {
            typeStr = "拼车价";
        } else if (2 == flag) {
            typeStr = "包车价";
        } else if (3 == flag) {
            typeStr = "寄货价";
        }
        // Example for flag 2 and 30.0: "￥30.0\n包车价" has length 9. The end index 9-3-1=5 is the
        // newline, so both spans stop before the label line.
        SpannableString spannableString = new SpannableString( "￥" + traverAmount + "\n" +  typeStr);
        // Starts at 1 so "￥" keeps its normal size. The color span below starts at 0 so it
        // includes "￥".
        spannableString.setSpan(new RelativeSizeSpan(1.5f),                       1, (spannableString.length() - typeStr.length() - 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan( ResourceUtils.getColor(ClientApp.getInstance(), R.color.ui_color_f11e1e)), 0, (spannableString.length() - typeStr.length() - 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString getTraverAmountTwoLinesWithoutColor(int flag, double traverAmount) {
        String typeStr = "";
        if (1 == flag) {
            typeStr = "拼车价";
        } else if (2 == flag) {
            typeStr = "包车价";
        } else if (3 == flag) {
            typeStr = "寄货价";
        }
        SpannableString spannableString = new SpannableString( "￥" + traverAmount + "\n" +  typeStr);
        // Same layout and size span as getTraverAmountTwoLines, with no color span.
        spannableString.setSpan(new RelativeSizeSpan(1.5f),                       1, (spannableString.length() - typeStr.length() - 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 获取车辆信息  颜色 车型 车牌号
     * @param bean
     * @return
     */
    public  static  CharSequence getCarInfo(TraverBean bean){
        // Parts are joined with "·". An empty color makes the result start with "·". The builder
        // itself is returned as the CharSequence.
        if(null==bean){
            return "";
        }
        StringBuilder stringBuilder=new StringBuilder();
        if(!TextUtils.isEmpty( bean.getColor() )){
            stringBuilder.append( bean.getColor() );
        }
        if(!TextUtils.isEmpty( bean.getCarBrand() )){
            stringBuilder.append( "·" ).append( bean.getCarBrand() );
        }
        if(!TextUtils.isEmpty( bean.getCarModel() )){
            stringBuilder.append( "·" ).append( bean.getCarModel() );
        }

        if(!TextUtils.isEmpty( bean.getPlateNo() )){
            stringBuilder.append("·").append( bean.getPlateNo() );
        }
        return stringBuilder;
    }


    public static CharSequence getOrderDes(OrderBean mOrderBean) {
        if(null==mOrderBean){
            return "";
        }
        SpannableStringBuilder stringBuilder=new SpannableStringBuilder();
        StringBuilder makescor= new StringBuilder(  );
        // setScale(2, HALF_UP) sets the final digits: a praise of 4.856 shows "4.86" and 5 shows
        // "5.00".
        makescor.append( "\t\t评分:" ).append( BigDecimal.valueOf( mOrderBean.getPraise()).stripTrailingZeros().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() );
        // The nick name must be non-null, because its length sets the span start below. The order
        // count is shown as a whole number.
        stringBuilder.append( mOrderBean.getNickName())
                .append( makescor )
                .append( "\t\t" )
                .append( BigDecimal.valueOf( mOrderBean.getDriverOrderCount() ).toPlainString())
                .append("单");

        ForegroundColorSpan span = new ForegroundColorSpan( ResourceUtils.getColor(R.color.cl_colorAccentDark) );
        // Colors only the rating text. With a two-letter nick name, the span starts at 2, and
        // "\t\t评分:4.86" has length 9, so it ends at 11.
        stringBuilder.setSpan(span, mOrderBean.getNickName().length(), (mOrderBean.getNickName() + makescor).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // When a car exists, the plate and age go on one line and color·brand·model on the next.
        // Both newlines are added even if every field is null, which can leave blank lines.
        if(mOrderBean.getCar()!=null){
            OrderCarBean car = mOrderBean.getCar();
            stringBuilder.append("\n");
            if(car.getPlateNo()!=null){
                stringBuilder.append(car.getPlateNo()).append("\t\t");
            }
            if(car.getCarDurableYears()!=null){
                stringBuilder.append("车龄:").append(car.getCarDurableYears());
            }
            stringBuilder.append("\n");
            if(car.getColor()!=null){
                stringBuilder.append(car.getColor());
            }
            if(car.getBrandName()!=null){
                stringBuilder.append("·").append(car.getBrandName());
            }
            if(car.getModelName()!=null){
                stringBuilder.append("·").append( car.getModelName() );
            }
        }

        return stringBuilder;
    }

    public static String getOrderShareDetail(OrderBean bean, AMapLocation location, boolean isShare) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The header line differs between sharing a trip and raising an alarm. The rest of the
        // text is built the same way, except for the phone number and the closing plea.
        if(isShare) {
            sb.append(ResourceUtils.getString(ClientApp.getInstance(), R.string.app_name)).append( " 行程分享:\n" );

        } else {
            sb.append(ResourceUtils.getString(ClientApp.getInstance(), R.string.app_name)).append( " 乘客报警！！！\n" );
        }

        if(bean != null) {
            sb.append("我在 " ).append(bean.getReservationAddress()).append("\t");
            if(bean.getTrip()!=null){
                // Double coordinates are shown through String.valueOf, without rounding.
                sb.append("(经度：").append(String.valueOf(bean.getTrip().getStartLongitude())).append(",纬度：").append(String.valueOf(bean.getTrip().getStartLatitude())).append(")");
            }
            sb.append("上车，\n" );
            sb.append("前往 ").append(bean.getDestination());
            if(bean.getTrip()!=null){
                sb.append("(经度：").append(String.valueOf(bean.getTrip().getEndLongitude())).append(",纬度：").append(String.valueOf(bean.getTrip().getEndLatitude())) .append(")");
            }
            sb.append("，\n");

            if(isShare) {
                sb.append("接单司机为 ").append(bean.getNickName()) .append(",").append("\n" );
            } else {
                // Only the alarm text includes the driver phone, passed through
                // SafeUtils.decryptHttp.
                sb.append("接单司机为 ").append(bean.getNickName()).append(",司机手机为 ").append(SafeUtils.decryptHttp(bean.getPhone())) .append(",").append("\n" );
            }
            if(bean.getCar() != null) {
                // Car fields are joined with "*" in the order brand, model, color, plate.
                sb.append("车辆为 ").append(bean.getCar().getBrandName()).append("*").append(bean.getCar().getModelName()) .append("*").append(bean.getCar().getColor()).append("*").append(bean.getCar().getPlateNo()).append("\n");
            }
        }
        // The current location is added whenever it is given, even when bean is null.
        if(location != null) {
            sb.append("我现在的位置是 ").append(location.getAddress()).append("(经度：").append(String.valueOf(location.getLongitude())).append(",纬度：").append(String.valueOf(location.getLatitude())) .append(")." ).append("\n");
        }

        if(!isShare) {
            sb.append("请尽快帮我报警，谢谢！！!");
        }

        // Returns plain text; no spans are set on this builder.
        return sb.toString();
    }

    public static String getCarNumber(OrderBean mOrderBean) {
        // Returns "------" when the bean, its car or its plate is missing or empty.
        if(mOrderBean!=null&&mOrderBean.getCar()!=null&&!TextUtils.isEmpty( mOrderBean.getCar().getPlateNo() )){
            return mOrderBean.getCar().getPlateNo();
        }
        return "------";
    }

    /**
     * 城际司机车牌号
     * @param mOrderBean
     * @return
     */
    public static String getCarNumber(IntercityOrderBean mOrderBean) {
        // The intercity bean holds the plate directly, with the same "------" fallback.
        if(mOrderBean!=null&&!TextUtils.isEmpty( mOrderBean.getCarPlateNo() )){
            return mOrderBean.getCarPlateNo();
        }
        return "------";
    }
    public static String getCarcolor(OrderBean mOrderBean) {

        // Brand and model are joined with no separator, and color is prefixed with "·". Brand "A",
        // model "B", color "白" gives "AB·白", and color alone gives "·白". If nothing is present,
        // the fallback text is returned.
        if (mOrderBean != null && mOrderBean.getCar() != null ) {
            OrderCarBean car = mOrderBean.getCar();
            StringBuilder carmsg= new StringBuilder();
            if (ObjectUtils.isNotEmpty(car.getBrandName())) {
                carmsg.append(car.getBrandName());
            }
            if (ObjectUtils.isNotEmpty(car.getModelName())) {
                carmsg.append(car.getModelName());
            }
            if (ObjectUtils.isNotEmpty(car.getColor())) {

                carmsg.append("·").append(car.getColor());
            }
            String carInfo= carmsg.toString();
            if(ObjectUtils.isNotEmpty(carInfo)){
                return carInfo;
            }
        }
        return "专车服务中";
    }

    /**
     * 城际车辆信息展示
     * @param bean
     * @return
     */
    public static String getCarcolor(IntercityOrderBean bean) {

        // Same joining rule using the intercity bean fields, with its own fallback text.
        if (bean != null) {
            StringBuilder carmsg= new StringBuilder();
            if (ObjectUtils.isNotEmpty(bean.getCarBrandName())) {
                carmsg.append(bean.getCarBrandName());
            }
            if (ObjectUtils.isNotEmpty(bean.getCarModelName())) {
                carmsg.append(bean.getCarModelName());
            }
            if (ObjectUtils.isNotEmpty(bean.getCarColor())) {

                carmsg.append("·").append(bean.getCarColor());
            }
            String carInfo= carmsg.toString();
            if(ObjectUtils.isNotEmpty(carInfo)){
                return carInfo;
            }
        }
        return "城际车服务中";
    }

    public static String getDriverName(OrderBean mOrderBean) {
        if(mOrderBean!=null){
            // Returns whatever the bean holds, null included. Only a null bean gives "".
            return mOrderBean.getNickName();
        }
        return "";
    }
    public static String getDriverName(IntercityOrderBean mOrderBean) {
        if(mOrderBean!=null){
            return mOrderBean.getNick_name();
        }
        return "";
    }

    public static String getCarnum(OrderBean mOrderBean) {
        DecimalFormat df = new DecimalFormat("0.0");
        // The bean must be non-null here. The praise is rounded to one place with HALF_EVEN: 4.25
        // gives "4.2".
        String num= df.format(mOrderBean.getPraise());

        return num;
    }

    public static String getOrderCountDesc(OrderBean mOrderBean) {
        // A null bean gives "0单".
        int count=0;
        if(mOrderBean!=null){
           count= mOrderBean.getDriverOrderCount();
        }

        return count+"单";
    }
    /**
     *城际服务单数
     * @param
     * @return
     */
    public static String getOrderCountDesc(IntercityOrderBean mOrderBean) {
        int count=0;
        if(mOrderBean!=null){
            // Same rule, reading the intercity driver count.
            count= mOrderBean.getCountByDriver();
        }

        return count+"单";
    }



    //判断是否不为空
    public static boolean equ(String value){

        // Whitespace such as " " counts as filled. Only null and "" are false.
        if(value!=null){
            if(!value.equals("")){
                return true;
            }
        }
        return false;

    }


    /**
     * 获取代理信息，如果姓名和工号都不为空 -- 拼接; 如果姓名和工号都为空--"" ; 如果工号为空--姓名；如果姓名为空-- 工号;
     * @param agentName 代理姓名
     * @param agentNumber 代理工号
     * @return
     */
    public static String getAgentInfoShow(String agentName,String agentNumber){
        // Example: (" A ", " 123456 ") gives "A(3456)", because only the last 4 characters of the
        // trimmed number are kept. An empty number still adds "A()". A number on its own is
        // trimmed but not shortened.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(agentName)) {
            stringBuilder.append(agentName.trim());
            if (agentNumber != null) {
                agentNumber = agentNumber.trim();
                stringBuilder.append("(");
                stringBuilder.append(agentNumber.length() > 4 ? agentNumber.substring(agentNumber.length() - 4) : agentNumber);
                stringBuilder.append(")");
            }

        } else if (agentNumber != null) {
            stringBuilder.append(agentNumber.trim());
        }

        return stringBuilder.toString();
    }

    public static String bigTypeStr(int bigtype) {
        String bigtypeStr = "";
        // Codes 1 to 7 are mapped, and any other value gives "".
        switch (bigtype) {
            case 1:
                bigtypeStr = "专车";
                break;

            case 2:
                bigtypeStr =  "代驾";
                break;

            case 3:
                bigtypeStr = "出租车";
                break;

            case 4:
                bigtypeStr = "快车";
                break;

            case 5:
                bigtypeStr = "顺风车";
                break;

            case 6:
                bigtypeStr =  "城际专线";
                break;

            case 7:
                bigtypeStr = "航空专线";
                break;
        }

        return bigtypeStr;
    }

    /**
     * 订单详情服务类型:
     * 专车：专车·豪华型，专车·舒适型，专车·商务型 代驾：代驾 出租：出租车 快车：快车 顺风车：顺风车 专线：专线
     *
     * @param subtype
     * @return
     */
    public static String getDetailServiceType(int subtype) {

        String subtypestr = "";
        // Codes are not contiguous (37, 40, 42 to 45, 55, 56). Anything unlisted gives "".
        switch (subtype) {
            case 37:
                subtypestr = "专车·豪华型";
                break;
            case 40:
                subtypestr = "代驾";
                break;
            case 42:
                subtypestr = "出租车";
                break;
            case 44:
                subtypestr = "快车";
                break;
            case 45:
                subtypestr = "专车·商务型";
                break;
            case 43:
                subtypestr = "专车·舒适型";
                break;
            case 55:
                subtypestr = "顺风车";
                break;
            case 56:
                subtypestr = "专线";
                break;

        }
        return subtypestr;
    }


    //原样返回
    public static  String  mSecond(String Time){

                return  Time;
    }

    /**
     * 小类型条件下的汉字化
     *
     * @param subtype
     * @return
     */
    public static String smallTypeStr(int subtype) {
        String subtypestr = "";
        // Shares several codes with getDetailServiceType but gives different labels: 56 is "专线"
        // there and "接机" here. Unlisted codes give "".
        switch (subtype) {
            case 37:
                subtypestr = "特惠型";
                break;
            case 40:
                subtypestr = "代驾";
                break;
            case 42:
                subtypestr = "出租车";
                break;
            case 44:
                subtypestr = "快车";
                break;
            case 45:
                subtypestr = "商务型";
                break;
            case 43:
                subtypestr = "优享型";
                break;

            case 49:
                subtypestr = "市内顺风车";
                break;
            case 50:
                subtypestr = "跨城顺风车";
                break;
            case 51:
                subtypestr = "顺风车带货";
                break;
            case 57:
                subtypestr = "送机";
                break;
            case 56:
                subtypestr = "接机";
                break;
            case 47:
                subtypestr = "城际";
                break;
        }
        return subtypestr;
    }

    public static class SpanUtil {
        public static ForegroundColorSpan getGlobalRedForegroundColorSpan() {
            // CommonUtils.getColor resolves the resource to a color value before the span is
            // built.
            return getForegroundColorSpan(CommonUtils.getColor(R.color.ui_color_red));
        }

        /**
         * The argument goes straight into ForegroundColorSpan, so it must already be a resolved
         * ARGB color value.
         */
        public static ForegroundColorSpan getForegroundColorSpan(int colorId) {
            return new ForegroundColorSpan(colorId);
        }

        /**
         * Returns a fresh span on every call, so each result can be attached on its own.
         */
        public static StyleSpan getBoldSpan() {
            return new StyleSpan(Typeface.BOLD);
        }
    }
}
