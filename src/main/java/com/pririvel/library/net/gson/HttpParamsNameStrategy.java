/*
 * Maps a field to its ParamNames value when annotated and to its plain Java name otherwise; Gson
 * uses the same name for reading and writing JSON.
 */
package com.pririvel.library.net.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.pririvel.library.net.ParamNames;

import java.lang.reflect.Field;

/**
 * gson 字段命名: 有 {@link ParamNames} 注解的字段使用注解的名字, 否则使用字段名
 */
public class HttpParamsNameStrategy implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        ParamNames paramNames = f.getAnnotation(ParamNames.class);
        if (paramNames != null) {
            return paramNames.value();
        }
        return FieldNamingPolicy.IDENTITY.translateName(f);
    }
}
