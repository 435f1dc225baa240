/*
 * Implements IPreference on an MMKV store identified by a name, falling back to a shared default
 * name. The first time a name is constructed, the constructor copies the SharedPreferences file of
 * the same name into MMKV, empties that file and records a marker key so the copy runs once.
 * Writes gather values in an MMKV editor and apply them together. Reads go through getValue, which
 * maps each DataType to a typed read with a sentinel default; the getters that take a default turn
 * that sentinel back into the caller's value, and doubles are stored as long bits.
 */
package com.pririvel.library.utils.prefrence;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PreferenceImpl implements IPreference {
    /**
     * Shared by the whole process; while it is false, every constructor calls MMKV.initialize, and
     * setIsMMKVInited lets code that has already initialized MMKV skip that step.
     */
    private static boolean isMMKVInited;
    /**
     * The marker is written into the same MMKV store after migration, so it appears in getAll and
     * is removed by clear.
     */
    private static final String KEY_TRANSFERD = "KEY_TRANSFERD";
    private MMKV preferences;
    private static final String FILE_NAME_DEFAULT = "shared_preferences_default";

    public static void setIsMMKVInited() {
        isMMKVInited = true;
    }

    public PreferenceImpl(Context context) {
        this(context, FILE_NAME_DEFAULT);
    }

    public PreferenceImpl(Context context, String name) {
        // MMKV must be initialized before mmkvWithID can open a store.
        if(!isMMKVInited)MMKV.initialize(context);
        this.preferences = MMKV.mmkvWithID(name);
        // Reads false when absent, so a store that has never been migrated counts as not
        // transferred.
        boolean transferd = this.preferences.decodeBool(KEY_TRANSFERD,false);
        if (!transferd) {
            // one-time migration of the old SharedPreferences file into MMKV
            SharedPreferences sp = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            // The import runs before the old file is cleared so no value is lost, and commit
            // clears it synchronously before the marker is set.
            this.preferences.importFromSharedPreferences(sp);
            sp.edit().clear().commit();
            // The marker is written last, so if an earlier step throws it stays unset and the
            // migration runs again on the next construction.
            this.preferences.encode(KEY_TRANSFERD, true);
        }
    }

    @Override
    public IPreference put(String key, Object value) {
        // Every write goes through the private put, so a null key or an unsupported value type is
        // skipped without error.
        SharedPreferences.Editor editor = this.preferences.edit();
        this.put(editor, key, value);
        editor.apply();
        return this;
    }

    /**
     * Uses one editor and one apply for the whole map; entries whose value type put does not
     * handle are dropped.
     */
    public <T> void putAll(Map<String, T> map) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Iterator<Map.Entry<String, T>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, T> entry = iterator.next();
            this.put(editor, (String) entry.getKey(), entry.getValue());
        }

        editor.apply();
    }

    /**
     * The default order is ComparatorImpl's lexicographic order.
     */
    public void putAll(String key, List<String> values) {
        this.putAll(key, values, new ComparatorImpl());
    }

    public void putAll(String key, List<String> values, Comparator<String> comparator) {
        // The TreeSet sorts by the comparator and keeps one copy of values it finds equal; for
        // example, ["b","a","b"] becomes {"a","b"}.
        Set<String> set = new TreeSet(comparator);
        Iterator<String> iterator = values.iterator();

        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            ((Set) set).add(value);
        }

        // Stores the set directly under key, replacing any earlier value.
        this.preferences.edit().putStringSet(key, (Set) set).apply();
    }

    public <T> T get(String key, DataType type) {
        // The cast is unchecked: the caller's T must match the DataType, or a ClassCastException
        // appears where the result is used.
        return (T) this.getValue(key, type);
    }

    @Override
    public Map<String, ?> getAll() {
        // Returns every entry, including the migration marker key.
        return this.preferences.getAll();
    }

    public List<String> getAll(String key) {
        List<String> temp = new ArrayList();
        Set<String> set = (Set) this.get(key, DataType.STRING_SET);
        // STRING_SET reads null for an absent key, which comes back here as an empty list.
        if (set == null) {
            return temp;
        }
        Iterator<String> iterator = set.iterator();

        while (iterator.hasNext()) {
            String value = (String) iterator.next();
            temp.add(value);
        }

        return temp;
    }

    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }

    @Override
    public void removeAll(List<String> keys) {
        // Batches every removal into one apply.
        SharedPreferences.Editor editor = this.preferences.edit();
        Iterator<String> iterator = keys.iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            editor.remove(key);
        }

        editor.apply();
    }

    public void removeAll(String[] keys) {
        // Wraps the array as a list so both overloads share one batched removal.
        this.removeAll(Arrays.asList(keys));
    }

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }

    public void clear() {
        // This also removes the migration marker, so the next constructor for this name repeats
        // the import from the SharedPreferences file of the same name.
        this.preferences.edit().clear().apply();
    }

    @Override
    public String getString(String key) {
        // An absent key reads as an empty string, not null.
        return (String) this.get(key, DataType.STRING);
    }

    @Override
    public float getFloat(String key) {
        // An absent key reads as -1.0F; the unboxing cast depends on getValue returning a Float
        // for FLOAT.
        return (float) this.get(key, DataType.FLOAT);
    }

    @Override
    public int getInteger(String key) {
        // An absent key reads as -1.
        return (int) this.get(key, DataType.INTEGER);
    }

    @Override
    public long getLong(String key) {
        return (long) this.get(key, DataType.LONG);
    }

    @Override
    public Set<String> getSet(String key) {
        return (Set<String>) this.get(key, DataType.STRING_SET);
    }

    @Override
    public boolean getBoolean(String key) {
        // An absent key reads as false.
        return (boolean) this.get(key, DataType.BOOLEAN);
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = this.preferences.getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        float value = (float) this.get(key, DataType.FLOAT);
        // -1.0F marks an absent key, so a stored -1.0F also yields defaultValue; for example, an
        // absent key with defaultValue 2.5F returns 2.5F.
        return value == -1.0F ? defaultValue : value;
    }

    @Override
    public int getInteger(String key, int defaultValue) {
        int value = (int) this.get(key, DataType.INTEGER);
        // -1 marks an absent key, so a stored -1 also comes back as defaultValue.
        return value == -1 ? defaultValue : value;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        long value = (long) this.get(key, DataType.LONG);
        // -1L marks an absent key, so a stored -1L also comes back as defaultValue.
        return value == -1L ? defaultValue : value;
    }

    @Override
    public Set<String> getSet(String key, Set<String> defaultValue) {
        Set<String> value = (Set<String>) this.get(key, DataType.STRING_SET);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Reads the store directly, so defaultValue is returned for an absent key, whereas
        // getBoolean(key) falls back to false.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public double getDouble(String key) {
        // With -1.0d as the default, an absent key reads as -1.0d.
        return getDouble(key,-1.0d);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        double value = (double) this.get(key, DataType.DOUBLE);
        // A stored -1.0d cannot be told apart from an absent key and also yields defaultValue.
        return value == -1.0d ? defaultValue : value;
    }

    // doubles are stored as their raw long bits
    private void put(SharedPreferences.Editor editor, String key, Object value) {
        // A null key writes nothing.
        if (key != null) {
            if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                // Raw bits keep the exact double, including NaN payloads; getValue reverses this
                // with longBitsToDouble.
                editor.putLong(key, Double.doubleToRawLongBits((Double) value));
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set) value);
            } else if (value instanceof String) {
                editor.putString(key, String.valueOf(value));
            }

        }
    }

    /**
     * Sentinel defaults by type: -1 for numbers, false for booleans, an empty string for strings
     * and null for string sets; the public getters rely on these.
     */
    private Object getValue(String key, DataType type) {
        switch (type) {
            case INTEGER:
                return this.preferences.getInt(key, -1);
            case FLOAT:
                return this.preferences.getFloat(key, -1.0F);
            case DOUBLE:
                // Reads the bits through getLong, which returns -1L when the key is absent; for
                // example, a stored 1.5 has the bits 0x3FF8000000000000 and decodes back to 1.5.
                long bits = getLong(key, -1L);
                return bits == -1L ? -1.0d : Double.longBitsToDouble(bits);
            case BOOLEAN:
                return this.preferences.getBoolean(key, false);
            case LONG:
                return this.preferences.getLong(key, -1L);
            case STRING:
                return this.preferences.getString(key, "");
            case STRING_SET:
                return this.preferences.getStringSet(key, null);
            default:
                return null;
        }
    }


}
