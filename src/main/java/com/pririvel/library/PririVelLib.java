/*
 * Entry points that pass logging settings to LogUtil.init. The overloads differ only in whether a
 * file-name definition is given and whether a Context is accepted.
 */
package com.pririvel.library;

import android.content.Context;

import com.pririvel.library.utils.LogUtil;

import java.io.File;

public class PririVelLib {

    public static void init(boolean enableCrashLog , boolean enableEventBusLog , File crashDir ,String phone) {
        // Passes null as the file-name definition.
        init(enableCrashLog,enableEventBusLog,crashDir,phone,null);
    }

    /**
     *
     * @param enableCrashLog 是否输出crashLog日志
     * @param enableEventBusLog 是否输出eventBus相关log
     * @param crashDir 文件日志目录
     * @param phone 手机号
     */
    public static void init(boolean enableCrashLog , boolean enableEventBusLog , File crashDir ,String phone,LogUtil.FileLog.FileNameDef fileNameDef) {
        LogUtil.init(enableCrashLog,enableEventBusLog,crashDir,phone,fileNameDef);
    }

    @Deprecated
    public static void init(Context context , boolean enableCrashLog , boolean enableEventBusLog , File crashDir ,String phone) {
        init(enableCrashLog,enableEventBusLog,crashDir,phone);
    }

}
