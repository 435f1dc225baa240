/*
 * Wraps Glide so a caller can load an image from a URL string, a drawable resource id or a local
 * file into an ImageView, or into a View's background, in one call. Each loader builds a Glide
 * request for the given context. It uses the single errorDrawableId as both the placeholder and
 * the error image, may add a circle, rounded-corner or blur transformation, and then hands the
 * result to the view. The remaining methods act on Glide as a whole: they clear its memory and
 * disk caches and pause or resume the requests tied to an activity.
 */
package com.pririvel.library.utils.imageload;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Holds only static helpers and no state; each loader goes through Glide.with(context), so a
 * request's lifetime follows the lifecycle Glide associates with that context.
 */
public class ShowImageUtils {

    /**
     * Empties Glide's in-memory caches through the application-wide Glide instance; Glide requires
     * this call on the main thread.
     */
    public static void clearMemory(Context context) {
        Glide.get(context.getApplicationContext()).clearMemory();
    }

    /**
     * Deletes Glide's disk cache; Glide requires this on a background thread and throws if it is
     * called on the main thread.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context.getApplicationContext()).clearDiskCache();
    }

    public static void pauseRequests(Activity activity) {
        // The isPaused guard makes repeated calls do nothing once requests are already paused;
        // resumeRequests undoes it.
        if (!Glide.with(activity).isPaused()) Glide.with(activity).pauseRequests();
    }

    /**
     * Restarts requests paused by pauseRequests; when nothing is paused the guard makes this a
     * no-op.
     */
    public static void resumeRequests(Activity activity) {
        if (Glide.with(activity).isPaused()) Glide.with(activity).resumeRequests();
    }

    /**
     * Picks an overload by the runtime type of source: a String is a URL or path, an Integer is a
     * drawable resource id, and a File is a local file.
     */
    public static void showImageView(Context context, Object source, int errorDrawableId, ImageView imageView) {
        // A null source returns before Glide is touched, so the view keeps what it showed; a
        // source of any other type falls through every branch and is likewise ignored.
        if (source == null) return;
        if (source instanceof String) {
            // The cast makes the more specific String overload apply; without it the call would
            // resolve to this Object method again and recurse forever.
            showImageView(context, (String) source, errorDrawableId, imageView);
        } else if (source instanceof Integer) {
            // Unboxing to int is what selects the resource-id overload, because an Integer
            // argument would match this Object overload first and recurse.
            showImageView(context, (int) source, errorDrawableId, imageView);
        } else if (source instanceof File) {
            showImageView(context, (File) source, errorDrawableId, imageView);
        }
    }

    /**
     * The same errorDrawableId is shown while loading and again on failure, and a cross-fade
     * blends from the placeholder to the loaded image.
     */
    public static void showImageView(Context context, String imgUrl, int errorDrawableId, ImageView iv) {
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .into(iv);
    }

    /**
     * Here imgUrl is a drawable resource id, loaded through Glide's resource-id path.
     */
    public static void showImageView(Context context, int imgUrl, int errorDrawableId, ImageView iv) {
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .into(iv);
    }

    /**
     * Loads a local file with the same placeholder, error image and cross-fade as the String
     * overload.
     */
    public static void showImageView(Context context, File imgUrl, int errorDrawableId, ImageView iv) {
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .into(iv);
    }

    /**
     * 加载圆形图片，可缓存
     *
     * @param context           上下文对象
     * @param imgUrl            图片网址
     * @param errorDrawableId   错误图片id
     * @param iv                iv
     */
    public static void showImageViewToCircle(Context context, final String imgUrl, int errorDrawableId, ImageView iv) {
        // centerCrop is requested ahead of the circle transform; among the circle loaders, only
        // this one adds it.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .placeholder(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .transform(new GlideCircleTransform())
                .into(iv);
    }

    /**
     * 加载圆形图片，不缓存
     *
     * @param context           上下文对象
     * @param imgUrl            图片网址
     * @param errorDrawableId   错误图片id
     * @param iv                iv
     */
    public static void showImageViewToCircleWithoutCache(Context context, final String imgUrl, int errorDrawableId, ImageView iv) {
        // DiskCacheStrategy.NONE keeps both the source and the transformed result out of Glide's
        // disk cache, so each load fetches again; the memory cache is still used.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideCircleTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(iv);
    }

    /**
     * ImageView显示图片并显示原形，不缓存
     */
    public static void showImageViewToCircleWithoutCache(Context context, int imgUrl, int errorDrawableId, ImageView iv) {
        // Same uncached circle load, with imgUrl as a drawable resource id.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideCircleTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(iv);
    }

    /**
     * ImageView显示图片并显示原形，不缓存
     */
    public static void showImageViewToCircleWithoutCache(Context context, File imgUrl, int errorDrawableId, ImageView iv) {
        // Same uncached circle load for a local file.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideCircleTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(iv);
    }

    /**
     * ImageView显示图片并显示原形
     */
    public static void showImageViewToCircle(Context context, int imgUrl, int errorDrawableId, ImageView iv) {
        // Circle load for a resource id, with default disk caching and no centerCrop.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideCircleTransform())
                .into(iv);
    }

    /**
     * ImageView显示图片并显示原形
     */
    public static void showImageViewToCircle(Context context, File imgUrl, int errorDrawableId, ImageView iv) {
        // Circle load for a local file, with default disk caching and no centerCrop.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideCircleTransform())
                .into(iv);
    }

    /**
     * 加载圆角图片，可缓存
     *
     * @param context           上下文对象
     * @param imgUrl            图片网址
     * @param radiusSize        圆角大小
     * @param errorDrawableId   错误图片id
     * @param iv                iv
     */
    public static void showImageViewToRound(Context context, String imgUrl, int errorDrawableId, int radiusSize, ImageView iv) {
        // radiusSize goes with the context to GlideRoundTransform; Glide does not transform
        // placeholders, so the placeholder and error images keep square corners.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideRoundTransform(context, radiusSize))
                .into(iv);
    }

    /**
     * ImageView显示图片并显示圆角
     */
    public static void showImageViewToRound(Context context, int imgUrl, int errorDrawableId, int radiusSize, ImageView iv) {
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideRoundTransform(context, radiusSize))
                .into(iv);
    }

    /**
     * ImageView显示图片并显示圆角
     */
    public static void showImageViewToRound(Context context, File imgUrl, int errorDrawableId, int radiusSize, ImageView iv) {
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(errorDrawableId)
                .transform(new GlideRoundTransform(context, radiusSize))
                .into(iv);
    }

    /**
     * 加载可隐藏的图片
     *
     * @param context   上下文对象
     * @param imageView 需要隐藏的imageview
     * @param imgUrl    图片网址
     */
    public static void showImageViewGone(Context context, final ImageView imageView, String imgUrl) {
        // Sets no placeholder or error image, so the listener alone decides what happens to the
        // view.
        Glide.with(context).load(imgUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Hides the view on failure, so an image that fails to load takes no layout space.
                imageView.setVisibility(View.GONE);
                // Returning false lets Glide go on with its usual failure handling for the target
                // instead of treating the event as consumed.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Makes the view visible on success, which undoes a GONE left by an earlier failed
                // load into the same view.
                imageView.setVisibility(View.VISIBLE);
                // Returning false lets Glide still set the drawable into imageView; returning true
                // would leave the view without the image.
                return false;
            }
        }).into(imageView);
    }

    /**
     * 设置view背景
     *
     * @param context           上下文对象
     * @param imgUrl            图片网址
     * @param errorDrawableId   错误图片id
     * @param targetView        目标view
     */
    public static void showViewBackground(Context context, String imgUrl, int errorDrawableId, View targetView) {
        // Draws into the view's background rather than into an ImageView's source, through a
        // CustomViewTarget that takes the request size from targetView.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .placeholder(errorDrawableId)
                .into(new CustomViewTarget<View, Drawable>(targetView) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        view.setBackground(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The transition argument is ignored, so the background changes without a
                        // fade.
                        view.setBackground(resource);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // When the request is cleared, the background returns to the placeholder,
                        // so the view stops holding a drawable Glide may reuse.
                        view.setBackground(placeholder);
                    }
                });
    }

    public static void showImageViewBlur(Context context, String imgUrl, int errorDrawableId, ImageView iv) {
        // Blurs through BlurTransformation; no transition is set, so the image appears without a
        // cross-fade.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .placeholder(errorDrawableId)
                .transform(new BlurTransformation(context))
                .into(iv);
    }

    /**
     * ImageView显示图片并模糊
     */
    public static void showImageViewBlur(Context context, int imgUrl, int errorDrawableId, ImageView iv) {
        // Same blurred load, with imgUrl as a drawable resource id.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .placeholder(errorDrawableId)
                .transform(new BlurTransformation(context))
                .into(iv);
    }

    public static void showImageViewBlur(Context context, String imgUrl, int errorDrawableId, View targetView) {
        // Same blurred load, delivered into targetView's background with the same three callbacks
        // as showViewBackground.
        Glide.with(context).load(imgUrl)
                .error(errorDrawableId)
                .placeholder(errorDrawableId)
                .transform(new BlurTransformation(context))
                .into(new CustomViewTarget<View, Drawable>(targetView) {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        view.setBackground(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Returns the background to the placeholder once Glide clears the request.
                        view.setBackground(placeholder);
                    }
                });
    }
}
