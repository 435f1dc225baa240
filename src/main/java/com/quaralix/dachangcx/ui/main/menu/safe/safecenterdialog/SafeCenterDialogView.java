/*
 * Declares what SafeCenterDialogViewModel needs from its dialog: the context it was built with and
 * a way to close it.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.safecenterdialog;

import android.content.Context;

import com.pririvel.library.ui.view.BaseView;

/**
 * Description:SafeCenterDialog对应的View
 */
interface SafeCenterDialogView extends BaseView {
    Context getOriginalContext();

    void dismiss();
}
