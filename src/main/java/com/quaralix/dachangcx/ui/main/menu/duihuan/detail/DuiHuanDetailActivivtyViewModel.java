/*
 * Fetches redemption history pages for DuiHuanDetailActivity. init() does no work, and each
 * loadData call requests one page and pushes the result into the list view.
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan.detail;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.DuiHuanDetailBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import java.util.List;

public class DuiHuanDetailActivivtyViewModel extends BaseViewModel<UiBaseListBinding,DuiHuanDetailActivityView> {


    public DuiHuanDetailActivivtyViewModel(UiBaseListBinding bind, DuiHuanDetailActivityView view) {
        super(bind, view);
    }

    @Override
    protected void init() {

    }

    /**
     * pageIndex 1 counts as the first page and its data replaces the list; any other index
     * appends. For example, a load-more with page 2 adds rows after those of page 1. A failure
     * calls error() on the view.
     */
    public void loadData(int pageIndex,int pageSize){
        add(ApiService.Builder.getInstance().findExchangeList(pageIndex,pageSize),
                new SuccessObserver<Result<List<DuiHuanDetailBean>>, BaseView>(getmView())
                {
                    @Override
                    protected void onSuccess(Result<List<DuiHuanDetailBean>> result) {
                        if (pageIndex == 1){
                            getmView().setRecyclerData(result.getData());
                        }else{
                            getmView().addRecyclerData(result.getData());
                        }
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        getmView().error();
                    }
                }.dataNotNull().dongCloseProgress());
    }


}
