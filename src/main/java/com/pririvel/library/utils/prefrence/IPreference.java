/*
 * Declares a typed key-value store. Writes go through put or putAll; reads go through typed
 * getters, or through get with a DataType that chooses how the stored value is read back. The list
 * forms of putAll and getAll keep a list of strings under one key as a string set.
 */
package com.pririvel.library.utils.prefrence;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IPreference {
    <T> IPreference put(String key, T value);

    <T> void putAll(Map<String, T> map);

    void putAll(String key, List<String> values);

    void putAll(String key, List<String> values, Comparator<String> comparator);

    <T> T get(String key, IPreference.DataType type);

    Map<String, ?> getAll();

    List<String> getAll(String key);

    String getString(String key);

    String getString(String key, String defaultValue);

    float getFloat(String key);

    float getFloat(String key, float defaultValue);

    int getInteger(String key);

    int getInteger(String key, int defaultValue);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    Set<String> getSet(String key);

    Set<String> getSet(String key, Set<String> defaultValue);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    double getDouble(String key);

    double getDouble(String key, double defaultValue);

    void remove(String key);

    void removeAll(List<String> keys);

    void removeAll(String[] keys);

    boolean contains(String key);

    void clear();

    /**
     * Selects the read path used by get; STRING_SET is the type under which the list forms of
     * putAll store their values.
     */
    public static enum DataType {
        INTEGER,
        LONG,
        BOOLEAN,
        FLOAT,
        DOUBLE,
        STRING,
        STRING_SET
    }
}
