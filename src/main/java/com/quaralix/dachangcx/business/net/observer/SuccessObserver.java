/*
 * Result observer with an empty failure hook, so subclasses handle only success; type mapping,
 * token saving and no-auth handling still come from ResultObserver.
 */
package com.quaralix.dachangcx.business.net.observer;

import com.pririvel.library.ui.view.BaseView;
import com.quaralix.dachangcx.business.net.result.Result;

public abstract class SuccessObserver<T extends Result, V extends BaseView> extends ResultObserver<T, V> {

    public SuccessObserver() {
        super();
    }

    public SuccessObserver(V view) {
        super(view);
    }

    @Override
    protected void onFailure(ResultInfo resultInfo) {
    }
}
