/*
 * Writes info-level Logcat lines under TAG, only while isDebug is true, prefixed with a file and
 * method name read from the stack.
 */
package com.obvobex.tv.ui

import android.util.Log

object Echo {
    const val TAG = "Launcher 4.0"
    const val isDebug = true

    fun i(message: String) {
        if (isDebug) {
            Log.i(TAG, buildLogMsg(message))
        }
    }

    private fun buildLogMsg(msg: String): String {
        // A fixed frame index is read, so which frame gets named depends on the call depth.
        val ste = Thread.currentThread().stackTrace[4]
        val sb = StringBuilder()
        sb.append("[")
        sb.append(ste.fileName.replace(".java", ""))
        sb.append(" - ")
        sb.append(ste.methodName)
        sb.append("] ")
        sb.append(msg)
        return sb.toString()
    }
}
