/*
 * Timer task that sends one fingerprint log through MainActivity.log once the playing channel
 * matches the fingerprint's channel, and then cancels itself. Until that happens, each run only
 * logs whether the channels matched.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.data.model.db.Fingerprint
import java.util.TimerTask

class LogSchedulerTimerTask(private val fpObject: Fingerprint?, private val activity: MainActivity, private val finalSign: String) : TimerTask() {

  override fun run() {
    AppLogger.print("CURRENT_CHANNEL_ID "+ Constants.current_playing_channel)
    if (Constants.current_playing_channel != null) {
      val currentChannelID = Constants.current_playing_channel!!.channel_id
      AppLogger.print("CURRENT_CHANNEL_ID "+ currentChannelID)
      // fpObject is nullable but is forced here, so a null fingerprint throws once a channel is
      // playing. The smart cast then lets the following lines use it directly.
      AppLogger.print("fpObject.getChannelId() "+ fpObject!!.channelId)
      // Compare the channel ID in the fingerprint object with the current channel ID
      if (fpObject.channelId == currentChannelID) {
        AppLogger.print("CHANNEL MATCHED")
        // Channel matches, send log
        activity.log(finalSign, fpObject.fpType, "SKIE600", fpObject.channelId, fpObject.channelName)
        // Stop this task
        cancel()
      } else {
        AppLogger.print("CHANNEL NOT MATCHED")
      }
    } else {
      AppLogger.print("Data.getSelectedChannel() null")
    }
  }
}
