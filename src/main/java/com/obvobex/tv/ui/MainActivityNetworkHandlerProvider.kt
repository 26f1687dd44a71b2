/*
 * Each call returns a new Handler that posts to the main thread.
 */
package com.obvobex.tv.ui

import android.os.Handler
import android.os.Looper

object MainActivityNetworkHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
