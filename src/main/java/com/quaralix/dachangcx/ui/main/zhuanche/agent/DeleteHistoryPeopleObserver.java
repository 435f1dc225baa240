/*
 * Handles the server reply to deleting one saved passenger: it removes that row from the view
 * model's list and tells the view model the data changed.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.agent;

import com.pririvel.library.ui.view.BaseView;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

/**
 * 删除一个历史乘车人的结果：成功后从列表中移除
 */
public class DeleteHistoryPeopleObserver extends SuccessObserver<Result, BaseView> {

    private final AgentOrderActivityViewModel mViewModel;
    private final int mPosition;

    public DeleteHistoryPeopleObserver(AgentOrderActivityViewModel viewModel, int position, AgentOrderActivityView view) {
        super(view);
        this.mViewModel = viewModel;
        this.mPosition = position;
    }

    @Override
    protected void onSuccess(Result result) {
        // The position was captured when the delete was requested, so it is range-checked here in
        // case the list shrank meanwhile; an out-of-range index silently skips both the removal
        // and the refresh.
        if (mPosition >= 0 && mPosition < mViewModel.getMHistoryDatas().size()) {
            mViewModel.getMHistoryDatas().remove(mPosition);
            mViewModel.dataChanged();
        }
    }
}
