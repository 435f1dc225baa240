/*
 * Observable base for models that can be flattened into a string map by reflection, reading the
 * non-null fields of the runtime class and of its direct superclass only. Keys come from a
 * @ParamNames annotation or the field name, values come from String.valueOf, and an optional
 * listener may rewrite each pair.
 */
package com.pririvel.library.ui.bean;

import androidx.databinding.BaseObservable;

import com.pririvel.library.net.ParamNames;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BaseBean extends BaseObservable {

    public Map<String, String> getParams() {
        return getParams(null);
    }

    /**
     * @param handleParamsListener 修改参数
     */
    public Map<String, String> getParams(HandleParamsListener handleParamsListener) {
        // For a ShareBean with only shareTitle "a" and weiXinLittleAppId "x" set, the map is
        // shareTitle=a, type=0, name=x.
        Class<? extends BaseBean> clz = this.getClass();
        Class<?> superclass = clz.getSuperclass();
        Field[] declaredFields = clz.getDeclaredFields();
        //获取父类中定义的变量,解决子类无法获取父类变量的问题
        Field[] declaredSuperFields = superclass.getDeclaredFields();
        // Returns null, not an empty map, when the runtime class itself declares no fields, even
        // if its superclass does.
        if (declaredFields == null || declaredFields.length == 0) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        try {
            //获取子类声明的变量
            for (Field field : declaredFields) {
                // Needed to read the private fields of subclasses.
                field.setAccessible(true);
                // Null fields are left out; primitive fields box to non-null values and always
                // appear.
                if (field.get(this) != null) {
                    ParamNames annotation = field.getAnnotation(ParamNames.class);
                    String k = "";
                    if (annotation == null) {
                        k = field.getName();
                    } else {
                        k = annotation.value();
                    }
                    String v = String.valueOf(field.get(this));
                    if (handleParamsListener != null) {
                        k = handleParamsListener.handleKey(k);
                        v = handleParamsListener.handleValue(v);
                    }
                    // A later field with the same key replaces the earlier entry; superclass
                    // fields come second and win such clashes.
                    map.put(k, v);
                }
            }
            //获取父类声明的变量
            for (Field field : declaredSuperFields) {
                field.setAccessible(true);
                if (field.get(this) != null) {
                    ParamNames annotation = field.getAnnotation(ParamNames.class);
                    String k = "";
                    if (annotation == null) {
                        k = field.getName();
                    } else {
                        k = annotation.value();
                    }
                    String v = String.valueOf(field.get(this));
                    if (handleParamsListener != null) {
                        k = handleParamsListener.handleKey(k);
                        v = handleParamsListener.handleValue(v);
                    }
                    map.put(k, v);
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 修改key和value值时的监听器
     */
    public interface HandleParamsListener {
        String handleKey(String key);

        String handleValue(String value);
    }

    @Override
    public String toString() {
        return "BaseBean{}";
    }
}
