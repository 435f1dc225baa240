package com.quaralix.dachangcx.ui.notice.news;

import com.pririvel.library.ui.view.BaseListFragView;

public interface ActivityCenterFragView extends BaseListFragView {
    ActivityCenterAdapter getAdapter();
}
