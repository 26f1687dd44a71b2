/*
 * Logs a reachability-check exception and passes its message to MainActivity.unreachable.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger

internal fun MainActivity.onReachabilityCheckFailure(e: Exception) {
    AppLogger.print("Exception during reachability check: ${e.message}")
    unreachable("Error during server reachability check: ${e.message}")
}
