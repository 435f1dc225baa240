/*
 * Supplies ViewPager pages, one per OrderAmountBean in the list given to the constructor, each
 * showing a name, car image, price and preferential amount. instantiateItem inflates a fresh page,
 * adds it to the container and returns the view itself as the page key, and destroyItem removes it
 * again. Tapping a page builds a query string from OrderParams and stored preferences and opens it
 * in WebViewActivity.
 */
package com.quaralix.dachangcx.main.frag.zhuanche;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.http.ApiConfig;
import com.quaralix.dachangcx.main.bean.OrderAmountBean;
import com.quaralix.dachangcx.main.bean.OrderParams;
import com.quaralix.dachangcx.webview.WebViewActivity;
import com.zalnonix.utils.prefs.PreferenceStore;

import java.util.List;

public class VpAdapter extends PagerAdapter {

	/**
	 * The list is held by reference, so its size is read anew on each getCount call.
	 */
	private List<OrderAmountBean> items;
	private Context context;

	public VpAdapter(Context context, List<OrderAmountBean> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		// Identity check works because instantiateItem returns the inflated view itself as the
		// key.
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.cl_recy_item, null);
		FrameLayout root = (FrameLayout) view.findViewById(R.id.ll_root);
		TextView name = (TextView) view.findViewById(R.id.tv_name);
		name.setText(items.get(position).getItemName());
		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		ImageView imgUrl = (ImageView) view.findViewById(R.id.img);
		TextView price = (TextView) view.findViewById(R.id.price);
		TextView yhPrice = (TextView) view.findViewById(R.id.yh_price);

		// A type id of -99 shows ranges ("min～max") for price and preferential amount with a fixed
		// label, and any other id shows single values.
		if (items.get(position).getTypeId() == -99) {
			price.setText(items.get(position).getTotalAmount() + "～" + items.get(position).getMaxTotalAmount());
			yhPrice.setText(items.get(position).getPreferential() + "～" + items.get(position).getMaxPreferential());
			tvName.setText("同时呼叫");
		} else {
			tvName.setText(items.get(position).getItemName());
			price.setText("" + items.get(position).getTotalAmount());
			yhPrice.setText("" + items.get(position).getPreferential());
		}

		Glide.with(context)
				.load(items.get(position).getCarImg())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.crossFade()
				.into(imgUrl);

		root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				long time = 0;
				if (OrderParams.getInstance().getAgentOrderType() == 1) {
					time = OrderParams.getInstance().getAgentOrderTypeTime();
				} else {
					time = OrderParams.getInstance().getSetOutTimeForShow();
				}
				// A stored time of 0 becomes the current time, a time not after now becomes 0, and
				// a future time is sent unchanged; e.g. a time 5000 ms in the past is sent as 0.
				if (time == 0) {
					time = System.currentTimeMillis();
				} else if (time <= System.currentTimeMillis()) {
					time = 0;
				}

				String url = "token=" + PreferenceStore.getInstance().getString("KEY_TOKEN")
						+ "&secret=" + PreferenceStore.getInstance().getString("KEY_SECRET")
						+ "&type=" + OrderParams.getInstance().getSmallType()
						+ "&cityCode=" + OrderParams.getInstance().getCityCode()
						+ "&appType=2"
						+ "&setOutTime=" + time
						+ "&distance=" + OrderParams.getInstance().getDistance()
						+ "&longitude=" + OrderParams.getInstance().getEndLongitude()
						+ "&latitude=" + OrderParams.getInstance().getEndLatitude()
						+ "&time=" + OrderParams.getInstance().getTime()
						+ "&callType=" + OrderParams.getInstance().getCallType();
				// The built query is appended directly after ApiConfig.PRICE_DETAIL_URL, so that
				// constant must end where a query can start.
				url = ApiConfig.PRICE_DETAIL_URL + url;

				WebViewActivity.loadUrl(context, url, "");
			}
		});
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Returning POSITION_NONE makes the pager drop and recreate every page on
		// notifyDataSetChanged, so list changes always reach the screen.
		return POSITION_NONE;
	}

}
