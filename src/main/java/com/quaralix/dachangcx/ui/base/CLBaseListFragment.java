/*
 * Base list fragment that swaps in a custom error view for the list's non-content area and meets
 * CLBaseView with a noAuth handler that does nothing.
 */
package com.quaralix.dachangcx.ui.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.pririvel.library.ui.fragment.BaseListFragFragment;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.ui.widget.ListNonContentView;
import com.quaralix.dachangcx.databinding.ListCustomErrorViewBinding;

public abstract class CLBaseListFragment<VM extends BaseViewModel>extends BaseListFragFragment<VM> implements CLBaseView{
    @Override
    protected void init() {
        super.init();
        // Built after super.init() and once per fragment, so the same error view is handed back on
        // each request. The other status callbacks return false, and the no-data and loading views
        // and the loading drawable are null.
        final ListCustomErrorViewBinding customErrorViewBinding = ListCustomErrorViewBinding.inflate(getLayoutInflater());
        setCustomNonContentView(new ListNonContentView.ICustomView() {
            @Override
            public boolean onShowContent(int status) {
                return false;
            }

            @Override
            public View onGetCustomErrorView() {
                return customErrorViewBinding.getRoot();
            }

            @Override
            public View onGetCustomNoDataView() {
                return null;
            }

            @Override
            public boolean onErrorStatusChanged(boolean show) {
                return false;
            }

            @Override
            public boolean onNoDataStatusChanged(boolean show) {
                return false;
            }

            @Override
            public View onGetCustomLoadingView() {
                return null;
            }

            @Override
            public Drawable getLoadingDrawable() {
                return null;
            }

            @Override
            public boolean onLoadStatusChanged(boolean show) {
                return false;
            }
        });
    }

    @Override
    public void noAuth() {
    }
}
