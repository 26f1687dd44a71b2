/*
 * Timer task that shows the activity's fingerprint text while the playing channel's id equals
 * channelId, and hides it otherwise or when nothing is playing. run() first logs the playing
 * channel, the target id and finalDuration from the timer thread. finalDuration is only logged and
 * never affects visibility.
 */
package com.obvobex.tv.ui

import android.view.View
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import java.util.TimerTask

class TextFingerprintTimerTask(
    private val channelId: String,
    private val finalDuration: Long,
    private val activity: MainActivity
) : TimerTask() {
    override fun run() {
        AppLogger.print("Fingerprint data 11 " + Constants.current_playing_channel)
        AppLogger.print("Fingerprint data 12 " + Constants.current_playing_channel?.channel_id)
        AppLogger.print("Fingerprint data 13 " + channelId)
        AppLogger.print("Fingerprint data 23 " + finalDuration)

        // Visibility changes only inside this posted block, and Constants.current_playing_channel
        // is read again here, so it may differ from the logged values. A null handler throws.
        activity.handler!!.post {
            if (Constants.current_playing_channel != null) {
                if (channelId == Constants.current_playing_channel!!.channel_id) {
                    AppLogger.print("CHANNEL MATCHED")
                    if (activity.binding.fingerprintText.visibility != View.VISIBLE) {
                        AppLogger.print("Fingerprint data 14 ")
                        // Show the fingerprint
                        activity.binding.fingerprintText.visibility = View.VISIBLE
                    }
                } else {
                    AppLogger.print("CHANNEL NOT MATCHED")
                    if (activity.binding.fingerprintText.visibility == View.VISIBLE) {
                        AppLogger.print("Fingerprint data 15 ")
                        // Hide the fingerprint
                        activity.binding.fingerprintText.visibility = View.INVISIBLE
                    }
                }
            } else {
                AppLogger.print("Fingerprint data 21 " + channelId)
                // Handle case where no channel is playing
                if (activity.binding.fingerprintText.visibility == View.VISIBLE) {
                    // Only a VISIBLE view is changed, so one that is GONE stays GONE.
                    activity.binding.fingerprintText.visibility = View.INVISIBLE
                }
            }
        }
    }

}
