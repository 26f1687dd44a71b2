/*
 * Media3 listener that logs splash video playback errors under the "Splash Video" tag, nothing
 * more.
 */
package com.obvobex.tv.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.obvobex.tv.common.AppLogger

class SplashErrorListener : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        AppLogger.e("Splash Video", "Player Error: ${error.message}")
    }
}
