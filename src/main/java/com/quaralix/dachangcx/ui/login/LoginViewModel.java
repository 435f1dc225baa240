/*
 * Drives a pager of four login pages: phone, code, bind phone and bind code. It switches between
 * them on MsgLoginAbout events from RxBus and passes each event's phone or openId to the target
 * page. Back presses move pages 1 and 2 back to 0, and page 3 back to 2. The fragment list is
 * released on unBind.
 */
package com.quaralix.dachangcx.ui.login;

import androidx.fragment.app.Fragment;

import com.pririvel.library.ui.adapter.BaseFragmentPagerAdapter;
import com.pririvel.library.ui.rxbus.RxBus;
import com.pririvel.library.ui.viewmodel.BaseObserver;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.rxbus.MsgLoginAbout;
import com.quaralix.dachangcx.databinding.ClActivityLoginAboutBinding;
import com.quaralix.dachangcx.ui.login.bindcode.BindCodeFrag;
import com.quaralix.dachangcx.ui.login.bindphone.BindPhoneFrag;
import com.quaralix.dachangcx.ui.login.code.CodeFrag;
import com.quaralix.dachangcx.ui.login.phone.PhoneFrag;

import java.util.ArrayList;
import java.util.List;

public class LoginViewModel extends BaseViewModel<ClActivityLoginAboutBinding,LoginActivityView> {

    /**
     * The order of this list is the page index used by events and by onBack. The list is set to
     * null in freeVariable.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    LoginViewModel(ClActivityLoginAboutBinding clActivityLoginAboutBinding, LoginActivityView loginActivityView) {
        super(clActivityLoginAboutBinding, loginActivityView);
    }

    @Override
    protected void init() {
        PhoneFrag frag=new PhoneFrag();
        CodeFrag codeFrag=new CodeFrag();
        BindPhoneFrag bindPhoneFrag=new BindPhoneFrag();
        BindCodeFrag bindCodeFrag=new BindCodeFrag();
        mFragments.add(frag);
        mFragments.add(codeFrag);
        mFragments.add(bindPhoneFrag);
        mFragments.add(bindCodeFrag);
        BaseFragmentPagerAdapter adapter=new BaseFragmentPagerAdapter(getmView().getmFragmentManager(),mFragments);
        // Swiping is turned off, so pages change only through setCurrentItem.
        getmBinding().vp.setNoScroll(true);
        getmBinding().vp.setAdapter(adapter);
        // A limit of size minus one (3 here) keeps all four pages alive, so each fragment keeps
        // its state while another page is shown.
        getmBinding().vp.setOffscreenPageLimit(mFragments.size()-1);
        getmBinding().vp.setCurrentItem(0);
        addDisposable(RxBus.getDefault().toObservable(MsgLoginAbout.class).subscribeWith(new BaseObserver<MsgLoginAbout>(){
            @Override
            public void onNext(MsgLoginAbout msgLoginAbout) {
                // The bound is the pager's current child view count, not the adapter's page count.
                // An event for a position at or past it is ignored.
                if(msgLoginAbout.getPosition()<getmBinding().vp.getChildCount()){
                    getmBinding().vp.setCurrentItem(msgLoginAbout.getPosition());
                    // Each target page gets its data after the switch. For example, position 3
                    // passes both phone and openId to BindCodeFrag, whose view model then requests
                    // an SMS code.
                    if(msgLoginAbout.getPosition()==1){
                        codeFrag.initData(msgLoginAbout.getPhone());
                    }
                    if(msgLoginAbout.getPosition()==2){
                        bindPhoneFrag.initData(msgLoginAbout.getOpenId());
                    }
                    if(msgLoginAbout.getPosition()==3){
                        bindCodeFrag.initData(msgLoginAbout.getPhone(),msgLoginAbout.getOpenId());

                    }
                }
            }
        }));
    }

    /**
     * Returns false when it has moved back a page itself. It returns true on page 0 or any index
     * other than 1 to 3, which tells the activity to apply default back handling.
     */
    public boolean onBack(){
        if(getmBinding().vp.getCurrentItem()==1){
            getmBinding().vp.setCurrentItem(0);
            return false;
        }else if(getmBinding().vp.getCurrentItem()==2){
            getmBinding().vp.setCurrentItem(0);
            return false;
        }else if(getmBinding().vp.getCurrentItem()==3){
            getmBinding().vp.setCurrentItem(2);
            return false;
        }else {
            return true;
        }
    }

    private void freeVariable(){
        if(mFragments!=null){
            mFragments.clear();
            mFragments=null;
        }

    }

    @Override
    public void unBind(){
        super.unBind();
        freeVariable();
    }
}
