/*
 * Runs the main screen: a map widget, a title bar made of an action bar and a tab layout, a side
 * drawer and a fragment container, with most decisions handed to MainViewModel, which receives
 * this activity as its view. The static start helpers pack four extras into the launching Intent,
 * and the isIntent getters read them back from whichever Intent is current, so onNewIntent swaps
 * it in before the view model rereads. Title-bar clicks and back presses go first to the selected
 * fragment and fall back to activity behavior only when it declines. The activity lifecycle
 * callbacks drive the map view, the push plugin and a local broadcast receiver.
 */
package com.quaralix.dachangcx.ui.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPluginPlatformInterface;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.InputUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.UIUtils;
import com.pririvel.library.utils.statusbar.StatusBarUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.AdBean;
import com.quaralix.dachangcx.business.bean.MainActivityTitleImgInfo;
import com.quaralix.dachangcx.business.bean.MainTitleThemeBean;
import com.quaralix.dachangcx.business.manager.AdManager;
import com.quaralix.dachangcx.databinding.ClActivityMainBinding;
import com.quaralix.dachangcx.ui.login.NewRedEnvelopeDialog;
import com.quaralix.dachangcx.ui.main.base.BaseMainActivity;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainWebViewFrag;
import com.quaralix.dachangcx.ui.notice.NoticeActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MapWidget;
import com.quaralix.dachangcx.utils.CleanMessageUtil;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseMainActivity<ClActivityMainBinding, MainViewModel> implements MainActivityView {

    public static final String KEY_DESTINATION_LATLNG = "KEY_DESTINATION_LATLNG";
    public static final String KEY_IS_FIRST = "KEY_IS_FIRST";
    public static final String KEY_IS_INIT = "KEY_IS_INIT";
    public static final String KEY_IS_SHOW_LAUNCHER_AD = "KEY_IS_SHOW_LAUNCHER_AD";
    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();


    /**
     * 标题栏用户中心drawable
     */
    private Drawable mTitleUserDrawable = CommonUtils.getDrawable(R.mipmap.cl_ic_main_user);
    /**
     * 标题栏消息中心drawable
     */
    private Drawable mTitleMsgDrawable = CommonUtils.getDrawable(R.mipmap.cl_ic_main_msg);
    /**
     * 标题栏标题向下箭头
     */
    private Drawable mTitleArrowDrawable = CommonUtils.getDrawable(R.mipmap.arrow_down_black);
    /**
     * 标题栏TabLayout背景
     */
    private Drawable mTablayoutBg = CommonUtils.getDrawable(R.drawable.main_title_tab_bg);
    /**
     * Time of the last back press that showed the exit tip. Starting at 0 means the first press
     * always shows the tip and never exits.
     */
    private long exitTime = 0;

    /**
     * Lets showOrHideAllTitle ignore a request for the state that is already shown.
     */
    private boolean isTitleShow = true;//完整titile是否显示

    /**
     * Created in onCreate and used in onStart and onStop, so it exists before the first onStart
     * call.
     */
    private JPluginPlatformInterface jPluginPlatformInterface;

    /**
     * Registered with LocalBroadcastManager in onActivityStart and unregistered in onDestroy. It
     * therefore only receives broadcasts sent through LocalBroadcastManager.
     */
    private BroadcastReceiver newRedEnvelopeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.login.new.red.envelope".equals(action)) {
                // The url extra is passed along unchecked, so a broadcast without it gives the
                // dialog null.
                String url = intent.getStringExtra("url");
                showNewRedEnvelopeDialog(url);
            }
        }
    };

    @Override
    protected MainViewModel onCreateViewModel() {
        // The activity passes itself to the view model, which calls back through the
        // MainActivityView methods.
        return new MainViewModel(mMainContentBinding, this);
    }

    @Override
    protected int onSetMainContentId() {
        return R.layout.cl_activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate hashCode: " + hashCode());
        //是否显示启动广告
        if (isIntentShowLauncherAd()) {
            // Runs only when the launching intent asked for the launcher ad. The ad page opens in
            // a WebViewActivity on top of the main screen. Nothing opens when no local ad is
            // stored or its url is empty.
            AdBean adBean = AdManager.getInstance().getLocalAd();
            //判断是否存在广告资源
            if (adBean != null && !TextUtils.isEmpty(adBean.getUrl())) {
                //存在启动广告资源url
                // 显示广告界面
                WebViewActivity.loadUrl(this, adBean.getUrl(), "");
            }
        }
        jPluginPlatformInterface = new JPluginPlatformInterface(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        jPluginPlatformInterface.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        jPluginPlatformInterface.onStop(this);
    }

    @Override
    public int getTitleBottomPositionInScreen() {
        // Returns the height of the title container, not a screen coordinate. It is 0 until the
        // view has been laid out.
        return mMainContentBinding.llTitle.getHeight();
    }

    @Override
    public void showOrHideAllTitle(boolean isShow) {
        // Returning early for an unchanged state avoids restarting the animation and avoids
        // notifying MainManager twice.
        if (isShow == isTitleShow) return;
        isTitleShow = isShow;
        // Hiding slides the title up by its own height. For example, a 150 px title animates to
        // translationY -150 over 200 ms. The animation starts from the current translation, so an
        // interrupted slide continues without a jump.
        int translationY = isTitleShow ? 0 : -mMainContentBinding.llTitle.getHeight();
        ObjectAnimator.ofFloat(mMainContentBinding.llTitle, "translationY", mMainContentBinding.llTitle.getTranslationY(), translationY)
                .setDuration(200)
                .start();
        MainManager.getInstance().onMainTitleShowChanged(isTitleShow);
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        // Calls the base implementation rather than the override below, which would hide the
        // embedded action bar.
        super.showToolbar(false);
        mActionBarBean.setTitlesize(dp2px(this, 12));
        mActionBarBean.setTitlecolor(Color.BLACK);
        mActionBarBean.setTitle(CommonUtils.getString(R.string.app_name));

        // Clearing the tint restores the icons' own colors. These same drawables are shared with
        // setTitleTheme, which may tint them white later.
        mTitleUserDrawable.setTintList(null);
        mTitleMsgDrawable.setTintList(null);
        mTitleArrowDrawable.setTintList(null);
        mActionBarBean.setLeft(mTitleUserDrawable);
        mActionBarBean.setRight(mTitleMsgDrawable);
        mMainContentBinding.actionBar.setActionbarBean(mActionBarBean);

        // 向下箭头
        int arrowWidth = UIUtils.dp2px(this, 6);
        // setCompoundDrawables uses the drawable's bounds exactly as given, so they must be set
        // here: 6 dp wide and 3 dp tall.
        mTitleArrowDrawable.setBounds(0, 0, arrowWidth, arrowWidth / 2);


        ViewGroup.LayoutParams layoutParams = mMainContentBinding.actionBar.statusView.getLayoutParams();
        // The status view takes the status bar's height so the title content starts below the
        // status bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        mMainContentBinding.actionBar.statusView.setLayoutParams(layoutParams);
        //标题栏左侧点击
        mMainContentBinding.actionBar.leftTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onMainLeftTvClick(v);
            }
        });
        // The image button and the text on each side go to separate handlers, so a fragment can
        // treat them differently.
        mMainContentBinding.actionBar.leftImbt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onMainLeftActionClick(v);
            }
        });
        //标题栏右侧点击
        mMainContentBinding.actionBar.rightImbt.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onMainRightActionClick(v);
            }
        });
        mMainContentBinding.actionBar.rightTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onMainRightTvClick(v);
            }
        });
    }

    @Override
    public void showToolbar(boolean show) {
        mMainContentBinding.actionBar.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTitleTextViewDrawable(boolean isShow) {
        // The arrow sits to the right of the title text and uses the bounds set in initActionBar.
        mMainContentBinding.actionBar.tvTitle.setCompoundDrawables(null, null, isShow ? mTitleArrowDrawable : null, null);
    }

    @Override
    public void setTitleTextViewText(String text) {
        // Titles longer than four characters are cut, so "ABCDEFG" becomes "ABCD...". Null or
        // shorter text is set unchanged.
        if (text != null && text.length() > 4) {
            text = text.substring(0, 4) + "...";
        }
        mMainContentBinding.actionBar.tvTitle.setText(text);
    }

    @Override
    public void setTitleTextViewClickListener(View.OnClickListener listener) {
        mMainContentBinding.actionBar.tvTitle.setOnClickListener(listener);
    }

    @Override
    public void setTitleTheme(final MainTitleThemeBean bean) {
        // Without a picture url the whole theme is ignored, including its theme type.
        if (bean == null || TextUtils.isEmpty(bean.getPicUrl())) return;

        // The load uses the application context, so the request is not tied to this activity's
        // lifecycle. The callback still writes to this activity's views.
        Glide.with(ClientApp.getInstance())
                .load(bean.getPicUrl())
                .dontAnimate()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The tab background and title image change only after the picture loads.
                        // Only theme type 1 turns the icons, title text and status-bar icons
                        // white; other types keep the current colors.
                        mMainContentBinding.tabLayout.setBackground(mTablayoutBg);
                        mMainContentBinding.ivTitleBg.setImageDrawable(resource);
                        //白色主题
                        if (bean.getThemeType() == 1) {
                            mTitleUserDrawable.setTint(Color.WHITE);
                            mTitleMsgDrawable.setTint(Color.WHITE);
                            mTitleArrowDrawable.setTint(Color.WHITE);
                            mMainContentBinding.actionBar.tvTitle.setTextColor(Color.WHITE);
                            UIUtils.setStatusTextIconColor(MainActivity.this, false);
                        }
                    }
                });
    }


    @Override
    public void onMainFragmentAttached(BaseMainFrag frag) {
        // Web view fragments hide the map; every other fragment shows it.
        mMainContentBinding.mapWidget.setVisibility(frag instanceof BaseMainWebViewFrag ? View.GONE : View.VISIBLE);

        MainActivityTitleImgInfo info = frag.onSetTitleImgInfo();
        // The title image shows only when its resource id is positive; otherwise it is hidden.
        if (info != null && info.imgRes > 0) {
            mMainContentBinding.titleImg.setImageResource(info.imgRes);
            mMainContentBinding.titleImg.setOnClickListener(info.onClickListener);
            mMainContentBinding.titleImg.setVisibility(View.VISIBLE);
        } else {
            mMainContentBinding.titleImg.setVisibility(View.GONE);
        }

        //根据frag正确设置mainFragmentContainer的MarginTop
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mMainContentBinding.mainFragmentContainer.getLayoutParams();
        // When content sits under the title, the top margin equals the combined height of the
        // action bar and tab layout. That height reads 0 if the view has not been laid out yet.
        if (frag.isContentUnderTitle()) {
            layoutParams.topMargin = mMainContentBinding.clActionbarTablayout.getHeight();
        } else {
            layoutParams.topMargin = 0;
        }
        mMainContentBinding.mainFragmentContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void replaceServiceType(int serviceType) {
        getViewModel().replaceServiceType(serviceType);
    }

    /**
     * 标题栏左侧按钮点击
     */
    protected void onMainLeftActionClick(View view) {
        // The selected fragment gets the click first, and returning true consumes it. Otherwise
        // the about menu is checked and the drawer opens from the start edge.
        BaseMainFrag selectFrag = getViewModel().getSelectedFrag();
        if (!(selectFrag != null && selectFrag.onMainActivityLeftActionClick())) {
            getViewModel().checkMenuAbout();
            mContentBinding.drawer.openDrawer(Gravity.START);
        }
    }

    protected void onMainLeftTvClick(View view) {
        // Text clicks go only to the selected fragment and do nothing when no fragment is
        // selected.
        BaseMainFrag selectFrag = getViewModel().getSelectedFrag();
        if (selectFrag != null)
            selectFrag.onMainActivityLeftTvClick();
    }

    /**
     * 标题栏右侧按钮点击
     */
    protected void onMainRightActionClick(View view) {
        // The analytics event is logged on every click, including ones a fragment consumes.
        MobclickAgent.onEvent(MainActivity.this, "clk_message");
        BaseMainFrag selectFrag = getViewModel().getSelectedFrag();
        // Falls back to the notice screen when no fragment is selected or the fragment does not
        // consume the click.
        if (!(selectFrag != null && selectFrag.onMainActivityRightActionClick())) {
            NoticeActivity.start(getActivity());
        }
    }

    protected void onMainRightTvClick(View view) {
        BaseMainFrag selectFrag = getViewModel().getSelectedFrag();
        if (selectFrag != null)
            selectFrag.onMainActivityRightTvClick();
    }



    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        super.onActivityStart(savedInstanceState);
        // Pairs with unregisterReceiver in onDestroy.
        registerReceiver();
        CleanMessageUtil.clearAllCache();
        //初始化地图
        mMainContentBinding.mapWidget.getMapView().onCreate(savedInstanceState);
        // The map view receives onCreate with the saved state before the view model sets up the
        // map and runs init.
        getViewModel().setUpMap();
        getViewModel().init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d(TAG, "onNewIntent");
        // Replacing the stored intent lets getIntentDestinationLatLng and the isIntent getters see
        // the new extras when the view model rereads them.
        setIntent(intent);
        getViewModel().handleIntentData();
    }



    @Override
    public LatLng getIntentDestinationLatLng() {
        // Returns null when the intent carried no destination.
        return getIntent().getParcelableExtra(KEY_DESTINATION_LATLNG);
    }

    @Override
    public boolean isIntentFirstStart() {
        // This getter and the two below return false when the extra is missing, for example when
        // the activity was started without these helpers.
        return getIntent().getBooleanExtra(KEY_IS_FIRST, false);
    }

    @Override
    public boolean isIntentInit() {
        return getIntent().getBooleanExtra(KEY_IS_INIT, false);
    }

    @Override
    public boolean isIntentShowLauncherAd() {
        return getIntent().getBooleanExtra(KEY_IS_SHOW_LAUNCHER_AD, false);
    }

    @Override
    public void startOrStopContinueLocation(boolean isStart) {
        getViewModel().startOrStopContinueLocation(isStart);
    }

    @Override
    public void showSafeCenterDialog(boolean isRetry) {
        getViewModel().showSafeCenterDialog(isRetry);
    }

    public static void start(Activity activity) {
        // Each public helper fixes which flags are set. For example, startFirst sets the
        // first-start flag and the chosen ad flag, and leaves init false and the destination null.
        start(activity, false, null, false, false);
    }

    public static void startFirst(Activity activity, boolean isShowLauncherAd) {
        start(activity, false, null, true, isShowLauncherAd);
    }

    public static void startSetInit(Activity activity) {
        start(activity, true, null, false, false);
    }

    public static void startSetDestination(Activity activity, LatLng destinationLatLng) {
        start(activity, false, destinationLatLng, false, false);
    }

    private static void start(Activity activity, boolean isInit, LatLng destinationLatLng, boolean isFirst, boolean isShowLauncherAd) {
        LogUtil.d(MainActivity.class.getSimpleName(), "start: fromActivity: " + activity.getClass().getSimpleName() + " init: " + isInit + " destinationLatLng: " + destinationLatLng + " first: " + isFirst + " showLauncherAd: " + isShowLauncherAd);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(KEY_IS_INIT, isInit);
        // A null destination is still put as an extra, and getIntentDestinationLatLng reads it
        // back as null.
        intent.putExtra(KEY_DESTINATION_LATLNG, destinationLatLng);
        intent.putExtra(KEY_IS_FIRST, isFirst);
        intent.putExtra(KEY_IS_SHOW_LAUNCHER_AD, isShowLauncherAd);
        ActivityUtil.startActivity(activity, intent);

        // 来源界面不是MainActivity时将其finish掉
        if (activity != null && !(activity instanceof MainActivity)) {
            // The caller is finished unless it is itself a MainActivity, so going back from the
            // main screen does not return to it.
            activity.finish();
        }
    }

    @Override
    public void showMsgBadge(int count) {
        // Counts above 99 are clamped, so 150 shows "99". A count of zero or less hides the badge.
        if (count > 0) {
            if (count > 99) {
                count = 99;
            }

            mMainContentBinding.actionBar.tvRightImgTip.setVisibility(View.VISIBLE);
            mMainContentBinding.actionBar.tvRightImgTip.setText("" + count);
            int margin = UIUtils.dp2px(this, 5);
            // Two-digit counts get a 4 dp right margin instead of 5 dp. For example, 7 uses 5 dp
            // and 42 uses 4 dp.
            if (count > 9) {
                margin = UIUtils.dp2px(this, 4);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mMainContentBinding.actionBar.tvRightImgTip.getLayoutParams();
            layoutParams.rightMargin = margin;
            mMainContentBinding.actionBar.tvRightImgTip.setLayoutParams(layoutParams);
        } else {
            mMainContentBinding.actionBar.tvRightImgTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTabLayout(boolean isVisible) {
        mMainContentBinding.tabLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The map widget receives the tab height to adjust its layout. That height is 0 if the tab
        // layout has not been laid out.
        mMainContentBinding.mapWidget.setTabLayoutVisible(isVisible, mMainContentBinding.tabLayout.getHeight());
    }

    @Override
    public MapWidget getMapWidget() {
        // Returns null while no binding exists.
        return mMainContentBinding != null ? mMainContentBinding.mapWidget : null;
    }

    //主页监听点击两次返回键才退出应用
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then lets the selected fragment consume the press, and
        // only then runs the exit check.
        if (mContentBinding.drawer.isDrawerOpen(Gravity.START)) {
            mContentBinding.drawer.closeDrawers();
            return;
        }
        BaseMainFrag selectFrag = getViewModel().getSelectedFrag();
        if (selectFrag != null && selectFrag.onBackPressed()) {
            return;
        }
        // Two presses within 3000 ms exit. Presses at 10,000 and 12,500 ms exit; presses at 10,000
        // and 13,500 ms show the tip again and restart the window.
        if (System.currentTimeMillis() - exitTime >= 3000) {
            showTip("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            LogUtil.d(TAG, "MainActivity onBackPressed 两次退出");
            super.onBackPressed();
        }
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.login.new.red.envelope");
        LocalBroadcastManager.getInstance(this).registerReceiver(newRedEnvelopeBroadcastReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newRedEnvelopeBroadcastReceiver);
    }


    private void showNewRedEnvelopeDialog(String url) {
        NewRedEnvelopeDialog dialog = new NewRedEnvelopeDialog(this, url);
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



    @Override
    public void onLoginStateChange(boolean isLogin) {
        super.onLoginStateChange(isLogin);
        // The base class handles the change before the view model does.
        getViewModel().onLoginStateChange(isLogin);
    }

    @Override
    public void reLoc() {
        getViewModel().reLoc();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected fragment sees every result before the GPS check runs.
        BaseMainFrag selectFrag = getViewModel().getSelectedFrag();
        if (selectFrag != null) {
            selectFrag.onActivityResult(requestCode, resultCode, data);
        }
        // 1110: 打开GPS的请求码
        if (requestCode == 1110 &&  resultCode == RESULT_OK) {
            LogUtil.d(TAG, "onActivityResult RequestCode.REQUEST_OPEN_GPS call getFirstLocation");
            getViewModel().getFirstLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView lifecycle calls mirror the activity's own: onResume, onPause,
        // onSaveInstanceState and onDestroy are each forwarded to it.
        mMainContentBinding.mapWidget.getMapView().onResume();
        getViewModel().onResume();
        // Logged on every resume, including the first one after start.
        MobclickAgent.onEvent(this, "clk_home_backhome");

    }

    @Override
    public void onPause() {
        super.onPause();
        mMainContentBinding.mapWidget.getMapView().onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d(TAG, "onSaveInstanceState hashCode: " + hashCode());
        mMainContentBinding.mapWidget.getMapView().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy hashCode: " + hashCode());
        // Matches the registration in onActivityStart.
        unregisterReceiver();
        MainManager.getInstance().clearClass();
        mMainContentBinding.mapWidget.getMapView().onDestroy();
        InputUtils.fixInputMethodManagerLeak(this);
    }



    @Override
    public void onNetworkChanged(boolean isConnected) {
        super.onNetworkChanged(isConnected);
        // The network error banner is visible only while disconnected.
        mMainContentBinding.tvNetError.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        getViewModel().onNetworkChanged(isConnected);
    }




}
