/*
 * Runs the launch screen. On init it prepares city data, then waits for privacy and user-protocol
 * consent before starting third-party SDKs and asking for storage read permission. Once permission
 * resolves, a background step checks the map style files and waits so the screen stays up for
 * about two seconds after resume. Back on the main thread it either shows a locally stored ad with
 * a skip countdown or moves on. Both startNextActivity and the ad click handler open MainActivity
 * and finish the launcher, and the ad click cancels the countdown first.
 */
package com.quaralix.dachangcx.ui.launcher;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.AppUtils;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.amaplocation.utils.DCAMapUtils;
import com.quaralix.dachangcx.business.bean.AdBean;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.manager.AdManager;
import com.quaralix.dachangcx.business.manager.SPManager;
import com.quaralix.dachangcx.databinding.ClActivityLauncherBinding;
import com.quaralix.dachangcx.ui.dialog.PrivacyReminderDialog;
import com.quaralix.dachangcx.ui.dialog.PrivacyUserProtocolDialog;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

class LauncherViewModel extends BaseViewModel<ClActivityLauncherBinding, LauncherActivityView> {

    /**
     * Kept so the ad click can dispose the countdown before finishing; otherwise the timer could
     * still reach 0 and call startNextActivity, opening MainActivity a second time.
     */
    private Disposable mCountDownDisposable;

    LauncherViewModel(ClActivityLauncherBinding binding, LauncherActivityView stateView) {
        super(binding, stateView);
    }

    @Override
    protected void init() {
        //初始化城市数据
        DBHelper.getInstance().initAmapCityEntityIfNeed();
        // The consent check only shows dialogs and returns at once, so the click listeners in
        // initView are still set while a dialog is open.
        checkPrivacyUserProtocol();
        initView();
    }

    private void initView(){
        getmBinding().tvGo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startNextActivity();
            }
        });
        getmBinding().ivAd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A tap does nothing unless a local ad with a non-empty URL exists, and in that
                // case the countdown keeps running.
                AdBean bean = AdManager.getInstance().getLocalAd();
                if (bean == null || TextUtils.isEmpty(bean.getUrl())) return;
                // Passes true here, while startNextActivity always passes false, so MainActivity
                // can tell it was opened from the ad.
                MainActivity.startFirst(getmView().getActivity(),true);
                if (mCountDownDisposable != null)
                    mCountDownDisposable.dispose();
                getmView().getActivity().finish();
            }
        });
    }

    private void checkPrivacyUserProtocol() {
        // When consent was already given, this path goes straight to the permission check without
        // calling initThirdSDK.
        if (!SPManager.getInstance().isPrivacyUserProtocolAgreed()) {
            PrivacyUserProtocolDialog dialog = new PrivacyUserProtocolDialog(getmView().getActivity());
            dialog.show();
            dialog.setClickListener(new PrivacyUserProtocolDialog.ClickListener() {
                @Override
                public void agree() {
                    //在同意用户协议和隐私政策之後再开始检查权限和调用三方库
                    ClientApp.getInstance().initThirdSDK();
                    checkNeededPermission();
                }

                @Override
                public void thinkAbout() {
                    // Declining leads to a reminder dialog, which gives a second chance to accept;
                    // cancelling it there kills the app.
                    showPrivacyReminderDialog();
                }
            });
        } else {
            checkNeededPermission();
        }
    }

    private void showPrivacyReminderDialog() {
        PrivacyReminderDialog privacyReminderDialog = new PrivacyReminderDialog(getmView().getActivity());
        privacyReminderDialog.setOnEnsureListener(new PrivacyReminderDialog.OnEnsureListener() {
            @Override
            public void OnEnsure() {
                ClientApp.getInstance().initThirdSDK();
                checkNeededPermission();
            }

            @Override
            public void OnCancel() {
                AppUtils.killApp();
            }
        }).show();
    }

    /**
     * 本地存储权限，因为需要检查是否有地图样式本地文件，把该权限作为必要权限
     */
    void checkNeededPermission() {
        try {
            // Permission arrives as one Boolean. The map step switches to the io scheduler so the
            // file check and the sleep do not block the UI thread.
            addDisposable(
                    new RxPermissions(getmView().getActivity())
                            .request("android.permission.READ_EXTERNAL_STORAGE")
                            .observeOn(Schedulers.io())
                            .map(new Function<Boolean, Boolean>() {
                                @Override
                                public Boolean apply(Boolean granted) throws Exception {
                                    if (granted) {
                                        DCAMapUtils.checkAmapStyleFiles(getmView().getActivity());
                                    }
                                    // Pads the splash to 2000 ms after resume. If resume was 500
                                    // ms ago it sleeps 1500 ms; if 2500 ms ago, max(0, -500) gives
                                    // 0 and there is no sleep. A resumeTime of zero or less means
                                    // a full 2000 ms.
                                    long delayTime = 2000;
                                    long resumeTime = getmView().getResumeTime();
                                    if (resumeTime > 0) {
                                        delayTime = Math.max(0, 2000 - (System.currentTimeMillis() - resumeTime));
                                    }
                                    if (delayTime > 0) Thread.sleep(delayTime);
                                    return granted;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(granted -> {
                                //获得了存储权限才展示本地广告
                                if (granted) {
                                    showAd();
                                } else {
                                    // Without storage permission no ad is shown, and navigation
                                    // waits a further 2 seconds on the main thread.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            startNextActivity();
                                        }
                                    },2000);
                                }
                            })
            );
        } catch (Exception e) {

        }
    }

    private void showAd(){
        File file = AdManager.getInstance().getLocalAdFile();
        // A missing or zero-length ad file skips the ad and goes straight on.
        if (file == null || file.length() == 0) {
            startNextActivity();
        } else {
            // The skip button is made visible only when an ad image is actually loaded.
            getmBinding().tvGo.setVisibility(View.VISIBLE);
            Glide.with(getmView().getActivity())
                    .load(file.getAbsoluteFile())
                    .into(getmBinding().ivAd);
            startADCountDown();
        }
    }

    final void startNextActivity() {
        // Both branches open MainActivity the same way; only the first-start branch also clears
        // the first-start flag.
        if (SPManager.getInstance().isFirstStartApp()) {
            MainActivity.startFirst(getmView().getActivity(),false);
            SPManager.getInstance().setFirstStartApp(false);
        } else {
            MainActivity.startFirst(getmView().getActivity(),false);
        }
        getmView().getActivity().finish();
    }

    @SuppressWarnings("unchecked")
    private void startADCountDown() {
        // interval emits 0, 1, 2, 3 one second apart, starting at once. take(4) with 3 - n turns
        // these into 3, 2, 1, 0, so the label counts down, and the emission of 0 calls
        // startNextActivity about three seconds after the ad appears.
        addDisposable(mCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(4).map(aLong -> 3 - aLong).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                getmBinding().tvGo.setText("跳过(" + aLong + ")");
                if (aLong == 0) {
                    startNextActivity();
                }
            }
        }));
    }

}
