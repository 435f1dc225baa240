/*
 * Builds one OkHttpClient lazily with 30 s connect and 60 s read and write timeouts, and exposes a
 * fixed pool of three threads; every caller gets the same client and the same pool.
 */
package com.pririvel.library.net.file.updownload;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 上传/下载共用的 OkHttpClient 和线程池
 * <p>
 * 与应用的网络请求一致: 服务器证书和主机名按系统默认的方式校验（OkHttp 的默认设置）
 */
public class HttpClientHolder {

    private static OkHttpClient sClient;
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);

    /**
     * Synchronized so that two threads making the first call at once build only one client; every
     * later call returns that instance.
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            sClient = builder.build();
        }
        return sClient;
    }

    public static ExecutorService getExecutor() {
        return sExecutor;
    }
}
