/*
 * Adapts Retrofit's callback so every received response, non-2xx included, goes to onSuccess for
 * the subclass to judge, while transport failures are only logged with the request URL.
 */
package com.pririvel.library.net.file;

import com.pririvel.library.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 回调: 收到响应时回调 {@link #onSuccess} (由调用方判断响应是否成功), 请求失败时记录日志
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onSuccess(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtil.e("RetrofitCallback.onFailure " + call.request().url(), t);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);
}
