/*
 * Renders one coupon card into a ClItemCouponBinding from a CouponBean, an
 * IntercityChooseCouponBean or a MerchantBean. Each bean overload maps its fields onto the common
 * String-based setData, which draws the background, title, description, face value and validity
 * text. The CouponBean and intercity overloads then call setExtraData, which uses
 * getCouponTypeInfo for the type badge and sets the enabled state and the markers. The merchant
 * overload hides the badge and skips setExtraData.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.business.bean.MerchantBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.databinding.ClItemCouponBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponItemHelper {

    public static void setData(ClItemCouponBinding binding, CouponBean couponBean,boolean isChoose,boolean isChoosed) {
        // A null bean passes type -1, which matches no value case below, so tvCoupon is left
        // untouched and setExtraData is not called.
        if (couponBean == null) {
            setData(binding, "", "", -1, "", "", "", "",null);
            return;
        }
        // Amount and percent are turned into strings here and parsed back to double by the common
        // setData. Only the one that matches the coupon type is used.
        setData(binding,couponBean.getCouponTitle(),couponBean.getDescription(),couponBean.getCouponType(),couponBean.getAmount()+"",couponBean.getPercent()+"",
                couponBean.getStartTime(),couponBean.getEndTime(),couponBean.getBackgroundUrl());
        setExtraData(binding,couponBean.canUse(),couponBean.getCouponType(),isChoose,isChoosed,couponBean.isRecommand(),couponBean.isNearOutTime());
    }

    public static void setData(ClItemCouponBinding binding, IntercityChooseCouponBean bean, boolean isChoose, boolean isChoosed){
        if(bean == null){
            setData(binding,"","",-1,"","","","",null);
            return;
        }
        setData(binding,bean.getTitle(),bean.getDescription(),bean.getType(),bean.getAmount()+"",bean.getPercent()+"",
                bean.getStart_time(),bean.getEnd_time(),bean.getBackgroundUrl());
        setExtraData(binding,bean.isCanUseForThisOrder(),bean.getType(),isChoose,isChoosed,bean.isRecommend(),bean.isNearOutTime());

    }

    public static void setData(ClItemCouponBinding binding, MerchantBean item){
        // Hidden before the null check, so the badge is hidden for null items too, and nothing in
        // this overload shows it again.
        binding.tvCouponType.setVisibility(View.GONE);
        if(item == null) {
            setData(binding,"","",-1,"","","","",null);
            return;
        }
        // Start time is passed as null, so the validity line always takes the "valid until" form
        // when an end time is present.
        setData(binding,item.getCouponTitle(),item.getDescription(),item.getCouponType(),item.getAmount()+"",item.getPercent()+"",
                null,item.getEndTime(),item.getBackgroundUrl());
    }

    public static void setData (ClItemCouponBinding binding,String title,String description,int couponType,String amount,String percent,String stime,String etime,String backgroundUrl){
        if(binding == null)return;

        // The default background is set on every bind, before any download. The row shows it until
        // the Glide callback swaps in the downloaded bitmap.
        binding.llRoot.setBackgroundResource(R.mipmap.coupon_item_bg);
        if (ObjectUtils.isNotEmpty(backgroundUrl)) {
            Glide.with(binding.getRoot().getContext())
                    .asBitmap()
                    .load(backgroundUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            binding.llRoot.setBackground(drawable);
                        }
                    });
        }
        binding.tvCouponTitle.setText(title);
        binding.tvDescription.setText(description);

        // Types 1 and 3 show the amount and type 2 shows the percent; any other type leaves
        // tvCoupon unchanged. Parsing happens only inside a matching case, so the blank strings
        // from the null paths are never parsed.
        switch (couponType){
            case 1:
                binding.tvCoupon.setText(getAmountStr(Double.parseDouble(amount)));
                break;
            case 2:
                binding.tvCoupon.setText(getPercentStr(Double.parseDouble(percent)));
                break;
            case 3:
                binding.tvCoupon.setText(getAmountStr(Double.parseDouble(amount)));
                break;
        }

        // With both dates, the text is start and end joined by " - ", each changed from yyyy-MM-dd
        // to yyyy.MM.dd. A date that fails to parse is dropped, so an unparseable start leaves the
        // text beginning with " - ".
        if (!TextUtils.isEmpty(stime) && !TextUtils.isEmpty(etime)) {
            StringBuilder sb = new StringBuilder();
            Date date = TimeUtils.string2Date(stime, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            if (date != null) {
                sb.append(new SimpleDateFormat("yyyy.MM.dd").format(date));
            }
            date = TimeUtils.string2Date(etime, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            if (date != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                sb.append(" - ").append(format.format(date));
            }

            binding.tvCouponTime.setText(sb.toString());

        } else if (!TextUtils.isEmpty(etime)) {
            StringBuilder sb = new StringBuilder();
            sb.append("有效期至");
            Date date = TimeUtils.string2Date(etime, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            if (date != null) {
                sb.append(new SimpleDateFormat("yyyy.MM.dd").format(date));
            }

            binding.tvCouponTime.setText(sb.toString());
        }

    }

    public static void setExtraData(ClItemCouponBinding binding,boolean canUse,int couponType,boolean isChoose,boolean isChoosed,boolean isRecommend,boolean isNearOutTime){

        // The badge is styled for usable and unusable coupons alike, and only its color depends on
        // canUse.
        CouponTypeInfo info = getCouponTypeInfo(canUse,couponType);
        binding.tvCouponType.setText(info.text);
        binding.tvCouponType.setTextColor(info.textColor);
        binding.tvCouponType.setBackground(info.bg);

        if (canUse) { // 可用

            binding.llRoot.setEnabled(true);

            binding.tvCoupon.setEnabled(true);

            binding.tvCouponType.setEnabled(true);

            binding.tvCouponTitle.setEnabled(true);

            binding.tvDescription.setEnabled(true);

            // Markers are changed only in choice mode; otherwise they keep their earlier
            // visibility. When the coupon is recommended, nearOutTime is left as it was.
            if (isChoose) {
                if(isRecommend){
                    binding.recommand.setVisibility(View.VISIBLE);
                }else {
                    binding.recommand.setVisibility(View.GONE);
                    binding.nearOutTime.setVisibility(isNearOutTime?View.VISIBLE:View.GONE);
                }

                binding.ivCheck.setVisibility(isChoosed ? View.VISIBLE : View.GONE);
            }

        } else { // 不可用

            // An unusable coupon disables the card's main views and hides all three markers,
            // whatever the choice mode.
            binding.llRoot.setEnabled(false);

            binding.tvCoupon.setEnabled(false);

            binding.tvCouponType.setEnabled(false);

            binding.tvCouponTitle.setEnabled(false);

            binding.tvDescription.setEnabled(false);

            binding.recommand.setVisibility(View.GONE);

            binding.nearOutTime.setVisibility(View.GONE);

            binding.ivCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Style bundle for the type badge; for an unknown type its fields stay null or 0.
     */
    public static class CouponTypeInfo {
        public String text;
        public int textColor;
        public Drawable bg;
    }

    public static CharSequence getAmountStr(double amount) {
        // Always shows two decimals, so 12.5 gives "¥12.50", and the span shrinks only the first
        // character, the currency sign, to 60%. Separators follow the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String amountStr = decimalFormat.format(amount);
        SpannableString ss = new SpannableString("¥" + amountStr);
        ss.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CharSequence getPercentStr(double percent) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String percentStr = decimalFormat.format(percent);
        // Keeps one decimal and appends the discount character, shrunk to 60%. For example, 8.5
        // gives "8.5折", with the span covering only the final character.
        SpannableString ss = new SpannableString(percentStr + "折");
        ss.setSpan(new RelativeSizeSpan(0.6f), percentStr.length(), percentStr.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static CouponTypeInfo getCouponTypeInfo(boolean canUse,int couponType){
        CouponTypeInfo info = new CouponTypeInfo();
        // All three known types share the same outline background and pick their text color by
        // canUse. Any other type returns text and bg as null and textColor as 0.
        switch (couponType) {
            case 1: // 满减
                info.text = "满减券";
                info.textColor = canUse ? CommonUtils.getColor(R.color.global_grey) : CommonUtils.getColor(R.color.grey_disable);
                info.bg = CommonUtils.getDrawable(R.drawable.bg_grey_stroke_empty_18dp_corner);
                break;
            case 2: // 折扣
                info.text = "折扣券";
                info.textColor = canUse ? CommonUtils.getColor(R.color.global_grey) : CommonUtils.getColor(R.color.grey_disable);
                info.bg = CommonUtils.getDrawable(R.drawable.bg_grey_stroke_empty_18dp_corner);
                break;
            case 3: // 抵扣券
                info.text = "抵扣券";
                info.textColor = canUse ? CommonUtils.getColor(R.color.global_grey) : CommonUtils.getColor(R.color.grey_disable);
                info.bg = CommonUtils.getDrawable(R.drawable.bg_grey_stroke_empty_18dp_corner);
                break;
        }
        return info;
    }
}
