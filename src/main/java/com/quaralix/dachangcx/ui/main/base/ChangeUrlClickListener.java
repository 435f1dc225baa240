/*
 * Click handler that opens the API host switching screen from the main activity it was given.
 * BaseMainActivity attaches it to its URL switch view.
 */
package com.quaralix.dachangcx.ui.main.base;

import android.content.Intent;
import android.view.View;

import com.quaralix.dachangcx.business.net.expand.ChangeApiMultiHostActivity;

class ChangeUrlClickListener implements View.OnClickListener {
    final BaseMainActivity activity;

    ChangeUrlClickListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, ChangeApiMultiHostActivity.class));
    }
}
