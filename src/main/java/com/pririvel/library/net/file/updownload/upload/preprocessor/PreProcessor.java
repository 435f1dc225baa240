package com.pririvel.library.net.file.updownload.upload.preprocessor;

/**
 * 上传前对文件的预处理 (在后台线程执行)
 */
public interface PreProcessor {

    /**
     * @return 处理后要上传的文件路径
     */
    String process(String filePath) throws Exception;
}
