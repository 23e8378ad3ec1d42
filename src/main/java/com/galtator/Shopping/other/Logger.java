/*
 * Sends debug, info, warning and error messages to the Android log under a caller's tag, or under
 * TAG for the one-argument error form.
 */
package com.galtator.Shopping.other;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log; the one-argument forms use {@link #TAG}.
 */
public class Logger {

    public static final String TAG = "Shopping";

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", so a null msg is still logged.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
