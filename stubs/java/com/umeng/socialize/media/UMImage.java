// Stand-in for Umeng share's com.umeng.socialize.media.UMImage (an image to share: a url or a drawable resource).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    private final int mResId;

    public UMImage(Context context, String url) {
        super(url);
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        super();
        mResId = resId;
    }

    /** 图片资源 id（用 url 时为 0） */
    public int getResId() {
        return mResId;
    }

    @Override
    public String toString() {
        return mResId != 0 ? "UMImage{resId=0x" + Integer.toHexString(mResId) + "}" : "UMImage{url='" + mUrl + "'}";
    }
}
