// Stand-in for CCB pay's com.ccb.ccbnetpay.platform.Platform (base of the pay platforms, with the pay styles).
package com.ccb.ccbnetpay.platform;

public abstract class Platform {

    public enum PayStyle {
        APP_OR_H5_PAY
    }

    public abstract void pay();
}
