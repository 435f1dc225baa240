/*
 * Marker view contract for the phone screen that adds nothing to BaseFragView.
 */
package com.quaralix.dachangcx.ui.login.phone;

import com.pririvel.library.ui.view.BaseFragView;

interface PhoneFragView extends
        BaseFragView {

}
