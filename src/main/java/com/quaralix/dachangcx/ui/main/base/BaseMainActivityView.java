/*
 * Contract the main activity offers its view model: the menu adapter for badge and entry updates,
 * plus setters for the header image and the nickname.
 */
package com.quaralix.dachangcx.ui.main.base;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.ui.adapter.MenuAdapter;

public interface BaseMainActivityView extends BaseActivityView {

    MenuAdapter getMenuAdapter();

    void setClientHeader(String path);

    void setNickName(String name);

}
