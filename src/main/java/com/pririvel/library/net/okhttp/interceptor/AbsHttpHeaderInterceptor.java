/*
 * Adds subclass-supplied headers to each outgoing request before passing it down the chain.
 */
package com.pririvel.library.net.okhttp.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加公共请求头, 请求头由子类 {@link #getHeaders()} 提供 (每次请求时读取)
 */
public abstract class AbsHttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Read on every request, so header values that change at runtime apply to the next call
        // without rebuilding the client.
        Map<String, String> headers = getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                // header() replaces any value of the same name already on the request instead of
                // adding a second one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }

    public abstract Map<String, String> getHeaders();
}
