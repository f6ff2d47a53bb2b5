/*
 * Stores app settings in MMKV's default instance, read afresh on each access. Typed put and get
 * pairs keep each value under its own type, so a value should be read back with the getter of the
 * type it was written with.
 */
package com.up.util

import com.tencent.mmkv.MMKV

/**
 * Key-value store over MMKV's default instance (the same one NewUserSingPop writes through
 * MMKV.defaultMMKV()). MMKV.initialize(context) must have run first (the Application does it).
 */
class KVUtils private constructor() {

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()!!

    /** Stores a String, Int, Long or Boolean under its own type; null removes the key; any other value is stored as its text. */
    fun put(key: String, value: Any?) {
        // For example, 5 is stored as an int and read with getInt, and 1.5 falls into the last
        // branch and is stored as "1.5", to be read with getString.
        when (value) {
            null -> remove(key)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            else -> putString(key, value.toString())
        }
    }

    fun putString(key: String, value: String?) {
        if (value == null) remove(key) else mmkv.encode(key, value)
    }

    /**
     * Returns null when the key is absent.
     */
    fun getString(key: String): String? = mmkv.decodeString(key, null)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, def: Int = 0): Int = mmkv.decodeInt(key, def)

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    fun getLong(key: String, def: Long = 0L): Long = mmkv.decodeLong(key, def)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, def: Boolean = false): Boolean = mmkv.decodeBool(key, def)

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    companion object {
        private val instance by lazy { KVUtils() }

        @JvmStatic
        fun get(): KVUtils = instance
    }
}
