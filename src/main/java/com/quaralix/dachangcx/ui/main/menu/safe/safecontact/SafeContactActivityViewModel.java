/*
 * Drives the safety-contact list. init binds itself to the layout, wraps a shared list in an
 * adapter for the inner list view, and routes item taps to the edit screen. getSecureContactsList
 * refills that same list from the server and switches between the add control and a count label.
 * init must run before a fetch succeeds, because the success callback uses the adapter.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.safecontact;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.SafeContactBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.databinding.ClActivitySafeContactBinding;
import com.quaralix.dachangcx.ui.adapter.AbsAdapter;
import com.quaralix.dachangcx.ui.main.menu.safe.addsafecontact.AddSafeContactActivity;

import java.util.ArrayList;
import java.util.List;

public class SafeContactActivityViewModel extends BaseViewModel<ClActivitySafeContactBinding,SafeContactActivityView> {

    private AbsAdapter<SafeContactBean> adapter;
    /**
     * This list is shared by reference with the adapter, so it is changed in place rather than
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<SafeContactBean> list = new ArrayList<>();

    public SafeContactActivityViewModel(ClActivitySafeContactBinding mBinding, SafeContactActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewMode(this);
        adapter = new AbsAdapter<SafeContactBean>(getmView().getActivity(),list,R.layout.cl_item_add_safecontact) {
            @Override
            public void showData(ViewHolder holder, SafeContactBean data, int position) {
                TextView nameView = (TextView) holder.getView(R.id.name);
                TextView phoneView = (TextView) holder.getView(R.id.phone);
                nameView.setText(data.getUserName());
                phoneView.setText(data.getPhone());
            }
        };
        getmBinding().innerlistview.setAdapter(adapter);
        getmBinding().innerlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tap position indexes the same list the adapter shows, so the tapped contact
                // is passed to the edit screen.
                AddSafeContactActivity.start(SafeContactActivityViewModel.this.getmView().getActivity(),list.get(i));
            }
        });
    }

    public void onClickAddSafeContacts(View view){
        // Passes no contact, unlike an item tap, which passes the tapped one.
        AddSafeContactActivity.start(SafeContactActivityViewModel.this.getmView().getActivity(), null);
    }

    public void getSecureContactsList(){
        add(ApiService.Builder.getInstance().getSecureContactsList(), new SuccessObserver<Result<List<SafeContactBean>>, BaseView>(
                    getmView()) {
                @Override
                protected void onSuccess(Result<List<SafeContactBean>> result) {
                    // Clearing and refilling keeps the adapter's list reference;
                    // notifyDataSetChanged then redraws the rows.
                    list.clear();
                    list.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    // At five or more contacts the add control is hidden and the count label
                    // shown. For example, four contacts keep the add button visible, and a fifth
                    // hides it.
                    if (list.size()>=5) {
                        getmBinding().addSafeContact.setVisibility(View.GONE);
                        getmBinding().safeContactCount.setVisibility(View.VISIBLE);
                    }else{
                        getmBinding().addSafeContact.setVisibility(View.VISIBLE);
                        getmBinding().safeContactCount.setVisibility(View.GONE);
                    }
                }
            }.dataNotNull(),true);
    }
}
