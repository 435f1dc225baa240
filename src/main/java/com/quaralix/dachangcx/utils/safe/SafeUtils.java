/*
 * Every operation runs through doFinal, which builds a fresh Cipher from the fixed key on each
 * call, so the methods share no mutable state. Encryption failures surface as
 * IllegalStateException, whereas decrypt turns any cipher failure into returning its input.
 */
package com.quaralix.dachangcx.utils.safe;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

/**
 * 参数加解密工具
 * <p>
 * AES/ECB/PKCS5Padding，密钥见 {@link #KEY}，密文用 Base64 表示：
 * encrypt 输出标准 Base64，encryptHttp 输出 URL 安全的 Base64（不带 '+' '/' '='，便于放在表单和 url 中）。
 * decrypt / decryptHttp 两种 Base64 都能解。
 * 空串与 null 原样返回；无法解密的内容（不是密文）原样返回。
 */
public class SafeUtils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    //16 字节 AES-128 密钥
    private static final String KEY = "DcCx#Safe2019@Kq";

    private SafeUtils() {
    }

    /**
     * 加密，结果为标准 Base64
     */
    public static String encrypt(String content) {
        if (content == null || content.length() == 0) return content;
        byte[] bytes = doFinal(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8));
        // Example: a 5-byte UTF-8 input pads to one 16-byte block, which is 24 Base64 characters
        // ending in "==".
        return ByteString.of(bytes).base64();
    }

    /**
     * 解密
     */
    public static String decrypt(String content) {
        if (content == null || content.length() == 0) return content;
        ByteString encrypted = ByteString.decodeBase64(content.trim());
        // PKCS5 output is always a whole number of 16-byte blocks, so any other length cannot be
        // ciphertext and is returned untouched before the cipher is tried.
        if (encrypted == null || encrypted.size() == 0 || encrypted.size() % 16 != 0) return content;
        try {
            return new String(doFinal(Cipher.DECRYPT_MODE, encrypted.toByteArray()), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // doFinal wraps padding and key errors in IllegalStateException, a RuntimeException,
            // so text that fails to decrypt comes back as given.
            return content;
        }
    }

    /**
     * 网络请求参数加密，结果为 URL 安全的 Base64
     */
    public static String encryptHttp(String content) {
        if (content == null || content.length() == 0) return content;
        byte[] bytes = doFinal(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8));
        String base64Url = ByteString.of(bytes).base64Url();
        // Strips the trailing '=' padding: the 24-character example above becomes 22 characters.
        int end = base64Url.length();
        while (end > 0 && base64Url.charAt(end - 1) == '=') end--;
        return base64Url.substring(0, end);
    }

    /**
     * 网络返回数据解密
     */
    public static String decryptHttp(String content) {
        return decrypt(content);
    }

    private static byte[] doFinal(int mode, byte[] input) {
        try {
            // A new Cipher on every call, because Cipher instances are not thread-safe and this
            // class keeps none.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // Checked crypto exceptions become unchecked ones whose message names the mode that
            // failed.
            throw new IllegalStateException("SafeUtils " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " failed", e);
        }
    }
}
