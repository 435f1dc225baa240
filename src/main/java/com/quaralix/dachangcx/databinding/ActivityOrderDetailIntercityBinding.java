/*
 * Gives typed access to every view in the intercity order-detail layout, along with the
 * IntercityOrderBean whose values fill some of those views. A subclass finds the views and passes
 * them to the protected constructor, and it also implements setBean. Callers get an instance from
 * the static inflate or bind factories, which all go through ViewDataBinding using
 * R.layout.activity_order_detail_intercity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated overloads called with
 * that component.
 */
package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityOrderBean;
import com.quaralix.dachangcx.ui.widget.CLCircleImageView;
import com.quaralix.dachangcx.ui.widget.MapWidget;

public abstract class ActivityOrderDetailIntercityBinding extends ViewDataBinding {

    /**
     * Declared as a plain View rather than a widget type, so only View methods such as visibility
     * or background are available on it.
     */
    public final View cancelLine;

    public final TextView color;

    public final CardView cvAmount;

    public final CardView cvErrorView;

    public final CardView cvEvaluate;

    public final CardView cvExpandInfo;

    public final CardView cvOrderCancel;

    public final TextView destination;

    public final ImageView dotEnd;

    public final ImageView dotStart;

    public final TextView evaluateTitle;

    public final ImageView imgCar;

    public final ImageView imgFaceBad;

    public final ImageView imgFaceGood;

    public final ImageView imgFaceNormal;

    public final ImageView ivArrow;

    public final CLCircleImageView ivHeader;

    public final CLCircleImageView ivHeaderCollapse;

    public final ImageView ivShowExpandInfo;

    public final LinearLayout llCallDriverCollapse;

    public final LinearLayout llCallDriverExpand;

    public final LinearLayout llCallHelpCollapse;

    public final LinearLayout llCallHelpExpand;

    public final LinearLayout llCancelAmount;

    public final LinearLayout llCheckEvaluate;

    public final LinearLayout llCollapseInfo;

    public final LinearLayout llEvaluateBad;

    public final LinearLayout llEvaluateGood;

    public final LinearLayout llEvaluateNormal;

    public final LinearLayout llInvoiceCollapse;

    public final LinearLayout llInvoiceExpand;

    /**
     * Typed as ConstraintLayout despite its ll prefix; code that casts or lays it out must treat
     * it as a ConstraintLayout.
     */
    public final ConstraintLayout llOrderCancel;

    public final LinearLayout llOrderCollapse;

    public final LinearLayout llShare;

    /**
     * In the concrete binding this is slot 0 of the mapped views, i.e. the root RelativeLayout of
     * the layout.
     */
    public final RelativeLayout lnInfo;

    public final MapWidget mapWidget;

    public final TextView reservationAddress;

    public final TextView setouttime;

    /**
     * An ImageView despite its name; it holds no text.
     */
    public final ImageView time;

    public final TextView tvAmount;

    public final TextView tvCallHelp;

    public final TextView tvCallHelpCollapse;

    public final TextView tvCancelOrderDetail;

    public final TextView tvCancelTip;

    public final TextView tvCarnumber;

    public final TextView tvDannumber;

    public final TextView tvErrorRetry;

    public final TextView tvInvoice;

    public final TextView tvInvoiceCollapse;

    public final TextView tvName;

    public final TextView tvOrderCancels;

    public final TextView tvOrderCancelsCollapse;

    public final TextView tvOrderShare;

    public final TextView typename;

    @Bindable
    protected IntercityOrderBean mBean;

    /**
     * Parameter order must match the order in which the subclass passes its mapped view slots,
     * because each argument is stored positionally into the field of the same name.
     */
    protected ActivityOrderDetailIntercityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cancelLine, TextView color, CardView cvAmount, CardView cvErrorView, CardView cvEvaluate
        , CardView cvExpandInfo, CardView cvOrderCancel, TextView destination, ImageView dotEnd
        , ImageView dotStart, TextView evaluateTitle, ImageView imgCar, ImageView imgFaceBad
        , ImageView imgFaceGood, ImageView imgFaceNormal, ImageView ivArrow, CLCircleImageView ivHeader
        , CLCircleImageView ivHeaderCollapse, ImageView ivShowExpandInfo, LinearLayout llCallDriverCollapse
        , LinearLayout llCallDriverExpand, LinearLayout llCallHelpCollapse, LinearLayout llCallHelpExpand
        , LinearLayout llCancelAmount, LinearLayout llCheckEvaluate, LinearLayout llCollapseInfo, LinearLayout llEvaluateBad
        , LinearLayout llEvaluateGood, LinearLayout llEvaluateNormal, LinearLayout llInvoiceCollapse, LinearLayout llInvoiceExpand
        , ConstraintLayout llOrderCancel, LinearLayout llOrderCollapse, LinearLayout llShare, RelativeLayout lnInfo
        , MapWidget mapWidget, TextView reservationAddress, TextView setouttime, ImageView time
        , TextView tvAmount, TextView tvCallHelp, TextView tvCallHelpCollapse, TextView tvCancelOrderDetail
        , TextView tvCancelTip, TextView tvCarnumber, TextView tvDannumber, TextView tvErrorRetry
        , TextView tvInvoice, TextView tvInvoiceCollapse, TextView tvName, TextView tvOrderCancels
        , TextView tvOrderCancelsCollapse, TextView tvOrderShare, TextView typename) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLine = cancelLine;
        this.color = color;
        this.cvAmount = cvAmount;
        this.cvErrorView = cvErrorView;
        this.cvEvaluate = cvEvaluate;
        this.cvExpandInfo = cvExpandInfo;
        this.cvOrderCancel = cvOrderCancel;
        this.destination = destination;
        this.dotEnd = dotEnd;
        this.dotStart = dotStart;
        this.evaluateTitle = evaluateTitle;
        this.imgCar = imgCar;
        this.imgFaceBad = imgFaceBad;
        this.imgFaceGood = imgFaceGood;
        this.imgFaceNormal = imgFaceNormal;
        this.ivArrow = ivArrow;
        this.ivHeader = ivHeader;
        this.ivHeaderCollapse = ivHeaderCollapse;
        this.ivShowExpandInfo = ivShowExpandInfo;
        this.llCallDriverCollapse = llCallDriverCollapse;
        this.llCallDriverExpand = llCallDriverExpand;
        this.llCallHelpCollapse = llCallHelpCollapse;
        this.llCallHelpExpand = llCallHelpExpand;
        this.llCancelAmount = llCancelAmount;
        this.llCheckEvaluate = llCheckEvaluate;
        this.llCollapseInfo = llCollapseInfo;
        this.llEvaluateBad = llEvaluateBad;
        this.llEvaluateGood = llEvaluateGood;
        this.llEvaluateNormal = llEvaluateNormal;
        this.llInvoiceCollapse = llInvoiceCollapse;
        this.llInvoiceExpand = llInvoiceExpand;
        this.llOrderCancel = llOrderCancel;
        this.llOrderCollapse = llOrderCollapse;
        this.llShare = llShare;
        this.lnInfo = lnInfo;
        this.mapWidget = mapWidget;
        this.reservationAddress = reservationAddress;
        this.setouttime = setouttime;
        this.time = time;
        this.tvAmount = tvAmount;
        this.tvCallHelp = tvCallHelp;
        this.tvCallHelpCollapse = tvCallHelpCollapse;
        this.tvCancelOrderDetail = tvCancelOrderDetail;
        this.tvCancelTip = tvCancelTip;
        this.tvCarnumber = tvCarnumber;
        this.tvDannumber = tvDannumber;
        this.tvErrorRetry = tvErrorRetry;
        this.tvInvoice = tvInvoice;
        this.tvInvoiceCollapse = tvInvoiceCollapse;
        this.tvName = tvName;
        this.tvOrderCancels = tvOrderCancels;
        this.tvOrderCancelsCollapse = tvOrderCancelsCollapse;
        this.tvOrderShare = tvOrderShare;
        this.typename = typename;
    }

    /**
     * Implemented by the subclass, which stores the bean, marks it dirty and schedules a rebind so
     * the views pick up its values.
     */
    public abstract void setBean(IntercityOrderBean bean);

    /**
     * Returns null until setBean has been called.
     */
    public IntercityOrderBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityOrderDetailIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it is the same as calling the deprecated overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot true and a non-null
        // root, the inflated layout is added to root.
        return ViewDataBinding.<ActivityOrderDetailIntercityBinding>inflateInternal(inflater, R.layout.activity_order_detail_intercity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailIntercityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailIntercityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root with attachToRoot false means no parent ViewGroup is supplied while
        // inflating, and the result is not attached anywhere.
        return ViewDataBinding.<ActivityOrderDetailIntercityBinding>inflateInternal(inflater, R.layout.activity_order_detail_intercity, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityOrderDetailIntercityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailIntercityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind call returns a binding for this layout, which is the
        // layout id passed here.
        return (ActivityOrderDetailIntercityBinding)bind(component, view, R.layout.activity_order_detail_intercity);
    }
}
