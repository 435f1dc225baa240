package com.quaralix.dachangcx.ui.notice.news;

import android.text.TextUtils;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.NotificationBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

import java.util.List;

class ActivityCenterFragViewModel extends BaseViewModel<UiBaseListBinding, ActivityCenterFragView> {
    ActivityCenterFragViewModel(UiBaseListBinding binding, ActivityCenterFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, bean) -> {
                if (!bean.isRead()){
                    changeMessageStatus(bean);
                }
                String url = bean.getUrl();
                if (!TextUtils.isEmpty(url)){
                    WebViewActivity.loadUrl(getmView().getmActivity(), url);
                }
            });
        }
    }

    public void loadData() {
        add(ApiService.Builder.getInstance().activityCenter(),
                new SuccessObserver<Result<List<NotificationBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<NotificationBean>> result) {
                        getmView().setRecyclerData(result.getData());
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo info) {
                    getmView().error();
                    }
                }.dataNotNull().dongCloseProgress());
    }

    private void changeMessageStatus(NotificationBean notificationBean){
        add(ApiService.Builder.getInstance().changeActivityReadStatus(notificationBean.getId()),
                new SuccessObserver<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        notificationBean.setIsRead(true);
                        getmView().getAdapter().notifyDataSetChanged();
                    }
                }, false);
    }

}
