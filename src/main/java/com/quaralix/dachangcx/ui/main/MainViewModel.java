/*
 * Runs the main map screen: it starts push, update, map-key, GPS and RxBus work during init, then
 * builds service tabs once the map has loaded and a first location is known. The flow runs
 * setUpMap, then getFirstLocation, then onFirstLocation, then initTabLayout; each tab is tied to a
 * cached BaseMainFrag that is swapped into the fragment container. mHasInitTabLayout makes tab
 * building one-time, mFragments holds fragments keyed by their OrderTypeBean's hashCode, and the
 * OrderParams type set on tab selection chooses the notice category. Login starts two polling
 * timers and logout stops them. unBind releases the map view, the continuous location client and
 * the push listener.
 */
package com.quaralix.dachangcx.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.widget.marqueen.util.OnItemClickListener;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.FileUtil;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.NetworkUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.LocationHelper;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.AMapKeyBean;
import com.quaralix.dachangcx.business.bean.AppInfo;
import com.quaralix.dachangcx.business.bean.ClientMember;
import com.quaralix.dachangcx.business.bean.EvaluateBean;
import com.quaralix.dachangcx.business.bean.HasNoticeUnReadBean;
import com.quaralix.dachangcx.business.bean.JoinActivityBean;
import com.quaralix.dachangcx.business.bean.MainTitleThemeBean;
import com.quaralix.dachangcx.business.bean.NoticeBean;
import com.quaralix.dachangcx.business.bean.OrderParams;
import com.quaralix.dachangcx.business.bean.OrderTypeBean;
import com.quaralix.dachangcx.business.bean.PushBean;
import com.quaralix.dachangcx.business.bean.RandomPolicyBean;
import com.quaralix.dachangcx.business.bean.ReservationBean;
import com.quaralix.dachangcx.business.bean.rxbus.MsgPushActivity;
import com.quaralix.dachangcx.business.bean.rxbus.MsgPushOrderPrize;
import com.quaralix.dachangcx.business.bean.rxbus.MsgRefreshMember;
import com.quaralix.dachangcx.business.bean.rxbus.RxMsgAutoPaid;
import com.quaralix.dachangcx.business.bean.rxbus.VedioCouponBean;
import com.quaralix.dachangcx.business.manager.AccountManager;
import com.quaralix.dachangcx.business.manager.AdManager;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.business.manager.SafeCenterManager;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.business.security.SecurityUtils;
import com.quaralix.dachangcx.business.update.UpDataAnimDialog;
import com.quaralix.dachangcx.business.update.UpdateAppManager;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.databinding.ClActivityMainBinding;
import com.quaralix.dachangcx.databinding.ClItemRandomBinding;
import com.quaralix.dachangcx.ui.adapter.NoticeFactory;
import com.quaralix.dachangcx.ui.dialog.CheckSecurityDialog;
import com.quaralix.dachangcx.ui.dialog.CouponDialog;
import com.quaralix.dachangcx.ui.dialog.JoinActivitiesDialog;
import com.quaralix.dachangcx.ui.dialog.OpenGpsTipDialog;
import com.quaralix.dachangcx.ui.dialog.PushActivitiesDialog;
import com.quaralix.dachangcx.ui.main.base.BaseMainActivityViewModel;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.ui.main.menu.order.MyOrderActivity;
import com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog.SafeCenterDialog;
import com.quaralix.dachangcx.ui.main.menu.wallet.WalletActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.widget.MainTabLayout;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.quaralix.dachangcx.utils.PermissionUtil;
import com.quaralix.dachangcx.utils.TimeFormatUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.flyco.animation.BounceEnter.BounceTopEnter;
import com.flyco.dialog.widget.MaterialDialog;
import com.lahm.library.EasyProtectorLib;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with PushManager in init and unregistered in unBind, so push callbacks reach it only
 * in between; MainManager also holds a reference to it for that same span.
 */
public class MainViewModel extends BaseMainActivityViewModel<ClActivityMainBinding, MainActivityView> implements PushManager.PushListener {

    public static final int INTERVAL_NEARBY_CARS = 10;
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to true only after the first non-empty service-type list has turned into tabs. After
     * that initTabLayout returns at once and onNetworkChanged no longer starts a relocation.
     */
    private boolean mHasInitTabLayout;
    /**
     * Keyed by OrderTypeBean.hashCode(), so getSelectedFrag and getFragForServiceType can find a
     * fragment only through a bean whose hash equals the one used when the fragment was stored.
     */
    private SparseArray<BaseMainFrag> mFragments = new SparseArray<>();
    /**
     * Non-null means the unread-message timer is running. onLogin tests for null so it never
     * starts a second timer, and onLogout disposes the timer and sets this back to null.
     */
    private Disposable mCheckMessageDisposable;
    /**
     * Created lazily the first time continuous location is started, then reused by later start and
     * stop calls; unBind hands it to DCAMapUtils.stopLocation.
     */
    private AMapLocationClient mLocationClientContinue;
    /**
     * Built once in the constructor because it needs the activity. checkReservationOrder
     * reconfigures and reuses it, and its isShowing check keeps a second reminder from stacking on
     * the first.
     */
    private MaterialDialog mBookingOrderTipDialog;
    private Disposable mCheckReservationOrderDisposable;
    private SafeCenterDialog mSafeDialog;
    /**
     * Holds the notice request currently in flight, so the next checkNotice can dispose it before
     * it returns and a late reply for the previous service type cannot overwrite the marquee.
     */
    private Disposable mCheckNoticeDisposable;

    /**
     * Publishes itself to the MainManager singleton so other code can reach the view model; unBind
     * sets that back to null.
     */
    MainViewModel(ClActivityMainBinding mBinding, MainActivityView mView) {
        super(mBinding, mView);
        mBookingOrderTipDialog = new MaterialDialog(mView.getActivity());
        MainManager.getInstance().setMainViewModel(this);
    }

    @Override
    protected void init() {
        // The base init runs first. handleIntentData has no effect on a first start because no
        // fragment exists yet and getSelectedFrag returns null.
        super.init();
        handleIntentData();
        initViews();
        // Covers a user who is already logged in when the screen opens; later changes arrive
        // through onLoginStateChange.
        if (LoginManager.getInstance().isLogin()) {
            onLogin();
        }

        // Reads the map API key from the manifest meta-data only to log it; nothing else in this
        // class uses this value.
        PackageManager packageManager = getmView().getActivity().getPackageManager();
        if (packageManager != null) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(getmView().getActivity().getPackageName(), PackageManager.GET_META_DATA);
                String key = info.metaData.getString("com.amap.api.v2.apikey");
                LogUtil.d("NewApikey", key);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        PushManager.getInstance().setTagAndAlias();
        checkAppUpdate();

        // Fetches a map key from the server and stores it in SPManager. The remaining steps are
        // independent of each other: push listener, sticky RxBus handlers, safe-center tips
        // download and the GPS check.
        getAMapKey();
        PushManager.getInstance().registerPushListener(this);
        registerMsgObserver();
        SafeCenterManager.getInstance().downloadSafeCenterTips();
        checkOpenGPS();
    }

    /**
     * Sets up three handlers through PerfectClickListener, so each one runs from onNoDoubleClick
     * instead of onClick.
     */
    private void initViews() {
        ((ClActivityMainBinding) getmBinding()).ivLoc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showNoContent(false);
                // Resets the retry counter so a manual tap gets the full set of automatic retries
                // in getFirstLocation again.
                mGetFirstLocationTimes = 0;
                LogUtil.d(TAG, "ivLoc.onClick call getFirstLocation");
                getFirstLocation();
            }
        });

        ((ClActivityMainBinding) getmBinding()).mainReload.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showNoContent(false);
                // Retries only the tab request. If tabs were already built, initTabLayout returns
                // without doing anything.
                initTabLayout();
            }
        });

        ((ClActivityMainBinding) getmBinding()).tvNetError.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the system network settings screen from the network-error banner.
                NetworkUtils.openNetIntent(getmView().getActivity());
            }
        });
    }

    /**
     * Forwards the activity's intent to the selected fragment. It does nothing until at least one
     * fragment exists and a tab is selected.
     */
    public void handleIntentData() {
        BaseMainFrag frag = getSelectedFrag();
        if (frag != null) {
            frag.needHandleMainActivityIntent();
        }
    }

    /**
     * Most subscriptions are sticky, so an event posted before this screen subscribed is still
     * delivered. Each handler removes its sticky event after handling it, so the same event is not
     * replayed to a later subscriber. MsgRefreshMember is the only non-sticky stream and simply
     * reloads the member.
     */
    private void registerMsgObserver() {
        addDisposable(RxBus.getDefault().toObservable(MsgRefreshMember.class).subscribe(msgRefreshMember -> {
            getMember();
        }));

        addDisposable(RxBus.getDefault().toObservableSticky(RandomPolicyBean.class).subscribe(new Consumer<RandomPolicyBean>() {
            @Override
            public void accept(RandomPolicyBean policyBean) throws Exception {
                // Only code 1 with a bean present shows the coupon dialog. Any other code, or
                // null, just clears the sticky event.
                if (policyBean != null && policyBean.getCode() == 1) {
                    new RandomCouponDialog(MainViewModel.this, ((MainActivityView) getmView()).getActivity(),
                            "恭喜您获得随机红包", policyBean.getCoupon()).show();
                }
                RxBus.getDefault().removeStickyEvent(RandomPolicyBean.class);
            }
        }));

        addDisposable(RxBus.getDefault().toObservableSticky(RxMsgAutoPaid.class).subscribe(new Consumer<RxMsgAutoPaid>() {
            @Override
            public void accept(RxMsgAutoPaid paid) throws Exception {
                ((MainActivityView) getmView()).showProgress(true, "自动支付中...");
                // The progress indicator appears at once, and AutoPaidEvaluateRunnable runs 2000
                // ms later on the global main handler with this view model and the paid message.
                ClientApp.getGlobalMainHandler().postDelayed(new AutoPaidEvaluateRunnable(MainViewModel.this, paid), 2000);
                RxBus.getDefault().removeStickyEvent(RxMsgAutoPaid.class);
            }
        }));

        addDisposable(RxBus.getDefault().toObservableSticky(MsgPushActivity.class).subscribe(new Consumer<MsgPushActivity>() {
            @Override
            public void accept(MsgPushActivity activity) throws Exception {
                // The bounce animation is set before show, and the content is filled in after the
                // dialog is already on screen.
                PushActivitiesDialog dialog = new PushActivitiesDialog(((MainActivityView) getmView()).getActivity());
                dialog.showAnim(new BounceTopEnter()).show();
                dialog.setContent(activity.content);
                RxBus.getDefault().removeStickyEvent(MsgPushActivity.class);
            }
        }));
        addDisposable(RxBus.getDefault().toObservableSticky(MsgPushOrderPrize.class).subscribe(new Consumer<MsgPushOrderPrize>() {
            @Override
            public void accept(MsgPushOrderPrize prize) throws Exception {
                // Builds a plain Dialog with a prize image loaded by Glide, using the launcher
                // icon as the placeholder while the image loads.
                Dialog dialog = new Dialog(((MainActivityView) getmView()).getActivity(), R.style.Clreddialog);
                dialog.setContentView(R.layout.cl_dialog_prize);
                ImageView cl_image = (ImageView) dialog.findViewById(R.id.cl_image);
                Glide.with(((MainActivityView) getmView()).getActivity())
                        .load(prize.content)
                        .placeholder(R.mipmap.cl_ic_launcher)
                        .into(cl_image);
                dialog.show();
                dialog.setCanceledOnTouchOutside(true);
                // The window attributes are changed after show, then applied through
                // onWindowAttributesChanged; this places the dialog with x 0 and y 40.
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.x = 0;
                lp.y = 40;
                dialog.onWindowAttributesChanged(lp);
                RxBus.getDefault().removeStickyEvent(MsgPushOrderPrize.class);
            }
        }));
        addDisposable(RxBus.getDefault().toObservableSticky(EvaluateBean.class).subscribe(new Consumer<EvaluateBean>() {
            @Override
            public void accept(EvaluateBean bean) throws Exception {
                if (bean != null) {
                    // Service type 1 opens the ZhuanCheManager evaluation and type 6 opens the
                    // IntercityManager one. Any other type shows nothing, but the sticky event is
                    // still cleared.
                    if (bean.getServiceType() == 1) {
                        ZhuanCheManager.getInstance().showEvaluate(((MainActivityView) getmView()).getActivity(), bean.getOrderId(), null, null);
                    } else if (bean.getServiceType() == 6) {
                        IntercityManager.getInstance().showEvaluate(((MainActivityView) getmView()).getActivity(), bean.getOrderId(), null, null);
                    }
                }
                RxBus.getDefault().removeStickyEvent(EvaluateBean.class);
            }
        }));
        addDisposable(RxBus.getDefault().toObservableSticky(VedioCouponBean.class).subscribe(new Consumer<VedioCouponBean>() {
            @Override
            public void accept(VedioCouponBean bean) throws Exception {
                // Passes the event's id and second straight to getCouponInfo, which asks the
                // server for the matching video coupon.
                getCouponInfo(bean.getId(), bean.getSecond());
                RxBus.getDefault().removeStickyEvent(VedioCouponBean.class);
            }
        }));

    }

    /**
     * The id is sent as a string built by concatenation. The dialog appears only when the returned
     * bean has at least one coupon; confirming closes it and opens WalletActivity.
     */
    private void getCouponInfo(int id, int second) {
        add(ApiService.Builder.getInstance().getVedioShopCoupon("" + id, second),
                new SuccessObserver<Result<RandomPolicyBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<RandomPolicyBean> result) {
                        RandomPolicyBean policyBean = result.getData();
                        if (policyBean != null) {
                            if (policyBean.getCoupon() != null && policyBean.getCoupon().size() > 0) {
                                new CouponDialog<RandomPolicyBean.RandomPolicyCouponBean>(getmView().getActivity(), "恭喜您获得浏览视频红包", policyBean.getCoupon()) {
                                    @Override
                                    protected void onBindItemData(ClItemRandomBinding itemBind,
                                                                  RandomPolicyBean.RandomPolicyCouponBean bean) {
                                        // Each coupon row is bound through setRandomCoupon, the
                                        // same binder the random-coupon flow uses.
                                        setRandomCoupon(itemBind, bean);
                                    }

                                    @Override
                                    protected void onConfirmClick(Dialog dialog) {
                                        dismiss();
                                        WalletActivity.start(getContext());
                                    }
                                }.show();
                            }
                        }

                    }
                });
    }

    /**
     * Hiding only dismisses the dialog and keeps the instance, so the next show reuses it. The
     * isShowing test keeps show from being called twice.
     */
    public void showSafeCenterDialog(boolean isShow) {
        if (isShow) {
            if (mSafeDialog == null) {
                mSafeDialog = new SafeCenterDialog(getmView().getActivity());
            }
            if (!mSafeDialog.isShowing()) {
                mSafeDialog.show();
            }
        } else {
            if (mSafeDialog != null) {
                mSafeDialog.dismiss();
            }
        }
    }

    /**
     * Refreshes the unread badge on every resume, whatever the login state, and passes the resume
     * on to the safety dialog only while it is visible.
     */
    public void onResume() {
        checkMessage();
        if (mSafeDialog != null) {
            if (mSafeDialog.isShowing()) {
                mSafeDialog.onResume();
            }
        }
    }

    /**
     * Root detection and the virtual-package check run on the io scheduler, and the result is
     * handled on the main thread. The warning dialog appears if either check is true.
     */
    private void checkSecurity() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean isRoot = EasyProtectorLib.checkIsRoot();
                boolean installedVirtualProtector = SecurityUtils.isInstalledVirtualPackage();
                boolean needAlert = isRoot || installedVirtualProtector;

                e.onNext(needAlert);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isShow) throws Exception {
                        if (isShow) {
                            showCheckSecurityDialog();
                        }
                    }
                }));
    }

    private CheckSecurityDialog mCheckSecurityDialog;

    /**
     * Created once. Its confirm button closes the dialog and finishes the activity, so the user
     * cannot continue past this warning.
     */
    private void showCheckSecurityDialog() {
        if (mCheckSecurityDialog == null) {
            mCheckSecurityDialog = new CheckSecurityDialog(getmView().getActivity());
            mCheckSecurityDialog.setOnSureClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    closeCheckSecurityDialog();
                    getmView().getActivity().finish();
                }
            });
        }
        if (!mCheckSecurityDialog.isShowing()) {
            mCheckSecurityDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing; otherwise it does nothing.
     */
    private void closeCheckSecurityDialog() {
        if (mCheckSecurityDialog != null) {
            if (mCheckSecurityDialog.isShowing()) {
                mCheckSecurityDialog.dismiss();
            }
        }
    }

    /**
     * If connectivity returns before tabs exist, it simulates a tap on the locate button, which
     * resets retries and runs location and tab building again. The selected fragment is told about
     * the change in either case.
     */
    public void onNetworkChanged(boolean connected) {
        if (connected && !mHasInitTabLayout) {
            ((ClActivityMainBinding) getmBinding()).ivLoc.performClick();
        }
        BaseMainFrag frag = getSelectedFrag();
        if (frag != null) {
            frag.onNetworkChanged(connected);
        }
    }

    /**
     * Handles its own login or logout work first, then tells the selected fragment, so timers and
     * member data are already updated when the fragment reacts.
     */
    public void onLoginStateChange(boolean login) {
        if (login) {
            onLogin();
        } else {
            onLogout();
        }
        BaseMainFrag frag = getSelectedFrag();
        if (frag != null) {
            frag.onLoginStateChanged(login);
        }
    }

    /**
     * interval(3, 300 s) fires 3 seconds after login and then every 5 minutes. The reservation
     * timer fires after 1 minute and then every 10 minutes. The null checks keep init and a later
     * login event from starting duplicate timers. Both timers are also added to the shared
     * disposables.
     */
    private void onLogin() {
        PushManager.getInstance().setJPushRegIdToService();
        getMember();
        checkJoinActivity();
        checkNotice();
        if (mCheckMessageDisposable == null) {
            mCheckMessageDisposable = Observable.interval(3, 5 * 60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            checkMessage();
                        }
                    });
            addDisposable(mCheckMessageDisposable);
        }
        if (mCheckReservationOrderDisposable == null) {
            mCheckReservationOrderDisposable = Observable.interval(1, 10, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            checkReservationOrder();
                        }
                    });
            addDisposable(mCheckReservationOrderDisposable);
        }
    }

    /**
     * Disposes both timers and sets them to null so the next onLogin can start them fresh. It also
     * closes the safety dialog and any booking reminder that is showing.
     */
    private void onLogout() {
        if (mCheckMessageDisposable != null && !mCheckMessageDisposable.isDisposed()) {
            mCheckMessageDisposable.dispose();
        }
        mCheckMessageDisposable = null;
        if (mCheckReservationOrderDisposable != null && !mCheckReservationOrderDisposable.isDisposed()) {
            mCheckReservationOrderDisposable.dispose();
        }
        mCheckReservationOrderDisposable = null;
        showSafeCenterDialog(false);
        if (mBookingOrderTipDialog != null) {
            if (mBookingOrderTipDialog.isShowing()) {
                mBookingOrderTipDialog.dismiss();
            }
        }
    }

    /**
     * A null member payload ends the call with the UI unchanged. Otherwise it updates the nickname
     * and avatar, stores the account, then reports the area code of the last known location.
     */
    public void getMember() {
        add(
                ApiService.Builder.getInstance().getClientMember(),
                new SuccessObserver<Result<ClientMember>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<ClientMember> result) {
                        ClientMember clientMember = result.getData();
                        if (clientMember == null) {
                            return;
                        }
                        getmView().setNickName(clientMember.getNick_name());
                        getmView().setClientHeader(clientMember.getHead_portrait());
                        AccountManager.getInstance().setAccount(clientMember);
                        String adCode = LocationHelper.getInstance().getLastLocationNotNull().getAdCode();
                        updateMemberAdCode(adCode);
                    }
                }.dataNotNull()
        );
    }

    /**
     * An empty area code skips the request. A non-empty one is sent encrypted with
     * SafeUtils.encryptHttp, and the response is ignored.
     */
    private void updateMemberAdCode(String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        add(ApiService.Builder.getInstance().
                        updateMemberAdCode(SafeUtils.encryptHttp(adCode)),
                new SuccessObserver<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result result) {
                    }
                });
    }

    /**
     * Shows one JoinActivitiesDialog for each returned activity, so several entries stack several
     * dialogs. Each callback gets its own dialog so confirming can close or re-enable that dialog.
     */
    private void checkJoinActivity() {
        add(ApiService.Builder.getInstance().checkJoinActivity(),
                new SuccessObserver<Result<List<JoinActivityBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<JoinActivityBean>> result) {
                        if (result != null && ObjectUtils.isNotEmpty(result.getData())) {
                            List<JoinActivityBean> joinActivityBeans = result.getData();
                            for (JoinActivityBean bean : joinActivityBeans) {
                                JoinActivitiesDialog dialog = new JoinActivitiesDialog(getmView().getActivity());
                                dialog.setContent(bean)
                                        .setCallback(activityBean -> confirmJoinActivity(activityBean, dialog))
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * On failure the confirm button is made clickable again so the user can retry. On success the
     * dialog closes and the server's message is shown as a tip.
     */
    private void confirmJoinActivity(JoinActivityBean bean, JoinActivitiesDialog dialog) {
        add(ApiService.Builder.getInstance().joinActivityAward(bean.getId()),
                new ResultObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        if (dialog != null) {
                            dialog.clickableBtn(true);
                        }
                    }

                    @Override
                    protected void onSuccess(Result result) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (result != null) {
                            getmView().showTip(result.getMsg());
                        }
                    }
                }, true);
    }

    /**
     * Puts the server's unread count on the message badge. Called at login, by the 5-minute timer,
     * on resume and on custom push title 6.
     */
    public void checkMessage() {
        add(
                ApiService.Builder.getInstance().getHasMainNotice("1"),
                new SuccessObserver<Result<HasNoticeUnReadBean>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<HasNoticeUnReadBean> result) {
                        getmView().showMsgBadge(result.getData().getIsReadPointNum());
                    }
                }.dataNotNull());
    }

    /**
     * Parses setouttime as yyyy-MM-dd HH:mm:ss and takes start minus now in whole minutes. A
     * reminder appears only when that is strictly between 0 and 30. For example, a start of 12:20
     * checked at 12:00 gives 20 and shows the reminder, while 12:40 gives 40 and a time already
     * past gives a negative value, so neither shows. Only the first matching order is used.
     */
    private void checkReservationOrder() {
        add(ApiService.Builder.getInstance().getReservationOrders(),
                new SuccessObserver<Result<List<ReservationBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<ReservationBean>> result) {
                        if (result != null && ObjectUtils.isNotEmpty(result.getData())) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                ReservationBean bean = result.getData().get(i);
                                if (bean != null) {
                                    String startTime = bean.getSetouttime();
                                    if (!TextUtils.isEmpty(startTime)) {
                                        long startTimeMilli = TimeUtils.string2Millis(startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
                                        long nowTimeMilli = System.currentTimeMillis();
                                        long minuteMilli = TimeUtils.getTimeSpan(startTimeMilli, nowTimeMilli, 1000 * 60);
                                        String recentlyTime = TimeFormatUtils.millis2Recently(startTimeMilli);
                                        if (minuteMilli > 0 && minuteMilli < 30) {
                                            // While a reminder is already visible, the rest of the
                                            // list is skipped for this poll.
                                            if (mBookingOrderTipDialog.isShowing()) {
                                                return;
                                            }
                                            mBookingOrderTipDialog.setCancelable(false);
                                            mBookingOrderTipDialog.setCanceledOnTouchOutside(false);
                                            mBookingOrderTipDialog.isTitleShow(true)
                                                    .title(getmView().getActivity().getResources().getString(R.string.cl_reminder));
                                            // The relative time from TimeFormatUtils comes first,
                                            // followed by a separator, only when it is non-empty;
                                            // the handling text always follows.
                                            StringBuilder builder = new StringBuilder();
                                            if (!TextUtils.isEmpty(recentlyTime)) {
                                                builder.append(recentlyTime);
                                                builder.append("，");
                                            }
                                            builder.append(getmView().getActivity().getResources().getString(R.string.cl_handle));
                                            mBookingOrderTipDialog.content(builder.toString());
                                            mBookingOrderTipDialog.btnNum(2)
                                                    .btnText(getmView().getActivity().getResources().getString(R.string.cl_mknow), getmView().getActivity().getResources().getString(R.string.cl_check_now))
                                                    .show();
                                            // The first button only dismisses. The second
                                            // dismisses and opens MyOrderActivity.
                                            mBookingOrderTipDialog.setOnBtnClickL(mBookingOrderTipDialog::dismiss, () -> {
                                                mBookingOrderTipDialog.dismiss();
                                                MyOrderActivity.start(((MainActivityView) getmView()).getActivity());
                                            });
                                            // Stops after the first order inside the 30-minute
                                            // window, so one poll shows at most one reminder.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private void checkNotice() {
        // Cancels the previous notice request so only the newest service type's reply reaches the
        // marquee.
        if (mCheckNoticeDisposable != null) {
            mCheckNoticeDisposable.dispose();
        }
        // Map the current service type to its notice category
        int type;
        switch (OrderParams.getInstance().getType()) {
            case 1:
                type = 5;
                break;
            case 6:
                type = 8;
                break;
            default:
                type = 0;
                break;
        }
        mCheckNoticeDisposable = add(
                ApiService.Builder.getInstance().checkNotice(type),
                new ResultObserver<Result<List<NoticeBean>>, BaseView>() {
                    // The reply list goes straight to setNoticeMarquee, which also handles null or
                    // empty lists.
                    @Override
                    protected void onSuccess(Result<List<NoticeBean>> result) {
                        List<NoticeBean> noticeBeen = result.getData();
                        setNoticeMarquee(noticeBeen);
                    }

                    @Override
                    protected void onFailure(ResultInfo info) {
                        setNoticeMarquee(null);
                    }
                });
    }

    /**
     * Keeps only notices whose read_flag is 0. With flags 1, 0, 0 two notices stay, the card is
     * shown and flipping starts. With a single unread notice the card is shown without flipping.
     * With none, or with null input, flipping stops and the card is hidden.
     */
    private void setNoticeMarquee(List<NoticeBean> noticeBeen) {
        if (ObjectUtils.isNotEmpty(noticeBeen)) {
            boolean allRead = true;
            List<NoticeBean> unReadNotices = new ArrayList<>();
            for (int i = 0; i < noticeBeen.size(); i++) {
                NoticeBean noticeBean = noticeBeen.get(i);
                if (noticeBean.getRead_flag() == 0) {
                    allRead = false;
                    unReadNotices.add(noticeBean);
                }
            }
            // allRead becomes false exactly when an unread notice is added, so both conditions
            // describe the same case: nothing unread.
            if (allRead || ObjectUtils.isEmpty(unReadNotices)) {
                if (((ClActivityMainBinding) getmBinding()).marqueeNotice.isFlipping()) {
                    ((ClActivityMainBinding) getmBinding()).marqueeNotice.stopFlipping();
                }
                ((ClActivityMainBinding) getmBinding()).cardViewNotice.setVisibility(View.GONE);
            } else {
                ((ClActivityMainBinding) getmBinding()).cardViewNotice.setVisibility(View.VISIBLE);
                NoticeFactory marqueeFactory = new NoticeFactory(getmView().getActivity());
                marqueeFactory.setData(unReadNotices);
                ((ClActivityMainBinding) getmBinding()).marqueeNotice.setMarqueeFactory(marqueeFactory);
                if (unReadNotices.size() > 1) {
                    ((ClActivityMainBinding) getmBinding()).marqueeNotice.startFlipping();
                }
                ((ClActivityMainBinding) getmBinding()).marqueeNotice.setOnItemClickListener(new OnItemClickListener<TextView, NoticeBean>() {
                    @Override
                    public void onItemClickListener(TextView textView, NoticeBean noticeBean, int index) {
                        try {
                            // The clicked index is looked up in the unread list given to the
                            // factory. An empty URL or "#" opens nothing, and any exception here
                            // is printed and swallowed.
                            NoticeBean bean = unReadNotices.get(index);
                            if (bean != null && !TextUtils.isEmpty(bean.getUrl()) && !bean.getUrl().equals("#")) {
                                WebViewActivity.loadUrl(getmView().getActivity(), bean.getUrl(), bean.getTitle());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            if (((ClActivityMainBinding) getmBinding()).marqueeNotice.isFlipping()) {
                ((ClActivityMainBinding) getmBinding()).marqueeNotice.stopFlipping();
            }
            ((ClActivityMainBinding) getmBinding()).cardViewNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing location-related starts until the map reports it has loaded. At that point the
     * fragment map listener is registered and the first location is requested.
     */
    public void setUpMap() {
        ((ClActivityMainBinding) getmBinding()).mapWidget.getMapView().getMap().setOnMapLoadedListener(() -> {
            LogUtil.d(TAG, "setOnMapLoadedListener");
            ((ClActivityMainBinding) getmBinding()).mapWidget.registerListener(new SelectedFragMapListener(this));
            getFirstLocation();
        });
    }

    /**
     * requestEachCombined yields a single result for both location permissions. With permission, a
     * fresh fix with error code 0 is used first, then a cached last location with error code 0,
     * and otherwise the method calls itself again. Starting from 0, the counter allows retries
     * until it reaches 3, so there are at most four attempts before the retry tip appears.
     */
    public void getFirstLocation() {
        addDisposable(new RxPermissions(getmView().getActivity())
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            LogUtil.d(TAG, "getFirstLocation startSingleLocation");
                            DCAMapUtils.startSingleLocation(null, aMapLocation -> {
                                LogUtil.d(TAG, "getFirstLocation startSingleLocation result aMapLocation: " + aMapLocation);
                                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                                    onFirstLocation(aMapLocation);
                                } else {
                                    AMapLocation lastLocationNotNull = LocationHelper.getInstance().getLastLocationNotNull();
                                    LogUtil.d(TAG, "getFirstLocation startSingleLocation result error getLastLocationNotNull: " + lastLocationNotNull);
                                    if (lastLocationNotNull != null && lastLocationNotNull.getErrorCode() == 0) {
                                        onFirstLocation(lastLocationNotNull);
                                    } else {
                                        LogUtil.d(TAG, "getFirstLocation startSingleLocation result error retry mGetFirstLocationTimes: " + mGetFirstLocationTimes);
                                        if (mGetFirstLocationTimes < 3) {
                                            getFirstLocation();
                                            mGetFirstLocationTimes++;
                                        } else {
                                            ((MainActivityView) getmView()).showTip(((MainActivityView) getmView()).getActivity().getString(R.string.cl_location_failed_click_retry));
                                        }
                                    }
                                }
                            });
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // A permission denied without never-ask-again shows a short tip. A
                            // permission denied with never-ask-again opens the dialog from
                            // PermissionUtil instead.
                            getmView().showTip("未开启定位权限");
                        } else {
                            PermissionUtil.requestPermissionDialog(getmView().getActivity(), CommonUtils.getString(R.string.cl_authority_refuse));
                        }
                    }
                }
                )
        );
    }

    /**
     * Ads are shown and the launcher ad is downloaded only when the intent marks a first start.
     * Car images, the map widget and the tabs are updated on every first-location result.
     * initTabLayout reads its area code from LocationHelper, not from this argument.
     */
    private void onFirstLocation(AMapLocation aMapLocation) {
        LogUtil.d("onFirstLocation", "onFirstLocation()");
        if (getmView().isIntentFirstStart()) {
            AdManager.getInstance().showAdDialog(aMapLocation.getAdCode());
            AdManager.getInstance().downloadLauncherAd(aMapLocation.getAdCode());
        }
        downloadSmallCarImg();
        ((ClActivityMainBinding) getmBinding()).mapWidget.onFirstLocation(aMapLocation);
        initTabLayout();
    }

    /**
     * Stopping needs an existing client. Starting needs location permission; without it the start
     * request does nothing. The client is created once with a 3000 ms interval, and only fixes
     * with error code 0 move the user marker.
     */
    public void startOrStopContinueLocation(boolean isStart) {
        if (!isStart && mLocationClientContinue != null) {
            mLocationClientContinue.stopLocation();
        }
        if (isStart && PermissionUtil.isLocationPermissionGranted(getmView().getActivity())) {
            if (mLocationClientContinue == null) {
                mLocationClientContinue = DCAMapUtils.startContinueLocation(null, 3000, aMapLocation -> {
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        ((ClActivityMainBinding) getmBinding()).mapWidget.addOrShowUserMarker(latLng);

                    }
                });
            }
            mLocationClientContinue.startLocation();
        }
    }

    private int mGetFirstLocationTimes;

    /**
     * Turns the server's service types for the last known area into tabs. An empty list or a
     * failure shows the no-content view and leaves the flag false, so reload can try again.
     */
    private void initTabLayout() {
        if (mHasInitTabLayout) {
            return;
        }
        AMapLocation lastLocationNotNull = LocationHelper.getInstance().getLastLocationNotNull();
        String adcode = lastLocationNotNull.getAdCode();
        add(ApiService.Builder.getInstance().getServiceType(SafeUtils.encryptHttp(adcode)),
                new SuccessObserver<Result<List<OrderTypeBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<OrderTypeBean>> result) {
                        List<OrderTypeBean> beans = result.getData();
                        if (ObjectUtils.isEmpty(beans)) {
                            showNoContent(true);
                            return;
                        }
                        // Checked again under the lock because overlapping requests, such as a
                        // locate tap and a reload, can both reach this point. Only the first
                        // success builds tabs.
                        synchronized (MainViewModel.this) {
                            if (mHasInitTabLayout) {
                                return;
                            }
                            mHasInitTabLayout = true;
                            ((ClActivityMainBinding) getmBinding()).ivLoc.setVisibility(View.GONE);
                            // Each bean becomes a tab whose extra field is the bean itself, and
                            // MainManager.initType is called once for every bean.
                            List<MainTabLayout.Data> datas = new ArrayList<>();
                            for (int i = 0; i < beans.size(); i++) {
                                OrderTypeBean bean = beans.get(i);
                                datas.add(new MainTabLayout.Data(bean.getName(), bean));
                                MainManager.initType(bean);
                            }
                            ((ClActivityMainBinding) getmBinding()).tabLayout.setTabs(datas, 0);
                            if (datas.size() > 0) {
                                onMainTabSelected((OrderTypeBean) datas.get(0).extra);
                            }
                            ((ClActivityMainBinding) getmBinding()).tabLayout.setTabSelectedListener(new MainTabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(int position, MainTabLayout.TabViewHolder holder, MainTabLayout.Data data) {
                                    onMainTabSelected((OrderTypeBean) data.extra);
                                }
                            });
                            ((ClActivityMainBinding) getmBinding()).tabLayout.setVisibility(View.VISIBLE);
                            // The title theme is loaded only after tabs are built, using the same
                            // last known area code.
                            getMainTitleTheme();
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                        super.onFailure(info);
                        showNoContent(true);
                    }
                }.dataNotNull());
    }

    private void showNoContent(boolean no) {
        ((ClActivityMainBinding) getmBinding()).noContent.setVisibility(no ? View.VISIBLE : View.GONE);
    }

    /**
     * Reuses the cached fragment for this bean or creates one through MainManager. If none can be
     * created, nothing changes, including the OrderParams type. The notice refresh is posted 500
     * ms later, after the new type is set, so checkNotice maps the new service type.
     */
    private void onMainTabSelected(OrderTypeBean bean) {
        int type = bean.getType();
        BaseMainFrag frag = mFragments.get(bean.hashCode());
        if (frag == null) {
            frag = MainManager.newMainFragment(bean);
            if (frag == null) {
                return;
            }
            mFragments.put(bean.hashCode(), frag);
        }
        replaceFragment(frag);
        frag.onSelected();
        OrderParams.getInstance().setType(type);
        ClientApp.getGlobalMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkNotice();
            }
        }, 500);
    }

    /**
     * commitAllowingStateLoss lets the swap commit even after the activity has saved its state,
     * without throwing; the change may then be lost if that state is restored.
     */
    private void replaceFragment(Fragment fragment) {
        LogUtil.d(TAG, "replaceFragment " + fragment);
        FragmentTransaction transaction = getmView().getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns null before any fragment exists or when no tab is selected. Otherwise it looks up
     * the selected tab bean's hashCode in the cache.
     */
    public BaseMainFrag getSelectedFrag() {
        if (mFragments.size() == 0 || ((ClActivityMainBinding) getmBinding()).tabLayout.getSelectedPosition() < 0) {
            return null;
        }
        OrderTypeBean bean = (OrderTypeBean) ((ClActivityMainBinding) getmBinding()).tabLayout.getSelectedTab().extra;
        return mFragments.get(bean.hashCode());
    }

    /**
     * Returns the first tab's fragment whose type matches. The result is null if no tab has that
     * type or if that tab was never selected and so has no cached fragment.
     */
    public BaseMainFrag getFragForServiceType(int type) {
        List<MainTabLayout.Data> list = ((ClActivityMainBinding) getmBinding()).tabLayout.getTabs();
        for (int i = 0; i < list.size(); i++) {
            OrderTypeBean item = (OrderTypeBean) list.get(i).extra;
            if (item.getType() == type) {
                return mFragments.get(item.hashCode());
            }
        }
        return null;
    }



    /**
     * Moves the camera and user marker to zoom 17 on a fresh fix. Otherwise it falls back to the
     * last location only when its error code is 0 and both coordinates are non-zero. If neither
     * works, the tip adds the fresh attempt's error info when one exists.
     */
    public void reLoc() {
        addDisposable(PermissionUtil.requestLocationPermission(getmView().getActivity(), granted -> {
            if (granted) {
                DCAMapUtils.startSingleLocation(null, aMapLocation -> {
                    LogUtil.d(TAG, "reloc result aMapLocation: " + aMapLocation);
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        ((ClActivityMainBinding) getmBinding()).mapWidget.animateCameraAndUserTo(latLng, 17f);
                    } else {
                        AMapLocation lastLocationNotNull = LocationHelper.getInstance().getLastLocationNotNull();
                        LogUtil.d(TAG, "reloc error lastLocationNotNull: " + lastLocationNotNull);
                        if (lastLocationNotNull.getErrorCode() == 0) {
                            if (lastLocationNotNull.getLatitude() != 0) {
                                if (lastLocationNotNull.getLongitude() != 0) {
                                    LatLng latLng = new LatLng(lastLocationNotNull.getLatitude(), lastLocationNotNull.getLongitude());
                                    ((ClActivityMainBinding) getmBinding()).mapWidget.animateCameraAndUserTo(latLng, 17f);
                                    return;
                                }
                            }
                        }
                        ((MainActivityView) getmView()).showTip(
                                ((MainActivityView) getmView()).getActivity().getResources().getString(R.string.cl_seek_failed) +
                                        (aMapLocation != null ? aMapLocation.getErrorInfo() : ""));
                    }
                });
            }
        }));
    }

    private UpDataAnimDialog mAppUpdateDialog;

    /**
     * An update is offered when isupdate equals the string "1". The dialog is created once and
     * shown before its listener is set. When force is 1, neither button dismisses it, so it stays
     * on screen. In the other case both buttons dismiss it before showing their tip.
     */
    private void checkAppUpdate() {
        add(
                ApiService.Builder.getInstance().appUpdate(),
                new SuccessObserver<Result<AppInfo>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<AppInfo> result) {
                        AppInfo serverAppInfo = result.getData();
                        if (serverAppInfo.getIsupdate().equals("1")) {
                            if (mAppUpdateDialog == null) {
                                mAppUpdateDialog = new UpDataAnimDialog(getmView().getActivity());
                            }
                            if (!mAppUpdateDialog.isShowing()) {
                                mAppUpdateDialog.show();
                            }
                            if (serverAppInfo.getForce() == 1) {
                                mAppUpdateDialog.setClickListener(new UpDataAnimDialog.UpDataAnimDialogListener() {
                                    @Override
                                    public void onUpdateClick() {
                                        getmView().showTip(CommonUtils.getString(R.string.cl_start_app_update));
                                        UpdateAppManager.getInstance().downloadAndInstallApp(getmView().getActivity(), serverAppInfo);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        getmView().showTip(CommonUtils.getString(R.string.cl_app_update));
                                    }
                                });
                            } else {
                                mAppUpdateDialog.setClickListener(new UpDataAnimDialog.UpDataAnimDialogListener() {
                                    @Override
                                    public void onUpdateClick() {
                                        mAppUpdateDialog.dismiss();
                                        getmView().showTip(CommonUtils.getString(R.string.cl_start_app_update));
                                        UpdateAppManager.getInstance().downloadAndInstallApp(getmView().getActivity(), serverAppInfo);
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        mAppUpdateDialog.dismiss();
                                        getmView().showTip(CommonUtils.getString(R.string.cl_app_update));
                                    }
                                });
                            }
                        }
                    }
                }.dataNotNull().dongCloseProgress());
    }

    /**
     * The query arguments are fixed constants. The key from the reply is saved in SPManager,
     * replacing whatever was stored there before.
     */
    private void getAMapKey() {
        add(ApiService.Builder.getInstance().getAMapKey("WYC_", "client", "android"),
                new SuccessObserver<Result<AMapKeyBean>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<AMapKeyBean> result) {
                        AMapKeyBean aMapKeyBean = result.getData();
                        String key = aMapKeyBean.getKey();
                        SPManager.getInstance().setAMapKey(key);
                    }
                });
    }

    @Override
    public void unBind() {
        super.unBind();
        MainManager.getInstance().setMainViewModel(null);
        DCAMapUtils.stopLocation(mLocationClientContinue);
        ((ClActivityMainBinding) getmBinding()).mapWidget.getMapView().onDestroy();
        PushManager.getInstance().unRegisterPushListener(this);
    }




    /**
     * The server returns raw JSON for the last known area, sent with SafeUtils.encrypt. On the io
     * scheduler the car image folder is emptied and each key and URL under "data" is emitted as a
     * pair. Each pair is downloaded by Glide on its own new thread and copied to
     * CLFileUtil.getCarImageFile with its key. Results are ignored, and errors are only logged.
     */
    private void downloadSmallCarImg() {
        AMapLocation lastLocationNotNull = LocationHelper.getInstance().getLastLocationNotNull();
        String lastAdCode = lastLocationNotNull.getAdCode();
        addDisposable(ApiService.Builder.getInstance().getAllSmallCarImg(SafeUtils.encrypt(lastAdCode))
                .flatMap(new Function<String, ObservableSource<Pair<String, String>>>() {
                    @Override
                    public ObservableSource<Pair<String, String>> apply(String result) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<Pair<String, String>> e) throws Exception {
                                // Old files are deleted before parsing, so images from an earlier
                                // response do not stay mixed with the new set.
                                try {
                                    File dir = CLFileUtil.getCarImgDir();
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }
                                    File[] array = dir.listFiles();
                                    if (array != null && array.length > 0) {
                                        for (File f : array) {
                                            f.delete();
                                        }
                                    }

                                    // A JSON error is printed and the stream still completes, so
                                    // the folder can end up empty with no error reaching the
                                    // subscriber.
                                    JSONObject json = new JSONObject(result);
                                    JSONObject dataJson = json.getJSONObject("data");
                                    Iterator<String> iterator = dataJson.keys();
                                    while (iterator.hasNext()) {
                                        String next = iterator.next();
                                        String iconUrl = dataJson.getString(next);
                                        Pair<String, String> pair = new Pair<>(next, iconUrl);
                                        e.onNext(pair);
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                                e.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Pair<String, String>, ObservableSource<File>>() {
                    @Override
                    public ObservableSource<File> apply(Pair<String, String> pair) throws Exception {

                        return Observable.create(new ObservableOnSubscribe<File>() {
                            @Override
                            public void subscribe(ObservableEmitter<File> e) throws Exception {
                                // get() blocks until Glide has cached the file, which is why each
                                // download runs inside its own Observable on a new thread.
                                File cacheFile = Glide.with(getmView().getActivity())
                                        .load(pair.second)
                                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get();
                                File targetFile = CLFileUtil.getCarImageFile(pair.first);
                                FileUtil.copyFileUsingFileChannels(cacheFile, targetFile);
                                e.onNext(targetFile);
                                e.onComplete();
                            }
                        }).subscribeOn(Schedulers.newThread());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File resultInfo) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.d(TAG, "downloadSmallCarImg error: " + throwable);
                    }
                }));
    }

    /**
     * When the GPS provider is off, only the tip dialog is shown and no permission is requested.
     * requestEach reports each permission on its own, so a denial can show the tip or the settings
     * dialog once for each permission.
     */
    public void checkOpenGPS() {
        LocationManager locationManager = (LocationManager)
                getmView().getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);


        if (gps) {
            addDisposable(new RxPermissions(getmView().getActivity())
                    .requestEach(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // A granted permission needs no action here; location requests
                            // themselves start from getFirstLocation and reLoc.
                            if (permission.granted) {
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                getmView().showTip("未开启定位权限");
                            } else {
                                PermissionUtil.requestPermissionDialog(getmView().getActivity(), CommonUtils.getString(R.string.cl_authority_refuse));
                            }
                        }
                    }));
        } else {
            new OpenGpsTipDialog(getmView().getActivity()).show();
        }
    }

    /**
     * Uses only the first theme in the list. An empty list leaves the current title theme
     * unchanged.
     */
    private void getMainTitleTheme() {
        AMapLocation lastLocationNotNull = LocationHelper.getInstance().getLastLocationNotNull();
        String adCode = lastLocationNotNull.getAdCode();
        add(ApiService.Builder.getInstance().getMainTitleTheme(SafeUtils.encrypt(adCode)),
                new SuccessObserver<Result<List<MainTitleThemeBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<MainTitleThemeBean>> result) {
                        List<MainTitleThemeBean> beans = result.getData();
                        if (ObjectUtils.isNotEmpty(beans)) {
                            getmView().setTitleTheme(beans.get(0));
                        }
                    }
                }.dataNotNull());
    }

    /**
     * Only a custom message with title 6 triggers an unread-badge refresh; all other titles are
     * ignored.
     */
    @Override
    public void onCustomMessage(PushBean pushBean) {
        if (pushBean.getTitle() == 6) {
            checkMessage();
        }
    }

    @Override
    public boolean onRetainMessage(int messageType) {
        return false;
    }

    /**
     * Switches tabs by simulating a click on the first tab whose type matches, so the normal
     * selection listener runs. If no tab has that type, nothing happens.
     */
    public void replaceServiceType(int serviceType) {
        List<MainTabLayout.Data> list = ((ClActivityMainBinding) getmBinding()).tabLayout.getTabs();
        for (int i = 0; i < list.size(); i++) {
            OrderTypeBean bean = (OrderTypeBean) list.get(i).extra;
            if (bean.getType() == serviceType) {
                ((ClActivityMainBinding) getmBinding()).tabLayout.findViewHolderForAdapterPosition(i).itemView
                        .performClick();
                return;
            }
        }
    }

}
