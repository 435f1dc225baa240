/*
 * Checks for any of a fixed set of installed apps by listing third-party packages through the pm
 * shell command and comparing each listed name with the set; isVirtualLocation simply returns that
 * answer.
 */
package com.pririvel.library.utils.security;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：检测虚拟定位工具类
 */

public class CheckVirtualLocationUtils {


    public static boolean isInstalledVirtualLocationPackage() {
        try {
            List<String> packageNames = new ArrayList<>();
            packageNames.add("io.xudwoftencentmm");
            packageNames.add("com.txy.anywhere");
            packageNames.add("net.anylocation");
            packageNames.add("com.rong.xposed.fakelocation");
            packageNames.add("com.jtjsb.xnwzdashi");
            packageNames.add("com.bly.dkplat");
            packageNames.add("com.deniu.multi");

            // The -3 flag limits pm's output to third-party packages, one per line.
            Process process = Runtime.getRuntime().exec("pm list package -3");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String packageName = null;
            while ((packageName = bufferedReader.readLine()) != null) {
                // 每行格式为 "package:<包名>"，跳过前 8 个字符
                for (String p : packageNames) {
                    if (p.equals(packageName.substring(8, packageName.length()))) {
                        return true;
                    }
                }
            }
            // Reached when the output ends with no match; an IOException from running the command
            // also yields false rather than an error.
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isVirtualLocation(){
        return isInstalledVirtualLocationPackage();
    }


}
