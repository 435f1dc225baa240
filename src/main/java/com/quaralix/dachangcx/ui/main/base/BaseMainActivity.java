/*
 * Base for the main screen activities. It builds a drawer holding a side menu grid, a user header
 * and a driver recruitment banner, while a subclass supplies the main content layout through
 * onSetMainContentId. initContentView inflates that content into the drawer and builds the menu.
 * onActivityStart registers for login and network changes, and onDestroy undoes both
 * registrations. Login changes refresh the nickname and avatar. Menu clicks are debounced, require
 * login, and open the matching screen after logging an analytics event. The view model reaches the
 * menu through getMenuAdapter to update badges and the sign-in entry.
 */
package com.quaralix.dachangcx.ui.main.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.NetworkManager;
import com.pririvel.library.utils.ResourceUtils;
import com.pririvel.library.utils.UIUtils;
import com.pririvel.library.utils.imageload.ShowImageUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.MenuBean;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.ClActivityMainBaseBinding;
import com.quaralix.dachangcx.ui.adapter.MenuAdapter;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.menu.car.CarActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;
import com.quaralix.dachangcx.ui.main.menu.member.MemberActivity;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.SafeCenterActivity;
import com.quaralix.dachangcx.ui.main.menu.setting.SettingActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.webview.WebViewHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

/**
 * AV is the binding type of the subclass's main content layout. The surrounding drawer frame
 * always uses ClActivityMainBaseBinding.
 */
public abstract class BaseMainActivity<AV extends ViewDataBinding, VM extends BaseMainActivityViewModel>
        extends CLBaseActivity<ClActivityMainBaseBinding, VM>
        implements BaseMainActivityView, LoginManager.LoginListener, NetworkManager.NetworkChangeListener {

    /**
     * Takes the runtime subclass's simple name, so log lines name the concrete activity.
     */
    public final String TAG = getClass().getSimpleName() ;

    /**
     * Set in initContentView. If inflation yields no binding, this stays null and no content view
     * is added to the drawer.
     */
    protected AV mMainContentBinding;
    private MenuAdapter mMenuAdapter;

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_main_base;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The drawer is passed as parent only so the root gets the drawer's layout params.
        // attachToRoot is false because the view is added by hand just below, at a chosen index.
        mMainContentBinding = DataBindingUtil.inflate(getLayoutInflater(),
                onSetMainContentId(),
                mContentBinding.drawer,
                false);
        if (mMainContentBinding != null) {
            // Index 0 places the content before the drawer's other children, since DrawerLayout
            // expects its main content view to be its first child.
            mContentBinding.drawer.addView(mMainContentBinding.getRoot(), 0);
        }
        // Locked closed, so the user cannot swipe the drawer open, though code can still open it.
        mContentBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setMenu();
    }

    protected abstract int onSetMainContentId();

    @Override
    protected void setStatusBar() {
        UIUtils.setStatusTextIconColor(this, true);
        UIUtils.setActivityImmerse(this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setChangeUrl();
        LoginManager.getInstance().registerLoginListener(this);
        // Each registration here is undone in onDestroy.
        NetworkManager.getInstance().registerNetworkChangeListener(this,true);
        // Applies the current login state at once; onLoginStateChange handles later changes.
        setUserViews(LoginManager.getInstance().isLogin());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the drawer whenever the activity leaves the screen, so it is shut when the user
        // comes back.
        mContentBinding.drawer.closeDrawers();
    }

    public void setChangeUrl() {
        // The URL switch view is hidden. Its click listener is still attached and only matters if
        // something makes the view visible.
        mContentBinding.changeUrl.setVisibility(View.GONE);
        mContentBinding.changeUrl.setOnClickListener(new ChangeUrlClickListener(this));
    }

    private void setMenu() {
        // The recruitment image is loaded from API.driverUrl with disk caching turned off. The
        // bundled image shows while loading and on error.
        Glide.with(this).load(API.driverUrl)
                // 设置缓存策略参数为不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//设置缓存策略为不缓存
                .placeholder(R.mipmap.cl_driverinvite)
                .error(R.mipmap.cl_driverinvite)
                .into(mContentBinding.btDriverrecruitment);

        mContentBinding.btDriverrecruitment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_Recruitment");
                //司机招募
                WebViewHelper.loadDriverRecruit(BaseMainActivity.this);
            }
        });
        mMenuAdapter = new MenuAdapter(this);
        // Starts with every MenuBean constant in declaration order. The view model later removes
        // SIGN_IN or inserts it again.
        mMenuAdapter.setData(Arrays.asList(MenuBean.values()));

        // A 38 dp gap that MenuGridDecoration puts above each menu row after the first.
        int line_margin = UIUtils.dp2px(BaseMainActivity.this, 38);
        mContentBinding.rvMenu.setLayoutManager(new GridLayoutManager(this, 3));
        mContentBinding.rvMenu.addItemDecoration(new MenuGridDecoration(3, line_margin));
        mContentBinding.rvMenu.setAdapter(mMenuAdapter);

        mMenuAdapter.setOnItemClickListener(new OnItemClickListener<MenuBean>() {
            // One timestamp is shared by all menu items, so the two-second window covers the whole
            // menu, not each item separately.
            private long lastClickTime;

            @Override
            public void onClick(int position, MenuBean mb) {
                // Example: a click at 0 ms is accepted, a click at 1500 ms is dropped, and a click
                // at 2100 ms is accepted.
                if ((System.currentTimeMillis() - lastClickTime) < 2000L) {
                    return;
                }
                // The time is stamped before the login check, so a click rejected for login still
                // blocks further clicks for two seconds.
                lastClickTime = System.currentTimeMillis();
                // No screen opens unless checkLogin returns true.
                if (!LoginManager.getInstance().checkLogin()) {
                    return;
                }
                switch (mb) {
                    case SAFE_CENTER:
                        SafeCenterActivity.start(BaseMainActivity.this);
                        break;
                    case MY_ORDER:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_order");
                        MyOrderActivity.start(getActivity());
                        break;
                    case MY_WALLET:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_wallet");
                        WalletActivity.start(getActivity());
                        break;
                    case SERVICE:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_service");
                        FeedbackActivity.start(getActivity(), 0);
                        break;
                    case RECOMMEND:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_recommend");
                        WebViewHelper.loadRecommendAward(BaseMainActivity.this);
                        break;
                    case ENTERPRICE_CAR:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_govAndVent");
                        CarActivity.start(getActivity());
                        break;
                    case SETTINGS:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_setting");
                        SettingActivity.start(getActivity());
                        break;
                    case SIGN_IN:
                        MobclickAgent.onEvent(BaseMainActivity.this, "clk_sidebar_sign_in");
                        WebViewHelper.loadEverydaySign(BaseMainActivity.this);
                        break;

                    // Constants without a case here do nothing when clicked.
                    default:
                        break;
                }
            }
        });


        // A single listener serves both the avatar and the nickname, and both open the member
        // screen with the same event.
        PerfectClickListener listener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MobclickAgent.onEvent(getActivity(), "clk_sidebar_person");
                MemberActivity.start(getActivity());
            }
        };
        mContentBinding.ivClient.setOnClickListener(listener);
        mContentBinding.tvNickName.setOnClickListener(listener);

    }

    @Override
    public void setClientHeader(String path) {
        ShowImageUtils.showImageViewToCircle(this, path, R.mipmap.cl_ic_header_def, mContentBinding.ivClient);
    }

    @Override
    public void setNickName(String name) {
        // A null or empty name falls back to the app name.
        name = TextUtils.isEmpty(name) ? ResourceUtils.getString(getActivity(), R.string.app_name) : name;
        mContentBinding.tvNickName.setText(name);
    }

    @Override
    public void onNetworkChanged(boolean isConnectedOrConnecting) {
        // Only logs; a network change does not alter any view here.
        LogUtil.d(TAG+"onNetworkChanged "+isConnectedOrConnecting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().unRegisterLoginListener(this);
        NetworkManager.getInstance().unRegisterNetworkChangeListener(this);
    }

    @Override
    public void onLoginStateChange(boolean unLogined) {
        // Passes the flag straight through. setUserViews shows the account's data when the flag is
        // true.
        setUserViews(unLogined);
    }

    /**
     * With false, it shows the generic user label and the default avatar. With true, it shows the
     * account's nickname and avatar, using a prompt string when the nickname is empty.
     * onActivityStart passes isLogin(), so true there means the user is logged in.
     */
    private void setUserViews(boolean unLogined) {
        if (!unLogined) {
            String name = getResources().getString(R.string.cl_dc_user);
            mContentBinding.tvNickName.setText(name);
            ShowImageUtils.showImageViewToCircle(this, "", R.mipmap.cl_ic_header_def, mContentBinding.ivClient);
        } else {
            String nickName = AccountManager.getInstance().getUserNickName();
            nickName = TextUtils.isEmpty(nickName) ? getResources().getString(R.string.cl_tip_modify_member_info) : nickName;
            String headAvatar = AccountManager.getInstance().getUserAvatarUrl();
            mContentBinding.tvNickName.setText(nickName);
            ShowImageUtils.showImageViewToCircle(this, headAvatar, R.mipmap.cl_ic_header_def, mContentBinding.ivClient);
        }
    }

    @Override
    public MenuAdapter getMenuAdapter() {
        return mMenuAdapter;
    }

    /**
     * Spaces the menu grid. Every row after the first gets verticalSpace above it, and each item
     * past the first column is shifted right so the columns spread out. A view with no adapter
     * position (-1) gets no offset at all.
     */
    class MenuGridDecoration extends RecyclerView.ItemDecoration {

        private int columnCount;
        private int verticalSpace;

        public MenuGridDecoration(int columnCount, int verticalSpace) {
            this.columnCount = columnCount;
            this.verticalSpace = verticalSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int postion = parent.getChildAdapterPosition(view);
            if (postion >= columnCount) {
                // 只有超出一排的时候才设置top
                outRect.top = verticalSpace;
            }
            int column = postion % columnCount;
            //第一列不做偏移
            if (column > 0 && column < columnCount) {
                int itemWidth = parent.getWidth();
                // Example: a parent 1080 wide with 3 columns and items 200 wide gives cells of
                // 360, and (360 - 200) / 2 = 80. Column 1 then gets left 80 and column 2 gets left
                // 160. A step of zero or less leaves left unset.
                itemWidth = (itemWidth / columnCount - view.getLayoutParams().width) / (columnCount - 1);
                if (itemWidth > 0)
                    outRect.left = itemWidth * column;
            }
        }
    }


}
