/*
 * Gives typed access to the seven views of the item_traven_card layout: one image and six text
 * views, including btnBuy. It also provides static ways to inflate the layout or bind a view
 * already inflated from it. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. Those counterparts
 * reach ViewDataBinding using R.layout.item_traven_card.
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

public abstract class ItemTravenCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnBuy;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView tvCurrentPrice;
    @NonNull
    public final android.widget.TextView tvDescOne;
    @NonNull
    public final android.widget.TextView tvDescTwo;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Arguments must follow the field order exactly; six of them are TextViews, so a misplaced one
     * compiles and silently binds the wrong view.
     */
    protected ItemTravenCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBuy, android.widget.ImageView image, android.widget.TextView tvCurrentPrice, android.widget.TextView tvDescOne, android.widget.TextView tvDescTwo, android.widget.TextView tvOriginalPrice, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.image = image;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDescOne = tvDescOne;
        this.tvDescTwo = tvDescTwo;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTravenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chooses the default component, then defers to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTravenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTravenCardBinding>inflateInternal(inflater, R.layout.item_traven_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTravenCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTravenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless variant: root is null and attachToRoot is false, so the view is returned
        // detached.
        return ViewDataBinding.<ItemTravenCardBinding>inflateInternal(inflater, R.layout.item_traven_card, null, false, component);
    }

    public static ItemTravenCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTravenCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout's id to ViewDataBinding.bind, then narrows the result to
        // this type; a view from another layout would not fit the cast.
        return (ItemTravenCardBinding)bind(component, view, R.layout.item_traven_card);
    }
}
