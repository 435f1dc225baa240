/*
 * Passes one summary per call to handleInfo: the request body is copied into a buffer before
 * sending, the response body is read from a buffered copy once the response arrives, and network
 * failures are reported with code -1 before being rethrown.
 */
package com.pririvel.library.net.okhttp.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 收集每个请求的信息 (地址, 方法, 请求头, 请求体, 响应码, 响应体, 时间), 交给子类 {@link #handleInfo} 处理 (日志, 上报)
 */
public abstract class AbsOkHttpInfoInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.currentTimeMillis();
        // Copied before proceed so the text reflects what was sent; a null or unreadable body
        // yields null.
        String requestBody = readRequestBody(request.body());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Reported with code -1, the exception text as message and no body, then rethrown so
            // the caller still sees the failure.
            handleInfo(request.url(), request.method(), request.headers(), requestBody,
                    -1, e.toString(), null, startTime, System.currentTimeMillis());
            throw e;
        }
        // Taken when proceed returns, before this interceptor buffers the body, so the remaining
        // body read is not part of the measured time.
        long responseTime = System.currentTimeMillis();
        String responseBody = readResponseBody(response.body());
        handleInfo(request.url(), request.method(), request.headers(), requestBody,
                response.code(), response.message(), responseBody, startTime, responseTime);
        return response;
    }

    private String readRequestBody(RequestBody body) {
        if (body == null) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            // charset(UTF8) gives the declared charset, or UTF-8 when none is declared.
            if (contentType != null && contentType.charset(UTF8) != null) {
                charset = contentType.charset(UTF8);
            }
            if (contentType != null && "multipart".equals(contentType.type())) {
                return "(multipart " + body.contentLength() + " bytes)";
            }
            return buffer.readString(charset);
        } catch (IOException e) {
            return null;
        }
    }

    private String readResponseBody(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            BufferedSource source = body.source();
            // Pulls the whole body into the source's buffer, holding it in memory.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null && contentType.charset(UTF8) != null) {
                charset = contentType.charset(UTF8);
            }
            // Reading a clone leaves the buffered bytes in place, so the caller of intercept still
            // receives the full, unconsumed body.
            return buffer.clone().readString(charset);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @param url             请求地址
     * @param method          请求方法
     * @param headers         请求头
     * @param requestBody     请求体
     * @param responseCode    响应码, 请求失败时为 -1
     * @param responseMessage 响应信息
     * @param responseBody    响应体
     * @param startTime       请求时间
     * @param responseTime    响应时间
     */
    protected abstract void handleInfo(HttpUrl url, String method, Headers headers, String requestBody,
                                       int responseCode, String responseMessage, String responseBody,
                                       long startTime, long responseTime);
}
