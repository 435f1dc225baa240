/*
 * View contract that lets the view model reach the typed notice adapter.
 */
package com.quaralix.dachangcx.ui.notice.notice;

import com.pririvel.library.ui.view.BaseListFragView;

public interface NoticeFragView extends BaseListFragView {

    NoticeAdapter getAdapter();
}
