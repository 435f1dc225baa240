/*
 * Uploads one file per call on the shared pool: an optional preprocessor may replace the file,
 * which is then sent as a multipart POST along with extra form fields. ProgressRequestBody counts
 * bytes as OkHttp writes them and posts percentage changes to the ProgressAware. Success passes
 * the response text and failures pass a code and message, both on the main thread, with the same
 * FileUploadInfo given to every callback.
 */
package com.pririvel.library.net.file.updownload.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pririvel.library.net.file.updownload.HttpClientHolder;
import com.pririvel.library.net.file.updownload.upload.listener.OnUploadListener;
import com.pririvel.library.net.file.updownload.upload.progressaware.ProgressAware;
import com.pririvel.library.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 文件上传: 预处理 (可选) 后以 multipart 表单 POST 到地址, 进度显示到 ProgressAware, 结果在主线程回调
 */
public class FileUploadManager {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private FileUploadManager() {
    }

    public static FileUploadManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * @param progressAware 进度显示, 可为 null
     * @param params        其它表单参数, 可为 null
     * @param id            任务 id
     * @param filePath      要上传的文件
     * @param mimeType      文件类型
     * @param url           上传地址
     * @param listener      结果回调 (成功时为服务器响应文本)
     * @param options       上传选项, 可为 null
     */
    public void uploadFile(final ProgressAware progressAware, final Map<String, String> params, final String id,
                           final String filePath, final String mimeType, final String url,
                           final OnUploadListener<String> listener, final UploadOptions options) {
        // Created before the task is queued so every callback, errors from preprocessing included,
        // receives the same info object.
        final FileUploadInfo info = new FileUploadInfo(id, filePath, mimeType, url);
        HttpClientHolder.getExecutor().execute(() -> {
            try {
                String uploadPath = filePath;
                // Runs on the pool thread because it may decode and re-encode images; an exception
                // thrown here is caught at the end and reported with code -1.
                if (options != null && options.getPreProcessor() != null) {
                    uploadPath = options.getPreProcessor().process(filePath);
                }
                info.setUploadFilePath(uploadPath);
                File file = new File(uploadPath);
                // Checked after preprocessing, so a missing source and a missing processed output
                // both end here with code -1 and no request sent.
                if (!file.isFile()) {
                    postError(listener, info, -1, "file not found: " + uploadPath);
                    return;
                }
                info.setTotalSize(file.length());
                // An empty MIME type falls back to a generic binary type.
                MediaType fileType = MediaType.parse(TextUtils.isEmpty(mimeType) ? "application/octet-stream" : mimeType);
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        // Null values are sent as empty strings rather than skipped, so the field
                        // name still reaches the server.
                        bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                    }
                }
                // Without options the file part is named "file", the same default the options
                // builder uses.
                String formName = options != null ? options.getFileFormName() : "file";
                bodyBuilder.addFormDataPart(formName, file.getName(), RequestBody.create(fileType, file));
                RequestBody body = new ProgressRequestBody(bodyBuilder.build(), info, progressAware);
                Request request = new Request.Builder().url(url).post(body).build();
                try (Response response = HttpClientHolder.getClient().newCall(request).execute()) {
                    // Read inside the try-with-resources because the response is closed on exit;
                    // the text is then captured by the posted lambda.
                    String result = response.body() == null ? "" : response.body().string();
                    if (response.isSuccessful()) {
                        mMainHandler.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(info, result);
                            }
                        });
                    } else {
                        // HTTP failures pass the status code and reason phrase, unlike local
                        // failures, which use -1.
                        postError(listener, info, response.code(), response.message());
                    }
                }
            } catch (Exception e) {
                LogUtil.e("FileUploadManager.uploadFile " + url, e);
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                postError(listener, info, -1, String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * The null check on listener runs on the main thread, inside the posted runnable.
     */
    private void postError(final OnUploadListener<String> listener, final FileUploadInfo info, final int code, final String msg) {
        mMainHandler.post(() -> {
            if (listener != null) {
                listener.onError(info, code, msg);
            }
        });
    }

    /**
     * 统计已写出的字节数, 在主线程更新进度
     */
    private class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final FileUploadInfo info;
        private final ProgressAware progressAware;
        /**
         * Last percentage posted; repeated values are dropped, so a body written in many small
         * chunks posts at most 101 updates (0 to 100).
         */
        private int lastProgress = -1;

        ProgressRequestBody(RequestBody delegate, FileUploadInfo info, ProgressAware progressAware) {
            this.delegate = delegate;
            this.info = info;
            this.progressAware = progressAware;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The whole multipart length, form fields and boundaries included; when it is unknown
            // (-1) progress stays 0.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // Counted only after the delegate write returns, so a write that throws is not
                    // counted.
                    written += byteCount;
                    info.setUploadedSize(Math.min(written, info.getTotalSize()));
                    // Example: total 4000 bytes with 1000 written gives 25.
                    int progress = total > 0 ? (int) (written * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mMainHandler.post(() -> {
                            // Checked when the runnable runs, because the view may be recycled
                            // between posting and running.
                            if (progressAware != null && !progressAware.isCollected()) {
                                progressAware.setProgress(progress);
                            }
                        });
                    }
                }
            };
            // The delegate writes into this buffered wrapper, so bytes reach the counting sink in
            // chunks; the final flush pushes the remainder and with it the 100 update.
            BufferedSink bufferedSink = Okio.buffer(counting);
            delegate.writeTo(bufferedSink);
            bufferedSink.flush();
        }
    }

    private static class Holder {
        private static final FileUploadManager INSTANCE = new FileUploadManager();
    }
}
