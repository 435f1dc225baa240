/*
 * Screen for adding a new safe contact or editing an existing one, chosen by whether a
 * SafeContactBean arrives in the launching Intent. onActivityStart reads that extra first and then
 * initializes the view model, which asks back through getSafeContactBean to decide its mode. The
 * title bar's right-hand Save action routes to update or add on the view model. A contact chosen
 * in the system picker returns through onActivityResult into the view model's bean.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.bean.SystemContactBean;
import com.quaralix.dachangcx.databinding.ClActivitySafeAddContactBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.utils.ContactUtils;

/**
 * content：添加安全联系人
 */
public class AddSafeContactActivity
        extends CLBaseActivity<ClActivitySafeAddContactBinding, AddSafeContactActivityViewModel>
        implements AddSafeContactActivityView {
    /**
     * Contact being edited, or null when adding; set once from the Intent extra.
     */
    private SafeContactBean mSafeContactBean;

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("添加安全联系人");
        getActionBarBean().setRightTv("保存");
        // Must run before init below: the view model reads this field through getSafeContactBean,
        // so reversing the order would always open the screen in add mode.
        mSafeContactBean = getIntent().getParcelableExtra(SafeContactBean.class.getName());
        getViewModel().init();
    }

    /**
     * A null bean opens the screen in add mode; the extra key is the bean's class name, matching
     * the read in onActivityStart.
     */
    public static void start(Activity activity, SafeContactBean bean) {
        Intent intent = new Intent(activity, AddSafeContactActivity.class);
        intent.putExtra(SafeContactBean.class.getName(), bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onRightTvActionClick(View view) {
        // An edited contact is sent back with its id; with no bean from the caller, a new contact
        // is created instead.
        if (mSafeContactBean != null) {//更新
            getViewModel().updateSecureContacts();
        } else {//添加
            getViewModel().saveSecureContacts();
        }
    }

    @Override
    protected AddSafeContactActivityViewModel onCreateViewModel() {
        return new AddSafeContactActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_safe_add_contact;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 4, RESULT_OK and non-null data is parsed; if parsing
        // yields null, a "no contact info obtained" tip is shown.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                SystemContactBean bean = ContactUtils.parseContact(this, data);
                if (bean != null) {
                    getViewModel().setSafeContact(bean.getPhone(), bean.getName());
                } else {
                    showTip("未获取到联系人信息");
                }
            }
        }
    }

    @Override
    public SafeContactBean getSafeContactBean() {
        return mSafeContactBean;
    }
}
