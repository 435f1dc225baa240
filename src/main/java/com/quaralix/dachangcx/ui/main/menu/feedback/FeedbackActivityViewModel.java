/*
 * Drives the feedback form. init binds the view model, sets up the widgets and starts fetching the
 * company's phone number. The phone button dials that number, or shows a tip and fetches it again.
 * The confirm button checks the text and posts it with the mode, then closes the screen on
 * success. A text watcher keeps the character counter and the enabled state of the confirm button
 * in step with the input.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CompanyBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivityFeedbackBinding;
import com.quaralix.dachangcx.ui.main.menu.feedback.result.FeedbackResultActivity;
import com.quaralix.dachangcx.utils.ContactUtils;
import com.quaralix.dachangcx.utils.safe.SafeUtils;
import com.umeng.analytics.MobclickAgent;

public class FeedbackActivityViewModel
  extends BaseViewModel<ClActivityFeedbackBinding, FeedbackActivityView>
{
  /**
   * Filled only by a successful company lookup; stays null until then, which callCompany treats as
   * no number.
   */
  private String companyPhone;
  
  public FeedbackActivityViewModel(ClActivityFeedbackBinding binding, FeedbackActivityView view)
  {
    super(binding, view);
  }
  
  /**
   * With a number it dials straight away; with an empty or null one it shows a tip and requests
   * the company again, so a later tap can succeed.
   */
  private void callCompany(String phone)
  {
    if (!TextUtils.isEmpty(phone))
    {
      ContactUtils.callPhone(getmView().getActivity(), phone);
      return;
    }
    getmView().showTip(getmView().getActivity().getResources().getString(R.string.cl_no_phone_please_try_again));
    getSelfCompany();
  }
  
  private void feedBack(String content)
  {
    MobclickAgent.onEvent(getmView().getActivity(), "clk_service_feedback");
    // Both the text and the mode, as a decimal string such as "1", pass through
    // SafeUtils.encryptHttp before the feedback request is sent.
    add(ApiService.Builder.getInstance().feedback(SafeUtils.encryptHttp(content), SafeUtils.encryptHttp(getmView().getType() + "")), new SuccessObserver<Result, BaseView>(getmView())
    {
      protected void onSuccess(Result result)
      {
        if (result != null) {
          FeedbackActivityViewModel.this.getmView().showTip(result.getMsg());
        }
        // Finishes the screen after any success, even when the result is null and no tip is shown.
        FeedbackActivityViewModel.this.getmView().getActivity().finish();
      }
    }, true);
  }
  
  private void getSelfCompany()
  {
    add(ApiService.Builder.getInstance().selfCompany(), new ResultObserver<Result<CompanyBean>, BaseView>(getmView())
    {
      // Failures are ignored, so companyPhone keeps its previous value.
      protected void onFailure(BaseResultObserver.ResultInfo info) {}
      
      protected void onSuccess(Result<CompanyBean> result)
      {
        // dataNotNull on this observer is what lets this line read getData without a null check.
        FeedbackActivityViewModel.this.companyPhone = result.getData().getPhone();
      }
    }.dataNotNull(), true);
  }
  
  private void initData()
  {
    getSelfCompany();
  }
  
  private void initView()
  {
    ((ClActivityFeedbackBinding)getmBinding()).edtFeedback.setMaxLength(300);
    ((ClActivityFeedbackBinding)getmBinding()).ivPhone.setOnClickListener(new PerfectClickListener()
    {
      protected void onNoDoubleClick(View view)
      {
        FeedbackActivityViewModel.this.callCompany(FeedbackActivityViewModel.this.companyPhone);
      }
    });
    ((ClActivityFeedbackBinding)getmBinding()).btConfirm.setOnClickListener(new PerfectClickListener()
    {
      protected void onNoDoubleClick(View view)
      {
        String content = ((ClActivityFeedbackBinding)FeedbackActivityViewModel.this.getmBinding()).edtFeedback.getText().toString();
        // Uses the untrimmed text: "abcd" (4 chars) is rejected with a tip, while five spaces pass
        // this check.
        if ((TextUtils.isEmpty(content)) || (content.length() < 5))
        {
          FeedbackActivityViewModel.this.getmView().showTip(FeedbackActivityViewModel.this.getmView().getActivity().getResources().getString(R.string.cl_feedbacks));
          return;
        }
        FeedbackActivityViewModel.this.feedBack(content);
      }
    });
    ((ClActivityFeedbackBinding)getmBinding()).edtFeedback.addTextChangedListener(new TextWatcher()
    {
      public void afterTextChanged(Editable editable)
      {
        // The counter counts trimmed text, so "  hi  " shows "2/300" even though six characters
        // were typed.
        String content = ((ClActivityFeedbackBinding)FeedbackActivityViewModel.this.getmBinding()).edtFeedback.getText().toString().trim();
        ((ClActivityFeedbackBinding)FeedbackActivityViewModel.this.getmBinding()).tvFeedNumber.setText(content.length() + "/300");
        // Whitespace-only input trims to length 0 and disables confirm.
        if (content.length() == 0)
        {
          ((ClActivityFeedbackBinding)FeedbackActivityViewModel.this.getmBinding()).btConfirm.setEnabled(false);
          return;
        }
        ((ClActivityFeedbackBinding)FeedbackActivityViewModel.this.getmBinding()).btConfirm.setEnabled(true);
      }
      
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    });
  }
  
  /**
   * The binding gets this view model before listeners are attached, and the company lookup starts
   * last.
   */
  protected void init()
  {
    getmBinding().setViewModel(this);
    initView();
    initData();
  }
  
  public void onRightTvActionClick()
  {
    // Passes the current mode on, so the history screen queries the matching list.
    FeedbackResultActivity.start(getmView().getActivity(), getmView().getType());
  }
}
