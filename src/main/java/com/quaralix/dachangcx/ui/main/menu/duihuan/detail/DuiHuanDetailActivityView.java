/*
 * List view contract for redemption history, exposing the typed adapter to callers.
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan.detail;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface DuiHuanDetailActivityView extends BaseListActivityView {

    DuiHuanDetailAdapter getAdapter();

}
