/*
 * Shows the user's safety contacts. It builds its view model from the content binding and
 * initialises it once when the activity starts. On every resume it asks the view model to reload
 * the list from the server, so contacts added or edited on another screen appear on return.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.safecontact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivitySafeContactBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class SafeContactActivity extends CLBaseActivity<ClActivitySafeContactBinding,SafeContactActivityViewModel> implements SafeContactActivityView {
    @Override
    protected SafeContactActivityViewModel onCreateViewModel() {
        return new SafeContactActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("");
        getViewModel().init();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_safe_contact;
    }

    /**
     * Starts the screen with a bare intent, since no extras are read here or in the view model.
     */
    public static void start(Context context) {
        Intent intent =  new Intent(context,SafeContactActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().getSecureContactsList();
    }
}
