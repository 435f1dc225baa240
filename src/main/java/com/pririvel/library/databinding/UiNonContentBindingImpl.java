/*
 * Drives the three state panels of ui_non_content from LoadBean, NoDataBean and ErrorBean values.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and, for each bit group, rereads just the affected
 * bean properties and pushes them into the matching ImageView or TextView. The index each setter
 * gives updateRegistration (0 load, 1 noData, 2 error) is the localFieldId onFieldChange switches
 * on, so those numbers must stay aligned. Methods touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.pririvel.library.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririvel.library.BR;
import com.pririvel.library.R;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.bean.LoadBean;
import com.pririvel.library.ui.bean.NoDataBean;

public class UiNonContentBindingImpl extends UiNonContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that carry only an id get slots 6 to 9; slots 1 to 5 are the views with bound
        // attributes, located by mapBindings through their tags rather than this table.
        sViewsWithIds.put(R.id.ll_no_data, 6);
        sViewsWithIds.put(R.id.ll_error, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.img_loading, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public UiNonContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, five bound views at 1 to 5 and four id-only views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UiNonContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed beans, one per index 0 to 2 later passed to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the root and on the five bound views, the ones mapBindings found by
        // tag.
        this.imgError.setTag(null);
        this.imgNoData.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        this.tvLoading.setTag(null);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the next pass refreshes all five bound views.
                mDirtyFlags = 0x100L;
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

    // bits 0-2: load, noData, error; 0x8: load.msg; 0x10/0x20: noData.img/msg;
    // 0x40/0x80: error.img/msg; 0x100: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean field is read once into a local, so a setter running meanwhile cannot swap a
        // bean between the checks below.
        LoadBean load = mLoad;
        NoDataBean noData = mNoData;
        ErrorBean error = mError;
        // Values left null are still applied below, so a null bean blanks its views rather than
        // keeping old content.
        String mLoadMsg = null;
        Drawable mNoDataImg = null;
        String mNoDataMsg = null;
        Drawable mErrorImg = null;
        String mErrorMsg = null;

        // 0x109 is full rebind, load.msg changed or a new load bean; for example setLoad leaves
        // 0x1, and 0x1 & 0x109 is nonzero, so the loading text is reread.
        if ((dirtyFlags & 0x109L) != 0) {
                if (load != null) {
                        mLoadMsg = load.getMsg();
                }
        }
        // 0x132 gathers every noData trigger; the inner masks split it so a msg-only change (0x20)
        // fails 0x112 and leaves the image alone.
        if ((dirtyFlags & 0x132L) != 0) {
                if ((dirtyFlags & 0x112L) != 0 && noData != null) {
                        mNoDataImg = noData.getImg();
                }
                if ((dirtyFlags & 0x122L) != 0 && noData != null) {
                        mNoDataMsg = noData.getMsg();
                }
        }
        // Same pattern for error: 0x184 covers its text (0x80 msg change, 0x4 new bean, 0x100) and
        // 0x144 its image.
        if ((dirtyFlags & 0x1c4L) != 0) {
                if ((dirtyFlags & 0x184L) != 0 && error != null) {
                        mErrorMsg = error.getMsg();
                }
                if ((dirtyFlags & 0x144L) != 0 && error != null) {
                        mErrorImg = error.getImg();
                }
        }
        // Each view is written under the same mask that guarded its value. After setError(e) only
        // 0x4 is set, which passes 0x144 and 0x184 but not 0x109, 0x112 or 0x122, so the loading
        // and no-data views stay untouched.
        if ((dirtyFlags & 0x144L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgError, mErrorImg);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgNoData, mNoDataImg);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvError, mErrorMsg);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoading, mLoadMsg);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoData, mNoDataMsg);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean isVariableSet = false;
            // Unknown ids fall through and return false; a value of the wrong type makes the cast
            // throw ClassCastException.
            if (BR.load == variableId) {
                isVariableSet = true;
                setLoad((LoadBean) variable);
            } else if (BR.noData == variableId) {
                isVariableSet = true;
                setNoData((NoDataBean) variable);
            } else if (BR.error == variableId) {
                isVariableSet = true;
                setError((ErrorBean) variable);
            }
        return isVariableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the matching setter passed to updateRegistration; a true
        // result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoad((LoadBean) object, fieldId);
            case 1 :
                return onChangeNoData((NoDataBean) object, fieldId);
            case 2 :
                return onChangeError((ErrorBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoad(LoadBean object, int fieldId) {
        // BR._all means the whole bean changed, so it sets the same bit as replacing the bean and
        // every load property is reread.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // Only msg is shown for load; any other property id returns false and sets no bit.
        if (fieldId == BR.msg) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeNoData(NoDataBean object, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        if (fieldId == BR.img) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        // BR.msg maps to a different bit for each bean because the bean is told apart by
        // localFieldId, not by the property id.
        if (fieldId == BR.msg) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeError(ErrorBean object, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        if (fieldId == BR.img) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        if (fieldId == BR.msg) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLoad(@Nullable LoadBean Load) {
        // Moves the change listener from the previous bean to this one, so later property changes
        // on it reach onChangeLoad.
        updateRegistration(0, Load);
        this.mLoad = Load;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its load property changed; this is separate from
        // scheduling the view update.
        notifyPropertyChanged(BR.load);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable NoDataBean NoData) {
        // Index 1 ties this bean to case 1 in onFieldChange.
        updateRegistration(1, NoData);
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable ErrorBean Error) {
        // Index 2 must match case 2 of onFieldChange.
        updateRegistration(2, Error);
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
}
