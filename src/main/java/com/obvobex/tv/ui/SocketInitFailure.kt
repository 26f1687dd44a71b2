/*
 * Logs a socket initialization exception, sets the shared latency to "failure", then reports the
 * message through unreachable.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants

internal fun MainActivity.onSocketInitFailure(e: Exception) {
    AppLogger.print("Exception during socket initialization: ${e.message}")
    Constants.latency = "failure"
    unreachable("An error occurred during socket initialization: ${e.message}")
}
