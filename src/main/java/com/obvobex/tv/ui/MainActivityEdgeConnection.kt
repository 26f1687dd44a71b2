/*
 * Checks whether the edge server address answers, then sends the activity to its main page or to
 * an error screen. runEdgeConnectionCheck probes the address and then switches to the main
 * dispatcher. There it records the result in preferences, the shared Constants flag and the view
 * model before it navigates. reportEdgeCheckError turns a thrown exception into the same
 * unreachable screen.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runEdgeConnectionCheck(activity: MainActivity, edgeIp: String?) {
    // A null address counts as unreachable and is not probed. Because the result is awaited at
    // once, the async block acts like a direct call inside this scope.
    val edgeReachable = async { edgeIp?.let { activity.reachIP(it) } ?: false }.await()

    // View visibility changes and navigation happen on the main thread.
    withContext(Dispatchers.Main) {
        when {
            edgeReachable -> {
                AppLogger.print("EDGEE 1 Both servers are reachable. Proceeding with connection...")
                // The result goes into preferences, the Constants flag and the view model before
                // any screen change.
                Preference().setEdgeReachable(true)
                Constants.edgeReachable = true
                activity.viewModel.setEdgeReach(true)
                activity.binding.includeError.errrorLayout.visibility = android.view.View.GONE
                if (activity.binding.includeError.errrorLayout.visibility != android.view.View.VISIBLE) {
                    activity.binding.splachProgressLoader.visibility = android.view.View.VISIBLE
                }
                activity.mainpage()
            }
            !edgeReachable -> {
                AppLogger.print("EDGEE 2 Both servers are reachable. Proceeding with connection...")
                Preference().setEdgeReachable(false)
                Constants.edgeReachable = false
                activity.viewModel.setEdgeReach(false)
                activity.unreachable("Unable to reach IPTV Server")
            }
            !activity.isInternetAvailable() -> {
                AppLogger.print("No internet available. Proceeding with mainpage.")
                activity.mainpage()
            }
            else -> {
                activity.unreachable("An unexpected error occurred!")
            }
        }
    }
}

/**
 * Logs the exception message and shows it, with a prefix, on the unreachable screen.
 */
internal fun MainActivity.reportEdgeCheckError(e: Exception) {
    AppLogger.print("Exception during reachability check: ${e.message}")
    unreachable("Error during server reachability check: ${e.message}")
}
