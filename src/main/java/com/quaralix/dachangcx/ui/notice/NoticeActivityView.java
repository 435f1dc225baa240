package com.quaralix.dachangcx.ui.notice;

import com.pririvel.library.ui.view.BaseActivityView;

public interface NoticeActivityView extends BaseActivityView {
}
