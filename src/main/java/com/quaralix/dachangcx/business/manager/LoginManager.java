/*
 * Tracks whether the user is signed in using a token and secret held in SPManager, where both must
 * be non-empty. setLogin and setLogout are the only places in this class that change them. Each
 * one saves or clears the pair, starts or closes DCPushManager, then tells each registered
 * LoginListener the new state. loginSuccess feeds a server login result into setLogin, and logout
 * asks for confirmation and calls the server before setLogout. checkLoginFromServer logs out
 * locally when the server does not confirm the session.
 */
package com.quaralix.dachangcx.business.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.utils.CommonUtils;
import com.pririvel.library.utils.LogUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.LoginBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.business.push.dcpush.DCPushManager;
import com.quaralix.dachangcx.ui.login.LoginActivity;
import com.quaralix.dachangcx.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginManager {

    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();

    private static LoginManager mInstance;

    private LoginManager() {
        // The listener list is wrapped with Collections.synchronizedList, and register and
        // unregister are also synchronized methods.
        mLoginListeners = Collections.synchronizedList(new ArrayList<>());
    }

    public static LoginManager getInstance() {
        //提高线程安全
        if (mInstance == null) {
            synchronized (LoginManager.class) {
                //双检测
                if (mInstance == null) {
                    mInstance = new LoginManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 登录监听器，用于监听登录与注销
     */
    public interface LoginListener {
        /**
         * 登录状态改变，true ，已经登录；false：已经注销
         *
         * @param isLogin
         */
        void onLoginStateChange(boolean isLogin);
    }

    /**
     * 登录监听器集合
     */
    private List<LoginListener> mLoginListeners;

    /**
     * 注册登录监听器
     *
     * @param mLoginListener 监听器实例
     */
    public synchronized void registerLoginListener(LoginListener mLoginListener) {
        // Null and already registered listeners are ignored, so each listener is notified once per
        // change.
        if (mLoginListener != null && !mLoginListeners.contains(mLoginListener)) {
            mLoginListeners.add(mLoginListener);
        }
    }

    /**
     * 取消登录监听器
     *
     * @param mLoginListener
     */
    public synchronized void unRegisterLoginListener(LoginListener mLoginListener) {
        // Removing a listener that is not registered, or null, has no effect.
        mLoginListeners.remove(mLoginListener);
    }

    public String getToken() {
        return SPManager.getInstance().getToken();
    }

    public String getSecret() {
        return SPManager.getInstance().getSecret();
    }

    public boolean isLogin() {
        // Both values must be non-empty. A token alone does not count as logged in.
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getSecret());
    }

    public boolean checkLogin() {
        boolean isLogin = isLogin();
        if (!isLogin) {
            // Opens the login screen from the top activity and returns false, so the caller can
            // stop what needed a login.
            LoginActivity.start(ActivityUtils.getTopActivity());
        }
        return isLogin;
    }

    /**
     * 登录
     *
     * @param token
     * @param secret
     */
    public boolean setLogin(@Nullable String token, @Nullable String secret) {
        // If already logged in, nothing changes and the new pair is not saved. A different account
        // needs setLogout first.
        if (isLogin()) {
            return false;
        }
        //更新账号信息
        saveLocalInfo(token, secret);
        //开启推送
        DCPushManager.start();
        //通知登录监听器
        notifyLoginStateChanged();

        return true;
    }

    /**
     * 注销
     */
    public boolean setLogout() {
        // Does nothing when already logged out. After clearing, it returns to MainActivity from
        // the top activity if one exists.
        if (!isLogin()) {
            return false;
        }
        //清空账号相关的本地信息
        clearLocalInfo();
        //关闭推送
        DCPushManager.close();
        //通知登录监听器
        notifyLoginStateChanged();
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            MainActivity.start(activity);
        }

        return true;
    }

    private void saveLocalInfo(@Nullable String token, @Nullable String secret) {
        // Nulls are stored as "". So setLogin(null, "s") still starts push and notifies listeners,
        // but with false.
        token = token != null ? token : "";
        secret = secret != null ? secret : "";

        SPManager.getInstance()
                .setToken(token)
                .setSecret(secret)
        ;
    }

    private void clearLocalInfo() {
        // Logging out is done by storing empty strings, which makes isLogin false.
        saveLocalInfo("", "");
    }

    public Observable<Boolean> checkLoginFromServer() {
        // observeOn is placed before map, so map, and with it setLogout's listener calls and
        // activity start, runs on the main thread.
        return ApiService.Builder.getInstance().isLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Result, Boolean>() {
                    @Override
                    public Boolean apply(Result result) throws Exception {
                        // The session is valid if status is "OK" or code is 200. A null result or
                        // anything else is treated as invalid.
                        if ((ObjectUtils.isNotEmpty(result))
                                && ((ObjectUtils.isNotEmpty(result.getStatus()) && result.getStatus().equals("OK"))
                                || (result.getCode() == 200))) {
                            return true;
                        } else {
                            // Clears local login and emits false. setLogout is a no-op if the user
                            // was already logged out.
                            setLogout();
                            return false;
                        }
                    }
                });
    }

    /**
     * 登录成功后的操作
     *
     * @param activity
     * @param result
     */
    public void loginSuccess(Activity activity, Result<LoginBean> result) {
        // Missing data leaves both values null, which are then stored as empty strings.
        String token = null, secret = null;
        LoginBean data = result.getData();
        if (data != null) {
            token = data.getToken();
            secret = data.getSecret();
        }
        // The return value is ignored. If a login already exists, the old token and secret stay in
        // place.
        setLogin(token, secret);

        // A non-empty msg is treated as a URL and sent as a local broadcast for the listeners of
        // that action.
        if (!TextUtils.isEmpty(result.getMsg())) {
            final String url = result.getMsg();
            Intent intent = new Intent("action.login.new.red.envelope");
            intent.putExtra("url", url);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }

        // The calling activity finishes whether or not the broadcast was sent.
        activity.finish();

    }

    /**
     * 注销
     *
     * @param activity
     */
    public void logout(final Activity activity) {
        // No dialog is shown for a null or finishing activity.
        if (activity == null || activity.isFinishing()) return;

        new AlertDialog.Builder(activity)
                .setTitle(R.string.cl_sign_out)
                .setMessage(R.string.cl_islogout)
                .setCancelable(true)
                .setNegativeButton(R.string.cl_cancel, null)
                .setPositiveButton(R.string.cl_sure, (dialog, which) -> {
                    // The server call is made only when the user confirms. Cancel just closes the
                    // dialog.
                    ApiService.Builder.getInstance()
                            .loginOut()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Result>() {
                                @Override
                                public void accept(Result result) throws Exception {
                                    // "OK", "NOAUTH" or code 200 all count as success and clear
                                    // local login state.
                                    if ((ObjectUtils.isNotEmpty(result))
                                            && ((ObjectUtils.isNotEmpty(result.getStatus()) && result.getStatus().equals("OK"))
                                            || ("NOAUTH".equals(result.getStatus()))
                                            || (result.getCode() == 200))) {
                                        setLogout();
                                        UIUtils.showToast(CommonUtils.getString(R.string.cl_exit_successfully));
                                        dialog.dismiss();
                                    } else {
                                        String errorMsg = ClientApp.getInstance().getString(R.string.cl_exit_failure);
                                        // Shows the server's message when there is one, otherwise
                                        // a default failure text. Local login is kept.
                                        UIUtils.showToast(ObjectUtils.isNotEmpty(result) && ObjectUtils.isNotEmpty(result.getMsg()) ? result.getMsg() : errorMsg);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A network or parse error is logged and shown as a toast, and
                                    // local login state is left unchanged.
                                    LogUtil.d(TAG, "loginOut error: " + throwable);
                                    UIUtils.showToast(ClientApp.getInstance().getString(R.string.cl_exit_failure));
                                }
                            });
                })
                .create()
                .show();
    }

    private void notifyLoginStateChanged() {
        // The state is read once, so every listener receives the same value, in registration
        // order.
        boolean isLogin = isLogin();
        LogUtil.d(TAG, "notifyLoginStateChanged isLogin: " + isLogin);
        for (LoginListener listener : mLoginListeners) {
            if (listener != null) {
                listener.onLoginStateChange(isLogin);
            }
        }
    }

}
