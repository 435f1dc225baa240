/*
 * Opens a web page in the shared web view screen and, when launched with type 8, counts how many
 * seconds the user stays on it. The loadUrl helpers put the type and id into the launch intent.
 * onActivityStart reads them and starts a one-second RxJava timer that increments mCount. Leaving
 * through the action bar's left button or the back key posts a sticky VedioCouponBean with the id
 * and the count on RxBus, then disposes the timer.
 */
package com.quaralix.dachangcx.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.pririvel.library.ui.webview.config.WebViewTitleConfig;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.business.bean.rxbus.VedioCouponBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TimeWebViewActivity extends DcWebviewActivity {

    /**
     * Copied from the "type" and "id" extras, both defaulting to 0, so pages opened through
     * loadData never start the timer.
     */
    private int mType;
    private int mId;
    /**
     * Ticks seen so far; the first tick arrives at once, so after about n seconds the value is n +
     * 1.
     */
    private int mCount;
    /**
     * Live timer subscription; null before start and after an exit has reported the count, which
     * keeps a second exit from posting again.
     */
    private Disposable mDDisposable;

    @Override
    protected void initActionBar() {
        super.initActionBar();
        mBaseBinding.actionBar.rightImbt.setColorFilter(Color.BLACK);
    }

    @Override
    public boolean isShowMenuCopy() {
        return false;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The timer is started before the base class setup runs, so counting covers the page's own
        // loading time.
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getIntExtra("id", 0);
        if (mType == 8) {
            mCount = 0;
            start();
        }
        super.onActivityStart(savedInstanceState);
    }

    /**
     * Both shorter overloads funnel into the WebViewTitleConfig version, which builds the intent
     * with the URL and no inline data; an empty title text is used when none is given.
     */
    public static void loadUrl(Context context, String url, int type, int id) {
        loadUrl(context, url, "", type, id);
    }

    public static void loadUrl(Context context, String url, String titleText, int type, int id) {
        WebViewTitleConfig titleConfig = new WebViewTitleConfig();
        titleConfig.titleText = titleText;
        loadUrl(context, url, titleConfig, type, id);
    }

    public static void loadUrl(Context context, String url, WebViewTitleConfig titleConfig, int type, int id) {
        Intent mIntent = new Intent(context, TimeWebViewActivity.class);
        setIntentData(mIntent, url, null, null, titleConfig);
        mIntent.putExtra("type", type);
        mIntent.putExtra("id", id);
        ActivityUtil.startActivity(context, mIntent);
    }

    /**
     * Opens inline HTML without type or id extras, so the counting path stays off.
     */
    public static void loadData(Context context, String data, String baseUrl, String titleText) {
        WebViewTitleConfig titleConfig = new WebViewTitleConfig();
        titleConfig.titleText = titleText;
        loadData(context, data, baseUrl, titleConfig);
    }

    public static void loadData(Context context, String data, String baseUrl, WebViewTitleConfig titleConfig) {
        Intent mIntent = new Intent(context, TimeWebViewActivity.class);
        setIntentData(mIntent, null, data, baseUrl, titleConfig);
        ActivityUtil.startActivity(context, mIntent);
    }

    private void start() {
        // Returns early while a subscription is still live, so a repeat call does not run two
        // counters at once.
        if (mDDisposable != null && !mDDisposable.isDisposed()) {
            return;
        }
        // Emits 0, 1, 2 and so on one second apart with no initial delay, capped at 10000 ticks;
        // observing on the main thread keeps mCount updates on the same thread as the click and
        // key handlers that read it.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(10000L)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        mCount++;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onLeftActionClick(View v) {
        if (mType == 8) {
            // The null check limits the report to once per timer, since the field is cleared right
            // after disposing.
            if (mDDisposable != null) {
                VedioCouponBean mBean = new VedioCouponBean();
                mBean.setId(mId);
                mBean.setSecond(mCount);
                // Posted as sticky, so a subscriber that registers after this screen closes still
                // receives the count.
                RxBus.getDefault().postSticky(mBean);
                mDDisposable.dispose();
                mDDisposable = null;
            }
        }
        super.onLeftActionClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers the report; every other key goes straight to the base
        // handler.
        if (mType == 8 && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDDisposable != null) {
                VedioCouponBean mBean = new VedioCouponBean();
                mBean.setId(mId);
                mBean.setSecond(mCount);
                RxBus.getDefault().postSticky(mBean);
                mDDisposable.dispose();
                mDDisposable = null;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
