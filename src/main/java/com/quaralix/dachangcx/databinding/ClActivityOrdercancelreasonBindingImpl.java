/*
 * Holds the view references for the order-cancel-reason layout and runs a rebind cycle that has no
 * bound data to apply. The constructor maps the inflated tree into an array, hands five of those
 * views to the superclass and then marks the binding dirty. executeBindings only clears that mark,
 * so hasPendingBindings reports false after the first pass.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.widget.NoScrollExpandableListView;
import com.quaralix.dachangcx.R;

public class ClActivityOrdercancelreasonBindingImpl extends ClActivityOrdercancelreasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings builds. Slot 0 is the root, so
        // these five ids take slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.expandable, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.re_other, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClActivityOrdercancelreasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClActivityOrdercancelreasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no objects, so onFieldChange never
        // has a registered source.
        super(bindingComponent, root, 0
            , (NoScrollExpandableListView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root reference is now stored, so the tag it carried for mapping is dropped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A set dirty bit keeps hasPendingBindings true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because 0x1 is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags under the same
            // lock that sets them.
            mDirtyFlags = 0;
        }
    }
}
