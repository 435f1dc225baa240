/*
 * View contract that lets LoginViewModel reach the host's FragmentManager for its pager adapter.
 */
package com.quaralix.dachangcx.ui.login;

import androidx.fragment.app.FragmentManager;

import com.pririvel.library.ui.view.BaseActivityView;

public interface LoginActivityView extends BaseActivityView {

    FragmentManager getmFragmentManager();

}
