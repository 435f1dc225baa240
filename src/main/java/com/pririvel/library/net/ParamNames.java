package com.pririvel.library.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络参数名
 * <p>
 * 字段在请求参数 ({@link com.pririvel.library.ui.bean.BaseBean#getParams()}) 和 json 解析
 * ({@link com.pririvel.library.net.gson.HttpParamsNameStrategy}) 中使用的名字
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    String value();
}
