/*
 * Marker view contract for the bind-code page, adding nothing to BaseFragView.
 */
package com.quaralix.dachangcx.ui.login.bindcode;

import com.pririvel.library.ui.view.BaseFragView;

public interface BindCodeFragView extends BaseFragView {
}
