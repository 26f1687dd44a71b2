package com.obvobex.tv.common

/**
 * Every method has an empty body, so nothing reaches logcat and message strings are still built by
 * callers.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    // Logging output is disabled; the methods are kept as no-ops.
    fun d(tag: String = TAG, message: String) {
    }

    fun e(tag: String = TAG, message: String, throwable: Throwable? = null) {
    }

    fun print(message: String) {
    }
}
