/*
 * Binds the cl_activity_change_api_multi_host layout and exposes three EditTexts (address, ip and
 * port), the TextView apiTitle and five TextViews named btn01 to btn05. Instances come from
 * inflate, which builds the tree from the layout resource, or from bind, which wraps an existing
 * tree. Both hand off to ViewDataBinding, with the default binding component filled in when the
 * caller gives none.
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

public abstract class ClActivityChangeApiMultiHostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText address;
    @NonNull
    public final android.widget.TextView apiTitle;
    @NonNull
    public final android.widget.TextView btn01;
    @NonNull
    public final android.widget.TextView btn02;
    @NonNull
    public final android.widget.TextView btn03;
    @NonNull
    public final android.widget.TextView btn04;
    @NonNull
    public final android.widget.TextView btn05;
    @NonNull
    public final android.widget.EditText ip;
    @NonNull
    public final android.widget.EditText port;

    /**
     * Nine views arrive in a fixed order. btn01 to btn05 and apiTitle share the TextView type, and
     * address, ip and port share EditText, so a mismatched order in the subclass would compile but
     * fill the wrong fields.
     */
    protected ClActivityChangeApiMultiHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText address, android.widget.TextView apiTitle, android.widget.TextView btn01, android.widget.TextView btn02, android.widget.TextView btn03, android.widget.TextView btn04, android.widget.TextView btn05, android.widget.EditText ip, android.widget.EditText port) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.apiTitle = apiTitle;
        this.btn01 = btn01;
        this.btn02 = btn02;
        this.btn03 = btn03;
        this.btn04 = btn04;
        this.btn05 = btn05;
        this.ip = ip;
        this.port = port;
    }

    @NonNull
    public static ClActivityChangeApiMultiHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityChangeApiMultiHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ClActivityChangeApiMultiHostBinding>inflateInternal(inflater, R.layout.cl_activity_change_api_multi_host, root, attachToRoot, component);
    }

    @NonNull
    public static ClActivityChangeApiMultiHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClActivityChangeApiMultiHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is detached until the caller adds it.
        return ViewDataBinding.<ClActivityChangeApiMultiHostBinding>inflateInternal(inflater, R.layout.cl_activity_change_api_multi_host, null, false, component);
    }

    public static ClActivityChangeApiMultiHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClActivityChangeApiMultiHostBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree inflated from cl_activity_change_api_multi_host; the layout id given here
        // picks the binding to create.
        return (ClActivityChangeApiMultiHostBinding)bind(component, view, R.layout.cl_activity_change_api_multi_host);
    }
}
