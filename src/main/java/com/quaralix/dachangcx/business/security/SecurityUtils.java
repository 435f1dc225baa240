/*
 * Reports whether either of two hard-coded packages is installed by scanning the package manager's
 * list of third-party packages; an IOException is treated as not installed.
 */
package com.quaralix.dachangcx.business.security;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SecurityUtils {
    //判断是否安装Xposed or VA
    public static boolean isInstalledVirtualPackage() {
        try {
            List<String> list = new ArrayList<>();
            list.add("de.robv.android.xposed.installer");
            list.add("io.va.exposed");

            // "pm list package -3" prints one "package:<name>" line per third-party app; the
            // 8-character "package:" prefix is cut off below before comparing names.
            Process process = Runtime.getRuntime().exec("pm list package -3");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                for (String packageName : list) {
                    if (packageName.equals(line.substring(8, line.length()))) { //去除前缀8个字符
                        return true;
                    }
                }
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }
}
