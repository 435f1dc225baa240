/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv): the served aar needs its Android native library.
 * A small key-value store with the members the project calls: one store per ID, kept in memory and
 * written to <files dir>/mmkv/<ID> (JSON) on every change; an instance follows the root folder that
 * initialize() set last. Like MMKV it is a SharedPreferences and
 * its own Editor (changes are visible at once; apply/commit write the file).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static String sRootDir;
    private static final Map<String, MMKV> sInstances = new HashMap<>();

    private final String mId;
    private String mRoot;
    private File mFile;
    private final Map<String, Object> mValues = new LinkedHashMap<>();

    private MMKV(String id) {
        mId = id;
        values();
    }

    /** the values of this ID in the current root folder (a new root, as after a reinstall, reads its own file) */
    private synchronized Map<String, Object> values() {
        // A store is read from disk only when it is created or when the root folder changes, and
        // each change rewrites the whole JSON file. A write from another process is therefore
        // never seen, unlike MMKV in its multi-process mode.
        if (!sRootDir.equals(mRoot)) {
            mRoot = sRootDir;
            mFile = new File(mRoot, mId);
            mValues.clear();
            load();
        }
        return mValues;
    }

    /** Sets the root folder (<files dir>/mmkv) and returns it. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (sInstances) {
            sRootDir = dir.getAbsolutePath();
        }
        return sRootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (sInstances) {
            if (sRootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = sInstances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                sInstances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---------------------------------------------------------------- encode / decode

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /** Copies every entry of the SharedPreferences into this store; returns the count. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return 0;
        }
        synchronized (this) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    values().put(entry.getKey(), entry.getValue());
                }
            }
            save();
        }
        return all.size();
    }

    // ---------------------------------------------------------------- SharedPreferences

    @Override
    public synchronized Map<String, ?> getAll() {
        // Returns a copy of every entry, whereas MMKV's getAll throws
        // UnsupportedOperationException because MMKV keeps no value types. Code that relies on
        // getAll works with this stub but fails against MMKV.
        return new HashMap<>(values());
    }

    @Override
    public synchronized String getString(String key, String defValue) {
        Object v = values().get(key);
        return v instanceof String ? (String) v : defValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object v = values().get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defValues;
    }

    @Override
    public synchronized int getInt(String key, int defValue) {
        Object v = values().get(key);
        return v instanceof Number ? ((Number) v).intValue() : defValue;
    }

    @Override
    public synchronized long getLong(String key, long defValue) {
        Object v = values().get(key);
        return v instanceof Number ? ((Number) v).longValue() : defValue;
    }

    @Override
    public synchronized float getFloat(String key, float defValue) {
        Object v = values().get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defValue;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object v = values().get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    @Override
    public synchronized boolean contains(String key) {
        return values().containsKey(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    // ---------------------------------------------------------------- Editor (changes apply at once)

    @Override
    public Editor putString(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            put(key, value);
        }
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        if (values == null) {
            remove(key);
        } else {
            put(key, new HashSet<>(values));
        }
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        put(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    @Override
    public synchronized Editor remove(String key) {
        if (values().remove(key) != null) {
            save();
        }
        return this;
    }

    @Override
    public synchronized Editor clear() {
        values().clear();
        save();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }

    // ---------------------------------------------------------------- storage

    private synchronized boolean put(String key, Object value) {
        values().put(key, value);
        return save();
    }

    private boolean save() {
        JSONObject root = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values().entrySet()) {
                Object v = entry.getValue();
                JSONObject item = new JSONObject();
                if (v instanceof Boolean) {
                    item.put("t", "b");
                    item.put("v", v);
                } else if (v instanceof Integer) {
                    item.put("t", "i");
                    item.put("v", v);
                } else if (v instanceof Long) {
                    item.put("t", "l");
                    item.put("v", v);
                } else if (v instanceof Float) {
                    item.put("t", "f");
                    item.put("v", String.valueOf(v));
                } else if (v instanceof Set) {
                    item.put("t", "ss");
                    item.put("v", new JSONArray((Set<?>) v));
                } else {
                    item.put("t", "s");
                    item.put("v", String.valueOf(v));
                }
                root.put(entry.getKey(), item);
            }
        } catch (JSONException e) {
            return false;
        }
        File tmp = new File(mFile.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(mFile);
    }

    private void load() {
        if (!mFile.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(mFile)) {
            byte[] data = new byte[(int) mFile.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            JSONObject root = new JSONObject(new String(data, 0, read, StandardCharsets.UTF_8));
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject item = root.getJSONObject(key);
                String t = item.getString("t");
                switch (t) {
                    case "b":
                        mValues.put(key, item.getBoolean("v"));
                        break;
                    case "i":
                        mValues.put(key, item.getInt("v"));
                        break;
                    case "l":
                        mValues.put(key, item.getLong("v"));
                        break;
                    case "f":
                        mValues.put(key, Float.parseFloat(item.getString("v")));
                        break;
                    case "ss":
                        JSONArray array = item.getJSONArray("v");
                        Set<String> set = new HashSet<>();
                        for (int i = 0; i < array.length(); i++) {
                            set.add(array.getString(i));
                        }
                        mValues.put(key, set);
                        break;
                    default:
                        mValues.put(key, item.getString("v"));
                }
            }
        } catch (IOException | JSONException e) {
            mValues.clear();
        }
    }
}
