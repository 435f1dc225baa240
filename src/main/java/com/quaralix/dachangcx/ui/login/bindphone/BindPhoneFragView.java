/*
 * Bind-phone view contract; adds nothing to BaseFragView.
 */
package com.quaralix.dachangcx.ui.login.bindphone;

import com.pririvel.library.ui.view.BaseFragView;

interface BindPhoneFragView extends BaseFragView {

}
