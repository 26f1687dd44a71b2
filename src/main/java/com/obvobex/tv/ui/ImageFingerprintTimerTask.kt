/*
 * Timer task that keeps the fingerprint image in step with playback. Each run shows MainActivity's
 * fingerprintImg while the playing channel's id equals channelId, and sets it INVISIBLE otherwise,
 * including when no channel is playing.
 */
package com.obvobex.tv.ui

import android.view.View
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import java.util.TimerTask

class ImageFingerprintTimerTask(
    private val activity: MainActivity,
    private val channelId: String
) : TimerTask() {

    override fun run() {
        AppLogger.print("Fingerprint data 17 ")
        AppLogger.print("fpCompleteDate CHANNEL..." + Constants.current_playing_channel)
        // run() executes on the Timer's thread, so the view changes are posted to the activity's
        // handler. The playing channel is read again inside the posted block and may differ from
        // the value logged above. A null handler throws here.
        activity.handler!!.post {
            if (Constants.current_playing_channel != null) {
                AppLogger.print("fpCompleteDate CHANNEL..." + Constants.current_playing_channel!!.channel_id)

                // Checking if the current playing channel matches the target channel
                if (channelId == Constants.current_playing_channel!!.channel_id) {
                    // Displaying fingerprint if it's not already visible
                    if (activity.binding.fingerprintImg.visibility != View.VISIBLE) {
                        activity.binding.fingerprintImg.visibility = View.VISIBLE
                    }
                } else {
                    AppLogger.print("Fingerprint data 18 ")
                    // Hiding fingerprint if it's currently visible
                    if (activity.binding.fingerprintImg.visibility == View.VISIBLE) {
                        AppLogger.print("JANE DOE 1 ")
                        activity.binding.fingerprintImg.visibility = View.INVISIBLE
                    }
                }
            } else {
                AppLogger.print("JANE DOE 6 ")
                // Handling case where no channel is playing
                if (activity.binding.fingerprintImg.visibility == View.VISIBLE) {
                    AppLogger.print("JANE DOE 5 ")
                }
                // This is set unconditionally, so a view that was GONE also ends up INVISIBLE.
                activity.binding.fingerprintImg.visibility = View.INVISIBLE
            }
        }
    }
}
