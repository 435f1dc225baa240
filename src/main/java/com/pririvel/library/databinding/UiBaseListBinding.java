/*
 * Declares the typed view handles for the ui_base_list layout: an included ListNonContentView,
 * header and footer RelativeLayouts and an XRecyclerView. The static inflate methods create the
 * view tree from the layout and return its binding, while bind wraps a view that is already
 * inflated. Each overload without a component forwards to DataBindingUtil's default one. The
 * fields are final and filled once by the subclass constructor, so they point at the same views
 * for the binding's whole life.
 */
package com.pririvel.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.R;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.pririvel.library.ui.widget.xrecyclerview.XRecyclerView;

@SuppressWarnings("unchecked")
public abstract class UiBaseListBinding extends ViewDataBinding {
    @NonNull
    public final ListNonContentView includeNonContent;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final XRecyclerView xrv;

    protected UiBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListNonContentView includeNonContent
        , RelativeLayout rlFooter
        , RelativeLayout rlHeader
        , XRecyclerView xrv
    ) {
        // _localFieldCount is the number of observable values the subclass tracks; the list
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNonContent = includeNonContent;
        this.rlFooter = rlFooter;
        this.rlHeader = rlHeader;
        this.xrv = xrv;
    }

    @NonNull
    public static UiBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UiBaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UiBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add getRoot() to a container
        // itself.
        return (UiBaseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ui_base_list, null, false, bindingComponent);
    }
    public static UiBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiBaseListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for ui_base_list on the given view; the cast assumes the view was
        // inflated from that layout.
        return (UiBaseListBinding)bind(bindingComponent, view, R.layout.ui_base_list);
    }
}
