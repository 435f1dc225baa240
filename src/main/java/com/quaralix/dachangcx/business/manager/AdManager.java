/*
 * Fetches ads from the server and either shows them in a popup banner dialog or caches a launcher
 * ad image on disk. showAdDialog requests the ads, turns each ad's semicolon-separated pictures
 * into banner slides and opens a web page when a slide is tapped. downloadLauncherAd stores the
 * first server ad as JSON through SPManager and downloads its picture into the CLFileUtil ad
 * directory. getLocalAd, isLocalAdFileExists and getLocalAdFile read that stored JSON back to find
 * the file. Both requests run on an IO thread and deliver results on the main thread, where the
 * inner classes load and round the banner images through Glide.
 */
package com.quaralix.dachangcx.business.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pririvel.library.net.file.updownload.download.DownloadManager;
import com.pririvel.library.ui.view.BaseView;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.AdBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.HttpManager;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.dialog.UtilDialog;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;
import com.quaralix.dachangcx.ui.webview.WebViewHelper;
import com.quaralix.dachangcx.utils.CLFileUtil;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.umeng.analytics.MobclickAgent;
import com.uuch.adlibrary.bean.AdInfo;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdManager {

    private AdManager() {

    }

    private static AdManager mInstance;

    /**
     * Lazily creates the single instance, checking again inside the class lock so that two threads
     * racing past the first null check still build only one instance.
     */
    public static AdManager getInstance() {
        if (mInstance == null) {
            synchronized (AdManager.class) {
                if (mInstance == null) {
                    mInstance = new AdManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * An empty or null source returns at once without a request; the source and a constant are
     * both passed through SafeUtils.encryptHttp before being sent.
     */
    public void showAdDialog(String source) {
        if (TextUtils.isEmpty(source)) return;
        // Errors thrown while building or subscribing to the request are caught and printed, so
        // callers never see them.
        try {
            Disposable disposable = ApiService.Builder
                    .getInstance()
                    .getAd(SafeUtils.encryptHttp(source), SafeUtils.encryptHttp(String.valueOf(2)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SuccessObserver<Result<List<AdBean>>, BaseView>() {

                        @Override
                        protected void onSuccess(Result<List<AdBean>> adBeanResult) {
                            // An empty ad list returns before the show time is recorded, so
                            // nothing counts as shown.
                            if (ObjectUtils.isEmpty(adBeanResult.getData())) return;

                            // The time is saved before the top activity is checked, so it is
                            // updated even when no dialog ends up being shown.
                            SPManager.getInstance().setLastTimeShowAd(System.currentTimeMillis());

                            final List<AdInfo> advList = new ArrayList<>();

                            ArrayList<String> imageUrls = new ArrayList<>();
                            // Each picture becomes its own slide with its ad's link; for example a
                            // pic of "a.jpg;b.jpg" gives two slides, both opening the same URL,
                            // while a pic without ";" gives one slide. imageUrls and advList stay
                            // index-aligned, which the click handler relies on.
                            for (AdBean adb : adBeanResult.getData()) {
                                if (adb.getPic().contains(";")) {
                                    String[] albums = adb.getPic().split(";");
                                    for (String url : albums) {
                                        AdInfo advInfo = new AdInfo();
                                        advInfo.setActivityImg(url);
                                        advInfo.setUrl(adb.getUrl());
                                        imageUrls.add(url);
                                        advList.add(advInfo);
                                    }
                                } else {
                                    AdInfo advInfo = new AdInfo();
                                    advInfo.setActivityImg(adb.getPic());
                                    advInfo.setUrl(adb.getUrl());
                                    imageUrls.add(adb.getPic());
                                    advList.add(advInfo);
                                }
                            }

                            // The dialog is attached to whatever activity is on top when the
                            // response arrives, and is skipped if that activity is gone or
                            // finishing.
                            final Activity activity = ActivityUtils.getTopActivity();
                            if (activity == null || activity.isFinishing()) return;
                            MobclickAgent.onEvent(activity, "show_ad");
                            final UtilDialog dialog = new UtilDialog(activity, R.layout.cl_dialog_ad, Gravity.CENTER);
                            // Tapping outside does not close the dialog; only the close button
                            // does.
                            dialog.setCanceledOnTouchOutside(false);

                            ImageView mClose = dialog.findViewById(R.id.close);
                            Banner mBanner = dialog.findViewById(R.id.banner);

                            MyImageLoader myImageLoader = new MyImageLoader();
                            mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                            mBanner.setImages(imageUrls);
                            mBanner.setImageLoader(myImageLoader);
                            // Slides advance every 3000 ms once start is called.
                            mBanner.setDelayTime(3000);
                            mBanner.setIndicatorGravity(BannerConfig.CENTER);
                            mBanner.start();

                            mBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    HashMap<String, String> map = new HashMap<>();
                                    // position indexes advList, which matches the banner's image
                                    // order because both lists were filled in the same loop.
                                    map.put("adid", advList.get(position).getAdId());
                                    MobclickAgent.onEvent(activity, "clk_ad", map);

                                    if (ObjectUtils.isNotEmpty(advList.get(position)) && ObjectUtils.isNotEmpty(advList.get(position).getUrl())) {
                                        // The top activity is looked up again at click time, since
                                        // it may differ from the one the dialog was built on.
                                        Activity topActivity = ActivityUtils.getTopActivity();
                                        if (topActivity == null) return;
                                        String url = advList.get(position).getUrl();
                                        // Adds the right separator for the query string; for
                                        // example "page?id=1" becomes "page?id=1&" and "page"
                                        // becomes "page?".
                                        url += url.contains("?") ? "&" : "?";
                                        // Only hosts accepted by WebViewHelper.isTrustedHost
                                        // receive the decrypted phone, token and secret, each
                                        // followed by "&" so the next parameter can follow.
                                        if (WebViewHelper.isTrustedHost(url)) {
                                            url += "phone=" + SafeUtils.decryptHttp(AccountManager.getInstance().getUserPhone()) + "&token=" + LoginManager.getInstance().getToken() + "&secret=" + LoginManager.getInstance().getSecret() + "&";
                                        }
                                        // Every opened URL ends with appType=2; for example "page"
                                        // ends up as "page?appType=2" on a host that is not
                                        // trusted.
                                        url += "appType=" + 2;
                                        WebViewActivity.loadUrl(topActivity, url, "");
                                    }
                                }
                            });

                            mClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            });

                            if (activity != null && !activity.isFinishing()) {
                                dialog.show();
                            }
                        }
                    }.dataNotNull());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载广告
     */
    public void downloadLauncherAd(String source) {
        if (TextUtils.isEmpty(source)) return;
        Disposable disposable = ApiService.Builder
                .getInstance()
                .downloadLauncherAd(SafeUtils.encryptHttp(source), SafeUtils.encryptHttp(String.valueOf(1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SuccessObserver<Result<List<AdBean>>, BaseView>() {

                    @Override
                    protected void onSuccess(Result<List<AdBean>> listResult) {
                        File adDirFile = CLFileUtil.getAdDir();
                        // An empty answer or a null first ad clears the stored JSON and deletes
                        // the downloaded files, so isLocalAdFileExists then reports false.
                        if (listResult == null || listResult.getData().size() == 0 || listResult.getData().get(0) == null) {
                            SPManager.getInstance().setAdJsonData("");
                            FileUtils.deleteAllInDir(adDirFile.getAbsolutePath());
                            return;
                        }
                        // The previous ad must be read before setLocalAd overwrites the stored
                        // JSON, otherwise the update comparison below would compare the new ad
                        // with itself.
                        AdBean localAd = getLocalAd();

                        AdBean serverAd = listResult.getData().get(0);

                        setLocalAd(serverAd);

                        // When last_update differs, the whole directory is cleared so the old
                        // image does not linger; with no previous ad nothing is deleted.
                        if (localAd != null && !TextUtils.equals(localAd.getLast_update(), serverAd.getLast_update())) {
                            FileUtils.deleteAllInDir(adDirFile.getAbsolutePath());
                        }

                        // A non-empty file named after pic means the image is already downloaded;
                        // an empty file, such as the one created below, still counts as missing.
                        if (new File(adDirFile, serverAd.getPic()).length() > 0) return;
                        try {
                            FileUtils.createOrExistsDir(adDirFile);
                            // The pic string serves as the file name under the ad directory, the
                            // same name getLocalAdFile and isLocalAdFileExists later look up.
                            FileUtils.createOrExistsFile(adDirFile.getAbsolutePath() + File.separator + serverAd.getPic());
                            // The second argument joins pic with the current time, so it differs
                            // on every call.
                            DownloadManager.getInstance().downloadFile(3, serverAd.getPic() + System.currentTimeMillis(), serverAd.getPic(), adDirFile.getAbsolutePath(), serverAd.getPic(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Any parse error yields null, so callers treat unreadable stored data the same as having no
     * ad.
     */
    public AdBean getLocalAd() {
        AdBean adBean;
        try {
            adBean = HttpManager.getInstance().getGson().fromJson(SPManager.getInstance().getAdJsonData(), AdBean.class);
        } catch (Exception exception) {
            adBean = null;
        }
        return adBean;
    }

    public void setLocalAd(AdBean adBean) {
        SPManager.getInstance().setAdJsonData(HttpManager.getInstance().getGson().toJson(adBean));
    }

    /**
     * True only when a stored ad exists and its file under the ad directory has more than zero
     * bytes.
     */
    public boolean isLocalAdFileExists() {
        AdBean localAd = getLocalAd();
        if (localAd != null) {
            return new File(CLFileUtil.getAdDir(), localAd.getPic()).length() > 0;
        }
        return false;
    }

    /**
     * Returns the expected path even if the file has not been downloaded yet; callers should check
     * isLocalAdFileExists first.
     */
    public File getLocalAdFile() {
        AdBean localAd = getLocalAd();
        if (localAd != null) {
            return new File(CLFileUtil.getAdDir(), localAd.getPic());
        }
        return null;
    }

    /**
     * Draws a bitmap into a same-sized copy with rounded corners by painting a rounded rectangle
     * filled with a BitmapShader of the source.
     */
    private class GlideRoundTransform extends BitmapTransformation {
        private float radius = 0f;

        public GlideRoundTransform(int dp) {
            // Converts dp to pixels with the system display density; for example 5 dp at a density
            // of 3.0 gives a 15 px corner radius.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        public GlideRoundTransform(Context context) {
            this(4);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return roundCrop(pool, toTransform);
        }

        private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // Reuses a pooled ARGB_8888 bitmap of the same size when Glide has one, and allocates
            // a new one otherwise.
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP on both axes stretches edge pixels, but since the rectangle matches the source
            // size exactly, only the source pixels are drawn.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }

    /**
     * Banner image loader used for each slide: it loads the path through Glide with the
     * application context, caches the transformed result, shows a loading image as a thumbnail and
     * an error image on failure.
     */
    private class MyImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new CenterCrop(), new GlideRoundTransform(5))
                    .thumbnail(Glide.with(context.getApplicationContext()).load(R.mipmap.cl_loading))
                    .error(R.mipmap.cl_bad_loading)
                    .into(imageView);
        }

    }
}
