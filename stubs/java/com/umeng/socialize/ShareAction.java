// Stand-in for Umeng share's com.umeng.socialize.ShareAction: no sharing service here; it keeps what it was asked to share.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * share() records this action as the last share ({@link #getLastShare()}, for a run or a test to read) and
 * reports it to the listener set with {@link #setCallback}: onStart, then onResult.
 */
public class ShareAction {
    private static volatile ShareAction sLastShare;

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private BaseMediaObject mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        sLastShare = this;
        if (mListener != null) {
            mListener.onStart(mPlatform);
            mListener.onResult(mPlatform);
        }
    }

    /** the last ShareAction whose share() ran, or null */
    public static ShareAction getLastShare() {
        return sLastShare;
    }

    public static void clearLastShare() {
        sLastShare = null;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public BaseMediaObject getMedia() {
        return mMedia;
    }

    @Override
    public String toString() {
        return "ShareAction{platform=" + mPlatform + ", media=" + mMedia + "}";
    }
}
