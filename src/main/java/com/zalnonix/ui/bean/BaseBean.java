/*
 * Gives every bean data-binding change notification, and uses reflection to turn its fields into a
 * string map of request parameters.
 */
package com.zalnonix.ui.bean;

import android.databinding.BaseObservable;

import com.zalnonix.http.ParamAlias;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BaseBean extends BaseObservable {

    /**
     * Reads the declared fields of the runtime class, then those of its direct superclass only.
     * Null fields are skipped, primitives always appear (an unset int becomes "0"), and a
     * ParamAlias annotation replaces the field name as the key. Superclass fields are put second,
     * so an equal key overwrites the subclass value.
     */
    public Map<String, String> getParams() {
        Class<?> curClazz = this.getClass();
        Class<?> superClass = curClazz.getSuperclass();
        Field[] curFields = curClazz.getDeclaredFields();
        Field[] superFields = superClass.getDeclaredFields();

        // A class that declares no fields of its own yields null, not an empty map, even when its
        // superclass has fields.
        if (curFields == null || curFields.length == 0) {
            return null;
        }

        Map<String, String> paramMap = new HashMap<String, String>();

        try {

            for (Field f : curFields) {
                f.setAccessible(true);

                if (f.get(this) == null)
                    continue;

                ParamAlias param = f.getAnnotation(ParamAlias.class);
                paramMap.put(param == null ? f.getName() : param.value(), String.valueOf(f.get(this)));
            }

            for (Field f : superFields) {
                f.setAccessible(true);

                if (f.get(this) == null)
                    continue;

                ParamAlias param = f.getAnnotation(ParamAlias.class);
                paramMap.put(param == null ? f.getName() : param.value(), String.valueOf(f.get(this)));
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return paramMap;
    }

    @Override
    public String toString() {
        return "BaseBean{}";
    }
}
