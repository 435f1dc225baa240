package com.quaralix.dachangcx.utils.encrypt;

import com.quaralix.dachangcx.utils.safe.SafeUtils;

/**
 * 参数加密（旧名称，与 {@link SafeUtils} 相同）
 */
public class CryptoUtils {

    private CryptoUtils() {
    }

    public static String encryptHttp(String content) {
        return SafeUtils.encryptHttp(content);
    }
}
