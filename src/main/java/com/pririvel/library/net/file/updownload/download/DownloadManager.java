/*
 * Downloads a URL to a file on the shared pool, retrying failed attempts, and reports the outcome
 * once on the main thread. downloadFile registers the task id in mRunning, runs attempts of
 * download(), then releases the id before posting to the listener. download streams the body into
 * a side file and moves it onto the target only after the whole body is written.
 */
package com.pririvel.library.net.file.updownload.download;

import android.os.Handler;
import android.os.Looper;

import com.pririvel.library.net.file.updownload.HttpClientHolder;
import com.pririvel.library.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载: 后台下载到指定目录, 失败时重试, 结果在主线程回调
 */
public class DownloadManager {

    /**
     * Bound to the main looper so listener callbacks run on the UI thread whichever pool thread
     * finished.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    //下载中的任务 id
    private final Set<String> mRunning = new HashSet<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * @param retryCount 失败时最多重试次数
     * @param id         任务 id (同一 id 下载中时忽略)
     * @param url        下载地址
     * @param saveDir    保存目录
     * @param fileName   保存的文件名
     * @param listener   结果回调, 可为 null
     */
    public void downloadFile(final int retryCount, final String id, final String url, final String saveDir,
                             final String fileName, final OnDownloadListener listener) {
        // Locked because caller threads and pool threads both touch the set; add returning false
        // means the id is already downloading, and the call returns without notifying its
        // listener.
        synchronized (mRunning) {
            if (!mRunning.add(id)) {
                return;
            }
        }
        HttpClientHolder.getExecutor().execute(() -> {
            File target = new File(saveDir, fileName);
            Exception error = null;
            // retryCount counts extra attempts: 0 gives one try, 2 up to three; error is cleared
            // on success, so only the last failure is reported.
            for (int i = 0; i <= retryCount; i++) {
                try {
                    download(url, target);
                    error = null;
                    break;
                } catch (Exception e) {
                    error = e;
                    LogUtil.e("DownloadManager " + url + " try " + i, e);
                }
            }
            // The id is released before the callback is posted, so a listener may start the same
            // id again from onSuccess or onError.
            synchronized (mRunning) {
                mRunning.remove(id);
            }
            if (listener == null) {
                return;
            }
            final Exception result = error;
            mMainHandler.post(() -> {
                if (result == null) {
                    listener.onSuccess(id, target);
                } else {
                    listener.onError(id, result.getMessage());
                }
            });
        });
    }

    private void download(String url, File target) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = HttpClientHolder.getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body counts as a failed attempt and is retried by the
            // loop in downloadFile.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("download failed: " + response.code());
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Writing to a side file keeps a partial body from appearing under the target name; a
            // later attempt reopens and truncates it.
            File tmp = new File(target.getPath() + ".download");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            // An older file at the target is deleted so the rename can take its name.
            if (target.exists()) {
                target.delete();
            }
            if (!tmp.renameTo(target)) {
                throw new IOException("rename failed: " + target);
            }
        }
    }

    public interface OnDownloadListener {
        void onSuccess(String id, File file);

        void onError(String id, String msg);
    }

    private static class Holder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }
}
