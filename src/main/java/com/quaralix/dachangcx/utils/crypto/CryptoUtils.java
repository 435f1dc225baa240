package com.quaralix.dachangcx.utils.crypto;

import com.quaralix.dachangcx.utils.safe.SafeUtils;

/**
 * 参数加解密（旧名称，与 {@link SafeUtils} 相同）
 */
public class CryptoUtils {

    private CryptoUtils() {
    }

    public static String encrypt(String content) {
        return SafeUtils.encrypt(content);
    }

    public static String encryptHttp(String content) {
        return SafeUtils.encryptHttp(content);
    }

    public static String decryptHttp(String content) {
        return SafeUtils.decryptHttp(content);
    }
}
