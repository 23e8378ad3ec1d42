/*
 * Holds one SharedPreferences file in a static field and reads, writes or removes single string or
 * int values in it. init must run before any other call, because every method uses the field and
 * it stays null until then.
 */
package com.galtator.Shopping.other;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage over the application's SharedPreferences ("token", "Share_agree", ...).
 * MyApplication calls {@link #init(Context)} first.
 */
public class SpUtils {

    private static final String NAME = "shopping_sp";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void encode(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static void encode(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** 未保存时返回 "" */
    public static String decodeString(String key) {
        // getString throws ClassCastException if the key holds an int, so each key must keep one
        // type.
        return sp.getString(key, "");
    }

    /** 未保存时返回 0 */
    public static int decodeInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void removeKey(String key) {
        sp.edit().remove(key).apply();
    }
}
