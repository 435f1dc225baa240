/*
 * Holds the options of a pushed request to fetch a file: which file to look for, whether fileName
 * is a full path, whether the name match is by containment or by equality, the upload file name
 * prefix, and an optional driver phone with a flag forcing a phone match. The class only stores
 * these values through getters and setters and applies none of them itself.
 */
package com.quaralix.dachangcx.business.bean.push;

public class PushGetFileBean {

    /**
     * 上传文件标识头(形式: p_xxxxxxxxxxxx_)
     */
    private String uploadFileNamePrefix;
    /**
     * 司机电话可为空, 在ForceMatchPhone为true时, 强制读取uploadFileNamePrefix
     */
    private String phone;
    /**
     * 是否强制匹配司机电话(true时, phone字段后台需为正确的数据)
     */
    private boolean forceMatchPhone;
    /**
     * 文件路径(全路径或文件名)
     */
    private String fileName;

    /**
     * true时fileName为全路径
     */
    private boolean fileNameFullPath;
    /**
     * fileName是否包含, 为false是相等比较
     */
    private boolean fileNameContain;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isForceMatchPhone() {
        return forceMatchPhone;
    }

    public void setForceMatchPhone(boolean forceMatchPhone) {
        this.forceMatchPhone = forceMatchPhone;
    }

    /**
     * The meaning of this value depends on the fileNameFullPath and fileNameContain flags, so set
     * those together with it.
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isFileNameFullPath() {
        return fileNameFullPath;
    }

    public void setFileNameFullPath(boolean fileNameFullPath) {
        this.fileNameFullPath = fileNameFullPath;
    }

    public boolean isFileNameContain() {
        return fileNameContain;
    }

    public void setFileNameContain(boolean fileNameContain) {
        this.fileNameContain = fileNameContain;
    }

    public String getUploadFileNamePrefix() {
        return uploadFileNamePrefix;
    }

    public void setUploadFileNamePrefix(String uploadFileNamePrefix) {
        this.uploadFileNamePrefix = uploadFileNamePrefix;
    }
}
