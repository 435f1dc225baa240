/*
 * Caches safe-center tips grouped by their tips_type and tells registered listeners when a fresh
 * set is ready. downloadSafeCenterTips fetches the tips on an IO thread. On success it replaces
 * both the database rows and the in-memory cache with the server's list. On failure it rebuilds
 * the cache from the rows already saved. Either way the listeners are then called on the main
 * thread through the global handler.
 */
package com.quaralix.dachangcx.business.manager;

import android.util.SparseArray;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.ui.view.BaseView;
import com.pririvel.library.ui.viewmodel.BaseResultObserver;
import com.quaralix.dachangcx.app.ClientApp;
import com.quaralix.dachangcx.business.bean.SafeCenterTipsBean;
import com.quaralix.dachangcx.business.db.DBHelper;
import com.quaralix.dachangcx.business.db.entity.DaoSession;
import com.quaralix.dachangcx.business.net.ApiService;
import com.quaralix.dachangcx.business.net.observer.SuccessObserver;
import com.quaralix.dachangcx.business.net.result.Result;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SafeCenterManager {

    /**
     * Maps tips_type to the tips of that type, for example types 1, 1, 2 give {1: [a, b], 2: [c]};
     * it is cleared and refilled on every load.
     */
    private volatile SparseArray<ArrayList<SafeCenterTipsBean>> mTips = new SparseArray<>();
    private List<Listener> mListeners;

    private SafeCenterManager() {
        mListeners = new ArrayList<>();
    }

    public static SafeCenterManager getInstance() {
        return HOLDER.INSTANCE;
    }

    private static final class HOLDER {
        private static final SafeCenterManager INSTANCE = new SafeCenterManager();
    }

    /**
     * If tips are already cached, the new listener is called right away on the caller's thread; an
     * empty cache means it waits for the next notify.
     */
    public synchronized void registerListeners(Listener listener) {
        if (listener != null) {
            mListeners.add(listener);
            //如果已经加载了数据就刷新数据
            if (mTips.size() > 0) {
                listener.onTipsReady();
            }
        }
    }

    public synchronized void unRegisterListeners(Listener listener) {
        mListeners.remove(listener);
    }

    //获取指定类型的安全中心数据
    public ArrayList<SafeCenterTipsBean> getTips(int type) {
        // Returns null, not an empty list, for a type that has no tips.
        return mTips.get(type);
    }

    //下载安全中心提示,失败时从数据库取
    public void downloadSafeCenterTips() {
        ApiService.Builder.getInstance().getSafeCenterTips()
                .subscribeOn(Schedulers.io())
                .subscribe(new SuccessObserver<Result<List<SafeCenterTipsBean>>, BaseView>() {
                    @Override
                    protected void onSuccess(Result<List<SafeCenterTipsBean>> result) {
                        //清空数据库和缓存的数据
                        clearDBDatas();
                        // The server result replaces the cache and the table as a whole:
                        // clearDBDatas runs before the inserts, so rows from the previous download
                        // don't remain.
                        DaoSession daoSession = DBHelper.getInstance().getDaoSession();
                        mTips.clear();
                        if (result != null && ObjectUtils.isNotEmpty(result.getData())) {
                            for (SafeCenterTipsBean b : result.getData()) {
                                putTipBeanToList(b);
                                //更新本地数据库
                                daoSession.getSafeCenterTipsBeanDao().insert(b);
                            }
                        }
                        // Runs even when the result is null or empty, so listeners still hear
                        // about the now-empty cache.
                        notifyTipsReady();
                    }

                    @Override
                    protected void onFailure(BaseResultObserver.ResultInfo resultInfo) {
                        super.onFailure(resultInfo);
                        //数据来源本地数据库
                        loadFromDB();
                    }
                });
    }

    private void notifyTipsReady() {
        ClientApp.getGlobalMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // Iterates mListeners on the main thread without holding the instance lock.
                for (Listener listener : mListeners) {
                    if (listener != null) {
                        listener.onTipsReady();
                    }
                }
            }
        });
    }

    //从本地数据库加载安全中心数据
    private void loadFromDB() {
        mTips.clear();
        DaoSession daoSession = DBHelper.getInstance().getDaoSession();
        List<SafeCenterTipsBean> localTipsList = daoSession.loadAll(SafeCenterTipsBean.class);
        if (ObjectUtils.isNotEmpty(localTipsList)) {
            for (SafeCenterTipsBean b : localTipsList) {
                //本地取出的数据根据类型缓存下来
                putTipBeanToList(b);
            }
        }
        notifyTipsReady();
    }

    //清除数据库数据
    public synchronized void clearDBDatas() {
        DaoSession daoSession = DBHelper.getInstance().getDaoSession();
        daoSession.deleteAll(SafeCenterTipsBean.class);//清除安全中心数据实体
    }

    //添加bean数据到list中
    private void putTipBeanToList(SafeCenterTipsBean b) {
        // Creates the list for a type on its first bean, so each type present gets exactly one
        // list and order within a type follows input order.
        int type = b.getTips_type();
        ArrayList<SafeCenterTipsBean> list = mTips.get(type);
        if (list == null) {
            list = new ArrayList<>();
            mTips.put(type, list);
        }
        list.add(b);
    }

    //提供数据刷新监听
    public interface Listener {
        void onTipsReady();
    }
}
