/*
 * Reads local network facts from java.net interfaces and system properties, and opens the system
 * wireless settings. The lookups log any failure through LogUtil.e and return an empty string
 * instead of throwing.
 */
package com.pririvel.library.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 网络信息: 本机 IP, MAC 地址, 代理端口
 */
public class NetworkUtils {

    /**
     * 本机 IPv4 地址 (非回环), 没有时返回 ""
     */
    public static String getIpAddress() {
        try {
            // Interfaces are scanned in enumeration order, and the first IPv4 address on an up,
            // non-loopback interface is returned, so IPv6 addresses are passed over.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni : interfaces) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("NetworkUtils.getIpAddress", e);
        }
        return "";
    }

    /**
     * 代理端口 (未设置代理时返回 "")
     */
    public static String getIpPort() {
        // Reads the JVM's http.proxyPort property, which holds the HTTP proxy port when one is
        // set.
        String port = System.getProperty("http.proxyPort");
        return port == null ? "" : port;
    }

    /**
     * 本机 MAC 地址 (wlan0 优先), 取不到时返回 ""
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String first = "";
            for (NetworkInterface ni : interfaces) {
                // Interfaces without a hardware address, such as loopback, are skipped.
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte becomes two upper-case hex digits joined by colons; a negative
                    // byte prints in unsigned form, so -1 gives "FF".
                    sb.append(String.format("%02X", b));
                }
                // wlan0 is returned at once; otherwise the first address found is kept as the
                // fallback.
                if ("wlan0".equalsIgnoreCase(ni.getName())) {
                    return sb.toString();
                }
                if (first.isEmpty()) {
                    first = sb.toString();
                }
            }
            return first;
        } catch (Exception e) {
            LogUtil.e("NetworkUtils.getMacAddress", e);
        }
        return "";
    }

    /**
     * 打开系统网络设置
     */
    public static void openNetIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // The new-task flag opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
