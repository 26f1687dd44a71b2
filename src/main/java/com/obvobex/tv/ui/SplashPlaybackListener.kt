/*
 * Media3 listener that logs when playback reaches STATE_ENDED and ignores every other state
 * change.
 */
package com.obvobex.tv.ui

import androidx.media3.common.Player
import com.obvobex.tv.common.AppLogger

class SplashPlaybackListener : Player.Listener {

    override fun onPlaybackStateChanged(state: Int) {
        if (state == Player.STATE_ENDED) {
            AppLogger.print("PLAYBACK ENDED..."+state)
        }
    }
}
