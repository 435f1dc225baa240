/*
 * Holds two booleans, a sign-in state and a show state, through plain getters and setters; both
 * are false until set.
 */
package com.quaralix.dachangcx.business.bean;

public class EverydaySignInBean {
    private boolean isSignIn;
    private boolean isShow;

    public boolean isIsSignIn() {
        return isSignIn;
    }

    public void setIsSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }
}
