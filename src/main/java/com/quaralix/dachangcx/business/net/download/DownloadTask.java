/*
 * Downloads one URL to a file on a new background thread, and reports start, progress, finish or
 * error through a callback posted to the main thread. download runs the whole sequence. It creates
 * the directory, fetches the body with a copy of the app's shared OkHttpClient stripped of its
 * interceptors, and streams it into a temporary file that then replaces the target. Each post
 * helper returns at once when no callback was given.
 */
package com.quaralix.dachangcx.business.net.download;

import android.os.Handler;
import android.os.Looper;

import com.quaralix.dachangcx.business.net.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载任务
 * <p>
 * 使用应用的 OkHttpClient（同样的证书、超时设置，不经过日志和请求头拦截器）在后台线程下载，
 * 先写入临时文件，完成后改为最终文件名；回调在主线程。
 */
public class DownloadTask {

    private static final int BUFFER_SIZE = 8 * 1024;
    private static final String TEMP_SUFFIX = ".download";

    private final String mDownloadUrl;
    private final String mSavePath;
    private final String mFileNameFull;
    private final DownloadCallback mCallback;
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever thread calls
     * execute. Posts are delivered in the order they were made.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param downloadUrl  下载地址
     * @param savePath     保存的目录
     * @param fileNameFull 保存的文件名（包含后缀）
     * @param callback     回调，可为空
     */
    public DownloadTask(String downloadUrl, String savePath, String fileNameFull, DownloadCallback callback) {
        mDownloadUrl = downloadUrl;
        mSavePath = savePath;
        mFileNameFull = fileNameFull;
        mCallback = callback;
    }

    /**
     * 开始下载
     */
    public void execute() {
        // Each call starts its own unpooled thread and returns at once.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "DownloadTask");
        thread.start();
    }

    private void download() {
        // onStart is posted before any checks, so it arrives even when the download later fails.
        postStart();
        File dir = new File(mSavePath);
        File target = new File(dir, mFileNameFull);
        // Writing to a .download sibling means a partly written file never sits under the final
        // name.
        File temp = new File(dir, mFileNameFull + TEMP_SUFFIX);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create dir " + dir);
            }
            // newBuilder keeps the settings and connection pool of the app client; clearing both
            // interceptor lists affects only this copy.
            OkHttpClient.Builder builder = HttpManager.getInstance().getOkHttpClient().newBuilder();
            builder.interceptors().clear();
            builder.networkInterceptors().clear();
            OkHttpClient client = builder.build();

            Request request = new Request.Builder().url(mDownloadUrl).build();
            Response response = client.newCall(request).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed, http " + response.code() + " " + mDownloadUrl);
                }
                // contentLength is -1 when the size is unknown, and the total > 0 check below then
                // skips every progress report.
                long total = body.contentLength();
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    long current = 0;
                    int lastPercent = -1;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        if (total > 0) {
                            // Progress is posted only when the whole percent changes. A 10 MB body
                            // read in 8 KB chunks, for example, posts about 101 times instead of
                            // about 1280.
                            int percent = (int) (current * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                postProgress((int) total, (int) current);
                            }
                        }
                    }
                    out.flush();
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                // Closing the response releases the connection even when the status check throws.
                response.close();
            }
            // Any existing file at the target name is removed first, so a repeat download replaces
            // it.
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            postFinish(target);
        } catch (Exception e) {
            // Any failure, including a non-2xx status or a failed rename, deletes the temporary
            // file before reporting. The target stays as it was unless it had already been deleted
            // just before the rename.
            temp.delete();
            postError(e);
        }
    }

    /**
     * Runs onStart later on the main thread, after download has already moved on to the network
     * request.
     */
    private void postStart() {
        if (mCallback == null) return;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onStart(mDownloadUrl);
            }
        });
    }

    private void postProgress(final int total, final int current) {
        if (mCallback == null) return;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onProgress(total, current);
            }
        });
    }

    private void postFinish(final File file) {
        if (mCallback == null) return;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onFinish(file);
            }
        });
    }

    private void postError(final Exception e) {
        if (mCallback == null) return;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onError(e);
            }
        });
    }
}
