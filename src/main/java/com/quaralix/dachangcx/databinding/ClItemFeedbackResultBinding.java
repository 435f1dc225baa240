package com.quaralix.dachangcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.FeedbackResultBean;

/**
 * Base type for the feedback result row. It holds the one view exposed by id and the bean, and the
 * subclass applies the values.
 */
public abstract class ClItemFeedbackResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackSubmit;

  /**
   * Only setBean in the implementation assigns this, so getBean returns null until a bean has been
   * set.
   */
  @Bindable
  protected FeedbackResultBean mBean;

  protected ClItemFeedbackResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBackSubmit) {
    // _localFieldCount is the number of observables the subclass tracks. The implementation passes
    // 1, for the bean.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackSubmit = tvBackSubmit;
  }

  public abstract void setBean(@Nullable FeedbackResultBean bean);

  @Nullable
  public FeedbackResultBean getBean() {
    return mBean;
  }

  @NonNull
  public static ClItemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static ClItemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ClItemFeedbackResultBinding>inflateInternal(inflater, R.layout.cl_item_feedback_result, root, attachToRoot, component);
  }

  @NonNull
  public static ClItemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @NonNull
  @Deprecated
  public static ClItemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ClItemFeedbackResultBinding>inflateInternal(inflater, R.layout.cl_item_feedback_result, null, false, component);
  }

  public static ClItemFeedbackResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the component parameter instead.
   */
  @Deprecated
  public static ClItemFeedbackResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cl_item_feedback_result.
    return (ClItemFeedbackResultBinding)bind(component, view, R.layout.cl_item_feedback_result);
  }
}
