package com.pririvel.library.net.file.updownload.upload.progressaware;

import android.view.View;

/**
 * 显示上传进度的对象
 */
public interface ProgressAware {

    /**
     * @param newProgress 0 - 100
     * @return 是否已显示
     */
    boolean setProgress(int newProgress);

    int getId();

    void setVisibility(int visibility);

    View getWrappedView();

    /**
     * 显示进度的 View 是否已被回收 (回收后不再更新)
     */
    boolean isCollected();
}
