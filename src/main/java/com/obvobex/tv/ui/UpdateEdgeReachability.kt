/*
 * Checks whether the edge server answers through firestickReachIP, then on the main thread stores
 * the outcome in Preference and Constants.edgeReachable. It then either continues through
 * networkHandler or shows an unreachable error screen.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.updateEdgeReachability(edgeIp: String?) {
    // The async is awaited at once inside coroutineScope, so this simply waits for the check. A
    // null edgeIp counts as unreachable.
    val result = coroutineScope {
        async {
            edgeIp?.let {
                firestickReachIP(it)
            } ?: false
        }.await()
    }

    withContext(Dispatchers.Main) {
        when {
            result -> {
                AppLogger.print("EDGEE 3 Both servers are reachable. Proceeding with connection...")
                Preference().setEdgeReachable(true)
                Constants.edgeReachable = true
                networkHandler()
            }
            !result -> {
                Preference().setEdgeReachable(false)
                Constants.edgeReachable = false
                // If a network is present but the edge did not answer, the error screen is shown.
                // With no network, networkHandler takes over.
                if (isNetworkAvailable()) {
                    playerErrorScreen(R.drawable.unreachable, "Unable to reach IPTV Server")
                } else {
                    networkHandler()
                }
            }
            !isInternetAvailable() -> {
                AppLogger.print("No internet available. Proceeding with mainpage.")
                mainpage()
            }
            else -> {
                playerErrorScreen(R.drawable.unreachable, "An unexpected error occurred!")
            }
        }
    }
}
