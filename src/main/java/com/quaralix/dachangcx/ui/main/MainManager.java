/*
 * Process-wide singleton that links the main screen's view model with the modules that need it. A
 * registered listener gets onRegisterRxMsg with the current MainViewModel: at once if one is
 * already set, or later when setMainViewModel supplies one, so registration and model setup can
 * happen in either order. Title visibility changes go out to every registered listener. Static
 * helpers build the fragment for an order type and register that type's managers for push and main
 * view events. A separate set records classes for later membership checks.
 */
package com.quaralix.dachangcx.ui.main;

import com.quaralix.dachangcx.business.bean.OrderTypeBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.push.PushManager;
import com.quaralix.dachangcx.business.zhuanche.ZhuanCheManager;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainWebViewFrag;
import com.quaralix.dachangcx.ui.main.intercity.InterCityFrag;
import com.quaralix.dachangcx.ui.main.zhuanche.ZhuanCheFrag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MainManager {

    /**
     * registerMainViewListener keeps nulls and duplicates out of this list.
     */
    private List<MainViewListener> mMainViewListeners = new ArrayList<>();
    private MainViewModel mMainViewModel;
    /**
     * A HashSet, so registering a class twice keeps one entry.
     */
    private HashSet<Class> clazzRegistery = new HashSet<>();

    public void registerClass(Class clazz) {
        clazzRegistery.add(clazz);
    }

    public void clearClass() {
        clazzRegistery.clear();
    }

    public boolean isClazzRegisterd(Class clazz) {
        return clazzRegistery.contains(clazz);
    }

    public void setMainViewModel(MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        // Setting null only clears the model. A non-null model is handed to each registered
        // listener, and setting a model again repeats that call for all of them.
        if (mainViewModel != null) {
            for (MainViewListener listener : mMainViewListeners) {
                initMainListener(listener);
            }
        }

    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance through class initialization.
     */
    private static final class HOLDER {
        public static final MainManager INSTANCE = new MainManager();
    }

    public static MainManager getInstance() {
        return HOLDER.INSTANCE;
    }

    public synchronized void registerMainViewListener(MainViewListener mainViewListener) {
        // A listener that is already present is ignored, so registering it again does not trigger
        // a second onRegisterRxMsg from here.
        if (mainViewListener != null && !mMainViewListeners.contains(mainViewListener)) {
            mMainViewListeners.add(mainViewListener);
            initMainListener(mainViewListener);
        }
    }

    public synchronized void unRegisterMainViewListener(MainViewListener mainViewListener) {
        mMainViewListeners.remove(mainViewListener);
    }

    private void initMainListener(MainViewListener mainViewListener) {
        if (mainViewListener != null && mMainViewModel != null)
            mainViewListener.onRegisterRxMsg(mMainViewModel);
    }

    public interface MainViewListener {
        void onRegisterRxMsg(MainViewModel mMainViewModel);

        void onMainTitleShowChanged(boolean isShow);
    }

    public void onMainTitleShowChanged(boolean isShow) {
        for (MainViewListener listener : mMainViewListeners) {
            if (listener != null) {
                listener.onMainTitleShowChanged(isShow);
            }
        }
    }

    /**
     * Web view types are checked first and win over native. The result is null when the type is
     * neither web view nor native, or is native with a type other than 1 or 6, so callers must
     * handle null.
     */
    public static BaseMainFrag newMainFragment(OrderTypeBean typeBean) {
        BaseMainFrag frag = null;
        if (typeBean.isViewTypeWebView()) {
            frag = BaseMainWebViewFrag.newInstance(typeBean.getUrl());
        } else if (typeBean.isViewTypeNative()) {
            switch (typeBean.getType()) {
                case 1:
                    frag = new ZhuanCheFrag();
                    break;
                case 6:
                    frag = new InterCityFrag();
                    break;
            }

        }
        return frag;
    }

    /**
     * Only types 1 and 6 register anything. Type 6's manager also becomes a main view listener, so
     * it receives onRegisterRxMsg once a view model is set.
     */
    public static void initType(OrderTypeBean typeBean) {
        switch (typeBean.getType()) {
            case 1:
                PushManager.getInstance().registerPushListener(ZhuanCheManager.getInstance());
                break;
            case 6:
                PushManager.getInstance().registerPushListener(IntercityManager.getInstance());
                getInstance().registerMainViewListener(IntercityManager.getInstance());
                break;
        }
    }
}
