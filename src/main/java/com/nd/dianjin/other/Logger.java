/*
 * Thin wrapper over android.util.Log: the one-argument d uses the fixed tag, and the other methods
 * pass the caller's tag through.
 */
package com.nd.dianjin.other;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {
    private static final String TAG = "dianjin";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
