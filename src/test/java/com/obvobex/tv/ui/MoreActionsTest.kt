/*
 * Drives MainActivity by simulated remote key presses under Robolectric and checks the detail
 * screen's more-actions row, the subscription plans with their payment QR, and the Clear Data
 * dialog. Each test waits for the api/channels answer before pressing keys. It then advances the
 * main looper so that posted work and delays land. Answer overrides go into TestServer.answers
 * before startMain, and recorded requests are read back to check what the activity sent.
 */
package com.obvobex.tv.ui

import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.media3.common.C
import com.obvobex.tv.BuildConfig
import com.obvobex.tv.R
import com.obvobex.tv.TestServer
import com.obvobex.tv.TestServer.answers
import com.obvobex.tv.TestServer.idleUntil
import com.obvobex.tv.TestServer.idleUntilAnswered
import com.obvobex.tv.TestServer.requests
import com.obvobex.tv.TestServer.startMain
import com.obvobex.tv.TestServer.url
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.press
import com.obvobex.tv.trapExit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * From MainActivity's own start, against TestServer: the more-actions row,
 * the subscription plans with their QR, and Clear Data.
 */
@RunWith(RobolectricTestRunner::class)
class MoreActionsTest {

    /**
     * Resets TestServer before each test so that one test's answer overrides, such as
     * api/payment_qr below, do not carry into the next.
     */
    @Before
    fun reset() = TestServer.reset()

    /**
     * Opens the row with RIGHT and clicks the entry whose itemTitle equals title. It then drains
     * the main looper so the click's posted work has run before the caller asserts. first throws
     * if no entry has that title.
     */
    private fun MainActivity.detail(title: String) {
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        binding.detailScreen.children.first { it.findViewById<TextView>(R.id.itemTitle)!!.text == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun TextView.string() = text.toString()

    @Test
    fun rightOpensTheMoreActionsEachOfWhichDoesItsPart() {
        val main = startMain()
        idleUntilAnswered("api/channels")
        main.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        // Titles are read in child order, so the assertion fixes both which actions exist and
        // their order.
        val titles = main.binding.detailScreen.children.map { it.findViewById<TextView>(R.id.itemTitle)!!.string() }.toList()
        assertEquals(listOf("Channel Info", "Channel List", "Audio Languages", "Clear Data", "Search By Number", "Settings", "Status"), titles)
        // The detail layout's own title follows the first entry.
        assertEquals("Channel Info", main.binding.detailLayout.textView.string())
        main.press(KeyEvent.KEYCODE_BACK)
        assertEquals(false, main.binding.detailmenu)

        // Six seconds of virtual time let the start-up EPG banner hide, as PlaybackTest checks, so
        // the banner seen after Channel Info comes from that click.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        main.detail("Channel Info")
        assertTrue(main.binding.epgLayout.root.isShown && main.binding.detailmenu == false)
        main.detail("Channel List")
        assertTrue(main.binding.menuFragment.isShown)
        main.press(KeyEvent.KEYCODE_BACK)

        // Audio Languages lists the player's current tracks, so the test waits for the first track
        // groups.
        idleUntil { main.binding.videoView.player!!.currentTracks.groups.isNotEmpty() }
        main.detail("Audio Languages")
        val audio = main.binding.includeLanguage
        // One audio track gives exactly one visible choice, and the second slot stays hidden.
        assertTrue(audio.root.isShown && audio.number0.isShown && !audio.number1.isShown)
        audio.number0.performClick()
        // Choosing it sets a single audio override on the player and closes the panel.
        assertEquals(1, main.binding.videoView.player!!.trackSelectionParameters.overrides.values.count { it.type == C.TRACK_TYPE_AUDIO })
        assertTrue(!audio.root.isShown)

        // The digits by the remote: DOWN stays on them; 1, then RIGHT to 0 (the last), then LEFT to 3.
        main.detail("Search By Number")
        main.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(main.binding.includeSearch.number1.isFocused)
        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        repeat(9) { main.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        repeat(7) { main.press(KeyEvent.KEYCODE_DPAD_LEFT) }
        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The two seconds let the entered number be acted on: it tunes Sports and hides the search
        // panel.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals("Sports", Constants.current_playing_channel?.channel_name)
        assertTrue(!main.binding.includeSearch.root.isShown)

        main.detail("Settings")
        // Robolectric records the started intent instead of launching the system settings screen.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // The inserted row supplies the IP and latency that Status shows; latency 12 is printed as
        // 12 ms.
        main.viewModel.insertLanguage(Language(uid = "12345", language = "language", latency = "12", edge_ip = "127.0.0.1"))
        main.detail("Status")
        val status = main.binding.includeConnectivity
        assertEquals(
            listOf("IP : 127.0.0.1", "Latency : 12 ms", "MAC : AA:BB", "Serial No : STB1", "Organisation : Org", "Subscriber : Asha", "Expiry : 2099-12-31", "Version : " + BuildConfig.VERSION_NAME),
            listOf(status.ip, status.latency, status.mac, status.serialNumber, status.organisation, status.subscriberName, status.subscriptionExpire, status.version).map { it.string() }
        )
        assertEquals("Connected", status.connectionStatusText.string())
    }

    @Test
    fun subscribeNowLeadsToThePlansWhoseFocusAsksForTheirQr() {
        answers["api/payment_qr"] = 200 to """{"uid":"q1","image_url":"${url}qr/placeholder.png","image_content":"upi://pay?am=1","notes":[],"tax_invoice":[]}"""
        // The plans are listed out of order. The screen sorts them by order, so the 1-day plan
        // (order 1) comes first.
        val cost = listOf(mapOf("days" to 30, "cost_percentage" to "100", "order" to 2), mapOf("days" to 1, "cost_percentage" to "5", "order" to 1))
        val main = startMain(mapOf("subscription_cost" to cost))
        idleUntilAnswered("api/channels")
        // 101 is an unsubscribed channel, as PlaybackTest shows, so after the two-second number
        // delay the subscribe button takes focus.
        listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1).forEach { main.press(it) }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertTrue(main.binding.subscribeBtn.isFocused)

        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(true, main.binding.showPayment)
        val plans = main.binding.amountList.children.map {
            it.findViewById<TextView>(R.id.p_validity4)!!.string() to it.findViewById<TextView>(R.id.p_amount4)!!.string()
        }.toList()
        // Prices scale with cost_percentage: 5 against 100 gives 0.59 against 11.80, one
        // twentieth.
        assertEquals(listOf("1 Day" to "₹ 0.59", "30 Days" to "₹ 11.80"), plans)
        idleUntilAnswered("api/payment_qr")
        // The focused first plan asks for its QR at once, and its request carries the 1-day plan.
        assertTrue(requests.last { it.first == "api/payment_qr" }.second.contains("\"days\":1,\"amount\":1.0"))
        idleUntil { main.binding.qr.drawable != null }
        assertTrue(main.binding.qr.isShown && !main.binding.qrWhite.isShown)
        // The image_content of the 1-day answer is kept in preferences.
        assertEquals("upi://pay?am=1", Preference().getkey1days())

        // A plan that fails to get its QR keeps the white square.
        answers["api/payment_qr"] = 500 to "{}"
        // RIGHT moves focus to the 30-day plan, which makes a second QR request; idleUntilAnswered
        // waits for that second answer.
        main.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        idleUntilAnswered("api/payment_qr", 2)
        assertTrue(requests.last { it.first == "api/payment_qr" }.second.contains("\"days\":30,\"amount\":11.8"))
        assertTrue(main.binding.qrWhite.isShown && !main.binding.qr.isShown && !main.binding.progressLoaderPayment.isShown)

        // BACK closes the plans and returns focus to the subscribe button.
        main.press(KeyEvent.KEYCODE_BACK)
        assertEquals(false, main.binding.showPayment)
        assertTrue(main.binding.subscribeBtn.isFocused)
    }

    @Test
    fun clearDataAsksThenClearsEverythingAndEndsTheProcess() {
        val main = startMain()
        idleUntilAnswered("api/channels")
        val clear = main.binding.includeCleardata
        main.detail("Clear Data")
        // No holds focus when the dialog opens, so CENTER answers No: the dialog closes and the
        // objectbox directory is left in place.
        assertTrue(clear.root.isShown && clear.noClearData.isFocused)
        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(!clear.root.isShown)
        assertTrue(main.filesDir.resolve("objectbox").isDirectory)

        // Yes by the remote, as LEFT from No: the row behind the question does not take the focus.
        main.detail("Clear Data")
        main.press(KeyEvent.KEYCODE_DPAD_LEFT)
        // The value trapExit gives back for this press must be 0. After it, the token is gone and
        // the objectbox directory is deleted.
        assertEquals(0, trapExit { main.press(KeyEvent.KEYCODE_DPAD_CENTER) })
        assertNull(Preference().getToken())
        assertTrue(!main.filesDir.resolve("objectbox").exists())
    }
}
