/*
 * Binds the activity_video_player layout and exposes two ImageViews, the LinearLayout llClose, the
 * TextView tvJumpOver and a JzvdStdFullScreen player widget from this app's own widget package.
 * Static inflate builds the view tree from the resource, and bind wraps an existing one. Both go
 * through ViewDataBinding, and the overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivSoundOpen;
    @NonNull
    public final android.widget.LinearLayout llClose;
    @NonNull
    public final android.widget.TextView tvJumpOver;
    /**
     * Typed as the app's own JzvdStdFullScreen class, so the layout must declare that class for
     * the subclass's cast to succeed.
     */
    @NonNull
    public final com.quaralix.dachangcx.ui.widget.JzvdStdFullScreen videoplayer;

    /**
     * Receives the five views from the concrete subclass after mapping; each field is final and
     * set once.
     */
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivSoundOpen, android.widget.LinearLayout llClose, android.widget.TextView tvJumpOver, com.quaralix.dachangcx.ui.widget.JzvdStdFullScreen videoplayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSoundOpen = ivSoundOpen;
        this.llClose = llClose;
        this.tvJumpOver = tvJumpOver;
        this.videoplayer = videoplayer;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument inflate with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the root view is added to root; if false, root only supplies the
        // layout parameters.
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned view is detached and must be added by the caller.
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
    }

    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from activity_video_player; the layout id passed here chooses
        // the binding class.
        return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
    }
}
