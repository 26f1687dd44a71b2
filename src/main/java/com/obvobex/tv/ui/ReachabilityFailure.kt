/*
 * Logs the exception, sets Constants.latency to "failure", then calls playerErrorScreen with the
 * unreachable image and the exception message.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants

suspend fun MainActivity.reachabilityFailure(e: Exception) {
    AppLogger.print("Exception during reachability check: ${e.message}")
    Constants.latency = "failure"
    playerErrorScreen(R.drawable.unreachable, "An error occurred: ${e.message}")
}
