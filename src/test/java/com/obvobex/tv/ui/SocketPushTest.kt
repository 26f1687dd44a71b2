/*
 * Runs a Socket.IO server on loopback inside an embedded Jetty and checks how MainActivity and
 * SocketIOClient handle pushed fingerprints and messages. The tests cover when these show, for how
 * long, on which channel, and whether they hold the remote keys. JUnit makes a new instance per
 * test, so each test gets a fresh Jetty and Engine.IO server, started in start and stopped in
 * stop. Later tests call the display methods, the timer tasks and SocketIOClient directly with
 * rows decoded from the same JSON. Timing is stepped by hand: Handler delays run on the virtual
 * clock and Timer tasks in real time.
 */
package com.obvobex.tv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.google.gson.Gson
import com.obvobex.tv.TestServer
import com.obvobex.tv.TestServer.count
import com.obvobex.tv.TestServer.idleUntil
import com.obvobex.tv.TestServer.idleUntilAnswered
import com.obvobex.tv.TestServer.requests
import com.obvobex.tv.TestServer.startMain
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.socket.SocketIOClient
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.press
import io.socket.engineio.server.EngineIoServer
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import jakarta.servlet.http.HttpServlet
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import org.eclipse.jetty.ee10.servlet.ServletContextHandler
import org.eclipse.jetty.ee10.servlet.ServletHolder
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * From MainActivity's own start: fingerprints and messages that a Socket.IO server on loopback
 * (Engine.IO long-polling in a Jetty servlet) pushes, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class SocketPushTest {
    /**
     * This Engine.IO server is shared by the servlet, which feeds it HTTP requests, and by the
     * Socket.IO layer built on it in start.
     */
    private val engine = EngineIoServer()
    /**
     * Holds the sockets connected so far. The connection callback adds to it on Jetty threads
     * while the test thread reads it, hence a copy-on-write list.
     */
    private val clients = CopyOnWriteArrayList<SocketIoSocket>()
    /**
     * No port is set on the connector, so Jetty picks a free one at start, and startPlaying reads
     * it back.
     */
    private val jetty = Server().apply {
        addConnector(ServerConnector(this).apply { host = "127.0.0.1" })
        handler = ServletContextHandler().apply {
            // Every request under /socket.io/ goes to Engine.IO. Async support is on because
            // Engine.IO may hold a polling request open.
            addServlet(ServletHolder(object : HttpServlet() {
                override fun service(req: HttpServletRequest, res: HttpServletResponse) = engine.handleRequest(req, res)
            }).apply { isAsyncSupported = true }, "/socket.io/*")
        }
    }

    @Before
    fun start() {
        TestServer.reset()
        // The handler is registered before Jetty starts so that no early connection is missed.
        SocketIoServer(engine).namespace("/").on("connection") { clients += it[0] as SocketIoSocket }
        jetty.start()
    }

    @After
    fun stop() {
        // Disconnects the app's socket, if any, before the server stops.
        Constants.socket?.disconnect()
        jetty.stop()
        engine.shutdown()
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    /**
     * Sends to each connected client, and sends nothing when none is connected, hence the wait for
     * clients before pushing.
     */
    private fun push(event: String, json: JSONObject) = clients.forEach { it.send(event, json) }

    /** The events in the stand-in's shapes; times are from now. */
    private fun fingerprint(channel: String, content: String, type: String = "text", from: Long = -1000, to: Long = 60000, seconds: Int = 5, every: Int = 600) =
        System.currentTimeMillis().let { now -> JSONObject(mapOf(
            "uid" to content, "identifier" to content, "channel_id" to channel, "channel_name" to "Movies", "type" to type,
            "fp_type" to "Overt", "forensic" to false, "location" to "Fixed", "x_position" to 50, "y_position" to 50,
            "fp_content" to content, "bg_color" to "#000000", "text_color" to "#FFFFFF", "duration" to "$seconds",
            "frequency" to "$every", "start_time" to "${now + from}", "end_time" to "${now + to}"
        )) }
    /**
     * forced is true only for type FORCED. display_time is now plus from, and duration is a number
     * here, unlike the fingerprint's string fields.
     */
    private fun message(type: String, text: String, seconds: Int = 10, from: Long = 0) = JSONObject(mapOf(
        "uid" to text, "identifier" to text, "type" to type, "forced" to (type == "FORCED"), "message" to text,
        "duration" to seconds, "include_fp_over_msg" to false, "display_time" to "${System.currentTimeMillis() + from}"
    ))
    /** The row MainActivity reads from an event. */
    private inline fun <reified T> JSONObject.row(): T = Gson().fromJson(toString(), T::class.java)

    /**
     * With socket set, points socket_upstream at this Jetty's port; otherwise startMain gets no
     * override. Either way it waits for channels and checks the landing channel id 102.
     */
    private fun startPlaying(socket: Boolean = false): MainActivity {
        val port = (jetty.connectors[0] as ServerConnector).localPort
        val main = startMain(if (socket) mapOf("socket_upstream" to "http://127.0.0.1:$port") else emptyMap())
        idleUntilAnswered("api/channels")
        assertEquals("102", Constants.current_playing_channel?.channel_id)
        return main
    }

    @Test
    fun pushedFingerprintShowsOnThePlayingChannelForItsDurationAndMessagesScrollOrHoldTheKeys() {
        val main = startPlaying(socket = true)
        val text = main.binding.fingerprintText
        // Pushes only after the app's socket has connected.
        idleUntil { clients.isNotEmpty() }
        push("fingerprint", fingerprint("102", "hello"))
        // SocketIOClient applies settings after a 1 s Handler delay (virtual clock); Timer tasks run in real time.
        idleUntil { idleFor(100); text.text.toString() == "hello" }
        idleUntil { text.visibility == View.VISIBLE }
        // Showing the fingerprint logs it once, with its content as the signature.
        idleUntil { count("api/fingerprint_log") == 1 }
        assertTrue(requests.last { it.first == "api/fingerprint_log" }.second.contains("\"signature\":\"hello\""))
        // The duration is 5 seconds: still visible at 4.8 s of virtual time and INVISIBLE at 5.0
        // s.
        idleFor(4800)
        assertEquals(View.VISIBLE, text.visibility)
        idleFor(200)
        assertEquals(View.INVISIBLE, text.visibility)

        push("message", message("SCROLL", "hi"))
        idleUntil { main.binding.scrollText.visibility == View.VISIBLE }
        assertEquals("hi", main.binding.scrollText.text.toString())
        push("message", message("FORCED", "wait"))
        // A FORCED message sets freeze, under which UP does not change channel. After the default
        // 10 seconds it is lifted and UP reaches 103.
        idleUntil { Constants.freeze }
        main.press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("102", Constants.current_playing_channel?.channel_id)
        idleFor(10000)
        main.press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("103", Constants.current_playing_channel?.channel_id)
    }

    @Test
    fun timerTasksKeepAFingerprintToItsChannelWhileAllShowsAtOnceAndTheImageFormInFingerprintImg() {
        val main = startPlaying()
        val (text, img) = main.binding.fingerprintText to main.binding.fingerprintImg
        // Runs a task on the test thread, then drains the main looper so that the UI work it posts
        // has been applied.
        val run = { task: TimerTask -> task.run(); shadowOf(Looper.getMainLooper()).idle() }
        // A text task for 101 while 102 plays does not show the text, and a task for 102 does. A
        // later 101 task hides it again as INVISIBLE.
        run(TextFingerprintTimerTask("101", 0, main))
        assertNotEquals(View.VISIBLE, text.visibility)
        run(TextFingerprintTimerTask("102", 0, main))
        assertEquals(View.VISIBLE, text.visibility)
        run(TextFingerprintTimerTask("101", 0, main))
        assertEquals(View.INVISIBLE, text.visibility)
        // The image task follows the same rule for the playing channel.
        run(ImageFingerprintTimerTask(main, "102"))
        assertEquals(View.VISIBLE, img.visibility)
        run(ImageFingerprintTimerTask(main, "101"))
        assertEquals(View.INVISIBLE, img.visibility)
        // Only the task for the playing channel logs, so after both there is exactly one log, with
        // the signature "this".
        run(LogSchedulerTimerTask(fingerprint("101", "other").row(), main, "other"))
        run(LogSchedulerTimerTask(fingerprint("102", "this").row(), main, "this"))
        idleUntil { count("api/fingerprint_log") == 1 }
        assertTrue(requests.last { it.first == "api/fingerprint_log" }.second.contains("\"signature\":\"this\""))

        // After UP the channel is 103, yet channel ALL still shows, and so does the image form
        // with "all" in lower case.
        main.press(KeyEvent.KEYCODE_DPAD_UP)
        main.showFingerprintText(fingerprint("ALL", "everywhere").row())
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("everywhere", text.text.toString())
        main.showFingerprintText(fingerprint("all", TestServer.url + "logos/operator.png", type = "IMAGE").row())
        assertEquals(View.VISIBLE, img.visibility)
        // The log count is 3: the one above plus one each for the text and the image.
        idleUntil { count("api/fingerprint_log") == 3 }
        // The image hides after its default 5 seconds.
        idleFor(5000)
        assertEquals(View.INVISIBLE, img.visibility)
    }

    @Test
    fun socketClientShowsAFingerprintFromItsStartUntilItsEndAndAMessageAtItsDisplayTime() {
        val main = startPlaying()
        val text = main.binding.fingerprintText
        val client = SocketIOClient(main)
        // Start and end are Handler delays (virtual clock); the repeats and messages are Timer tasks (real time).
        client.updateFpSettings(fingerprint("102", "over", from = -60000, to = -1000).row())
        idleFor(1000)
        Thread.sleep(500)
        idleFor(0)
        assertNotEquals("over", text.text.toString())

        // This window runs from 30 to 60 s ahead and shows for 1 s every 1 s. At 20 s nothing
        // shows yet; past 31 s (start plus the 1 s delay) it shows, and clearing the text proves
        // that a repeat sets it again.
        client.updateFpSettings(fingerprint("102", "later", from = 30000, to = 60000, seconds = 1, every = 1).row())
        idleFor(20000)
        Thread.sleep(500)
        idleFor(0)
        assertNotEquals("later", text.text.toString())
        idleFor(11000)
        idleUntil { text.text.toString() == "later" }
        text.text = ""
        idleUntil { text.text.toString() == "later" }
        // Past the 60 s end (at least 61 s in all) the repeats stop: the text is cleared, and 2.5
        // s of real time leave it empty.
        idleFor(30000)
        text.text = ""
        Thread.sleep(2500)
        idleFor(0)
        assertEquals("", text.text.toString())

        // Newer settings drop the earlier ones' start and stop, which would end them early.
        client.updateFpSettings(fingerprint("102", "first", from = 5000, to = 10000).row())
        idleFor(1000)
        client.updateFpSettings(fingerprint("102", "second", seconds = 1, every = 1).row())
        // 12 s passes both the first settings' start at 5 s and their end at 10 s, yet the second
        // settings still repeat.
        idleFor(12000)
        Thread.sleep(500)
        idleFor(0)
        text.text = ""
        idleUntil { text.text.toString() == "second" }

        // The display time is 1.5 s ahead, so the message is not shown at once but appears when
        // the real-time Timer fires.
        client.startFingerprintMessage(message("SCROLL", "soon", from = 1500).row())
        idleFor(0)
        assertNotEquals(View.VISIBLE, main.binding.scrollText.visibility)
        idleUntil { main.binding.scrollText.visibility == View.VISIBLE }
    }

    @Test
    fun scrollingMessageLeavesTheKeysFreeWhileAForcedOneHoldsEvenBackUntilItEnds() {
        val main = startPlaying()
        // SCROLL leaves freeze off and the OSD hidden, UP still zaps to 103, and after its 10 s
        // the scroll text is GONE.
        main.showFingerprintMessage(message("SCROLL", "news").row())
        assertFalse(Constants.freeze)
        assertEquals(View.GONE, main.binding.osdText.visibility)
        main.press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("103", Constants.current_playing_channel?.channel_id)
        idleFor(10000)
        assertEquals(View.GONE, main.binding.scrollText.visibility)

        // A FORCED message for 20 s shows its text on the OSD and swallows BACK, so the exit
        // prompt stays hidden. After 20 s the OSD is GONE and BACK brings up exitNow.
        main.showFingerprintMessage(message("FORCED", "stop", seconds = 20).row())
        assertEquals("stop", main.binding.osdText.text.toString())
        main.press(KeyEvent.KEYCODE_BACK)
        assertFalse(main.binding.exitNow.visibility == View.VISIBLE)
        idleFor(20000)
        assertEquals(View.GONE, main.binding.osdText.visibility)
        main.press(KeyEvent.KEYCODE_BACK)
        assertEquals(View.VISIBLE, main.binding.exitNow.visibility)
    }
}
