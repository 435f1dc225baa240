/*
 * Shows a list of ad images for the main fragment, loading each picture URL with Glide. A tapped
 * ad's url, type, id and center_id are routed to UrlToPageHelper.urlToPage.
 */
package com.quaralix.dachangcx.ui.main.widget;

import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.MainFragScrollAdBean;
import com.quaralix.dachangcx.databinding.ItemMainFragAdBinding;
import com.quaralix.dachangcx.utils.UrlToPageHelper;

public class MainFragAdAdapter extends BaseRecyclerViewAdapter<MainFragScrollAdBean> {
    /**
     * Instance field initialisers run before this body, so itemClickListener is already set when
     * it is registered.
     */
    public MainFragAdAdapter() {
        setOnItemClickListener(itemClickListener);
    }

    private OnItemClickListener<MainFragScrollAdBean> itemClickListener = new OnItemClickListener<MainFragScrollAdBean>() {
        @Override
        public void onClick(int position, MainFragScrollAdBean data) {
            UrlToPageHelper.urlToPage(data.getUrl(), data.getType(), data.getId(), data.getCenter_id());
        }
    };

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecylerViewHolder<MainFragScrollAdBean, ItemMainFragAdBinding>(parent, R.layout.item_main_frag_ad) {
            @Override
            protected void onBindViewHolder(int position, MainFragScrollAdBean data) {
                // Loading with the application instance ties the request to the app rather than to
                // an activity; dontAnimate turns off Glide's fade-in.
                Glide.with(ClientApp.getInstance())
                        .load(data.getPicUrl())
                        .dontAnimate()
                        .into(mBinding.img);
            }
        };
    }
}
