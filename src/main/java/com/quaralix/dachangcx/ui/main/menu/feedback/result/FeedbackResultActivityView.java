/*
 * Contract that gives the history view model the adapter and the screen's mode.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback.result;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface FeedbackResultActivityView
  extends BaseListActivityView
{
  public abstract FeedbackResultAdapter getAdapter();
  
  public abstract int getType();
}
