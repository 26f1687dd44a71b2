package com.obvobex.tv

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.obvobex.tv.common.Constants
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs the app under Robolectric as an Android TV does (MyApp, then the manifest's launcher
 * activity) and drives it with remote-control keys read from standard input, one a line; after each
 * it prints the current screen. Not a test (surefire does not pick it up): `src/test/run-app.sh`
 * starts it, see the README. It only does the host's part: the device has an Android ID, the
 * manifest's content providers are created, activities and services the app starts are brought up,
 * finished activities destroyed, and another app's activity stands in front until the next key.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppRunner {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<String, ServiceController<out Service>>()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val window get() = stack.last().get().window.decorView
    private var starts = 0
    private var away = false
    /** The action of another app's activity in front of the app's, if one is. */
    private var outside: String? = null
    private val keys = (0..9).associate { "$it" to KeyEvent.KEYCODE_0 + it } + mapOf(
        "up" to KeyEvent.KEYCODE_DPAD_UP, "down" to KeyEvent.KEYCODE_DPAD_DOWN,
        "left" to KeyEvent.KEYCODE_DPAD_LEFT, "right" to KeyEvent.KEYCODE_DPAD_RIGHT,
        "enter" to KeyEvent.KEYCODE_DPAD_CENTER, "back" to KeyEvent.KEYCODE_BACK, "menu" to KeyEvent.KEYCODE_MENU
    )

    @Test
    fun run() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false) // a TV has no touch screen
        // Every Android device has its own Android ID, 16 hex digits, which Robolectric leaves unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(SecureRandom().nextLong()))
        val pm = app.packageManager
        // As Android does when the process starts, before any activity: the manifest's content providers.
        pm.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
        // The TV launcher entry comes first; without either entry this throws before anything
        // runs.
        val launch = pm.getLeanbackLaunchIntentForPackage(app.packageName) ?: pm.getLaunchIntentForPackage(app.packageName)!!
        var going = step { bringUp(launch) }
        while (going) {
            val line = readLine()?.trim() ?: break
            // Everything after the first space, or empty if there is none: "wait 3" gives "3".
            val arg = line.substringAfter(' ', "")
            going = when {
                line.isEmpty() -> true
                // Writes the picture without settling or printing the screen.
                line.startsWith("shot ") -> shot(File(arg))
                line.startsWith("wait ") && arg.toIntOrNull() != null -> step {
                    // Each pass advances the looper 100 ms and also sleeps 100 ms of real time, so
                    // background threads get the same time; "wait 3" gives 30 passes, about 3
                    // seconds.
                    repeat(arg.toInt() * 10) { looper.idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(100); settle() }
                }
                // The user-leaving hint may start or finish something, so the app settles before
                // the top activity is paused and stopped; the next key resumes it.
                line == "home" -> step { stack.last().userLeaving(); settle(); stack.lastOrNull()?.windowFocusChanged(false)?.pause()?.stop(); away = true }
                line in keys -> step { key(keys.getValue(line)) }
                else -> true.also { println("? keys: 0-9 up down left right enter back menu home; wait N; shot FILE") }
            }
        }
    }

    /** Runs [block] and lets the app settle, then prints the screen; false once the app exited or crashed. */
    private fun step(block: () -> Unit): Boolean {
        val status = try {
            trapExit { block(); settle() }
        } catch (e: Throwable) {
            // The cause chain is searched because the link failure may be wrapped in other
            // exceptions.
            val linkage = generateSequence(e) { it.cause }.firstOrNull { it is LinkageError }
            if (linkage != null && linkage.stackTrace.any { it.className.startsWith("io.objectbox") }) {
                println("The app stopped where it opens its ObjectBox store: ObjectBox's native library ships for " +
                    "x86-64 Linux only, and this machine is ${System.getProperty("os.arch")}.")
            } else println("The app crashed: $e").also { e.printStackTrace() }
            return false
        }
        when {
            status != null -> println("The app exited (status $status).")
            stack.isEmpty() -> println("The app has no activity left.")
            else -> screen()
        }
        // False ends the input loop in run().
        return status == null && stack.isNotEmpty()
    }

    /** Lets the main looper and the app's calls to its server finish, then follows what the app started. */
    private fun settle() {
        // Counts as zero when there is no client or it is not an OkHttpClient.
        val calls = { (Constants.skie?.callFactory() as? OkHttpClient)?.dispatcher()?.runningCallsCount() ?: 0 }
        // Repeats until a pass brings nothing up or down, since a newly started activity may start
        // or finish others.
        do {
            // The deadline is reset on every pass, so a call that never finishes holds up one pass
            // for at most 60 seconds.
            val end = System.currentTimeMillis() + 60_000
            looper.idle()
            while (calls() > 0 && System.currentTimeMillis() < end) { Thread.sleep(10); looper.idle() }
            looper.idleFor(ShadowChoreographer.getFrameDelay()) // one frame: bindings, layout and drawing
        } while (follow())
    }

    /** Brings up started activities and services, destroys finished activities; true if it did any. */
    private fun follow(): Boolean {
        var changed = false
        // Lifecycle order: the activity below pauses before the new one comes up and stops only
        // after it. An intent without a component belongs to another app, so only its action is
        // kept.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { intent ->
            val below = stack.lastOrNull()?.windowFocusChanged(false)?.pause()
            if (intent.component == null) outside = intent.action else bringUp(intent)
            below?.stop()
            changed = true
        }
        // The filter makes a copy, so removing from the stack inside the loop is fine.
        for (c in stack.filter { it.get().isFinishing }) {
            val top = c === stack.last()
            // Only the top activity is resumed; the ones below were already stopped when something
            // was started over them.
            if (top) c.pause().stop()
            stack.remove(c.destroy())
            if (top) stack.lastOrNull()?.restart()?.resume()?.windowFocusChanged(true)
            changed = true
        }
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val cls = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            // A service is created once per class and reused; each start gets the next start ID
            // across all services: 1, 2, 3, and so on.
            services.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }.startCommand(0, ++starts)
            changed = true
        }
        return changed
    }

    private fun bringUp(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true)
    }

    /** Sends a key to the window's input queue as a remote does: down, then up. */
    private fun key(code: Int) {
        // When another app's activity is in front, the key only closes it and never reaches the
        // app.
        val closing = outside != null // the key goes to the other app's activity in front, which closes
        if (away || closing) stack.last().restart().resume().windowFocusChanged(true).also { away = false; outside = null }
        if (closing) return
        val time = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window.viewRootImpl.dispatchInputEvent(KeyEvent(time, time, action, code, 0, 0, -1, 0, 0, InputDevice.SOURCE_DPAD))
            // Idling between the two lets the down event be handled before the up arrives.
            looper.idle()
        }
    }

    /** Prints the visible texts of the current screen and which view has focus. */
    private fun screen() {
        outside?.let { return println("[another app's activity: $it] (the next key closes it)") }
        println("[${stack.last().get().javaClass.simpleName}]")
        fun walk(v: View) {
            // A hidden view hides its whole subtree, so nothing below it is walked.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) println("  ${name(v)}: ${v.text.toString().replace('\n', ' ')}")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window)
        println("  focus: ${window.findFocus()?.let(::name)}")
    }

    private fun name(v: View) =
        if (v.id == View.NO_ID) v.javaClass.simpleName else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")

    private fun shot(file: File): Boolean {
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return true.also { println("wrote $file (${bitmap.width}x${bitmap.height})") }
    }
}

/** Runs [AppRunner] in this JVM, so that it reads this process's standard input. */
fun main() {
    // Runs in this JVM, so the test reads this process's standard input, and the exit status is 1
    // on any failure.
    val result = JUnitCore().run(AppRunner::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
