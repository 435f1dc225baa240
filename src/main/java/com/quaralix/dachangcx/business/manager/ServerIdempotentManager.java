/*
 * Makes and keeps the two request codes: a dcmnt code built fresh for each call, and a dcsnt code
 * saved in SPManager's preference store.
 */
package com.quaralix.dachangcx.business.manager;

public class ServerIdempotentManager {

    public static final String KEY_DCRTS = "dcrts";//保存dcsnt code的key

    //生成dcmnt code
    public static String getDcmntCode() {
        // Millis timestamp, underscore, then a random six-digit number from 100000 to 999999, for
        // example 1700000000000_482913.
        return System.currentTimeMillis() + "" + "_" + ((int) ((Math.random() * 9 + 1) * 100000));
    }

    //获取dcsnt code
    public static String getDcsntCode() {
        // Returns an empty string when no dcsnt code has been saved yet.
        return SPManager.getInstance().getString(KEY_DCRTS, "");
    }

    //保存dcsnt code
    public static void setDcsntCode(String dcsnt) {
        SPManager.getInstance().put(KEY_DCRTS, dcsnt);
    }
}
