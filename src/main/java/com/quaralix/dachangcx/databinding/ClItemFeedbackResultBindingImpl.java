/*
 * Fills a feedback item from a FeedbackResultBean. The user's feedback text and the creation time
 * go to two TextViews, and tvBackSubmit gets one of two string resources, chosen by whether a
 * reply exists. setBean registers the bean as observed field 0, sets bit 0x1 and requests a
 * rebind; a whole-object change notification from the bean sets the same bit through
 * onFieldChange. executeBindings copies and clears the flags under the lock, then reads the bean
 * and writes all three views whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.quaralix.dachangcx.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.FeedbackResultBean;

public class ClItemFeedbackResultBindingImpl extends ClItemFeedbackResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four slots come from layout tags: 0 is the root, 1 and 2
        // are the text views, and 3 is tvBackSubmit.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ClItemFeedbackResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClItemFeedbackResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBackSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Sends only variable id 14, the id setBean also announces, to setBean; any other id
        // returns false.
        if (14 == variableId) {
            setBean((FeedbackResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable FeedbackResultBean Bean) {
        // Moves the change listener from the previous bean to this one; a null bean leaves nothing
        // observed.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((FeedbackResultBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(FeedbackResultBean Bean, int fieldId) {
        // Only field id 0, a change of the whole object, is handled; a notification for any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanReplyContent = null;
        java.lang.String tvBackSubmitAndroidStringClFeedbackReplyTvBackSubmitAndroidStringClFeedbackSubmit = null;
        java.lang.String beanCreateTime = null;
        boolean beanReplyContentEmpty = false;
        com.quaralix.dachangcx.business.bean.FeedbackResultBean bean = mBean;
        java.lang.String beanUserFeedback = null;

        // 0x3 joins the bean bit 0x1 and the invalidate-all bit 0x2, so either a bean change or
        // invalidateAll refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.userFeedback
                    beanUserFeedback = bean.getUserFeedback();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.replyContent
                    beanReplyContent = bean.getReplyContent();
                }


                // With a null bean, replyContent stays null and TextUtils.isEmpty treats that as
                // empty, so the submit label is shown. An empty replyContent "" also picks the
                // submit label, while any non-empty text picks the reply label.
                beanReplyContentEmpty = TextUtils.isEmpty(beanReplyContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanReplyContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // no reply yet shows the submit label, otherwise the reply label
                tvBackSubmitAndroidStringClFeedbackReplyTvBackSubmitAndroidStringClFeedbackSubmit = ((beanReplyContentEmpty) ? (tvBackSubmit.getResources().getString(R.string.cl_feedback_submit)) : (tvBackSubmit.getResources().getString(R.string.cl_feedback_reply)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together; with a null bean the two TextViews receive
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanUserFeedback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackSubmit, tvBackSubmitAndroidStringClFeedbackReplyTvBackSubmitAndroidStringClFeedbackSubmit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
