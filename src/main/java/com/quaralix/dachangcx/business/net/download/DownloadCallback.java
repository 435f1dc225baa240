/*
 * Receives a download's lifecycle: a start message, progress as total and current, the finished
 * file, an error, or cancellation.
 */
package com.quaralix.dachangcx.business.net.download;

import java.io.File;
import java.io.Serializable;

/**
 * 下载的回调
 */

public interface DownloadCallback extends Serializable {

    void onStart(String startMsg);

    void onProgress(int total, int current);

    void onFinish(File file);

    void onError(Exception error);

    void onCancel();
}
