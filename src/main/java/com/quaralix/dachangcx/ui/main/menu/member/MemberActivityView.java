/*
 * Adds no members to BaseActivityView; MemberActivity implements it for its view model.
 */
package com.quaralix.dachangcx.ui.main.menu.member;

import com.pririvel.library.ui.view.BaseActivityView;

public interface MemberActivityView extends BaseActivityView {
}
