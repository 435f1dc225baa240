/*
 * Provides one process-wide Gson, created lazily through the holder class, that names fields
 * through HttpParamsNameStrategy.
 */
package com.pririvel.library.net.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson 单例管理
 */
public class GsonManager {

    private final Gson mDefaultGson;

    private GsonManager() {
        // serializeNulls writes null fields as JSON null instead of omitting them.
        mDefaultGson = new GsonBuilder()
                .setFieldNamingStrategy(new HttpParamsNameStrategy())
                .serializeNulls()
                .create();
    }

    public static GsonManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 默认 Gson: 字段名按 {@link com.pririvel.library.net.ParamNames} 转换
     */
    public Gson getDefaultGson() {
        return mDefaultGson;
    }

    private static class Holder {
        private static final GsonManager INSTANCE = new GsonManager();
    }
}
