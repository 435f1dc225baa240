/*
 * Holds the file path that an upload returns, as one field read and written through a plain getter
 * and setter.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 上传文件结果
 */
public class UploadFileBean {

    //文件地址
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
