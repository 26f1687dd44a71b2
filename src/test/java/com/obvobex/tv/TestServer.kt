package com.obvobex.tv

import android.app.Activity
import android.content.Intent
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import com.obvobex.tv.common.Constants
import com.obvobex.tv.ui.LoginActivity
import com.obvobex.tv.ui.MainActivity
import com.sun.net.httpserver.HttpServer
import io.objectbox.internal.NativeLibraryLoader
import io.socket.client.IO
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The operator's server for tests: a server on loopback that answers each path as a test sets it
 * and keeps every request; `ott.url` points the app at it.
 */
object TestServer {
    /**
     * Keyed by path without its leading slash; each value is a status code and a body.
     */
    val answers = ConcurrentHashMap<String, Pair<Int, String>>()
    /**
     * Each request is its path paired with its query and body joined with no separator, so tests
     * search it with contains.
     */
    val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /** Paths whose answers wait until the test takes them out. */
    val held: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Port 0 lets the system pick a free port, which url then reads.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            requests.add(path to exchange.requestURI.query.orEmpty() + exchange.requestBody.readBytes().decodeToString())
            // With no executor set, the JDK server runs handlers on its one thread, so a held path
            // also stalls every later request until released.
            while (path in held) Thread.sleep(10)
            // Answers are sent byte for byte (Latin-1); images come from the stand-in's placeholder art.
            val image = File("stubs/static", path).takeIf { it.isFile }
            // A set answer wins over a file; with neither, the answer is 404 with an empty JSON
            // object.
            val (code, bytes) = answers[path]?.let { it.first to it.second.toByteArray(Charsets.ISO_8859_1) }
                ?: image?.let { 200 to it.readBytes() } ?: (404 to "{}".toByteArray())
            // The body length is known up front, so it is sent with a fixed Content-Length.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url = "http://127.0.0.1:${server.address.port}/"
    private var socketCalls: OkHttpClient? = null

    /** What verify_otp answers for a signed-in box, in the stand-in's form, its edge on loopback. */
    val SUBSCRIPTION = mapOf(
        "status" to "Success", "subscription_status" to "Active", "subscriber_name" to "Asha", "uid" to "sub-1",
        "org_id" to "1", "org_name" to "Org", "org_status" to true, "category_type" to "GENRE", "qr_enabled" to true,
        "show_subscribed_channels" to false, "edge_url" to url, "socket_upstream" to url, "dpo_logo" to url + "logos/operator.png",
        "epg_banner" to url + "logos/banner.png", "edge_ip" to "127.0.0.1", "token" to "t1", "gst" to 18,
        "x_position" to 90, "y_position" to 10, "stb_number" to "STB1", "mac_address" to "AA:BB", "expiry_date" to "2099-12-31", "landing_channel_id" to "102",
        "subscription_cost" to listOf(mapOf("days" to 30, "cost_percentage" to "100", "order" to 1))
    )

    /** Channels out of LCN order: Sports is inactive, News is not among the subscribed channels. */
    const val CHANNELS = """[
        {"uid":"u103","channel_id":"103","channel_name":"Sports","channel_type":"OTT_LIVE","status":"Inactive","invoking_type":"2","media_url":"media/sports.m3u8","lcn":103,"channel_cost":30,"iptv":false},
        {"uid":"u101","channel_id":"101","channel_name":"News","channel_type":"OTT_LIVE","status":"Active","invoking_type":"2","media_url":"media/news.m3u8","lcn":101,"channel_cost":10,"iptv":false},
        {"uid":"u102","channel_id":"102","channel_name":"Movies","channel_type":"OTT_LIVE","status":"Active","invoking_type":"1","media_url":"media/movies.mp4","lcn":102,"channel_cost":20,"iptv":false}]"""

    /**
     * Points a new app at this server, which answers only the channels, the subscribed ones and
     * Movies' stream yet; the app's statics start anew, as in a new process.
     */
    fun reset() {
        // Must be set before an activity starts, since the app reads its server from this
        // property.
        System.setProperty("ott.url", url)
        Constants.skie = null
        Constants.current_playing_channel = null
        Constants.userBlock = false
        Constants.userOrgBlock = false
        Constants.freeze = false
        // Nor has it the last app's sockets or PingService's threads, which would go on calling this
        // server: each test's sockets poll through a client of their own (a poll waits up to a minute,
        // as with Engine.IO's own client), which ends here.
        socketCalls?.dispatcher()?.executorService()?.shutdown()
        // The old client's executor is shut down first; sockets created from here on take this
        // client as their default call factory.
        socketCalls = OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES).build().also { IO.setDefaultOkHttpCallFactory(it) }
        Constants.socket = null
        // Found by thread name, since they are not reachable from the test.
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.name == "PingHandlerThread" || it.name == "SchedulerHandlerThread" }.forEach { it.quit() }
        answers.clear()
        requests.clear()
        held.clear()
        answers["api/channels"] = 200 to CHANNELS
        // Movies' stream is the app's own splash sound: one audio track.
        answers["media/movies.mp4"] = 200 to File("src/main/res/raw/splash.wav").readBytes().toString(Charsets.ISO_8859_1)
        answers["api/subscribed_channels"] = 200 to
            """{"uid":"s1","status":"Active","name":"Asha","subscribed_channel_ids":["102","103"],"landing_channel_id":"102"}"""
    }

    fun count(path: String) = requests.count { it.first == path }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!condition()) {
            // Checked before each wait, so a condition that never holds fails after 30 seconds
            // with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            // The sleep gives the server and the client threads time; idling the main looper then
            // runs whatever they posted.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Waits until [count] requests to [path] came and their answers reached the main thread. */
    fun idleUntilAnswered(path: String, count: Int = 1) {
        // Zero running calls on the app's client means the answer was read and its callback
        // posted; the idle after the wait runs that callback.
        val calls = { (Constants.skie!!.callFactory() as OkHttpClient).dispatcher().runningCallsCount() }
        idleUntil { count(path) >= count && calls() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Signs in on LoginActivity's keypad with the verify_otp answer [SUBSCRIPTION] + [changes], and
     * returns the intent it opens the main page with.
     */
    fun signIn(changes: Map<String, Any?> = emptyMap()): Intent {
        answers["api/login"] = 200 to """{"status":"Success","message":"OTP sent"}"""
        answers["api/verify_otp"] = 200 to JSONObject(SUBSCRIPTION + changes).toString()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        // Keycodes 0 to 9 are consecutive, so '7' gives KEYCODE_7.
        val key = { digit: Char -> login.findViewById<View>(R.id.number1)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (digit - '0'))) }
        "9876543210".forEach { key(it) }
        idleUntil { login.findViewById<View>(R.id.otp)!!.visibility == View.VISIBLE }
        "1234".forEach { key(it) }
        // The login screen finishes when it opens the main page.
        idleUntil { login.isFinishing }
        val intent = shadowOf(login).nextStartedActivity
        // Destroyed so this LoginActivity does not keep polling the server during the test.
        controller.pause().stop().destroy()
        return intent
    }

    /** Signs in with [changes], then starts MainActivity as the login screen does, or as the launcher does. */
    fun startMain(changes: Map<String, Any?> = emptyMap(), fromLogin: Boolean = true): MainActivity {
        assumeStoreOpens()
        val intent = signIn(changes)
        // Without CALL_MAIN_PAGE the intent is the same as a launcher start.
        if (!fromLogin) intent.removeExtra("CALL_MAIN_PAGE")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().windowFocusChanged(true).get()
    }
}

/** A key of the remote, down and up, to the window's input queue, which also moves the focus. */
fun Activity.press(code: Int) {
    for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
        // Down and event time are both now; repeat, meta state, scancode and flags are 0, the
        // device id is -1, and the source is the D-pad.
        window.decorView.viewRootImpl.dispatchInputEvent(KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, code, 0, 0, -1, 0, 0, InputDevice.SOURCE_DPAD))
        // Idled after each event, so the down is handled before the up arrives.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Skips, saying why, where ObjectBox's native library (x86-64 Linux only) cannot load. */
fun assumeStoreOpens() {
    val loaded = try {
        // LinkageError also covers UnsatisfiedLinkError when the native library is missing or
        // built for another architecture.
        NativeLibraryLoader.ensureLoaded(); true
    } catch (e: LinkageError) {
        false
    }
    assumeTrue(
        "ObjectBox's native library ships for x86-64 Linux only, so the store cannot open on " + System.getProperty("os.arch"),
        loaded
    )
}
