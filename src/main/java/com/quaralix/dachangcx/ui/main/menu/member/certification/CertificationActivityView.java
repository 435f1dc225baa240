/*
 * Adds no members to BaseActivityView; CertificationActivity implements it for its view model.
 */
package com.quaralix.dachangcx.ui.main.menu.member.certification;

import com.pririvel.library.ui.view.BaseActivityView;

public interface CertificationActivityView extends BaseActivityView {
}
