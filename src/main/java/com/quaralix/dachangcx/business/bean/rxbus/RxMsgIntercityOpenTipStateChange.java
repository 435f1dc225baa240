/*
 * Event carrying the new state of the intercity opening tip, where 1 means not started, 2 in
 * progress and 3 closed.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 城际开通提示状态变化
 */
public class RxMsgIntercityOpenTipStateChange {

    //1 未开始 2 进行中 3 关闭
    private int state;

    /**
     * Nothing here checks the state, so any value outside 1 to 3 is passed on unchanged.
     */
    public RxMsgIntercityOpenTipStateChange(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
