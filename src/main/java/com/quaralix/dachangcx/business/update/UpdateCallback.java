package com.quaralix.dachangcx.business.update;

import java.io.File;

/**
 * Download lifecycle events. AppUpdateCallback supplies empty defaults for every method except
 * onProgress and onFinish.
 */
public interface UpdateCallback {
    /**
     *  当开始更新的时候
     *
     * @param url 网址
     */
    void onStart(String url);

    /**
     *  进度
     *
     * @param progress 当前进度
     * @param total 总数 progress / total 为百分比
     * @param patching 读取进度的下载 还是 一次性下载
     */
    void onProgress(int progress, int total, boolean patching);

    /**
     * 文件下载完成
     *
     * @param target 完成后的文件路径
     */
    void onFinish(File target);

    /**
     * 更新出现错误
     *
     * @param e Excption
     */
    void onError(Exception e);

    /**
     *  取消下载的回调
     */
    void onCancel();

    /**
     * 是否在下载
     *
     * @param isDownloading 是否在下载
     */
    void onDownloading(boolean isDownloading);
}
