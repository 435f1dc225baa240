/*
 * View model behind the main activity's side menu badges. On init it requests the list of
 * unfinished orders and hides the sign-in entry. Results go into the unreadMsgCount fields of
 * MenuBean constants, which as enum fields are shared process-wide, and the adapter from the view
 * is then redrawn. EverydaySignInObserver in this package also drives showSignIn.
 */
package com.quaralix.dachangcx.ui.main.base;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.MenuBean;
import com.quaralix.dachangcx.business.bean.module.intercity.GetAllUnfinishedOrderBean;
import com.quaralix.dachangcx.business.net.module.intercity.IntercityApi;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.ui.adapter.MenuAdapter;

import java.util.List;

public class BaseMainActivityViewModel<AV extends ViewDataBinding, V extends BaseMainActivityView>
        extends BaseViewModel<AV, V> {

    public BaseMainActivityViewModel(AV contentBinding, V view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        checkMenuAbout();
    }

    public void checkMenuAbout() {
        getAllUnFinishedOrders();
        checkEveryDaySign();
    }


    private void getAllUnFinishedOrders(){
        add(IntercityApi.getInstance().getAllUnFinishedOrder(),
                new SuccessObserver<Result<List<GetAllUnfinishedOrderBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<GetAllUnfinishedOrderBean>> result) {
                        List<GetAllUnfinishedOrderBean> data = result.getData();
                        if (ObjectUtils.isNotEmpty(data)){
                            // The badge is 1 if any entry reports an unfinished order, and 0
                            // otherwise. A null or empty list also gives 0. Example: with three
                            // entries where the second is unfinished, the result is 1 and the loop
                            // stops at the second.
                            boolean hasUnFinishedOrder = false;
                            for (GetAllUnfinishedOrderBean bean:data){
                                if (bean.hasUnFinishedOrder()){
                                    hasUnFinishedOrder = true;
                                    break;
                                }
                            }
                            MenuBean.MY_ORDER.unreadMsgCount = hasUnFinishedOrder?1:0;
                            ((BaseMainActivityView) getmView()).getMenuAdapter().notifyDataSetChanged();
                        }else {
                            MenuBean.MY_ORDER.unreadMsgCount = 0;
                            ((BaseMainActivityView) getmView()).getMenuAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    private void checkEveryDaySign() {
        // Hides the sign-in entry and clears its badge until a server answer calls showSignIn
        // again.
        showSignIn(false,true);
    }

    final void showSignIn(boolean show, boolean isSignIn) {
        MenuAdapter adapter = ((BaseMainActivityView) getmView()).getMenuAdapter();
        List<MenuBean> menuBeans = adapter.getData();
        // The badge is set even when the entry is hidden, so it is already correct if the entry is
        // shown later.
        MenuBean.SIGN_IN.unreadMsgCount = isSignIn ? 0 : 1;
        if (show) {
            if (!menuBeans.contains(MenuBean.SIGN_IN)) {
                // Inserts at the constant's own index so the entry returns to its usual slot. That
                // index must not exceed the list size, or List.add throws.
                menuBeans.add(MenuBean.SIGN_IN.getIndex(), MenuBean.SIGN_IN);
            }
        } else {
            // Removing an entry that is not in the list leaves the list unchanged.
            menuBeans.remove(MenuBean.SIGN_IN);
        }
        adapter.notifyDataSetChanged();
    }
}
