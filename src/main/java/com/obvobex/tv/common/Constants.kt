/*
 * A process-wide singleton of mutable state that any code can read or overwrite. It holds session
 * flags, error details, URLs and ping results, along with shared references such as the view
 * model, the preferences and editor, the socket and a Retrofit instance. Nothing here sets these
 * values besides their initializers; other code must assign them before use. createStyledText
 * builds a two-tone label from a prefix and a value.
 */
package com.obvobex.tv.common

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.MenuOrder
import com.obvobex.tv.ui.viewmodel.MainViewModel

import io.socket.client.Socket

import retrofit2.Retrofit

object Constants {
    var onclickwatch = false
    var view_model: MainViewModel? = null

    /**
     * Both stay null until some caller assigns them.
     */
    var preference: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * These Boolean? flags start false but also accept null, so reading one as a condition needs a
     * null check or an == true comparison.
     */
    var show_subscribe: Boolean? = false
    var show_local: Boolean = false
    var show_iptv: Boolean = false
    var show_cloud: Boolean = false
    var is_renewel: Boolean? = false
    var userBlock: Boolean = false
    var userOrgBlock: Boolean = false
    var show_error: Boolean = false
    var error_datas: String? = null
    var error_code: Int? = null
    var SPLASH_VIDEO: Boolean = false
    var current_playing_channel: Live? = null
    var IPTV_PING_IP: String? = null
    var pingLatency: String? = null
    var SOCKET_URL: String? = null
    var SOCKET_URL_NULL_CHECK: String? = null
    var EDGE_URL: String? = null
    var EPG_BANNER: String? = null
    var skie: Retrofit? = null
    /**
     * A single map, created empty, is shared by every caller, so entries put anywhere are seen
     * everywhere.
     */
    var Channel_PlaybackMap: HashMap<String, String> = HashMap()
    var Current_Screen:String = "HOME"
    var freeze:Boolean = false
    var subscriptionSucess: Boolean? = false
    var firstSubscriptionSucess: Boolean? = false
    var iptvdata: Boolean? = false
    var pingNetwork: Boolean? = false
    var edgeReachable: Boolean? = false
    var poolerSucess: Boolean? = false
    /**
     * Unlike the flags above, these two start null, which lets a reader tell a state that was
     * never recorded from one recorded as false.
     */
    var adapterEdgeReachState: Boolean? = null
    var previousEdgeReachState: Boolean? = null
    var LCN_PRESSED: Boolean? = false
    var org_key_flag: Boolean? = false
    var player_error: Boolean? = false
    var analytic_channel_name: String? = null
    var getIP: String? = null
    var deviceId: String? = null
    var latency: String? = null
    var last_menu_focused: String? = null
    var stbStatusMsg: String? = null
    var setDeviceIdAsMac: String? = null
    var current_menu_focused: String? = null
    var socket: Socket? = null
    var Current_Channel: String? = null
    var Current_Monitor_Channel: String? = null
    /**
     * Starts at -1 until assigned.
     */
    var channelNumber: Int = -1
    var back_press: Boolean? = false
    var dataavailabe: Boolean? = false
    /**
     * Defaults to an empty list, so readers never see null before it is assigned.
     */
    var browsing_menu: List<MenuOrder> = emptyList()
    /**
     * A shared mutable list, so values appended from anywhere accumulate until someone clears it.
     */
    var totalValuesList: MutableList<Double> = mutableListOf()
    var debug:Boolean? = false
    var iptv_DB_Successfully_Loaded:Boolean? = false

    /**
     * For prefix "Ping: " (6 characters) and value "20", gray covers 0..8 and white bold covers
     * 6..8, so only the prefix shows gray.
     */
    fun createStyledText(prefix: String, value: String): SpannableString {
        val fullText = prefix + value
        val spannable = SpannableString(fullText)

        spannable.setSpan(
            ForegroundColorSpan(Color.GRAY),
            0, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This span is added after the gray one over the value range, so the value renders white.
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            prefix.length, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // An empty value makes the white and bold spans zero-length, leaving the whole text gray.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            prefix.length, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }
}
