/*
 * Keeps eight text views of cl_activity_invoice_detail in step with an InvoiceDetailBean. setBean
 * registers the bean as observed local field 0 and raises bit 0x1. Property notifications arrive
 * through onFieldChange and onChangeBean, which raise one bit per property, and invalidateAll
 * raises 0x200. executeBindings snapshots and clears the bits, reads just the getters whose masks
 * match, and calls setText on the matching views. Each text mask combines its property bit with
 * 0x1 and 0x200, so a new bean or a full invalidate refreshes every text, while one property
 * change refreshes one text.
 */
package com.quaralix.dachangcx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceDetailBean;

public class ClActivityInvoiceDetailBindingImpl extends ClActivityInvoiceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 9 to 17. Slots 1 to 8 are the eight bound text views, which mapBindings
    // finds by their binding tags rather than by id, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_status_icon, 9);
    sViewsWithIds.put(R.id.tv_status, 10);
    sViewsWithIds.put(R.id.tv_status_desc, 11);
    sViewsWithIds.put(R.id.paragraph_body, 12);
    sViewsWithIds.put(R.id.paragraphLine, 13);
    sViewsWithIds.put(R.id.more, 14);
    sViewsWithIds.put(R.id.ct_btn, 15);
    sViewsWithIds.put(R.id.btn_resend, 16);
    sViewsWithIds.put(R.id.btn_request_cancel, 17);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public ClActivityInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 18 slots: the root, eight bound texts and nine id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ClActivityInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, which reserves observed slot 0 for the bean.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags that mapBindings used to find these views are cleared once each view has been
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    // setRootTag links root to this binding, and invalidateAll schedules the first pass that fills
    // the texts.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is flag 9, which appears in every text mask, so this forces all eight texts to
        // refresh even when the bean is unchanged.
        mDirtyFlags = 0x200L;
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
    // 14: variable id of "bean"
    if (14 == variableId) {
      // Any other id leaves the binding untouched and returns false, telling the caller the
      // variable is not part of this layout.
      setBean((InvoiceDetailBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable InvoiceDetailBean Bean) {
    // Moves observation from the previous bean to this one under local field 0; a null bean just
    // drops the old registration.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 appears in every text mask, so a new bean refreshes all eight texts.
      mDirtyFlags |= 0x1L;
    }
    // 14 is the bean's property id, the same one setVariable checks, so listeners on this binding
    // learn that bean changed.
    notifyPropertyChanged(14);
    // Schedules executeBindings instead of running it now, so several setters called before the
    // next frame share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the bean registered in setBean; any other id returns false and requests no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((InvoiceDetailBean) object, fieldId);
    }
    return false;
  }
  // field ids are the generated property ids of the bean's getters
  private boolean onChangeBean(InvoiceDetailBean Bean, int fieldId) {
    // fieldId 0 stands for every property changing at once, so it raises the same 0x1 bit as a new
    // bean.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 84) {
      // Each remaining branch raises one property bit. For example, fieldId 48 sets 0x10, which
      // matches only mask 0x211, so only create_time is reread and only mboundView4 is updated.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 186) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 48) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 65) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 201) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    // Unknown field ids return false, leaving the flags as they were and asking for no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock. A change that lands during the pass sets fresh
    // bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String stringUtilsChineseAmountBeanAmount = null;
        java.lang.String beanTaxnumber = null;
        java.lang.String beanCreateTime = null;
        double beanAmount = 0.0;
        java.lang.String beanEmailbox = null;
        // The bean is read once into a local, so the whole pass uses one bean even if setBean runs
        // in the meantime.
        com.quaralix.dachangcx.business.bean.InvoiceDetailBean bean = mBean;
        java.lang.String beanInvoiceHeader = null;
        java.lang.String beanAddressee = null;
        java.lang.String beanAddresseePhone = null;
        java.lang.String beanTripnumber = null;

    // 0x3ff covers all ten flags, so this block is entered whenever any flag is set.
    if ((dirtyFlags & 0x3ffL) != 0) {



        // Reads are skipped for a null bean, which leaves the strings null, so the setText calls
        // below empty those views.
        if (((dirtyFlags & 0x205L) != 0) && (bean != null)) {
          // read bean.taxnumber
          beanTaxnumber = bean.getTaxnumber();
        }
        if (((dirtyFlags & 0x211L) != 0) && (bean != null)) {
          // read bean.create_time
          beanCreateTime = bean.getCreate_time();
        }
        // Mask 0x209 combines bean (0x1), amount (0x8) and invalidate (0x200); amount stays 0.0
        // when bean is null.
        if (((dirtyFlags & 0x209L) != 0) && (bean != null)) {
          // read bean.amount
          beanAmount = bean.getAmount();
        }
        if (((dirtyFlags & 0x281L) != 0) && (bean != null)) {
          // read bean.emailbox
          beanEmailbox = bean.getEmailbox();
        }
        if (((dirtyFlags & 0x301L) != 0) && (bean != null)) {
          // read bean.tripnumber
          beanTripnumber = bean.getTripnumber();
        }
        if (((dirtyFlags & 0x203L) != 0) && (bean != null)) {
          // read bean.invoice_header
          beanInvoiceHeader = bean.getInvoice_header();
        }
        if (((dirtyFlags & 0x221L) != 0) && (bean != null)) {
          // read bean.addressee
          beanAddressee = bean.getAddressee();
        }
        if (((dirtyFlags & 0x241L) != 0) && (bean != null)) {
          // read bean.addressee_phone
          beanAddresseePhone = bean.getAddressee_phone();
        }

        // This step has no null check, so a null bean still formats 0.0, and mboundView3 shows
        // that result rather than an empty text.
        if ((dirtyFlags & 0x209L) != 0) {
          // read StringFormatUtils.chineseAmount(bean.amount)
          stringUtilsChineseAmountBeanAmount = com.quaralix.dachangcx.utils.StringFormatUtils.chineseAmount(beanAmount);
        }
    }
    // Writes use the same masks as the reads, so a view is updated only when the value it shows
    // was recomputed in this pass.
    if ((dirtyFlags & 0x203L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanInvoiceHeader);
    }
    if ((dirtyFlags & 0x205L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTaxnumber);
    }
    // mboundView3 receives the formatted amount string, not the raw double.
    if ((dirtyFlags & 0x209L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringUtilsChineseAmountBeanAmount);
    }
    if ((dirtyFlags & 0x211L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCreateTime);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAddressee);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanAddresseePhone);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanEmailbox);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      // The tripnumber mask 0x301 adds bit 0x100, the last property flag, so a tripnumber
      // notification touches only mboundView8.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanTripnumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): bean.invoice_header
      flag 2 (0x4L): bean.taxnumber
      flag 3 (0x8L): bean.amount
      flag 4 (0x10L): bean.create_time
      flag 5 (0x20L): bean.addressee
      flag 6 (0x40L): bean.addressee_phone
      flag 7 (0x80L): bean.emailbox
      flag 8 (0x100L): bean.tripnumber
      flag 9 (0x200L): null
    flag mapping end*/
}
