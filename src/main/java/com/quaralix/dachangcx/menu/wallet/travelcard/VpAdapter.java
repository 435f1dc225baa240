/*
 * ViewPager adapter that shows one page per TracelCardBean, with the cover name and a Glide-loaded
 * card image. When there is more than one card, each page takes 90% of the width, so the next page
 * peeks in. notifyDataSetChanged records the page count, and getItemPosition spends that count
 * returning POSITION_NONE, forcing every existing page to be rebuilt instead of reused.
 */
package com.quaralix.dachangcx.menu.wallet.travelcard;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quaralix.dachangcx.R;

import java.util.List;

public class VpAdapter extends PagerAdapter {

    private Context context;
    private List<TracelCardBean> cards;

    public VpAdapter(Context context, List<TracelCardBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * Pages still owed a forced rebuild after the last notifyDataSetChanged.
     */
    private int itemCount = 0;

    @Override
    public void notifyDataSetChanged() {
        // Set before super, because the pager asks getItemPosition for each existing page during
        // that call.
        itemCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // With 3 cards, itemCount becomes 3, so the next three calls return POSITION_NONE and
        // decrement it to 0. Later calls fall back to the default.
        if (itemCount > 0) {
            itemCount--;
            //返回这个表示更新所有的view
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public float getPageWidth(int position) {
        // A single card fills the whole width.
        if (cards.size() > 1) {
            return 0.90f;
        }
        return 1f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and then added to the container below; the view itself is the
        // key returned to the pager.
        View root = LayoutInflater.from(context).inflate(R.layout.cl_travelcard_vp, null);
        ImageView img = (ImageView) root.findViewById(R.id.img);
        TextView name = (TextView) root.findViewById(R.id.name);
        name.setText(cards.get(position).getCover_name());
        // Glide caches both source and resized images and shows cl_chu if the load fails.
        Glide
                .with(context)
                .load(cards.get(position).getCard_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .error(R.mipmap.cl_chu)
                .crossFade()
                .into(img);
        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Valid because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
