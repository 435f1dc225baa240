/*
 * Holds one upload's identity and progress: id, source path, MIME type and URL are fixed at
 * construction, while FileUploadManager fills in the processed path, total size and bytes sent
 * through package-private setters.
 */
package com.pririvel.library.net.file.updownload.upload;

/**
 * 上传任务信息
 */
public class FileUploadInfo {

    private final String id;
    private final String filePath;
    private final String mimeType;
    private final String url;
    //实际上传的文件 (预处理后)
    private String uploadFilePath;
    /**
     * Size of the file actually sent after preprocessing, not of the whole multipart request.
     */
    private long totalSize;
    /**
     * Kept at or below totalSize by the upload body, since the request also carries boundaries and
     * form fields.
     */
    private long uploadedSize;

    public FileUploadInfo(String id, String filePath, String mimeType, String url) {
        this.id = id;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.url = url;
        // Starts as the source path, so it holds a usable value even when no preprocessor runs.
        this.uploadFilePath = filePath;
    }

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getUploadedSize() {
        return uploadedSize;
    }

    void setUploadedSize(long uploadedSize) {
        this.uploadedSize = uploadedSize;
    }
}
