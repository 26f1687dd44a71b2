/*
 * Schedules when the activity shows fingerprint text and fingerprint messages. updateFpSettings
 * clears pending main-thread posts, then after one second reads the stored fingerprint status to
 * decide whether to wait and whether to delay the first showing. startFingerprintHandler then
 * posts a stop at the end time and a start at the start time. Repeating showings and one-shot
 * messages run as tasks on one shared Timer thread and switch to the UI thread to draw.
 */
package com.obvobex.tv.common.socket

import android.os.Handler
import android.os.Looper
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.ui.MainActivity
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class SocketIOClient(private val activity: MainActivity) {

    /**
     * Latest settings; the posted callbacks and timer tasks read it when they run, not when they
     * are posted.
     */
    private var fpObject: Fingerprint? = null
    private val fpSettingsHandler = Handler(Looper.getMainLooper())
    private val socketHandler = Handler(Looper.getMainLooper())
    private val fpLogHandler = Handler(Looper.getMainLooper())
    /**
     * Set before startFingerprint runs; when true the first showing waits one frequency interval
     * instead of appearing at once.
     */
    private var showAfterDelay: Boolean = false
    /**
     * One Timer thread is shared by the repeating fingerprint task and the one-shot message task.
     */
    private val fpTimer = Timer()
    private var fptTimerTask: TimerTask? = null
    private var fpmTimerTask: TimerTask? = null
    private var fingerprintMessage: Message? = null
    private var fpLogTimerTask: TimerTask? = null

    fun updateFpSettings(fpObject: Fingerprint) {
        AppLogger.print("Event : updateFpSettings")
        this.fpObject = fpObject
        // Posting a new settings update drops any pending one, so only the latest call within the
        // one-second window takes effect; the earlier settings' start, stop and showing task go too.
        fpSettingsHandler.removeCallbacksAndMessages(null)
        socketHandler.removeCallbacksAndMessages(null)
        // Cancels the current repeating showing, so the old settings stop displaying until the new
        // ones start.
        stopFptTimerTask()
        fpSettingsHandler.postDelayed({
            val jsonObject = Preference().getFingerprintStatus()
            AppLogger.print("jsonObject $jsonObject")
            if (jsonObject.has(Preference().getFPT_DATE())) {
                val date: Date = Date(jsonObject.get(Preference().getFPT_DATE()).asLong)
                // Milliseconds until the stored date; for example, a date 5000 ms ahead gives a
                // diff of 5000, so the start is posted 5 s later with the delay flag set.
                val diff: Long = date.time - Date().time
                if (diff > 0) {
                    setCanDelay(true)
                    socketHandler.postDelayed({
                        this@SocketIOClient.startFingerprintHandler()
                    }, diff)
                } else {
                    setCanDelay(false)
                    this@SocketIOClient.startFingerprintHandler()
                }
            } else {
                setCanDelay(false)
                this@SocketIOClient.startFingerprintHandler()
            }
        }, 1000)
    }

    /*set :show after delay*/
    private fun setCanDelay(delay: Boolean) {
        AppLogger.print("Event : setCanDelay")
        this.showAfterDelay = delay
    }

    /*start the fp timer*/
    private fun startFingerprintHandler() {
        AppLogger.print("Event : startFingerprintHandler")
        // Without settings nothing is posted.
        if (fpObject != null) {
            socketHandler.postDelayed(
                {
                    stopFptTimerTask()
                },
                (fpObject!!.endTime!! - Date().time)
            ) //stop the showing timer
            // When both delays are already past the stop runs first, and startFingerprint then
            // starts nothing since the end time has passed.
            socketHandler.postDelayed(
                {
                    startFingerprint()
                },
                (fpObject!!.startTime.toLong() - Date().time)
            ) //start the showing timer
        }
    }

    /*start showing the fp text periodically*/
    private fun startFingerprint() {
        AppLogger.print("Event : startFingerprint")
        // Settings whose end time has already passed start nothing.
        if (fpObject!!.endTime!! <= Date().time) return
        // Frequency plus duration, in seconds; for example, a frequency of 30 and a duration of 10
        // repeat every 40 s, and with the delay flag set the first showing comes 30 s after start.
        val period: Int = (fpObject!!.fpFrequency!!.toInt()) + (fpObject!!.fpDuration!!.toInt())
        val startTime = if (showAfterDelay) TimeUnit.SECONDS.toMillis(fpObject!!.fpFrequency!!)
        else 0L
        // Only one repeating task is kept, and a cancelled TimerTask cannot be scheduled again, so
        // a new one is built each time.
        stopFptTimerTask()
        val task = object : TimerTask() {
            override fun run() {
                // Timer tasks run on the Timer thread, so drawing is moved to the UI thread.
                activity.runOnUiThread {
                    activity.showFingerprintText(fpObject)
                }
            }
        }
        fptTimerTask = task
        fpTimer.schedule(
            task,
            startTime,
            TimeUnit.SECONDS.toMillis(period.toLong())
        )
    }

    fun startFingerprintMessage(message: Message) {
        AppLogger.print("SHOW FINGERPRINT.....$message")
        this.fingerprintMessage = message
        if (fingerprintMessage != null) {
            stopFpmTimerTask() //stop if already fp message showing
            val task = object : TimerTask() {
                override fun run() {
                    activity.runOnUiThread {
                        activity.showFingerprintMessage(message)
                    }
                }
            }
            fpmTimerTask = task
            // Runs once at the display time; if that time has already passed, Timer runs it
            // straight away.
            fpTimer.schedule(
                task,
                Date(
                    fingerprintMessage!!.getDisplayTime()!!
                )
            )
        }
    }

    private fun stopFpmTimerTask() {
            fpmTimerTask?.cancel()
    }

    private fun stopFptTimerTask() {
        fptTimerTask?.cancel()
    }
}
