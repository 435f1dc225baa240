/*
 * View contract exposing the contact under edit, or null in add mode, to the view model.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.SafeContactBean;

public interface AddSafeContactActivityView extends BaseActivityView {
    SafeContactBean getSafeContactBean();
}
