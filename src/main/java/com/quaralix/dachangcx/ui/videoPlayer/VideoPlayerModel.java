/*
 * Runs the ad video and its timers: each play starts a watch-time counter and a skip countdown,
 * pausing stops both, and the end of the countdown reveals the close icon. Closing before the
 * countdown ends pauses playback and asks for confirmation. Otherwise, or after confirming, back()
 * posts the id and counted seconds as a sticky RxBus event and finishes the activity. init must
 * run first to read the intent extras and set up the player.
 */
package com.quaralix.dachangcx.ui.videoPlayer;

import android.view.View;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.rxbus.VedioCouponBean;
import com.quaralix.dachangcx.databinding.ActivityVideoPlayerBinding;
import com.quaralix.dachangcx.ui.dialog.GlobalConfirmDialog;
import com.quaralix.dachangcx.ui.widget.JzvdStdFullScreen;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VideoPlayerModel extends BaseViewModel<ActivityVideoPlayerBinding, VideoPlayerView> {

    String url;
    private int mId;
    /**
     * Seconds left on the skip countdown, taken from the "center_id" extra and decremented on each
     * tick.
     */
    private int CountdownTime; //广告时长 倒计时
    private Disposable mCountDownDisposable; //倒计时
    boolean isCountDownComplete; //倒计时是否结束
    private GlobalConfirmDialog mConfirmDialog;
    private Disposable mDDisposable; //记录广告播放时间

    boolean volumeOpen;//音量
    /**
     * Seconds counted while playing; sent with the id in back().
     */
    private int mCount;

    public VideoPlayerModel(ActivityVideoPlayerBinding mBinding, VideoPlayerView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        isCountDownComplete = false;
        volumeOpen = true;
        mCount = 0;
        url = getmView().getActivity().getIntent().getStringExtra("url");
        mId = getmView().getActivity().getIntent().getIntExtra("id",0);
        CountdownTime = getmView().getActivity().getIntent().getIntExtra("center_id",0);
        JZUtils.hideStatusBar(getmView().getActivity());
        JZUtils.setRequestedOrientation(getmView().getActivity(), Jzvd.NORMAL_ORIENTATION);
        JZUtils.hideSystemUI(getmView().getActivity());
        mBinding.videoplayer.setUp(url,"");
        mBinding.videoplayer.startVideoAfterPreloading();
        //控制声音
        mBinding.ivSoundOpen.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                volumeOpen = !volumeOpen;
                // Volume 1 or 0 on both channels; palying applies the same value again so the
                // toggle holds after resuming.
                mBinding.videoplayer.mediaInterface.setVolume(volumeOpen?1:0,volumeOpen?1:0);
                mBinding.ivSoundOpen.setImageResource(volumeOpen?R.mipmap.cl_sound_open:R.mipmap.cl_sound_off);
            }
        });
        mBinding.videoplayer.setStateChangeListener(new JzvdStdFullScreen.StateChangeListener() {
            @Override
            public void palying() {
                mBinding.videoplayer.mediaInterface.setVolume(volumeOpen?1:0,volumeOpen?1:0);
                // Timers start only until the countdown has finished; each start method returns
                // early while its subscription is still active, so repeated play callbacks don't
                // stack timers.
                if(!isCountDownComplete) {
                    start();
                    countDownDtart();
                }
            }

            @Override
            public void pause() {
                // Disposing ends both subscriptions, so the next palying starts fresh ones.
                if(mDDisposable != null && mCountDownDisposable != null){
                    mDDisposable.dispose();
                    mCountDownDisposable.dispose();
                }
            }

            @Override
            public void complete() {
                mBinding.tvJumpOver.setVisibility(View.GONE);
            }
        });

        mBinding.llClose.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // After the countdown, closing leaves at once; before it, playback is paused and
                // the confirmation dialog decides.
                if(isCountDownComplete){
                    back();
                }else {
                    mBinding.videoplayer.mediaInterface.pause();
                    mBinding.videoplayer.onStatePause();
                    showGoShopDialog();
                }
            }
        });
    }

    private void start() {
        if(mDDisposable != null && !mDDisposable.isDisposed()){
            return;
        }

         // Ticks once a second starting immediately, up to 1800 ticks per subscription, delivered
         // on the main thread, each adding one to mCount; a restart after a pause also emits its
         // first tick at once.
         Observable.interval(0, 1, TimeUnit.SECONDS)
             .take(30*60) //定时半个小时
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mCount++;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void countDownDtart() {
        if(mCountDownDisposable != null && !mCountDownDisposable.isDisposed()){
            return;
        }

        // take(CountdownTime+1) with 5 left shows 5, 4, 3, 2, 1, 0 about one second apart, then
        // completes. Because CountdownTime is decremented in place, a pause after showing 4 leaves
        // 3, and the restart shows 3 down to 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(CountdownTime+1) //倒计时
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCountDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.tvJumpOver.setText(CountdownTime + " | 跳过");
                        CountdownTime--;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Marks the countdown finished so later play events start no timers and
                        // close exits directly.
                        isCountDownComplete = true;
                        mBinding.tvJumpOver.setVisibility(View.GONE);
                        mBinding.ivClose.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 关闭
     */
    private void showGoShopDialog(){
        // Dismisses a dialog that is still showing so only one is on screen.
        if(mConfirmDialog != null && mConfirmDialog.isShowing()){
            mConfirmDialog.dismiss();
        }
        mConfirmDialog = new GlobalConfirmDialog(getmView().getActivity(),
                "温馨提示","关闭后将失去奖励？", new GlobalConfirmDialog.OnClickListener() {
            @Override
            public void onConfirmClickListener(GlobalConfirmDialog dialog) {
                back();
            }

            @Override
            public void onCancelClickListener(GlobalConfirmDialog dialog) {
                // Cancel dismisses and resumes the player; confirm leaves through back().
                dialog.dismiss();
                mBinding.videoplayer.mediaInterface.start();
                mBinding.videoplayer.onStatePlaying();
            }
        });
        mConfirmDialog.show();
    }

    public void back() {
        VedioCouponBean vedioCouponBean = new VedioCouponBean();
        vedioCouponBean.setId(mId);
        vedioCouponBean.setSecond(mCount);
        // Sticky, so a subscriber that registers after this screen closes still receives the id
        // and seconds.
        RxBus.getDefault().postSticky(vedioCouponBean);
        // Timers are disposed and cleared before finishing so no tick outlives the screen.
        if(mDDisposable != null) {
            mDDisposable.dispose();
            mDDisposable = null;
        }
        if(mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
            mCountDownDisposable = null;
        }
        getmView().getActivity().finish();
        }
}
