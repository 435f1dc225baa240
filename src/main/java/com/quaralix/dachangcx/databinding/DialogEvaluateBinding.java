/*
 * Holds typed references to the eleven id-bearing views of the dialog_evaluate layout: a confirm
 * Button, an EditText, four ImageViews, four LinearLayouts and a MyGridView from the com.pririvel
 * library. inflate builds the view tree through ViewDataBinding.inflateInternal, and bind attaches
 * to a tree that has already been inflated. Both paths use the default component unless the
 * deprecated overloads receive one. DialogEvaluateBindingImpl supplies these views by reading them
 * from the slots that mapBindings fills.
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

/**
 * The fields are public and final, so callers use the views directly; the subclass does the lookup
 * once, at construction.
 */
public abstract class DialogEvaluateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.EditText edtEvaluate;
    @NonNull
    public final com.pririvel.library.ui.widget.MyGridView gvChoice;
    @NonNull
    public final android.widget.ImageView imgFaceBad;
    @NonNull
    public final android.widget.ImageView imgFaceGood;
    @NonNull
    public final android.widget.ImageView imgFaceNormal;
    @NonNull
    public final android.widget.LinearLayout llDescription;
    @NonNull
    public final android.widget.LinearLayout ln1;
    @NonNull
    public final android.widget.LinearLayout ln2;
    @NonNull
    public final android.widget.LinearLayout ln3;

    /**
     * The parameters follow the alphabetical order of the fields, not the position of the views in
     * the layout, and each argument lands in the field with the same name.
     */
    protected DialogEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnConfirm, android.widget.ImageView close, android.widget.EditText edtEvaluate, com.pririvel.library.ui.widget.MyGridView gvChoice, android.widget.ImageView imgFaceBad, android.widget.ImageView imgFaceGood, android.widget.ImageView imgFaceNormal, android.widget.LinearLayout llDescription, android.widget.LinearLayout ln1, android.widget.LinearLayout ln2, android.widget.LinearLayout ln3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.close = close;
        this.edtEvaluate = edtEvaluate;
        this.gvChoice = gvChoice;
        this.imgFaceBad = imgFaceBad;
        this.imgFaceGood = imgFaceGood;
        this.imgFaceNormal = imgFaceNormal;
        this.llDescription = llDescription;
        this.ln1 = ln1;
        this.ln2 = ln2;
        this.ln3 = ln3;
    }

    /**
     * The overloads without a component forward DataBindingUtil.getDefaultComponent(), so a
     * default set elsewhere reaches every binding made this way.
     */
    @NonNull
    public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEvaluateBinding>inflateInternal(inflater, R.layout.dialog_evaluate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with a null parent; the caller attaches the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEvaluateBinding>inflateInternal(inflater, R.layout.dialog_evaluate, null, false, component);
    }

    public static DialogEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view whose layout is dialog_evaluate.
     */
    @Deprecated
    public static DialogEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEvaluateBinding)bind(component, view, R.layout.dialog_evaluate);
    }
}
