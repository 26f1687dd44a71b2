package com.obvobex.tv.ui

import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference

/**
 * Records the edge check result in both the stored preference and the in-memory constant, then
 * routes to the player or an error screen.
 */
suspend fun MainActivity.reachabilityOutcome(edgeReachable: Boolean) {
    when {
        edgeReachable -> {
            AppLogger.print("Both servers are reachable. Proceeding with connection..1.")
            // The persisted flag and the in-memory constant are set together so both always agree.
            Preference().setEdgeReachable(true)
            Constants.edgeReachable = true
            networkHandler()
        }

        !edgeReachable -> {
            AppLogger.print("Edge server is unreachable. Showing error UI.")
            Preference().setEdgeReachable(false)
            Constants.edgeReachable = false
            // Marks latency as "failure" so later reads see no measured value while the edge is
            // down.
            Constants.latency = "failure"

            // Check if network is available, handle disconnection
            if (isNetworkAvailable()) {
                // Network is up but the edge server is unreachable: show the server error screen
                Constants.pingNetwork = false
                // Stays on the error screen; networkHandler is not called, so there is no retry
                // from here.
                playerErrorScreen(R.drawable.unreachable, "Unable to reach IPTV Server")
            } else {
                // If no network, trigger network error
                Constants.pingNetwork=true
                // pingNetwork is set first so networkHandler takes the no-network path.
                networkHandler()
            }
        }
        else -> {
            // Handle unexpected cases (just in case)
            AppLogger.print("Unexpected error. Showing error UI.")
            Constants.latency = "failure"
            playerErrorScreen(R.drawable.unreachable, "An unexpected error occurred!")
        }
    }
}
