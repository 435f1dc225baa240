package com.pririvel.library.net.file.updownload.upload.listener;

import com.pririvel.library.net.file.updownload.upload.FileUploadInfo;

/**
 * 上传结果回调 (主线程)
 *
 * @param <T> 成功时的结果 (服务器响应)
 */
public interface OnUploadListener<T> {

    /**
     * @param errorCode 错误码: HTTP 状态码, 网络或文件错误时为 -1
     */
    void onError(FileUploadInfo uploadInfo, int errorCode, String errorMsg);

    void onSuccess(FileUploadInfo uploadInfo, T result);
}
