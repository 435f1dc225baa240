/*
 * Loads the cities served for the launch area code and filters their areas as the user types.
 * loadData fetches the list, keeps it in mDatas and shows it. Each text change either restores
 * mDatas or calls search, which builds filtered copies on a background thread and shows them on
 * the main thread. isShowSearchDatas records which of the two lists is on screen, and the activity
 * reads it to pick an empty view. init must run first, because it wires both the search box and
 * the area taps, and tapping an area returns it as an OK result and closes the screen.
 */
package com.quaralix.dachangcx.ui.main.intercity.choseendaddress;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.business.bean.IntercityChooseCityBean;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InterCityChooseCityActivityViewModel extends BaseViewModel<UiBaseListBinding, InterCityChooseCityActivityView> {

    private IntercityChooseCityAdapter mAdapter;

    /**
     * This is the full list from the last non-empty response. It keeps the same instance
     * throughout, and an empty response leaves its contents as they were.
     */
    private List<IntercityChooseCityBean> mDatas = new ArrayList<>();
    /**
     * Replaced, not mutated, by each search result.
     */
    private List<IntercityChooseCityBean> mSearchDatas = new ArrayList<>();

    private String mSearchText;
    /**
     * The latest search is disposed before a new one starts, so an older filter cannot overwrite
     * newer results.
     */
    private Disposable mSerachDisposable;

    public boolean isShowSearchDatas = false;

    public InterCityChooseCityActivityViewModel(UiBaseListBinding binding, InterCityChooseCityActivityView interCityChooseCityActivityView) {
        super(binding, interCityChooseCityActivityView);
    }

    @Override
    protected void init() {
        getmView().getHeaderBinding().edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text shows the full list at once with no filtering. Any other
                // change reruns the filter, so typing two letters runs search twice.
                mSearchText = s.toString();
                if (TextUtils.isEmpty(mSearchText)){
                    showLoadDatas(mDatas);
                }else {
                    search();
                }
            }
        });

        mAdapter = getmView().getAdatper();
        mAdapter.setOnCityClickListener(new IntercityChooseCityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(IntercityChooseCityBean.AreaBean areaBean) {
                Intent intent = new Intent();
                // Stored under the key that getResult reads.
                intent.putExtra(InterCityChooseCityActivity.KEY_RESULT, areaBean);
                getmView().getActivity().setResult(Activity.RESULT_OK, intent);
                getmView().getActivity().finish();
            }
        });
    }

    public void loadData() {
        // The area code is passed through SafeUtils.encrypt before it goes into the request.
        String adcode= SafeUtils.encrypt(getmView().getAdCode());
        Observable<Result<List<IntercityChooseCityBean>>> result =
                ApiService.Builder.getInstance().intercityOrderGetcity(adcode);
        add(result, new SuccessObserver<Result<List<IntercityChooseCityBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<IntercityChooseCityBean>> listResult) {
                // A null or empty response shows a tip and an empty list, which leads to the base
                // empty view because the search flag is cleared.
                if (listResult.getData() == null || listResult.getData().size() == 0){
                    getmView().showTip("暂无开通城市");
                    showLoadDatas(null);
                    return;
                }

                List<IntercityChooseCityBean> listMain = listResult.getData();
                // Cleared and refilled rather than replaced, so mDatas stays the same list
                // instance that search iterates.
                mDatas.clear();
                mDatas.addAll(listMain);

                showLoadDatas(mDatas);
            }
        });
    }

    /**根据搜索内容筛选城市
     * */
    private void search() {
        if (mSerachDisposable != null && !mSerachDisposable.isDisposed()){
            mSerachDisposable.dispose();
        }

        // Copied into a final local so the background filter uses the text as it was when this
        // search began.
        final String searchText = mSearchText;
        Observable.create(new ObservableOnSubscribe<List<IntercityChooseCityBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IntercityChooseCityBean>> emitter) throws Exception {
                List<IntercityChooseCityBean> searchDatas = new ArrayList<>();
                for (IntercityChooseCityBean intercityChooseCityBean : mDatas) {
                    // Cities with no areas are skipped entirely.
                    if (ObjectUtils.isNotEmpty(intercityChooseCityBean.getArea())){
                        // A new bean holds the matches with expand set to true, so results open
                        // already expanded. The original beans and their expand states stay
                        // untouched for when the full list returns.
                        IntercityChooseCityBean match = new IntercityChooseCityBean();
                        match.setCityName(intercityChooseCityBean.getCityName());
                        match.setCityCode(intercityChooseCityBean.getCityCode());
                        match.setExpand(true);

                        List<IntercityChooseCityBean.AreaBean> area = new ArrayList<>();
                        match.setArea(area);

                        for (IntercityChooseCityBean.AreaBean areaBean : intercityChooseCityBean.getArea()) {
                            // This is a case-sensitive substring test, so "ab" matches an area
                            // named "xaby" but not "XABY".
                            if (areaBean.getAreaName().contains(searchText)){
                                area.add(areaBean);
                            }
                        }

                        // A city is kept only if at least one of its areas matched. When nothing
                        // matches, an empty list is emitted and the search empty view appears.
                        if (area.size() > 0){
                            searchDatas.add(match);
                        }
                    }
                }
                // Emits exactly one list and never calls onComplete.
                emitter.onNext(searchDatas);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<IntercityChooseCityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mSerachDisposable = d;
                    }

                    @Override
                    public void onNext(List<IntercityChooseCityBean> s) {
                        // This runs on the main thread because of observeOn.
                        mSearchDatas = s;
                        showSearchDatas();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showLoadDatas(List<IntercityChooseCityBean> list){
        // The flag is set before the data is handed over, so the activity's showContent can tell a
        // loaded list from a search result.
        isShowSearchDatas = false;
        getmView().setRecyclerData(list);
    }

    private void showSearchDatas(){
        isShowSearchDatas = true;
        getmView().setRecyclerData(mSearchDatas);
    }
}
