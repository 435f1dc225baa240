/*
 * Gives empty defaults for the start, error, cancel and downloading callbacks, so a subclass need
 * only implement onProgress and onFinish.
 */
package com.quaralix.dachangcx.business.update;

public abstract class AppUpdateCallback implements UpdateCallback
{
    @Override
    public void onStart(String url)
    {
    }

    @Override
    public void onError(Exception e)
    {
    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onDownloading(boolean isDownloading)
    {
    }
}
