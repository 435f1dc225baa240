/*
 * Binds car-type estimates into item_wait_car_type rows. Each DataBean picks an icon from its type
 * code and shows its name and a price line. A red-highlighted discount line appears only when the
 * discount is positive. DataBean is a Parcelable holder, so it can travel in intents or bundles,
 * and its parcel write order must match its read order.
 */
package com.quaralix.dachangcx.ui.main.widget;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.StringFormatUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ItemWaitCarTypeBinding;
import com.quaralix.dachangcx.utils.StringFormatUtils.SpanUtil;

public class CarTypeAdatper extends BaseRecyclerViewAdapter<CarTypeAdatper.DataBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecylerViewHolder<DataBean, ItemWaitCarTypeBinding>(parent, R.layout.item_wait_car_type) {
            @Override
            protected void onBindViewHolder(int position, DataBean data) {
                // type must be non-null, since a switch on a null String throws; any code other
                // than "45" uses the same icon as "43".
                switch (data.type) {
                    case "43":
                        mBinding.image.setImageResource(R.mipmap.cl_car_type_zhuanche);
                        break;
                    case "45":
                        mBinding.image.setImageResource(R.mipmap.car_type_tehui);
                        break;
                    default:
                        mBinding.image.setImageResource(R.mipmap.cl_car_type_zhuanche);
                        break;
                }
                mBinding.typename.setText(data.carTypeName);
                // totalAmount is a double, so concatenation uses Double.toString: 30 gives "¥30.0"
                // and 23.5 gives "¥23.5".
                String price = "¥" + data.totalAmount;
                SpannableStringBuilder builder = new SpannableStringBuilder("预估 ");
                SpannableString sp = new SpannableString(price);
                // Only the price is set to 16dp (the true flag makes the size density-independent)
                // and bold, while the "预估 " prefix keeps the view's own style.
                sp.setSpan(new AbsoluteSizeSpan(16, true), 0, price.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(sp);
                mBinding.amount.setText(builder);
                // Rows are recycled, so both branches must set visibility; otherwise a discount
                // line shown or hidden for an earlier item would carry over. A zero or negative
                // preferential hides it.
                if (data.preferential > 0) {
                    builder.clear();
                    builder.append("累计优惠");
                    // start is 4, the length of "累计优惠", so only the formatted amount gets the red
                    // span.
                    int start = builder.length();
                    String str = StringFormatUtils.getMoneyFormatStr(data.preferential);
                    builder.append(str);
                    int end = builder.length();
                    // SPAN_INCLUSIVE_EXCLUSIVE does not grow over text appended at the span's end,
                    // so the trailing "元" stays uncoloured.
                    builder.setSpan(SpanUtil.getGlobalRedForegroundColorSpan(),
                            start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("元");
                    mBinding.yhAmount.setText(builder);
                    mBinding.yhAmount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.yhAmount.setVisibility(View.GONE);
                }
            }
        };
    }

    public static class DataBean implements Parcelable {
        public DataBean() {
        }
        public DataBean(String type, String carTypeName, double preferential, double totalAmount, String ext) {
            this.type = type;
            this.carTypeName = carTypeName;
            this.preferential = preferential;
            this.totalAmount = totalAmount;
            this.ext = ext;
        }
        public String type;
        public String carTypeName;
        public double preferential;
        public double totalAmount;
        public String ext;

        /**
         * Reads fields in exactly the order writeToParcel writes them: type, carTypeName,
         * preferential, totalAmount, ext. Changing one side without the other misreads every later
         * field.
         */
        protected DataBean(Parcel in) {
            type = in.readString();
            carTypeName = in.readString();
            preferential = in.readDouble();
            totalAmount = in.readDouble();
            ext = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(carTypeName);
            dest.writeDouble(preferential);
            dest.writeDouble(totalAmount);
            dest.writeString(ext);
        }

        @Override
        public int describeContents() {
            // Zero because the bean holds no file descriptors.
            return 0;
        }

        /**
         * Required by Parcelable for unmarshalling; it rebuilds beans through the Parcel
         * constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
