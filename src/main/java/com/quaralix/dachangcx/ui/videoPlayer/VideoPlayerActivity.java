/*
 * Full-screen activity that plays a video ad from a URL, while its view model runs the timers and
 * the close flow. actionStart passes the url, an id and a countdown length under the key
 * "center_id", and the view model reads them in init. All videos are released when the activity
 * pauses.
 */
package com.quaralix.dachangcx.ui.videoPlayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.jzvd.Jzvd;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.utils.statusbar.StatusBarUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding, VideoPlayerModel> implements VideoPlayerView {

    @Override
    protected VideoPlayerModel onCreateViewModel() {
        VideoPlayerModel homeModel = new VideoPlayerModel(mContentBinding, this);
        return homeModel;
    }

    public static void actionStart(Context context,int id,String url,int centerId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
	    intent.putExtra("center_id", centerId);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtils.setFullScreen(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
       Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the view model's back(), which reports counted seconds and finishes,
        // before the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getViewModel().back();
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	protected int onSetContentResId() {
		return R.layout.activity_video_player;
	}

	@Override
	public void onBackPressed() {
		// When the player library reports it consumed the back press, the activity stays open.
		if (Jzvd.backPress()) {
			return;
		}
		super.onBackPressed();
	}
}
