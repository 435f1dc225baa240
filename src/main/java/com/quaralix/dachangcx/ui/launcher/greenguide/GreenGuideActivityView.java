/*
 * View contract for the guide screen, adding nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.launcher.greenguide;

import com.pririvel.library.ui.view.BaseActivityView;

interface GreenGuideActivityView extends BaseActivityView {

}
