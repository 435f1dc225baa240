/*
 * Code-screen view contract; adds nothing to BaseFragView.
 */
package com.quaralix.dachangcx.ui.login.code;

import com.pririvel.library.ui.view.BaseFragView;

public interface CodeFragView extends BaseFragView {


}
