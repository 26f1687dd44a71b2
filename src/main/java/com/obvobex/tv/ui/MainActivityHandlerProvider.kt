/*
 * Creates a new Handler bound to the main looper on each invocation.
 */
package com.obvobex.tv.ui

import android.os.Handler
import android.os.Looper

object MainActivityHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
