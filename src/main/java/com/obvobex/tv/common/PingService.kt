/*
 * Runs two background loops: one measures reachability and latency of the subscription's edge
 * server, the other posts a periodic status report. A main-thread LiveData observer watches the
 * first subscription's edge_ip, and on a change it restarts a ping task on its own HandlerThread
 * that probes the address about once a second. Each probe result goes to Constants, Preference and
 * view model rows through updateReachabilityStatus. A second HandlerThread sends a report every 10
 * s that reads Constants.pingLatency, so the two loops share state only through Constants.
 * onDestroy stops both threads, and removing the app task restarts the service.
 */
package com.obvobex.tv.common

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import com.obvobex.tv.BuildConfig
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.ui.viewmodel.MainViewModel
import com.google.gson.JsonObject
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PingService : Service() {
    private lateinit var pingHandlerThread: HandlerThread
    private lateinit var schedulerHandlerThread: HandlerThread
    private lateinit var pingHandler: Handler
    private lateinit var schedulerHandler: Handler

    private var currentEdgeIp: String? = null
    private var currentPingTask: Runnable? = null
    private var currentPingIp: String? = null

    private var currentIpAddress: String? = null
    private var edgeIpChanges: LiveData<List<Subscription>>? = null
    /**
     * Written on the ping thread and also read by the main-thread observer, hence volatile. It is
     * true only while a probe is running, not while a task waits for its next run.
     */
    @Volatile private var isPinging = false

    /**
     * Read once at construction. If Constants.view_model is still null then, no edge IP is ever
     * observed and the reachability inserts are skipped.
     */
    var viewModel: MainViewModel? = Constants.view_model
    private var lastMonitoredChannel: String? = null
    private val action = "com.livye.intent.monitoring"

    override fun onCreate() {
        super.onCreate()
        // Both handlers must exist before observing, because the observer may call
        // startPingService, which posts to pingHandler.
        pingHandlerThread = HandlerThread("PingHandlerThread").apply { start() }
        schedulerHandlerThread = HandlerThread("SchedulerHandlerThread").apply { start() }
        pingHandler = Handler(pingHandlerThread.looper)
        schedulerHandler = Handler(schedulerHandlerThread.looper)

        observeEdgeIpChanges()
        startScheduler()
    }

    private fun observeEdgeIpChanges() {
        AppLogger.print("newEdgeip...0..")
        // Observed against the process lifecycle, so updates arrive on the main thread while the
        // app is started. The LiveData is kept so onDestroy can remove the observer.
        viewModel?.let { vm ->
            vm.observeSubPreference()
                .distinctUntilChanged()
                .also { edgeIpChanges = it }
                .observe(ProcessLifecycleOwner.get()) { subs ->
                    AppLogger.print("newEdgeip...1..$subs")
                    if (subs.firstOrNull()?.edge_ip != currentEdgeIp) {
                        AppLogger.print("newEdgeip...2..$subs")
                        currentEdgeIp = subs.firstOrNull()?.edge_ip
                        // A null edge_ip, or no subscription at all, still updates currentEdgeIp,
                        // but no ping loop is started or stopped.
                        subs.firstOrNull()?.edge_ip?.let { startPingService(it) }
                    }
                }
        }
    }

    /**
     * Both conditions must hold; a match selects the TCP-connect probe instead of
     * InetAddress.isReachable.
     */
    fun isFirestickDevice(): Boolean {
        return Build.MANUFACTURER.equals("Amazon", ignoreCase = true) &&
                Build.MODEL.contains("AFT")
    }

    private fun startPingService(ipAddress: String) {
        // Don't start duplicate ping tasks
        if (currentPingIp == ipAddress && isPinging) {
            AppLogger.print("Already pinging $ipAddress, skipping...")
            return
        }

        // Stop the previous ping task, also one for the same IP that waits for its next run
        if (currentPingIp != null) {
            currentPingTask?.let {
                pingHandler.removeCallbacks(it)
                currentPingTask = null
                AppLogger.print("Stopped pinging old IP: $currentPingIp")
            }
        }

        // Set before the empty check so that a run of the previous task still in progress sees a
        // different IP at its end and does not post itself again.
        currentPingIp = ipAddress

        // Check for empty IP
        if (ipAddress.isEmpty()) {
            AppLogger.print("IP address is empty. Stopping ping service.")
            updateReachabilityStatus(false, "- -")
            return
        }

        AppLogger.print("Starting to ping new IP: $ipAddress")

        currentPingTask = object : Runnable {
            override fun run() {
                if (isPinging) {
                    AppLogger.print("Ping task already running for $currentPingIp, skipping...")
                    return
                }

                isPinging = true

                // Timing starts before resolution and probing, so failed attempts count toward
                // latency. For example, if the first two ports each time out after 1000 ms and the
                // third connects in 20 ms, the result is about 2020.
                val startTime = System.currentTimeMillis()
                var latency = "- -"
                var reachable = false

                try {
                    latency = if (isFirestickDevice()) {
                        checkReachabilityWithCommonPorts(ipAddress, startTime)
                    } else {
                        checkReachabilityWithPing(ipAddress, startTime)
                    }
                    // The string "- -" marks an unreachable server; any other value is elapsed
                    // milliseconds as text.
                    reachable = latency != "- -"
                    AppLogger.print("Ping result for $ipAddress: $latency, Reachable: $reachable")
                    updateReachabilityStatus(reachable, latency)
                } catch (e: Exception) {
                    AppLogger.print("Error during ping: ${e.message}")
                    updateReachabilityStatus(false, "- -")
                } finally {
                    isPinging = false
                }

                // Schedule next ping only if still current
                if (currentPingIp == ipAddress) {
                    // The delay counts from the end of a run, so runs are 1 s apart plus probe
                    // time. For the port scan this can reach about 13 s when all 13 ports time
                    // out.
                    pingHandler.postDelayed(this, 1000)
                }
            }
        }

        pingHandler.post(currentPingTask!!)
    }

    /**
     * Called on the ping thread, or on the main thread for an empty IP. Each call writes the same
     * fixed uids, and the stored edge_ip comes from Preference, not from the probed address.
     */
    private fun updateReachabilityStatus(isReachable: Boolean, latency: String) {
        // The STB log sends this as the box's latency.
        Constants.pingLatency = latency
        Constants.edgeReachable = isReachable
        Preference().setEdgeReachable(isReachable)

        viewModel?.insertEdgeReach(
            EdgeReach(uid = "123", edgeReach = isReachable)
        )

        viewModel?.insertLanguage(
            Language(
                uid = "12345",
                language = "language",
                latency = latency,
                edge_ip = Preference().getedgeip()
            )
        )
    }

    fun checkReachabilityWithCommonPorts(ipAddress: String, startTime: Long): String {
        // Ports are tried in this order, and the first connection accepted within 1000 ms ends the
        // scan.
        val commonPorts = listOf(21, 22, 80, 443, 8080, 8443, 5555, 3306, 5432, 27017, 6379, 1521, 3389)

        for (port in commonPorts) {
            try {
                val socket = Socket()
                val socketAddress = InetSocketAddress(ipAddress, port)
                socket.connect(socketAddress, 1000)
                socket.close()
                // Returns the time elapsed since the run started, not the time of this connection
                // alone.
                return (System.currentTimeMillis() - startTime).toString()
            } catch (e: IOException) {
                continue
            }
        }
        return "- -"
    }

    fun checkReachabilityWithPing(ipAddress: String, startTime: Long): String {
        // Any resolution or probe exception yields "- -", the same as no reply within 1000 ms.
        return try {
            val inetAddress = InetAddress.getByName(ipAddress)
            if (inetAddress.isReachable(1000)) {
                "${System.currentTimeMillis() - startTime}"
            } else {
                "- -"
            }
        } catch (e: Exception) {
            "- -"
        }
    }

    /**
     * The first report is sent as soon as the runnable is posted; later ones follow 10 s after
     * each run ends.
     */
    private fun startScheduler() {
        val schedulerRunnable = object : Runnable {
            override fun run() {
                try {
                    val jsonObject = JsonObject().apply {
                        addProperty("serial_no", Preference().getSerialNumber() ?: "N/A")
                        addProperty("mac", Preference().getMacAddress() ?: "N/A")
                        // A latency of "42" is sent as "42 ms", while the unreachable marker
                        // becomes "- - ms".
                        addProperty("latency", Constants.pingLatency.toString() + " ms")
                        addProperty("screen", Constants.Current_Screen)
                        addProperty("channel", Constants.Current_Monitor_Channel ?: "N/A")
                        addProperty("ip", Constants.getIP ?: "N/A")
                        addProperty("version", BuildConfig.VERSION)
                        addProperty("operator_id", Preference().getOrgID() ?: "N/A")
                    }

                    // Broadcasts only when the monitored channel changes, including its first
                    // non-null value; while both values stay null nothing is sent.
                    if (Constants.Current_Monitor_Channel != lastMonitoredChannel) {
                        val intent = Intent(action)
                        intent.putExtra(
                            "com.livye.intent.monitoring_status",
                            Constants.Current_Monitor_Channel
                        )
                        lastMonitoredChannel = Constants.Current_Monitor_Channel
                        AppLogger.print("monitoring logs iptv " + Constants.Current_Monitor_Channel)
                        sendBroadcast(intent)
                    }

                    // With ?., a null Call sends nothing. Otherwise the request runs
                    // asynchronously and its outcome is only logged.
                    SHttpClient().stbLog(jsonObject)?.enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: Response<String>) {
                            if (response.isSuccessful) {
                                response.body()?.let { responseBody ->
                                    AppLogger.print("Response received: $responseBody")
                                } ?: AppLogger.print("Response body is null")
                            } else {
                                AppLogger.print("Failed response with code: ${response.code()} - ${response.errorBody()?.string()}")
                            }
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            AppLogger.print("STB_LOG...3.. " + t.message)
                        }
                    })

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This sits outside the try, so the loop keeps going after any exception while
                // building or sending a report.
                schedulerHandler.postDelayed(this, 10000)
            }
        }

        schedulerHandler.post(schedulerRunnable)
    }

    /**
     * Returns null, so clients can only start the service, not bind to it.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        edgeIpChanges?.removeObservers(ProcessLifecycleOwner.get())
        // quitSafely lets messages that are already due run but drops delayed ones, so pending
        // pings and reports never fire.
        pingHandlerThread.quitSafely()
        schedulerHandlerThread.quitSafely()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Restarts this same service class when the app's task is removed, limited to this
        // package.
        val restartServiceIntent = Intent(applicationContext, this.javaClass).apply {
            setPackage(packageName)
        }
        startService(restartServiceIntent)
        super.onTaskRemoved(rootIntent)
    }
}
