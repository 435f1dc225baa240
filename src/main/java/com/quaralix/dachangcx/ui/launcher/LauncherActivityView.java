/*
 * Gives the launcher view model the activity's last resume time in milliseconds.
 */
package com.quaralix.dachangcx.ui.launcher;

import com.pririvel.library.ui.view.BaseActivityView;

interface LauncherActivityView extends BaseActivityView {

    long getResumeTime();

}
