/*
 * Observable holder for one chosen TracelCardBean. Its setter notifies observers with its own
 * property id, while both constructors only assign the field.
 */
package com.quaralix.dachangcx.menu.wallet.travelcard;

import com.zalnonix.ui.bean.BaseBean;

public class TracelCardChoseBean extends BaseBean {

    private TracelCardBean tracelCardBean;

    public TracelCardChoseBean(TracelCardBean tracelCardBean) {
        this.tracelCardBean = tracelCardBean;
    }

    public TracelCardChoseBean() {

    }

    public TracelCardBean getTracelCardBean() {
        return tracelCardBean;
    }

    public void setTracelCardBean(TracelCardBean tracelCardBean) {
        this.tracelCardBean = tracelCardBean;
        notifyPropertyChanged(231);
    }
}
