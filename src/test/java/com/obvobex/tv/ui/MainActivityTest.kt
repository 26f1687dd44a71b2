/*
 * Starts MainActivity through TestServer.startMain, which signs in on LoginActivity first, and
 * checks what follows against TestServer's answers and recorded requests. Most checks wait on the
 * number of api/channels requests. The edge check, the network state and the subscription checks
 * all come before that request, so a count of 0 shows that the main page was not loaded.
 */
package com.obvobex.tv.ui

import android.os.Looper
import android.view.KeyEvent
import androidx.leanback.widget.VerticalGridView
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.startup.InitializationProvider
import com.obvobex.tv.TestServer
import com.obvobex.tv.TestServer.answers
import com.obvobex.tv.TestServer.count
import com.obvobex.tv.TestServer.held
import com.obvobex.tv.TestServer.idleUntil
import com.obvobex.tv.TestServer.idleUntilAnswered
import com.obvobex.tv.TestServer.requests
import com.obvobex.tv.TestServer.startMain
import com.obvobex.tv.press
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.PingService
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.trapExit
import com.obvobex.tv.assumeStoreOpens
import com.obvobex.tv.ui.fragments.IMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * MainActivity's jobs from its own start: a box that is not signed in goes to the login screen; a
 * signed-in one (signed in on LoginActivity against TestServer) checks its edge, loads the main
 * page, runs PingService and asks before it exits.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun reset() = TestServer.reset()

    /**
     * isShown is true only when the view and all its ancestors are visible, so it reflects what is
     * on screen.
     */
    private fun View.shown() = isShown

    @Test
    fun signedInLaunchChecksTheEdgeThenLoadsTheMainPageAndFromLoginSkipsTheSplash() {
        // Holding api/channels keeps loading unfinished, so the splash can be checked on the
        // launcher path, where CALL_MAIN_PAGE is removed.
        held += "api/channels"
        val launched = startMain(fromLogin = false)
        // The channels request goes out only after the edge check has passed, which edgeReachable
        // confirms.
        idleUntil { count("api/channels") == 1 }
        assertEquals(true, Constants.edgeReachable)
        assertTrue(launched.binding.splashImage.shown())
        held.clear()
        idleUntilAnswered("api/channels")
        // The landing channel is 102, which is Movies, so it plays once the channels arrive.
        assertEquals("Movies", Constants.current_playing_channel?.channel_name)
        assertTrue(!launched.binding.splashImage.shown())

        // The same activity started with CALL_MAIN_PAGE true never shows the splash.
        val fromLogin = Robolectric.buildActivity(MainActivity::class.java, Intent(launched, MainActivity::class.java).putExtra("CALL_MAIN_PAGE", true)).setup().get()
        assertTrue(!fromLogin.binding.splashImage.shown())
    }

    @Test
    fun unreachableEdgeShowsTheErrorScreenWhoseRetryChecksAgain() {
        // .invalid names never resolve, so the edge check fails and the channels are never
        // requested.
        val main = startMain(mapOf("edge_ip" to "edge.invalid"))
        val error = main.binding.includeError
        idleUntil { error.errrorLayout.shown() }
        assertEquals("Unable to reach IPTV Server", error.errorCode.text.toString())
        assertEquals(0, count("api/channels"))

        // Retry reads the edge IP from Preference again, so the loopback address lets the second
        // check pass.
        Preference().setedgeip("127.0.0.1")
        error.retryButton.performClick()
        idleUntilAnswered("api/channels")
        assertTrue(!error.errrorLayout.shown())
    }

    @Test
    fun withoutNetworkTheNetworkErrorShowsAndTheCheckRunsWhenItReturns() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(cm)
        val network = cm.activeNetworkInfo
        // With no active network at start, the app shows its network error and skips the edge
        // check.
        connectivity.setActiveNetworkInfo(null)
        val main = startMain()
        assertTrue(main.binding.includeNetworkError.root.shown())
        assertEquals("No Internet Connection", main.binding.includeNetworkError.titile.text.toString())
        assertEquals(0, count("api/channels"))

        connectivity.setActiveNetworkInfo(network)
        // The saved network is restored, and onAvailable is called on the registered callbacks
        // directly so the app reacts.
        connectivity.networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idleUntilAnswered("api/channels")
        assertTrue(!main.binding.includeNetworkError.root.shown())
    }

    @Test
    fun pingServiceWritesLatencyLogsTheBoxBroadcastsTheChannelAndComesBack() {
        // As Android does with the manifest's provider, before any activity: it starts
        // ProcessLifecycleOwner, with which PingService observes the subscription.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.obvobex.tv.androidx-startup")
        // Started before any subscription is stored, it sees an empty list and waits.
        assumeStoreOpens()
        // An activity that is not signed in still gives a view model, and PingService reads it
        // through Constants.view_model.
        val viewModel = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel
        Constants.view_model = viewModel
        val early = Robolectric.buildService(PingService::class.java).create()
        idleUntil { viewModel.observeSubPreference().value != null }
        // Destroying this first service leaves only the one that MainActivity starts after
        // sign-in.
        early.destroy()
        val main = startMain()
        idleUntilAnswered("api/channels")
        val started = shadowOf(main).nextStartedService
        assertEquals(PingService::class.java.name, started.component!!.className)
        // The service is built from the very intent MainActivity started.
        val service = Robolectric.buildService(PingService::class.java, started).create().startCommand(0, 0).get()
        // latency becomes a number string in the stored Language record after a ping. The edge IP
        // beside it comes from verify_otp.
        idleUntil { main.viewModel.getAllLanguage().firstOrNull()?.latency?.toLongOrNull() != null }
        assertEquals("127.0.0.1", main.viewModel.getAllLanguage().single().edge_ip)
        assertEquals(true, Constants.edgeReachable)

        idleUntil { count("api/stb_log") >= 1 }
        val monitoring = { shadowOf(main.application).broadcastIntents.filter { it.action == "com.livye.intent.monitoring" } }
        assertEquals("Movies", monitoring().last().getStringExtra("com.livye.intent.monitoring_status"))
        val logs = count("api/stb_log")
        val broadcasts = monitoring().size
        // Moves from Movies to Sports. Advancing the clock 10 seconds lets the next log and
        // broadcast go out.
        main.press(KeyEvent.KEYCODE_DPAD_UP)
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        idleUntil { count("api/stb_log") > logs }
        // Each stb_log reports latency as digits followed by " ms".
        assertTrue(requests.last { it.first == "api/stb_log" }.second.contains(Regex("\"latency\":\"\\d+ ms\"")))
        idleUntil { monitoring().size == broadcasts + 1 }
        assertEquals("Sports", monitoring().last().getStringExtra("com.livye.intent.monitoring_status"))

        // Removing the task starts PingService again.
        service.onTaskRemoved(Intent())
        assertEquals(PingService::class.java.name, shadowOf(main.application).nextStartedService.component!!.className)
    }

    @Test
    fun backWhileWatchingAsksToExit() {
        val main = startMain()
        idleUntilAnswered("api/channels")
        // Moves the clock 6 seconds past loading before back is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        main.press(KeyEvent.KEYCODE_BACK)
        assertTrue(main.binding.exitNow.shown())
        main.binding.playerCancel.performClick()
        assertTrue(!main.binding.exitNow.shown() && !main.isFinishing)
        main.press(KeyEvent.KEYCODE_BACK)
        // The first back only opens the exit prompt, and cancel hides it. The second back followed
        // by exit now finishes the activity.
        main.binding.playerExitnow.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun blockedExpiredAndInactiveOrganisationsStopOnTheBlockedScreen() {
        // Today's date still counts as unexpired, which the last case checks.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Each case changes one field of the verify_otp answer. The expected text repeats the
        // expiry as given, time included. A null message means the main page must load.
        val cases = listOf(
            mapOf("subscription_status" to "Blacklist") to "Your account is blacklisted",
            mapOf("subscription_status" to "Suspend") to "Your subscription is Suspend",
            mapOf("subscription_status" to "Deactive") to "Your subscription is Deactive",
            mapOf("expiry_date" to "2020-01-31") to "Your subscription expired on 2020-01-31",
            mapOf("expiry_date" to "2020-01-31 10:00:00") to "Your subscription expired on 2020-01-31 10:00:00",
            mapOf("org_status" to false) to "Service is not active for Org",
            mapOf("expiry_date" to today) to null
        )
        for ((changes, message) in cases) {
            // Each case signs in anew, so the server and statics are reset between cases.
            reset()
            val error = startMain(changes).binding.includeError
            if (message == null) {
                idleUntilAnswered("api/channels")
                assertTrue(!error.errrorLayout.shown())
            } else {
                assertEquals(message, error.subscriptionExpired.text.toString())
                // Blocked screens hide retry, and the channels are never requested.
                assertTrue(error.errrorLayout.shown() && !error.retryButton.shown())
                assertEquals(0, count("api/channels"))
            }
        }
    }

    @Test
    fun launchWithoutLoginOpensTheLoginScreen() {
        // Without a sign-in, MainActivity opens the login screen and finishes.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backInTheMenuWhileBlockedClearsAllDataAndExits() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val channel = Live(0, "u1", "c1", null, "News", "OTT_LIVE", null, "Active", null, null, "2", null, null, null, 101, 10f, true)
        // One channel gives the grid a single child to focus.
        val menu = IMenuFragment(listOf(channel), main, "Channels", 0)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        Preference().setToken("t1")
        val store = main.filesDir.resolve("objectbox").apply { mkdirs() }
        // userBlock is set after the menu is shown, so only the back key's handling sees it.
        Constants.userBlock = true

        val item = menu.requireView().findViewById<VerticalGridView>(androidx.leanback.R.id.browse_grid)!!.getChildAt(0)
        item.requestFocus()
        // Back on a grid item while blocked exits with status 0, after clearing the token and
        // deleting the store folder.
        assertEquals(0, trapExit { item.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) })
        assertNull(Preference().getToken())
        assertTrue(!store.exists())
        // The system recreates the menu with its activity, through its empty constructor.
        assertTrue(controller.recreate().get().supportFragmentManager.fragments.any { it is IMenuFragment })
    }
}
