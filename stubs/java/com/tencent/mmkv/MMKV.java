// Stand-in for MMKV (com.tencent.mmkv): the same key-value calls over SharedPreferences (one file per
// MMKV id). initialize(Context) must run first, as with the real library.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context app;
    private static String rootDir;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) { this.sp = sp; }

    public static String initialize(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        rootDir = new File(app.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() { return rootDir; }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static synchronized MMKV mmkvWithID(String id) {
        if (app == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        MMKV kv = INSTANCES.get(id);
        if (kv == null) {
            kv = new MMKV(app.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
            INSTANCES.put(id, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); return true; }

    public boolean encode(String key, int value) { sp.edit().putInt(key, value).apply(); return true; }

    public boolean encode(String key, long value) { sp.edit().putLong(key, value).apply(); return true; }

    public boolean encode(String key, float value) { sp.edit().putFloat(key, value).apply(); return true; }

    /** Stored as the double's bits. */
    public boolean encode(String key, double value) { return encode(key, Double.doubleToRawLongBits(value)); }

    public boolean encode(String key, String value) {
        if (value == null) removeValueForKey(key);
        else sp.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) removeValueForKey(key);
        else sp.edit().putStringSet(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Long ? (Long) v : v instanceof Integer ? (Integer) v : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Float ? (Float) v : defaultValue;
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Long ? Double.longBitsToDouble((Long) v) : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Set ? (Set<String>) v : defaultValue;
    }

    public boolean containsKey(String key) { return sp.contains(key); }

    public String[] allKeys() { return sp.getAll().keySet().toArray(new String[0]); }

    public void removeValueForKey(String key) { sp.edit().remove(key).apply(); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : keys) editor.remove(key);
        editor.apply();
    }

    public void clearAll() { sp.edit().clear().apply(); }
}
