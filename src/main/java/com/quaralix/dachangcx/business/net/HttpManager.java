/*
 * Holds a single shared set of networking objects: a Retrofit instance built on an OkHttpClient
 * and a Gson configured for the app's API. Each getter builds its object lazily on first call and
 * caches it, and getRetrofit pulls in getOkHttpClient and getGson, so calling getRetrofit first is
 * enough to create all three. The header interceptor is created up front in the constructor so the
 * same instance can be installed in the client and also handed out by getHeaderInterceptor.
 * Downloads are started from here but run through a separate task object.
 */
package com.quaralix.dachangcx.business.net;

import com.pririvel.library.net.gson.HttpParamsNameStrategy;
import com.pririvel.library.net.retrofit.NullOnEmptyConverterFactory;
import com.quaralix.dachangcx.business.net.download.DownloadCallback;
import com.quaralix.dachangcx.business.net.download.DownloadTask;
import com.quaralix.dachangcx.business.net.okhttp.interceptor.HttpHeaderInterceptorImpl;
import com.quaralix.dachangcx.business.net.okhttp.interceptor.OkHttpInfoInterceptorImpl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求管理类
 *
 * PS:这个类只是负责管理retrofit等
 */
public class HttpManager {

    /**
     * Created on the first getRetrofit call and reused afterwards; it shares the client and Gson
     * cached below.
     */
    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;
    private Gson mGson;
    private HttpHeaderInterceptorImpl mHeaderInterceptor;

    /**
     * Set on the first getInstance call; later calls return this same object.
     */
    private static HttpManager INSTANCE = null;

    private HttpManager() {
        this.mHeaderInterceptor = new HttpHeaderInterceptorImpl();
    }

    public static HttpManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                INSTANCE = new HttpManager();
            }
        }
        return INSTANCE;
    }

    /**
     * 获取Retrofit
     */
    public Retrofit getRetrofit() {
        // Converter factories are tried in the order added, so scalars such as String are handled
        // before Gson, which accepts any type and must therefore come last.
        if (mRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder
                    .client(getOkHttpClient())
                    .baseUrl(API.url_root)
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            this.mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    /**
     * 获取Gson
     */
    public Gson getGson() {
        if (mGson == null) {
            GsonBuilder builder = new GsonBuilder();
            // Lenient parsing tolerates loosely formed JSON, and serializeNulls writes null fields
            // as explicit nulls instead of omitting them.
            builder.setLenient()
                    .setFieldNamingStrategy(new HttpParamsNameStrategy())
                    .serializeNulls();
            mGson = builder.create();
        }
        return mGson;
    }

    /**
     * 获取OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            // 服务器证书交给系统默认的TrustManager校验
            try {
                final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                // Assumes the first manager from the default factory is an X509 one, which the
                // cast requires.
                final X509TrustManager platformTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                final TrustManager[] trustManagers = new TrustManager[]{
                        new X509TrustManager() {
                            @Override
                            public void checkClientTrusted(
                                    java.security.cert.X509Certificate[] chain,
                                    String authType)
                                    throws java.security.cert.CertificateException {
                            }

                            @Override
                            public void checkServerTrusted(
                                    java.security.cert.X509Certificate[] chain,
                                    String authType)
                                    throws java.security.cert.CertificateException {
                                // Server certificate checks are delegated entirely to the
                                // platform's default trust manager, so a chain it rejects throws
                                // here and fails the handshake.
                                platformTrustManager.checkServerTrusted(chain, authType);
                            }

                            @Override
                            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                                return new java.security.cert.X509Certificate[]{};
                            }
                        }
                };

                final SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagers, new SecureRandom());
                // Create an ssl socket factory with the platform-checking
                // manager
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext
                        .getSocketFactory();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();

                // 注意顺序
                builder.addInterceptor(mHeaderInterceptor);
                builder.addInterceptor(new OkHttpInfoInterceptorImpl());// 加入网络请求拦截器

                builder.readTimeout(30L, TimeUnit.SECONDS);
                builder.writeTimeout(30L, TimeUnit.SECONDS);
                builder.connectTimeout(30L, TimeUnit.SECONDS);
                builder.sslSocketFactory(sslSocketFactory);
                builder.hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Delegates to OkHttp's standard hostname check against the certificate
                        // presented in the session.
                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    }
                });
                // A failed connection is not retried by OkHttp, so the failure reaches the caller
                // directly.
                builder.retryOnConnectionFailure(false);

                mOkHttpClient = builder.build();
            } catch (Exception e) {
                // Any setup failure becomes an unchecked exception; mOkHttpClient stays null, so
                // the next call tries the whole setup again.
                throw new RuntimeException(e);
            }

        }
        return mOkHttpClient;
    }

    /**
     * 下载
     *
     * @param downloadUrl  下载地址
     * @param savePath     保存路径
     * @param fileNameFull 保存的最终文件名(包含后缀)
     */
    public void download(String downloadUrl, String savePath, String fileNameFull, DownloadCallback callback) {
        // Each call builds a new task, so separate downloads do not share state through this
        // manager.
        DownloadTask task = new DownloadTask(downloadUrl, savePath, fileNameFull, callback);
        task.execute();
    }

    public HttpHeaderInterceptorImpl getHeaderInterceptor() {
        // Returns the same instance installed in the OkHttpClient, not a copy.
        return mHeaderInterceptor;
    }
}
