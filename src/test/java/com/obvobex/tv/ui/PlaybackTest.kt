/*
 * Checks channel choice and playback in MainActivity under Robolectric: the channel menu's order
 * and focus, number zapping and the per-channel error overlay, and how a stream type maps to a
 * media source. It also covers the category flags that filter channel lists, the stored EPG with
 * its banner, and where the operator logo lands. The helpers read state from the binding and the
 * focused view, so the assertions follow what the screen shows. Tests that start the activity
 * first wait for api/channels, whose three channels the later steps rely on.
 */
package com.obvobex.tv.ui

import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.obvobex.tv.R
import com.obvobex.tv.TestServer
import com.obvobex.tv.TestServer.answers
import com.obvobex.tv.TestServer.idleUntil
import com.obvobex.tv.TestServer.idleUntilAnswered
import com.obvobex.tv.TestServer.requests
import com.obvobex.tv.TestServer.startMain
import com.obvobex.tv.TestServer.url
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.IPlayer
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * From MainActivity's own start, against TestServer: the channel menu,
 * playback and its channel errors, the EPG, and the operator logo and EPG banner.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {

    @Before
    fun reset() = TestServer.reset()

    /**
     * Gives the URI of the player's current item. Calling toString on the null-safe chain yields
     * the string "null" when nothing plays, which the inactive-channel check compares against.
     */
    private fun MainActivity.playing() = (binding.videoView.player?.currentMediaItem?.localConfiguration?.uri).toString()
    /**
     * Gives the error code text only while the error view is VISIBLE and null otherwise, so text
     * left on a hidden view does not count.
     */
    private fun MainActivity.channelError() =
        binding.includeChannelError.errorCode.text.toString().takeIf { binding.channleErrorView.visibility == View.VISIBLE }

    /**
     * Reads names from the leanback browse grid's attached children. When the grid is not in the
     * hierarchy the menu counts as closed and the list is empty.
     */
    private fun MainActivity.menuNames(): List<String> {
        val grid = findViewById<VerticalGridView>(androidx.leanback.R.id.browse_grid) ?: return emptyList()
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
    }

    /**
     * Gives the name in the view that holds focus, or null when there is none.
     */
    private fun MainActivity.focusedName() = window.decorView.findFocus()?.findViewById<TextView>(R.id.name)?.text?.toString()

    @Test
    fun channelMenuListsChannelsInLcnOrderAndPlaysTheChosenOne() {
        val main = startMain()
        idleUntilAnswered("api/channels")
        // This is database order by LCN, independent of the menu.
        assertEquals(listOf("News", "Movies", "Sports"), main.viewModel.getAllLiveOrderByLcn().map { it.channel_name })

        main.press(KeyEvent.KEYCODE_MENU)
        assertEquals(listOf("News", "Movies", "Sports"), main.menuNames())
        // The menu opens focused on the playing channel, Movies, not on its first row.
        assertEquals("Movies", main.focusedName())
        main.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals("Sports", main.focusedName())
        main.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("Sports", Constants.current_playing_channel?.channel_name)
        // Choosing a channel tunes it and closes the menu.
        assertEquals(emptyList<String>(), main.menuNames())

        main.press(KeyEvent.KEYCODE_MENU)
        assertEquals("Sports", main.focusedName())
        // Digits typed while the menu is open still zap after the two-second wait, and the menu's
        // focus follows the new channel.
        listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_2).forEach { main.press(it) }
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals("Movies", Constants.current_playing_channel?.channel_name)
        assertEquals("Movies", main.focusedName())
        main.press(KeyEvent.KEYCODE_BACK)
        assertEquals(emptyList<String>(), main.menuNames())
    }

    @Test
    fun theLandingChannelPlaysAndZappingDigitsAndErrorsFollowTheChannel() {
        val main = startMain()
        idleUntilAnswered("api/channels")
        // The landing channel is Movies, played from the server's media path with no error.
        assertEquals("Movies", main.binding.live?.channel_name)
        assertEquals(url + "media/movies.mp4", main.playing())
        assertEquals(null, main.channelError())

        // UP steps to the next channel, which is inactive: the error shows and no media item is
        // loaded. DOWN returns to Movies and clears the error.
        main.press(KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("Channel is not active", main.channelError())
        assertEquals("null", main.playing())
        main.press(KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(url + "media/movies.mp4", main.playing())
        assertEquals(null, main.channelError())

        listOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1).forEach { main.press(it) }
        // The typed digits show in the lcn field at once; the channel changes only after two
        // seconds.
        assertEquals("101", main.binding.lcn.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals("News", Constants.current_playing_channel?.channel_name)
        // News is unsubscribed, which also raises the subscribe-now prompt.
        assertEquals("Channel is not subscribed", main.channelError())
        assertEquals(true, main.binding.showSubscriptionNow)
    }

    @Test
    fun theStreamTypeChoosesTheMediaSource() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse(url + "media/news.m3u8")
        // Type 2 builds an HLS source, while 3 and 1 both give a progressive source for the same
        // URI.
        assertTrue(IPlayer.MediaSourceBuilder.build(context, uri, 2, HashMap()) is HlsMediaSource)
        assertTrue(IPlayer.MediaSourceBuilder.build(context, uri, 3, HashMap()) is ProgressiveMediaSource)
        assertTrue(IPlayer.MediaSourceBuilder.build(context, uri, 1, HashMap()) is ProgressiveMediaSource)
    }

    @Test
    fun categoryFiltersKeepTheirTypesAndTheSubscribedListDropsRepeats() {
        val main = startMain()
        idleUntilAnswered("api/channels")
        // Builds a Live row by position. Only uid (also used as the name), channel id, type, LCN
        // and the iptv flag vary, and the status is Active.
        val live = { uid: String, id: String, type: String, lcn: Int, iptv: Boolean ->
            Live(0, uid, id, null, uid, type, null, "Active", null, null, "2", null, null, null, lcn, 1f, iptv)
        }
        // Adds three rows: a CLOUD one, an iptv one, and an OTT_LIVE one that reuses Movies'
        // channel id 102 under LCN 302.
        main.viewModel.insertMultipleIPTVLive(listOf(live("cloud", "201", "CLOUD", 201, false), live("iptv", "301", "IPTV", 301, true), live("again", "102", "OTT_LIVE", 302, false)))
        // Keys are (show_iptv, show_local, show_cloud). The first flag admits the iptv row, the
        // second the CLOUD-typed row, and the third the api/channels rows plus the OTT_LIVE one.
        // With all three set, the LCN order is News, Movies, Sports, cloud, iptv, again.
        val cases = mapOf(
            listOf(true, false, false) to listOf("iptv"),
            listOf(false, true, false) to listOf("cloud"),
            listOf(false, false, true) to listOf("News", "Movies", "Sports", "again"),
            listOf(true, true, false) to listOf("cloud", "iptv"),
            listOf(true, false, true) to listOf("News", "Movies", "Sports", "iptv", "again"),
            listOf(false, true, true) to listOf("News", "Movies", "Sports", "cloud", "again"),
            listOf(true, true, true) to listOf("News", "Movies", "Sports", "cloud", "iptv", "again")
        )
        for ((flags, names) in cases) {
            Constants.show_iptv = flags[0]
            Constants.show_local = flags[1]
            Constants.show_cloud = flags[2]
            assertEquals(flags.toString(), names, main.viewModel.getAllLiveOrderByLcn().map { it.channel_name })
            // The subscribed list gives the same rows minus "again", whose channel id repeats
            // Movies'.
            assertEquals(flags.toString(), names - "again", main.viewModel.getSubLiveOrderByLcn(null, false).map { it.channel_name })
        }
        // The subscription covers channel id 101 only; matching is by channel id, so 101 is
        // subscribed and 102 is not.
        val subscribed = SubscriptionData(0, "s", null, null, null, null, listOf("101"))
        assertTrue(subscribed.isSubscribed(main.viewModel.getAllLive().first { it.channel_id == "101" }))
        assertTrue(!subscribed.isSubscribed(main.viewModel.getAllLive().first { it.channel_id == "102" }))
    }

    @Test
    fun thePlayingChannelsEpgIsStoredAndShowsTheProgrammeOnNow() {
        val now = System.currentTimeMillis()
        val programme = { uid: String, name: String, from: Long, to: Long ->
            """{"uid":"$uid","channel_id":"102","channel_name":"Movies","start_time_ms":"${now + from}","end_time_ms":"${now + to}","program_name":"$name","display_time":"t"}"""
        }
        // The two programmes for channel 102 are sent later one first. e2 runs one to two hours
        // ahead, and e1 from ten minutes ago to one hour ahead, so only e1 covers now.
        answers["api/epg"] = 200 to "[${programme("e2", "Later", 3600000, 7200000)},${programme("e1", "On Now", -600000, 3600000)}]"
        val main = startMain()
        idleUntilAnswered("api/epg")
        // The EPG request names the playing channel.
        assertTrue(requests.first { it.first == "api/epg" }.second.contains("channel_id=102"))
        // Rows are stored in answer order, not start order.
        assertEquals(listOf("e2", "e1"), main.viewModel.getAllEPG().map { it.uid })
        assertEquals("On Now", main.binding.epgLayout.currentChannelName.text.toString())
        assertEquals(View.VISIBLE, main.binding.epgLayout.root.visibility)
        // The banner stays for six seconds of virtual time, then is GONE.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals(View.GONE, main.binding.epgLayout.root.visibility)
    }

    @Test
    fun theOperatorLogoShowsAtItsPercentKeptOnScreenWithTheEpgBanner() {
        // Each case pairs x and y percent with whether clamping applies. At 50,50 the logo is
        // centred on the point, x = width/2 − logo width/2. At 100,0 the centre falls on the right
        // and top edges, so the logo is pulled in to x = width − logo width, y = 0.
        for ((position, clamped) in listOf(listOf(50, 50) to false, listOf(100, 0) to true)) {
            // Resets and restarts for each case so that the second start reads its own position.
            reset()
            val main = startMain(mapOf("x_position" to position[0], "y_position" to position[1]))
            val logo = main.binding.logoImage
            // Positions are read only once both images have drawables, since the assertions use
            // the logo's width and height.
            idleUntil { logo.drawable != null && main.binding.providerAdvertisementLogo.drawable != null }
            val metrics = main.resources.displayMetrics
            if (clamped) {
                assertEquals(metrics.widthPixels - logo.width.toFloat(), logo.x)
                assertEquals(0f, logo.y)
            } else {
                assertEquals(metrics.widthPixels / 2f - logo.width / 2f, logo.x)
                assertEquals(metrics.heightPixels / 2f - logo.height / 2f, logo.y)
            }
        }
    }
}
