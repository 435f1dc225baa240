/*
 * Contract that lets the feedback view model read the screen's mode.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback;

import com.pririvel.library.ui.view.BaseActivityView;

public abstract interface FeedbackActivityView
		extends BaseActivityView {
	int getType();
}
