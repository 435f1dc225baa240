/*
 * Immutable upload settings made through Builder: an optional preprocessor applied before sending
 * and the form field name of the file part.
 */
package com.pririvel.library.net.file.updownload.upload;

import com.pririvel.library.net.file.updownload.upload.preprocessor.PreProcessor;

/**
 * 上传选项
 */
public class UploadOptions {

    /**
     * Null means the file is uploaded as is.
     */
    private final PreProcessor preProcessor;
    //文件在表单中的字段名
    private final String fileFormName;

    private UploadOptions(Builder builder) {
        this.preProcessor = builder.preProcessor;
        this.fileFormName = builder.fileFormName;
    }

    public PreProcessor getPreProcessor() {
        return preProcessor;
    }

    public String getFileFormName() {
        return fileFormName;
    }

    public static class Builder {
        private PreProcessor preProcessor;
        /**
         * Default form field name for the file part.
         */
        private String fileFormName = "file";

        public Builder setPreProcessor(PreProcessor preProcessor) {
            this.preProcessor = preProcessor;
            return this;
        }

        public UploadOptions build() {
            return new UploadOptions(this);
        }
    }
}
