/*
 * A JzvdStd video player that keeps the fullscreen button, the bottom control bar and the bottom
 * progress bar hidden. The other controls still follow the visibilities the base player passes for
 * each state. Playing, pause and auto-complete transitions are forwarded to a StateChangeListener
 * after the base handling runs.
 */
package com.quaralix.dachangcx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public class JzvdStdFullScreen extends JzvdStd {

    public StateChangeListener stateChangeListener;

    public JzvdStdFullScreen(Context context) {
        super(context);
    }

    public JzvdStdFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Hidden at init, and again in setAllControlsVisiblity, because the base player's state
        // changes pass their own visibility for these views.
        bottomContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void setAllControlsVisiblity(int topCon,
                                        int bottomCon,
                                        int startBtn,
                                        int loadingPro,
                                        int posterImg,
                                        int bottomPro,
                                        int retryLayout) {
        // The base class's values for the fullscreen button, bottom bar and bottom progress are
        // ignored and forced to GONE; the other arguments are applied as given.
        fullscreenButton.setVisibility(GONE);
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(GONE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // There is no null check here, so setStateChangeListener must be called before playback
        // reaches any of these three states.
        stateChangeListener.palying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        stateChangeListener.pause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // The poster is hidden after the base completion handling has run, then the listener is
        // told.
        posterImageView.setVisibility(GONE);
        stateChangeListener.complete();
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public interface StateChangeListener {
        void palying();
        void pause();
        void complete();
    }
}
