/*
 * Screen where the user writes free-text feedback in one of two modes, chosen by an int extra in
 * the starting intent. It creates its view model from the content binding and itself as the view.
 * On start it sets the title and the right-hand action text for the mode, then hands the rest of
 * the setup to the view model. Tapping the right-hand action logs an analytics event and lets the
 * view model open the history list.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityFeedbackBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.umeng.analytics.MobclickAgent;

public class FeedbackActivity
  extends CLBaseActivity<ClActivityFeedbackBinding, FeedbackActivityViewModel>
  implements FeedbackActivityView
{
  public static final String KEY_TYPE = "KEY_TYPE";
  /**
   * Mode values stored under KEY_TYPE; getType falls back to TYPE_SERVICE (0) when the extra is
   * absent.
   */
  public static final int TYPE_ILLEGLE = 1;
  public static final int TYPE_SERVICE = 0;
  
  public static void start(Context context, int type)
  {
    Intent intent = new Intent(context, FeedbackActivity.class);
    // The literal key equals KEY_TYPE, so getType reads back the value written here.
    intent.putExtra("KEY_TYPE", type);
    ActivityUtil.startActivity(context, intent);
  }
  
  protected FeedbackActivityViewModel onCreateViewModel()
  {
    return new FeedbackActivityViewModel(this.mContentBinding, this);
  }
  
  protected int onSetContentResId()
  {
    return R.layout.cl_activity_feedback;
  }
  
  public void onActivityStart(Bundle bundle)
  {
    // Only 0 takes the service texts; any other value, such as TYPE_ILLEGLE (1), gets the second
    // set.
    if (getType() == 0)
    {
      setActionBarBeanTitle(ResourceUtils.getString(this, R.string.cl_title_service));
      getActionBarBean().setRightTv(ResourceUtils.getString(this, R.string.ui_title_feedback_result));
    }
    else
    {
      setActionBarBeanTitle(ResourceUtils.getString(this, R.string.ui_title_feedback1));
      getActionBarBean().setRightTv(ResourceUtils.getString(this, R.string.ui_title_feedback_result1));
    }
    // Runs after the action bar texts are set, and wires the input, buttons and company lookup.
    getViewModel().init();
  }
  
  protected void onRightTvActionClick(View view)
  {
    MobclickAgent.onEvent(this, "clk_service_hisfeedback");
    getViewModel().onRightTvActionClick();
  }
  
  public int getType()
  {
    // If the intent has no KEY_TYPE, this returns 0, so the screen behaves as the service mode.
    return getIntent().getIntExtra("KEY_TYPE", 0);
  }
}
