/*
 * Applies an edge-server reachability result for the Firestick path, using the same branches as
 * runEdgeConnectionCheck but without coroutines. firestickEdgeReachable probes the address through
 * firestickReachIP. handleFirestickConnectionResult stores the outcome in preferences, Constants
 * and the view model, then opens the main page or shows the unreachable message.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference

/**
 * Call this on the main thread, because it changes view visibility and navigates.
 */
internal fun MainActivity.handleFirestickConnectionResult(edgeReachable: Boolean) {
    when {
        edgeReachable -> {
            AppLogger.print("Reach edgeip true")
            Preference().setEdgeReachable(true)
            Constants.edgeReachable = true
            viewModel.setEdgeReach(true)
            binding.includeError.errrorLayout.visibility = android.view.View.GONE
            if (binding.includeError.errrorLayout.visibility != android.view.View.VISIBLE) {
                binding.splachProgressLoader.visibility = android.view.View.VISIBLE
            }
            mainpage()
        }

        !edgeReachable -> {
            AppLogger.print("Reach edgeip false")
            Preference().setEdgeReachable(false)
            viewModel.setEdgeReach(false)
            Constants.edgeReachable = false
            unreachable("Unable to reach IPTV Server")
        }

        !isInternetAvailable() -> {
            AppLogger.print("No internet available. Proceeding with mainpage.")
            mainpage()
        }

        else -> {
            unreachable("An unexpected error occurred!")
        }
    }
}

/**
 * Returns false for a null address without probing; otherwise it returns the result of
 * firestickReachIP.
 */
internal fun MainActivity.firestickEdgeReachable(edgeIp: String?): Boolean =
    edgeIp?.let { firestickReachIP(it) } ?: false
