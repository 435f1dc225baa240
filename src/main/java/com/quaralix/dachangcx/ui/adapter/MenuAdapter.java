/*
 * Shows main menu entries in a list, each with an icon, a name and a red dot badge on the icon
 * when the entry has unread messages. Each view holder builds its badge once and only toggles it
 * on bind.
 */
package com.quaralix.dachangcx.ui.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.MenuBean;
import com.quaralix.dachangcx.databinding.ClItemMainMenuBinding;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MenuAdapter extends BaseRecyclerViewAdapter<MenuBean> {

    private Activity activity;

    public MenuAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuHolder(parent, R.layout.cl_item_main_menu);
    }

    private class MenuHolder extends BaseRecylerViewHolder<MenuBean, ClItemMainMenuBinding>{

        /**
         * Built in a field initializer, which runs after the super constructor, so mBinding is
         * already set when the badge binds to the icon. Empty text sets up a dot with no number.
         */
        Badge badge = new QBadgeView(activity)
                .bindTarget(mBinding.ivMenu)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(3, true)
                .setBadgeTextSize(6, true)
                .setBadgeBackgroundColor(CommonUtils.getColor(R.color.ui_color_red))
                .setBadgeText("");

        MenuHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, MenuBean data) {
            mBinding.ivMenu.setImageResource(data.menuIconRes);
            mBinding.tvMenu.setText(data.menuName);
            if (badge != null) {
                // Any count above zero gives the same dot, and zero or a negative count hides it.
                // This matters because holders are reused between entries.
                if (data.unreadMsgCount > 0) {

                    //红点提示，不显示数量
                    badge.setBadgeText("");

                } else {
                    badge.hide(true);
                }
            }
        }
    }
}
