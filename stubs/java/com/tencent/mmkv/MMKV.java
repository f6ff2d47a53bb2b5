// Stand-in for MMKV (com.tencent.mmkv): the same key-value calls over SharedPreferences (one file for the
// default instance). initialize(Context) must run first, as with the real library.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context app;
    private static MMKV defaultInstance;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) { this.sp = sp; }

    public static String initialize(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new File(app.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (app == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(app.getSharedPreferences("mmkv_mmkv.default", Context.MODE_PRIVATE));
        return defaultInstance;
    }

    /**
     * Each encode returns true and writes through apply(), while MMKV's encode returns whether its
     * write succeeded.
     */
    public boolean encode(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); return true; }

    public boolean encode(String key, int value) { sp.edit().putInt(key, value).apply(); return true; }

    public boolean encode(String key, long value) { sp.edit().putLong(key, value).apply(); return true; }

    public boolean encode(String key, String value) {
        if (value == null) removeValueForKey(key);
        else sp.edit().putString(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof Long ? (Long) v : v instanceof Integer ? (Integer) v : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = sp.getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public void removeValueForKey(String key) { sp.edit().remove(key).apply(); }

    public void clearAll() { sp.edit().clear().apply(); }
}
