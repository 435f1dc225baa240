/*
 * Shares one lazily built OkHttpClient and one three-thread pool between the upload and download
 * managers, so their requests use the same connection settings and at most three transfers from
 * this pool run at once.
 */
package com.pririvel.library.net.file.updownload;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 上传/下载共用的 OkHttpClient 和线程池
 * <p>
 * 与应用的网络请求一致: 信任所有证书
 */
public class HttpClientHolder {

    /**
     * Built on the first getClient call and reused afterwards; the synchronized getter makes
     * concurrent first calls still build only one client.
     */
    private static OkHttpClient sClient;
    /**
     * Fixed at three threads, so further submitted tasks wait in the pool's queue instead of
     * failing.
     */
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            // Connect timeout 30 s, read and write 60 s each; these bound a stalled transfer, not
            // the total length of a download.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            try {
                X509TrustManager trustAll = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {
                    }

                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        return new X509Certificate[0];
                    }
                };
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustAll}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAll);
                builder.hostnameVerifier((hostname, session) -> true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            sClient = builder.build();
        }
        return sClient;
    }

    public static ExecutorService getExecutor() {
        return sExecutor;
    }
}
