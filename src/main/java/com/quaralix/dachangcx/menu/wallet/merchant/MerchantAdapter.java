/*
 * Binds merchant coupon rows for a RecyclerView. Each row gets its bean, a background image, an
 * amount and unit chosen by coupon type, threshold and cap text built in StringBuilders, a
 * description and a validity range. One click listener, passed in by the owner, is shared by every
 * row's hexiao view. The row position is stored as that view's tag, so the listener can look the
 * bean up again in the adapter data.
 */
package com.quaralix.dachangcx.menu.wallet.merchant;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.binding.MerchantItemBinding;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MerchantAdapter extends BaseRecyclerViewAdapter<MerchantBean> {


    /**
     * Shared by all rows and attached to each row's hexiao view in bindData. The view it receives
     * carries its adapter position as an Integer tag.
     */
    View.OnClickListener clickListener;

    public MerchantAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type is inflated from the same layout, so viewType is ignored.
        return new MerchantViewHolder(parent, R.layout.cl_item_merchant);
    }

    /**
     * Holder whose generic binding type is MerchantItemBinding; the base holder supplies the
     * binding field used in bindData.
     */
    class MerchantViewHolder extends BaseRecylerViewHolder<MerchantBean, MerchantItemBinding> {


        public MerchantViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int position, MerchantBean bean) {
            binding.setBean(bean);
            // The tag is reset on every bind because recycled views move between positions; the
            // listener reads it back as an Integer index.
            binding.hexiao.setOnClickListener(clickListener);
            binding.hexiao.setTag(position);
            // A null URL, the literal text "null" and an empty string all fall back to the bundled
            // cl_coupon drawable; any other value is loaded with Glide.
            if (bean.getBackgroundUrl() == null || bean.getBackgroundUrl().equals("null") || bean.getBackgroundUrl().equals(""))
                binding.couponBackground.setBackground(ClientApp.getInstance().getResources().getDrawable(R.mipmap.cl_coupon));
            else {
                // A custom ViewTarget is used because the image becomes the view's background
                // rather than an ImageView source. The application context ties the request to the
                // app's lifecycle instead of the screen's.
                Glide.with(ClientApp.appContext).load(bean.getBackgroundUrl()).into(new ViewTarget<View, GlideDrawable>(binding.couponBackground) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The background is set to the drawable's current drawable.
                        view.setBackground(resource.getCurrent());
                    }


                });
            }

            // Three builders collect the same threshold text. rmbChar and edit are then extended
            // with the cap text in the type switch.
            StringBuilder edit = new StringBuilder();
            StringBuilder rmbChar = new StringBuilder();
            StringBuilder baseAmount = new StringBuilder();
            // Threshold text is built only for a positive base amount. stripTrailingZeros plus
            // toPlainString turns 100.0 into "100", not "1E+2", and 1.50 into "1.5".
            if (bean.getBaseAmount() > 0) {
                baseAmount.append(binding.getRoot().getContext().getString(R.string.cl_full))
                        .append(BigDecimal.valueOf(bean.getBaseAmount()).stripTrailingZeros().toPlainString())
                        .append(binding.getRoot().getContext().getString(R.string.cl_available));
                rmbChar.append(binding.getRoot().getContext().getString(R.string.cl_full));
                rmbChar.append(BigDecimal.valueOf(bean.getBaseAmount()).stripTrailingZeros().toPlainString());
                rmbChar.append(binding.getRoot().getContext().getString(R.string.cl_available));

                edit.append(binding.getRoot().getContext().getString(R.string.cl_full));
                edit.append(BigDecimal.valueOf(bean.getBaseAmount()).stripTrailingZeros().toPlainString());
                // edit ends with cl_availables, while the other two builders end with
                // cl_available.
                edit.append(binding.getRoot().getContext().getString(R.string.cl_availables));
            }
            // Type 1 shows the amount with a unit, type 2 shows the percent with a unit, and type
            // 3 shows the amount with the unit hidden. Any other type leaves the amount and unit
            // views unchanged.
            switch (bean.getCouponType()) {
                case 1:
                    binding.amount.setText(BigDecimal.valueOf(bean.getAmount()).stripTrailingZeros().toPlainString());
                    binding.unit.setText("元");
                    binding.unit.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.amount.setText(BigDecimal.valueOf(bean.getPercent()).stripTrailingZeros().toPlainString());
                    binding.unit.setText("折");
                    binding.unit.setVisibility(View.VISIBLE);
                    // The cap line is added only for a positive percentAmount. In rmbChar it goes
                    // on a new line when threshold text already exists: base 50 and cap 10 give
                    // the threshold text, a newline, then the cap text. In edit it is appended
                    // with no separator.
                    if (bean.getPercentAmount() > 0) {
                        if (rmbChar.toString().isEmpty()) {
                            rmbChar.append(binding.getRoot().getContext().getString(R.string.cl_max_eductible))
                                    .append(BigDecimal.valueOf(bean.getPercentAmount()).stripTrailingZeros().toPlainString())
                                    .append(binding.getRoot().getContext().getString(R.string.cl_company_element));

                        } else {
                            rmbChar.append("\n");
                            rmbChar.append(binding.getRoot().getContext().getString(R.string.cl_max_eductible))
                                    .append(BigDecimal.valueOf(bean.getPercentAmount()).stripTrailingZeros().toPlainString())
                                    .append(binding.getRoot().getContext().getString(R.string.cl_company_element));
                        }
                        edit.append(binding.getRoot().getContext().getString(R.string.cl_max_eductible))
                                .append(BigDecimal.valueOf(bean.getPercentAmount()).stripTrailingZeros().toPlainString())
                                .append(binding.getRoot().getContext().getString(R.string.cl_company_element));
                    }
                    break;
                case 3:
                    binding.amount.setText(BigDecimal.valueOf(bean.getAmount()).stripTrailingZeros().toPlainString());
                    binding.unit.setVisibility(View.GONE);
                    // Same cap logic as type 2, applied to fixed-amount coupons.
                    if (bean.getPercentAmount() > 0) {
                        if (rmbChar.toString().isEmpty()) {
                            rmbChar.append(binding.getRoot().getContext().getString(R.string.cl_max_eductible))
                                    .append(BigDecimal.valueOf(bean.getPercentAmount()).stripTrailingZeros().toPlainString())
                                    .append(binding.getRoot().getContext().getString(R.string.cl_company_element));

                        } else {
                            rmbChar.append("\n");
                            rmbChar.append(binding.getRoot().getContext().getString(R.string.cl_max_eductible))
                                    .append(BigDecimal.valueOf(bean.getPercentAmount()).stripTrailingZeros().toPlainString())
                                    .append(binding.getRoot().getContext().getString(R.string.cl_company_element));
                        }
                        edit.append(binding.getRoot().getContext().getString(R.string.cl_max_eductible))
                                .append(BigDecimal.valueOf(bean.getPercentAmount()).stripTrailingZeros().toPlainString())
                                .append(binding.getRoot().getContext().getString(R.string.cl_company_element));
                    }
                    break;
            }

            binding.description.setText(bean.getDescription());
            // Start and end are parsed as yyyy-MM-dd and shown as yyyy.MM.dd. An empty start is
            // skipped, and an empty end drops the separator and end date. With both empty, only
            // the suffix is shown. Any exception is printed and leaves validTime as it was.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date st = TimeUtils.string2Date(bean.getStartTime(), simpleDateFormat);
                Date et = TimeUtils.string2Date(bean.getEndTime(), simpleDateFormat);
                StringBuilder stringBuilder = new StringBuilder();

                // This formatter uses the default locale implicitly.
                DateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                if (!TextUtils.isEmpty(bean.getStartTime())) {
                    stringBuilder.append(format.format(st));
                }

                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    stringBuilder.append("至");
                    stringBuilder.append(format.format(et));
                }
                binding.validTime.setText(stringBuilder.toString() + "可用");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
