/*
 * Observable holder for one TravelCardBean in the round-trip card picker. setTracelCardBean
 * replaces the card and notifies data binding with a fixed id, so views bound to the getter see
 * the new card.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.ui.bean.BaseBean;

/**
 * 往返卡选择的bean
 */

public class TracelCardChoseBean extends BaseBean {
    private TravelCardBean tracelCardBean;

    public TracelCardChoseBean(TravelCardBean tracelCardBean) {
        this.tracelCardBean = tracelCardBean;
    }

    public TracelCardChoseBean() {
    }

    @Bindable
    public TravelCardBean getTracelCardBean() {
        return tracelCardBean;
    }

    public void setTracelCardBean(TravelCardBean tracelCardBean) {
        this.tracelCardBean = tracelCardBean;
        notifyPropertyChanged(197);
    }
}
