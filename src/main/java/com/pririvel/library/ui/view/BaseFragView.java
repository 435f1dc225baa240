/*
 * This is the view contract for a Fragment-backed screen. On top of BaseView, it exposes the
 * fragment, its host activity and the child fragment manager used to nest fragments.
 */
package com.pririvel.library.ui.view;

import androidx.fragment.app.FragmentManager;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.fragment.BaseFragment;

/**
 * 功能说明
 * <p>
 * Fragment 基类
 */

public interface BaseFragView extends BaseView{

    BaseFragment getFragment();

    BaseActivity getmActivity();

    FragmentManager getmChildFragmentManager();
}
