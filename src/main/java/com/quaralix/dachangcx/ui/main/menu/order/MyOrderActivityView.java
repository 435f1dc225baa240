/*
 * Contract the view model uses to reach the typed order adapter.
 */
package com.quaralix.dachangcx.ui.main.menu.order;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface MyOrderActivityView extends BaseListActivityView{
	MyOrderAdapter getAdapter();
}
