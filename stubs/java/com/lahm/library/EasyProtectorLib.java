// Stand-in for EasyProtector's com.lahm.library.EasyProtectorLib (root check: an su binary on the usual paths).
package com.lahm.library;

import java.io.File;

public class EasyProtectorLib {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    /** true when an su binary is found */
    public static boolean checkIsRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
