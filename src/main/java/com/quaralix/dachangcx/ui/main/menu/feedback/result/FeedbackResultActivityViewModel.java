/*
 * Loads one page of feedback history and pushes it into the list view. The mode picks the request:
 * service mode asks for feedback results, and any other mode asks for complaints. Both requests
 * are handled the same way. A failure tells the view to show its error state. Page 1 or lower
 * replaces the list, and a later page is appended.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback.result;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.FeedbackResultBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.ResultObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;

import java.util.List;

public class FeedbackResultActivityViewModel
  extends BaseViewModel<UiBaseListBinding, FeedbackResultActivityView>
{
  public FeedbackResultActivityViewModel(UiBaseListBinding binding, FeedbackResultActivityView view)
  {
    super(binding, view);
  }
  
  /**
   * Nothing to set up here; the activity's refresh and load-more callbacks drive loading.
   */
  protected void init() {}
  
  public void loadData(int page, int pageSize)
  {
    // Only TYPE_SERVICE (0) uses getFeedbackResult; every other value falls through to
    // getComplaint below.
    if (getmView().getType() == FeedbackActivity.TYPE_SERVICE) {
      add(ApiService.Builder.getInstance().getFeedbackResult(page, pageSize), new ResultObserver<Result<List<FeedbackResultBean>>, BaseView>(getmView())
      {
        protected void onFailure(BaseResultObserver.ResultInfo info)
        {
          FeedbackResultActivityViewModel.this.getmView().error();
        }
        
        protected void onSuccess(Result<List<FeedbackResultBean>> result)
        {
          // Reads the view's current page, not the page argument: page 1 replaces the list, page 2
          // appends to it.
          if (FeedbackResultActivityViewModel.this.getmView().getPage() <= 1)
          {
            FeedbackResultActivityViewModel.this.getmView().setRecyclerData(result.getData());
            return;
          }
          FeedbackResultActivityViewModel.this.getmView().addRecyclerData(result.getData());
        }
      }.dataNotNull().dongCloseProgress());
      return;
    }
    // Complaint branch; its handling matches the service branch above.
    add(ApiService.Builder.getInstance().getComplaint(page, pageSize), new ResultObserver<Result<List<FeedbackResultBean>>, BaseView>(getmView())
    {
      protected void onFailure(BaseResultObserver.ResultInfo info)
      {
        FeedbackResultActivityViewModel.this.getmView().error();
      }
      
      protected void onSuccess(Result<List<FeedbackResultBean>> result)
      {
        if (FeedbackResultActivityViewModel.this.getmView().getPage() <= 1)
        {
          FeedbackResultActivityViewModel.this.getmView().setRecyclerData(result.getData());
          return;
        }
        FeedbackResultActivityViewModel.this.getmView().addRecyclerData(result.getData());
      }
    }.dataNotNull().dongCloseProgress());
  }
}
