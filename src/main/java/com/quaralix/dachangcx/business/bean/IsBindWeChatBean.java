/*
 * Holds two yes/no flags on WeChat binding as a plain object with no keys or change notices; both
 * start false.
 */
package com.quaralix.dachangcx.business.bean;

public class IsBindWeChatBean {
    private boolean isBind;
    private boolean isOtherMember;

    public boolean isBind() {
        return isBind;
    }

    public void setBind(boolean bind) {
        this.isBind = bind;
    }

    public boolean isOtherMember() {
        return isOtherMember;
    }

    public void setOtherMember(boolean otherMember) {
        isOtherMember = otherMember;
    }
}
