/*
 * Drives the TV playback screen from start to exit. onCreate plays an optional splash. startApp
 * then sends users who are not logged in to LoginActivity, applies the stored subscription and
 * opens the socket and network watch. It then shows a blocked screen or checks the edge server.
 * mainpage, reached from networkHandler, stores the server's subscribed and full channel lists
 * through the view model and reads them back into `channels`, which playChannel, zapping, number
 * entry and the channel menu all index. Remote keys arrive at keyHandler's listener,
 * dispatchKeyEvent and handleBack. Runnables on `handler` hide the menu, EPG, typed number and
 * messages after a delay. Much screen state, such as freeze, the block flags and Current_Screen,
 * lives in Constants rather than in fields.
 */
package com.obvobex.tv.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.obvobex.tv.BuildConfig
import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.IPlayer
import com.obvobex.tv.common.PingService
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.common.fromJsonList
import com.obvobex.tv.common.loaddirectImage
import com.obvobex.tv.common.socket.SocketIOClient
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.data.model.db.PaymentImageModel
import com.obvobex.tv.data.model.db.PaymentModel
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.databinding.IPlayerLayoutBinding
import com.obvobex.tv.ui.adapters.DetailAdapter
import com.obvobex.tv.ui.adapters.PaymentAdapter
import com.obvobex.tv.ui.fragments.IMenuFragment
import com.obvobex.tv.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.IO
import io.socket.client.Socket
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The channel menu fragment is built with `this` as its listener, so its key, click and digit
 * events come back through the KeyListener overrides below.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IMenuFragment.KeyListener {

    lateinit var binding: IPlayerLayoutBinding
    /**
     * Built on first use through the Hilt factory the base class installs; startApp also publishes
     * it as Constants.view_model.
     */
    val viewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }
    /**
     * Delayed hides, the splash end and socket events are all posted here. It is null until
     * onCreate sets it, and until then those posts do nothing.
     */
    var handler: Handler? = null

    /**
     * The network callbacks post their work here rather than running it on the callback's thread.
     */
    private var netHandler: Handler? = null
    /**
     * SupervisorJob keeps one failed edge check from cancelling the scope. Work starts on Main and
     * switches to IO, and onDestroy cancels it all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The playing channel's player; playChannel releases it before building the next, so only one
     * is held.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Non-null only while the splash video plays; endSplash relies on the null so that it runs
     * just once.
     */
    private var splashPlayer: ExoPlayer? = null
    private var socketClient: SocketIOClient? = null
    /**
     * Timer behind the per-channel fingerprint tasks; each new fingerprint cancels the old one
     * first.
     */
    private var fpTimer: Timer? = null
    /**
     * Non-null exactly while the channel menu is shown; handleBack and playByLcn test it.
     */
    private var menuFragment: IMenuFragment? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var subscription: Subscription? = null
    /**
     * Filled by showChannels in LCN order and empty until then; zap, showMenu and playByLcn look
     * channels up in it.
     */
    private var channels: List<Live> = emptyList()
    /**
     * Days of the plan whose QR was asked for last, so late answers for other plans can be
     * dropped.
     */
    private var qrDays = 0

    private val hideMenuRunnable = Runnable { hideMenu() }
    private val hideEpgRunnable = Runnable { binding.epgLayout.root.visibility = View.GONE }
    /**
     * Fires LCN_DELAY after the last digit, so digits typed quickly one after another build one
     * number.
     */
    private val lcnRunnable = Runnable { playByLcn() }
    private val hideMessageRunnable = Runnable {
        binding.scrollText.visibility = View.GONE
        binding.osdText.visibility = View.GONE
        // Ends the hold on keys and BACK that a forced message set.
        Constants.freeze = false
    }
    // Posted again so a show already queued by a fingerprint task runs before the hide.
    private val hideFingerprintRunnable = Runnable {
        // Stopping the timer first keeps its periodic tasks from showing the mark again after the
        // hide.
        fpTimer?.cancel()
        handler?.post {
            binding.fingerprintText.visibility = View.INVISIBLE
            binding.fingerprintImg.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IPlayerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appContext = applicationContext

        // Preferences are set up before storeDeviceIdentity and SHttpClient's device() read them.
        Preference().init(this)
        storeDeviceIdentity()
        // Kept only for its side effect: the first instance builds the shared Retrofit client.
        SHttpClient()
        handler = MainActivityHandlerProvider()
        netHandler = MainActivityNetworkHandlerProvider()
        setupViews()
        // Enabled from the start, so BACK never finishes the activity by default; handleBack
        // decides each time.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBack()
        })

        // Coming from the login screen the splash has already been shown.
        val fromLogin = intent.getBooleanExtra("CALL_MAIN_PAGE", false)
        // Without the splash video, the splash image and loader show while startApp works;
        // hideSplash removes them later.
        if (!fromLogin && resources.getBoolean(R.bool.hasSplashVideo)) {
            playSplash()
        } else {
            if (!fromLogin) {
                binding.splashImage.visibility = View.VISIBLE
                binding.progressLoaderSplash.visibility = View.VISIBLE
            }
            startApp()
        }
    }

    // Serial, MAC and IP go with every request and log, and show in the Status row.
    private fun storeDeviceIdentity() {
        // An existing serial is kept; ANDROID_ID is stored only when none is stored yet.
        if (Preference().getSerialNumber() == null) {
            Preference().setSerialNumber(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        }
        // Only interfaces that are up and not loopback count. The first one with a hardware
        // address gives the MAC, written as two upper-case hex digits per byte joined by colons,
        // so bytes 0x0A and 0x1B give 0A:1B. If there is none, the stored MAC stays as it was.
        val nics = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().filter { it.isUp && !it.isLoopback }
        nics.firstNotNullOfOrNull { it.hardwareAddress }?.let { mac ->
            Preference().setMacAddress(mac.joinToString(":") { "%02X".format(it) })
        }
        // The first IPv4 address among those interfaces, or null when none has one.
        Constants.getIP = nics.flatMap { it.inetAddresses.toList() }.firstOrNull { it is Inet4Address }?.hostAddress
    }

    private fun playSplash() {
        // Stays true until endSplash clears it.
        Constants.SPLASH_VIDEO = true
        binding.splashExoPlayer.visibility = View.VISIBLE
        val splash = ExoPlayer.Builder(this).build()
        splashPlayer = splash
        binding.splashExoPlayer.player = splash
        splash.addListener(SplashPlaybackListener())
        splash.addListener(SplashErrorListener())
        // The two listeners above only log; this one moves on once the video ends or fails.
        splash.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Posted, so endSplash, which releases this player, runs after the listener
                // returns.
                if (state == Player.STATE_ENDED) handler?.post { endSplash() }
            }

            override fun onPlayerError(error: PlaybackException) {
                handler?.post { endSplash() }
            }
        })
        // Plays the raw resource through an android.resource URI built from the package name and
        // the resource id.
        splash.setMediaItem(MediaItem.fromUri(Uri.parse("android.resource://$packageName/${R.raw.splash}")))
        splash.prepare()
        splash.playWhenReady = true
    }

    private fun endSplash() {
        // Both the end and the error path may post. The first call clears splashPlayer, so a
        // second call returns here.
        val splash = splashPlayer ?: return
        splashPlayer = null
        splash.release()
        Constants.SPLASH_VIDEO = false
        binding.splashExoPlayer.visibility = View.GONE
        startApp()
    }

    private fun startApp() {
        // A null login flag counts as not logged in; finish keeps the player screen off the back
        // stack.
        if (Preference().getlogin() != true) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        Constants.view_model = viewModel
        startService(Intent(this, PingService::class.java))
        applySubscription()
        connectSocket()
        registerNetworkCallback()
        // The socket and network watch already run for a blocked user; only the edge check and the
        // channel load are skipped.
        if (checkBlocked()) return
        edgeCheck()
    }

    private fun applySubscription() {
        // Only the first stored subscription row is used; if there is none, the category falls
        // back to the stored preference.
        val sub = viewModel.getAllSubPreference().firstOrNull()
        subscription = sub
        // Matching is by substring after upper-casing: "iptv,local" turns on IPTV and LOCAL but
        // not CLOUD, and a missing category turns all three off.
        val category = (sub?.category_type ?: Preference().getcategryType()).orEmpty().uppercase()
        Constants.show_iptv = category.contains("IPTV")
        Constants.show_local = category.contains("LOCAL")
        Constants.show_cloud = category.contains("CLOUD")
        // Without a subscription, the earlier show_subscribe value is kept.
        Constants.show_subscribe = sub?.show_subscribed_channels ?: Constants.show_subscribe
        Constants.EDGE_URL = Preference().getedgeurl()
        Constants.SOCKET_URL = Preference().getSocketUrl()
        Constants.EPG_BANNER = Preference().getEpgBanner()
        viewModel.fetchEdgeIp()

        binding.setBanner(sub)
        binding.epgLayout.setBanner(sub)
        binding.includeError.setSubscription(sub)
        binding.includeChannelError.setSubscription(sub)
        binding.includeNetworkError.setSubscription(sub)
        loaddirectImage(binding.logoImage, sub?.dpo_logo)
        if (sub != null) {
            binding.logoImage.viewTreeObserver.addOnGlobalLayoutListener(LogoPositionListener(this, sub))
        }
    }

    /**
     * Blocked, suspended, deactivated or expired subscribers and inactive organisations stay on the
     * error screen; BACK there clears all data.
     */
    private fun checkBlocked(): Boolean {
        // Order matters below. An inactive organisation wins over everything. Blacklist gets its
        // own message even though it is also in BLOCKED_STATUSES. A Suspend or Deactive status is
        // reported before a past expiry.
        val status = Preference().getSubscriptionStatus()
        val expiry = Preference().getExpire()
        // Only an explicit false blocks; a missing subscription or org_status leaves the user
        // unblocked.
        Constants.userOrgBlock = subscription?.org_status == false
        Constants.userBlock = status in BLOCKED_STATUSES || isExpired(expiry)
        when {
            Constants.userOrgBlock -> blockedScreen(R.drawable.deactive, "Service is not active for ${Preference().getOrganisationname().orEmpty()}")
            status == "Blacklist" -> blockedScreen(R.drawable.black_list, "Your account is blacklisted")
            Constants.userBlock && status in BLOCKED_STATUSES -> blockedScreen(R.drawable.deactive, "Your subscription is $status")
            Constants.userBlock -> blockedScreen(R.drawable.expire, "Your subscription expired on $expiry")
            else -> return false
        }
        return true
    }

    private fun isExpired(expiry: String?): Boolean {
        // An empty or unreadable expiry never blocks.
        if (expiry.isNullOrEmpty()) return false
        // The date-time pattern is tried first. It fails on a date-only string, which the second
        // pattern then reads. Both parse in the device's default time zone.
        val date = EXPIRY_FORMATS.firstNotNullOfOrNull {
            runCatching { SimpleDateFormat(it, Locale.US).parse(expiry) }.getOrNull()
        } ?: return false
        // A date without a time is valid through that whole day.
        val end = if (expiry.length <= DATE_ONLY_LENGTH) date.time + TimeUnit.DAYS.toMillis(1) else date.time
        // A date-only value, DATE_ONLY_LENGTH characters long, therefore lapses at the following
        // midnight, not at its own start.
        return end < System.currentTimeMillis()
    }

    private fun blockedScreen(@DrawableRes icon: Int, msg: String) {
        playerErrorScreen(icon, msg)
        // Retry is hidden, since retrying does not clear a block. Focus goes to keyHandler, whose
        // listener swallows every key but BACK while blocked, so BACK reaches handleBack.
        binding.includeError.retryButton.visibility = View.GONE
        binding.includeError.subscriptionExpired.visibility = View.VISIBLE
        binding.includeError.subscriptionExpired.text = msg
        binding.keyHandler.requestFocus()
    }

    // The edge server check at start.
    private fun edgeCheck() {
        binding.splachProgressLoader.visibility = View.VISIBLE
        // With no network, networkHandler shows the error and sets pingNetwork, so the network
        // callback runs recheckEdge once a network appears.
        if (!isNetworkAvailable()) {
            networkHandler()
            return
        }
        val edgeIp = Preference().getedgeip()
        // The check and its helpers run on IO; results and errors switch back to Main before any
        // view changes.
        scope.launch(Dispatchers.IO) {
            try {
                if (isFirestick()) {
                    val reachable = firestickEdgeReachable(edgeIp)
                    withContext(Dispatchers.Main) { handleFirestickConnectionResult(reachable) }
                } else {
                    runEdgeConnectionCheck(this@MainActivity, edgeIp)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reportEdgeCheckError(e) }
            }
        }
    }

    // The edge server check again, from the error screens and when the network comes back.
    private fun recheckEdge() {
        // Unlike edgeCheck, this skips the network test, so each retry attempts the edge.
        binding.splachProgressLoader.visibility = View.VISIBLE
        val edgeIp = Preference().getedgeip()
        scope.launch(Dispatchers.IO) {
            try {
                if (isFirestick()) {
                    updateEdgeReachability(edgeIp)
                } else {
                    // The first value of the pair is unused here.
                    val (_, reachable) = edgeIpCheck(edgeIp)
                    withContext(Dispatchers.Main) { reachabilityOutcome(reachable) }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { reachabilityFailure(e) }
            }
        }
    }

    private fun isFirestick(): Boolean = PingService().isFirestickDevice()

    // Both checks are PingService's own, which answers "- -" for unreachable.
    suspend fun reachIP(ip: String): Boolean = withContext(Dispatchers.IO) {
        // Any answer other than UNREACHABLE counts as reachable.
        PingService().checkReachabilityWithPing(ip, System.currentTimeMillis()) != UNREACHABLE
    }

    /**
     * Blocking: tries a TCP connect on PingService's common ports and returns on the first that
     * answers.
     */
    fun firestickReachIP(ip: String): Boolean =
        PingService().checkReachabilityWithCommonPorts(ip, System.currentTimeMillis()) != UNREACHABLE

    private fun connectivityManager(): ConnectivityManager? =
        MainActivityServiceLookup.getService(this, ConnectivityManager::class.java) as? ConnectivityManager

    /**
     * True for any active network, even one without internet; isInternetAvailable adds that
     * capability test.
     */
    fun isNetworkAvailable(): Boolean = connectivityManager()?.activeNetwork != null

    fun isInternetAvailable(): Boolean {
        val cm = connectivityManager() ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun registerNetworkCallback() {
        // Without a ConnectivityManager, no callback is registered and network changes go
        // unnoticed.
        val cm = connectivityManager() ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Only a box showing the network error (pingNetwork true) rechecks, so switching
                // networks while playing restarts nothing.
                netHandler?.post { if (Constants.pingNetwork == true) recheckEdge() }
            }

            override fun onLost(network: Network) {
                // The default network can be lost while another is already active, so availability
                // is checked again before the error shows.
                netHandler?.post { if (!isNetworkAvailable()) networkHandler() }
            }
        }
        cm.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    /**
     * With no network the network error is shown with its retry; otherwise the main page loads.
     */
    fun networkHandler() {
        // pingNetwork also marks that the network error is on screen, for the callback above.
        Constants.pingNetwork = !isNetworkAvailable()
        if (Constants.pingNetwork == true) {
            AppLogger.print("No network. Showing network error.")
            Constants.Current_Screen = "NETWORK_ERROR"
            hideSplash()
            binding.splachProgressLoader.visibility = View.GONE
            val n = binding.includeNetworkError
            n.errorIcon.setImageResource(R.drawable.no_internet)
            n.titile.text = "No Internet Connection"
            n.errorCode.text = "Please check your network connection and retry"
            deviceInfo(n.macAddress, n.serialNumber, n.version)
            binding.setShowError(true)
            // Bindings otherwise apply on the next frame, and the retry button must be visible
            // before it can take focus.
            binding.executePendingBindings()
            n.retryButton.requestFocus()
        } else {
            binding.setShowError(false)
            mainpage()
        }
    }

    fun unreachable(msg: String) {
        playerErrorScreen(R.drawable.unreachable, msg)
    }

    fun playerErrorScreen(@DrawableRes icon: Int, msg: String) {
        AppLogger.print("playerErrorScreen: $msg")
        Constants.Current_Screen = "ERROR"
        player?.stop()
        hideSplash()
        binding.splachProgressLoader.visibility = View.GONE
        binding.progressLoader.visibility = View.GONE
        // Clears the network error flag; this screen uses includeError's own layout instead.
        binding.setShowError(false)
        binding.executePendingBindings()
        val e = binding.includeError
        e.errrorLayout.visibility = View.VISIBLE
        e.errorIcon.setImageResource(icon)
        e.errorCode.text = msg
        e.subscriptionExpired.visibility = View.GONE
        // blockedScreen hides retry again after this call.
        e.retryButton.visibility = View.VISIBLE
        deviceInfo(e.macAddress, e.serialNumber, e.version)
        e.retryButton.requestFocus()
    }

    private fun deviceInfo(mac: TextView, serial: TextView, version: TextView) {
        mac.text = Constants.createStyledText("MAC : ", macAddress())
        serial.text = Constants.createStyledText("Serial No : ", serialNumber())
        version.text = Constants.createStyledText("Version : ", BuildConfig.VERSION_NAME)
    }

    /**
     * Values from SMS come first; with neither stored, an empty string shows.
     */
    private fun macAddress(): String = Preference().getSMSMacAddress() ?: Preference().getMacAddress().orEmpty()

    private fun serialNumber(): String = Preference().getSMSSerialNumber() ?: Preference().getSerialNumber().orEmpty()

    private fun hideSplash() {
        binding.splashExoPlayer.visibility = View.GONE
        binding.splashImage.visibility = View.GONE
        binding.progressLoaderSplash.visibility = View.GONE
        binding.progressLoaderSplashBackground.visibility = View.GONE
    }

    // Channels from the server are stored, then listed from the store in LCN order.
    fun mainpage() {
        // A blocked user never loads channels, whichever path calls here.
        if (Constants.userBlock || Constants.userOrgBlock) return
        Constants.Current_Screen = "PLAYER"
        Constants.pingNetwork = false
        binding.setShowError(false)
        binding.includeError.errrorLayout.visibility = View.GONE
        // The subscribed channels are stored first, since the list and playback read them.
        SHttpClient().subscribedChannels()?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                runCatching { MainActivityGsonProvider().fromJson(response.body()?.string(), SubscriptionData::class.java) }
                    .getOrNull()?.let { viewModel.insertSubscribedStatus(it) }
                loadChannels()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = loadChannels()
        }) ?: loadChannels()
    }

    private fun loadChannels() {
        val call = SHttpClient().channelList()
        if (call == null) {
            showChannels()
            return
        }
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body is read once here; on a non-2xx response body() is null and the code is
                // logged.
                val body = response.body()?.string()
                if (response.isSuccessful && body != null) {
                    try {
                        storeChannels(MainActivityGsonProvider().fromJsonList<Live>(body))
                    } catch (e: Exception) {
                        AppLogger.print("Channel list parse failed: ${e.message}")
                    }
                } else {
                    AppLogger.print("Channel list failed: ${response.code()}")
                }
                // Runs after success and failure alike, so the stored list shows even when the
                // fetch failed.
                showChannels()
            }

            // Offline, the channels stored earlier are used.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLogger.print("Channel list failed: ${t.message}")
                showChannels()
            }
        })
    }

    private fun storeChannels(list: List<Live>) {
        viewModel.insertMultipleIPTVLive(list)
        // A missing status counts as active and the match ignores case: statuses null, "ACTIVE"
        // and "Inactive" put the first two in active and the third in inactive.
        val (active, inactive) = list.partition { it.status == null || it.status.equals("Active", ignoreCase = true) }
        viewModel.insertChannelStatus(
            ChannelStatus(uid = "channel_status", active = active.map { it.channel_id }, inactive = inactive.map { it.channel_id })
        )
        Constants.iptv_DB_Successfully_Loaded = true
    }

    private fun showChannels() {
        // With show_subscribe true, the list is read through getSubLiveOrderByLcn with the first
        // stored channel subscription; otherwise every stored channel is read.
        channels = if (Constants.show_subscribe == true) {
            viewModel.getSubLiveOrderByLcn(viewModel.getAllChannelSubscription().firstOrNull(), false)
        } else {
            viewModel.getAllLiveOrderByLcn()
        }
        // dataavailabe and the channel count follow the list, including an empty one.
        Constants.dataavailabe = channels.isNotEmpty()
        binding.setChannelCount(channels.size)
        if (channels.isEmpty()) {
            playerErrorScreen(R.drawable.nodataavailable, "No channels available")
            return
        }
        // Choice order is the playing channel if it is still listed, then the subscription's
        // landing channel, then the first. So after a reload the same channel keeps playing.
        val current = Constants.current_playing_channel?.let { c -> channels.firstOrNull { it.channel_id == c.channel_id } }
        val landing = subscription?.landing_channel_id?.let { id -> channels.firstOrNull { it.channel_id == id } }
        binding.keyHandler.requestFocus()
        playChannel(current ?: landing ?: channels.first())
    }

    // An inactive or unsubscribed channel shows the channel error instead of playing.
    private fun playChannel(live: Live) {
        Constants.current_playing_channel = live
        Constants.Current_Channel = live.channel_id
        Constants.Current_Monitor_Channel = live.channel_name
        Constants.analytic_channel_name = live.channel_name
        Constants.player_error = false
        // The old player is released before the checks, so an inactive or unsubscribed channel
        // shows its error with no video behind it.
        releasePlayer()
        hideSplash()
        binding.splachProgressLoader.visibility = View.GONE
        binding.includeError.errrorLayout.visibility = View.GONE
        binding.channleErrorView.visibility = View.GONE
        binding.setShowPayment(false)
        binding.setShowSubscriptionNow(false)
        binding.setLive(live)
        binding.executePendingBindings()
        showEpg(live)

        // The active check comes first, so a channel that is both inactive and unsubscribed shows
        // "not active" and gets no subscribe offer. Each check is skipped when its stored row is
        // missing.
        val status = viewModel.getAllChannelStatus().firstOrNull()
        val channelSubscription = viewModel.getAllChannelSubscription().firstOrNull()
        when {
            status != null && !status.isActive(live) -> channelError(live, "Channel is not active")
            channelSubscription != null && !channelSubscription.isSubscribed(live) -> {
                channelError(live, "Channel is not subscribed")
                // The subscribe offer shows only when the QR preference is true.
                if (Preference().getQrEnabled() == true) showSubscriptionNow()
            }
            else -> startPlayer(live)
        }
    }

    private fun startPlayer(live: Live) {
        // A missing or non-numeric invoking_type falls back to 1.
        val p = IPlayer.build(this, Uri.parse(mediaUrl(live)), live.invoking_type?.toIntOrNull() ?: 1, Constants.Channel_PlaybackMap)
        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // The loader shows only while buffering and hides in every other state.
                binding.progressLoader.visibility = if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }

            override fun onPlayerError(error: PlaybackException) {
                AppLogger.e("Player", "Player Error: ${error.message}")
                Constants.player_error = true
                binding.progressLoader.visibility = View.GONE
                // No retry follows; the channel error stays until another channel is played.
                channelError(live, "Channel unavailable (${error.errorCodeName})")
            }
        })
        binding.videoView.player = p
        p.playWhenReady = true
        player = p
    }

    // Relative addresses are served by the edge, as the channel logos are.
    private fun mediaUrl(live: Live): String {
        val url = live.media_url.orEmpty()
        // Trimming leaves exactly one slash between edge and path, whether or not either side has
        // one; an empty edge gives a path that starts with a slash.
        return if (url.contains("://")) url else Preference().getedgeurl().orEmpty().trimEnd('/') + "/" + url.trimStart('/')
    }

    private fun releasePlayer() {
        // The view lets go of the player before it is released.
        binding.videoView.player = null
        player?.release()
        player = null
    }

    private fun channelError(live: Live, msg: String) {
        val c = binding.includeChannelError
        binding.channleErrorView.visibility = View.VISIBLE
        c.channelErrrorLayout.visibility = View.VISIBLE
        c.errorIcon.setImageResource(R.drawable.channelunavailable)
        c.titile.text = live.channel_name
        c.errorCode.text = msg
        deviceInfo(c.macAddress, c.serialNumber, c.version)
    }

    private fun zap(step: Int) {
        if (channels.isEmpty()) return
        // A playing channel missing from the list counts as index 0.
        val index = channels.indexOfFirst { it.channel_id == Constants.current_playing_channel?.channel_id }.coerceAtLeast(0)
        binding.keyHandler.requestFocus()
        // floorMod wraps both ways: with 5 channels, step -1 from index 0 gives 4, and step 1 from
        // index 4 gives 0.
        playChannel(channels[Math.floorMod(index + step, channels.size)])
    }

    // EPG of the playing channel, stored first and then refreshed from the server.
    private fun showEpg(live: Live) {
        val epg = binding.epgLayout
        epg.setLive(live)
        epg.channelNumber.text = live.lcn.toString()
        epg.epgChannelName.text = live.channel_name
        // Stored EPG fills the overlay at once, before the server answers.
        setEpg(live, viewModel.getAllEPG().filter { it.channel_id == live.channel_id })
        epg.root.visibility = View.VISIBLE
        handler?.removeCallbacks(hideEpgRunnable)
        // Each show restarts the timer, so the overlay hides EPG_TIMEOUT after the last one.
        handler?.postDelayed(hideEpgRunnable, EPG_TIMEOUT)

        SHttpClient().epgList(live.channel_id)?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // An empty body, as on a non-2xx answer, leaves the stored EPG in place.
                val body = response.body()?.string() ?: return
                try {
                    val list: List<EPG> = MainActivityGsonProvider().fromJson(body, EpgListTypeToken().type)
                    list.forEach { viewModel.insertEPG(it) }
                    // The answer is shown only if that channel is still playing; after a zap it is
                    // only stored.
                    if (Constants.current_playing_channel?.channel_id == live.channel_id) setEpg(live, list)
                } catch (e: Exception) {
                    AppLogger.print("EPG parse failed: ${e.message}")
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLogger.print("EPG failed: ${t.message}")
            }
        })
    }

    private fun setEpg(live: Live, list: List<EPG>) {
        val now = System.currentTimeMillis()
        val sorted = list.sortedWith(EpgStartTimeComparator())
        // In the EpgStartTimeComparator order, current is the last entry whose start is at or
        // before now. A missing or non-numeric start counts as 0, so it counts as started. Starts
        // of 1000, 2000 and 3000 with now at 2500 give the 2000 entry; if every start is still
        // ahead, the first entry is used.
        val current = sorted.lastOrNull { (it.start_time_ms?.toLongOrNull() ?: 0L) <= now } ?: sorted.firstOrNull()
        binding.epgLayout.setEpg(current)
        binding.epgLayout.currentChannelName.text = current?.program_name ?: live.channel_name
    }

    private fun setupViews() {
        // This listener handles the remote's keys on the player. BACK is passed on unhandled so it
        // reaches handleBack through the back dispatcher.
        binding.keyHandler.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            // During a forced message or a block, every other key is consumed, key down and key up
            // alike.
            if (Constants.freeze || Constants.userBlock || Constants.userOrgBlock) return@setOnKeyListener true
            // Actions fire on key down; key-up events are passed on.
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // The digit key codes are consecutive, so KEYCODE_5 minus KEYCODE_0 gives 5.
            when (keyCode) {
                KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> showMenu()
                KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_CHANNEL_UP -> zap(1)
                KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_PAGE_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN -> zap(-1)
                KeyEvent.KEYCODE_DPAD_RIGHT -> showDetail()
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_INFO -> Constants.current_playing_channel?.let { showEpg(it) }
                in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 -> findChannel(keyCode - KeyEvent.KEYCODE_0, false)
                else -> return@setOnKeyListener false
            }
            true
        }

        binding.includeError.retryButton.setOnClickListener { recheckEdge() }
        binding.includeNetworkError.retryButton.setOnClickListener { recheckEdge() }
        binding.subscribeBtn.setOnClickListener { showPayment() }

        // Closes every activity in this task.
        binding.playerExitnow.setOnClickListener { finishAffinity() }
        binding.playerCancel.setOnClickListener {
            binding.exitNow.visibility = View.GONE
            restoreFocus()
        }

        binding.includeCleardata.yesClearData.setOnClickListener { clearAllData() }
        binding.includeCleardata.noClearData.setOnClickListener {
            binding.includeCleardata.root.visibility = View.GONE
            restoreFocus()
        }

        val s = binding.includeSearch
        // Listed in digit order, so the index passed to findChannel is the digit on the button.
        listOf(s.number0, s.number1, s.number2, s.number3, s.number4, s.number5, s.number6, s.number7, s.number8, s.number9)
            .forEachIndexed { digit, button -> button.setOnClickListener { findChannel(digit, true) } }
    }

    // BACK: overlays close first, then the exit question; a blocked user clears all data.
    private fun handleBack() {
        // BACK does nothing while a forced message holds the screen.
        if (Constants.freeze) return
        when {
            Constants.userBlock || Constants.userOrgBlock -> clearAllData()
            binding.exitNow.visibility == View.VISIBLE -> {
                binding.exitNow.visibility = View.GONE
                restoreFocus()
            }
            // closeDialog hides only the first open dialog, so each BACK closes one.
            closeDialog() -> restoreFocus()
            binding.detailmenu == true -> hideDetail()
            // Payment goes back one step, to the subscribe-now prompt.
            binding.showPayment == true -> showSubscriptionNow()
            menuFragment != null -> hideMenu()
            binding.epgLayout.root.visibility == View.VISIBLE -> {
                binding.epgLayout.root.visibility = View.GONE
                binding.keyHandler.requestFocus()
            }
            else -> {
                binding.exitNow.visibility = View.VISIBLE
                binding.playerExitnow.requestFocus()
            }
        }
    }

    // While a dialog of the more-actions row holds the focus, the D-pad moves only among its own buttons.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val dialog = buttonDialogs().firstOrNull { it.hasFocus() } ?: return super.dispatchKeyEvent(event)
        val direction = when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            else -> return super.dispatchKeyEvent(event)
        }
        // FocusFinder searches only under the dialog's root; at its edge it finds nothing and
        // focus stays put. D-pad key down and key up are both consumed, while other keys, BACK and
        // ENTER among them, take the normal route.
        if (event.action == KeyEvent.ACTION_DOWN) FocusFinder.getInstance().findNextFocus(dialog, dialog.findFocus(), direction)?.requestFocus(direction)
        return true
    }

    private fun buttonDialogs() = listOf(binding.includeCleardata.root, binding.includeSearch.root, binding.includeLanguage.root)

    private fun closeDialog(): Boolean {
        // The status panel also closes with BACK but is not part of the D-pad trap above.
        val dialog = (buttonDialogs() + binding.includeConnectivity.root).firstOrNull { it.visibility == View.VISIBLE } ?: return false
        dialog.visibility = View.GONE
        return true
    }

    private fun restoreFocus() {
        // With the detail row open, focus returns to its first item.
        if (binding.detailmenu == true) binding.detailScreen.getChildAt(0)?.requestFocus() else binding.keyHandler.requestFocus()
    }

    private fun showMenu() {
        if (channels.isEmpty()) return
        hideDetail()
        val current = channels.firstOrNull { it.channel_id == Constants.current_playing_channel?.channel_id }
        // The menu opens at the playing channel's index, or 0 if that channel is not listed.
        val fragment = IMenuFragment(channels, this, MENU_CHANNELS, current?.let { channels.indexOf(it) } ?: 0)
        menuFragment = fragment
        // commitNow adds the fragment at once, so focus_item below runs on a fragment that is
        // already in place.
        supportFragmentManager.beginTransaction().replace(binding.menuFragment.id, fragment).commitNow()
        current?.let { fragment.focus_item(it) }
        binding.setMenuTitle(MENU_CHANNELS)
        binding.menuFragment.visibility = View.VISIBLE
        // Posted, so focus is asked for after the menu has been laid out.
        binding.menuFragment.post { fragment.view?.requestFocus() }
        Constants.Current_Screen = "MENU"
        // Starts the auto-hide timer, which every key in the menu restarts.
        onKeyMove()
    }

    private fun hideMenu() {
        handler?.removeCallbacks(hideMenuRunnable)
        // This can run from a delayed runnable after the state is saved, when a plain commit would
        // throw.
        menuFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        menuFragment = null
        binding.menuFragment.visibility = View.GONE
        Constants.Current_Screen = "PLAYER"
        binding.keyHandler.requestFocus()
    }

    // Only one menu is built, so there is no neighbouring menu for LEFT/RIGHT to move to.
    override fun onKeyRight(menu: String?) {
        AppLogger.print("onKeyRight $menu")
    }

    override fun onKeyLeft(menu: String?) {
        AppLogger.print("onKeyLeft $menu")
    }

    override fun onKeyMove() {
        handler?.removeCallbacks(hideMenuRunnable)
        // The menu hides MENU_TIMEOUT (15 s) after the last key.
        handler?.postDelayed(hideMenuRunnable, MENU_TIMEOUT)
    }

    override fun onbackkeypress() {
        hideMenu()
    }

    override fun onChannelClick(channel: Live?) {
        hideMenu()
        channel?.let { playChannel(it) }
    }

    override fun findChannel(channel: Int, fromMenu: Boolean) {
        // -1 marks that no digit has been typed yet: pressing 1, 2 and 5 gives 1, then 12, then
        // 125.
        Constants.channelNumber = if (Constants.channelNumber == -1) channel else Constants.channelNumber * 10 + channel
        binding.lcn.text = Constants.channelNumber.toString()
        binding.lcn.visibility = View.VISIBLE
        handler?.removeCallbacks(lcnRunnable)
        // Each digit restarts the delay, so the number plays LCN_DELAY after the last digit.
        handler?.postDelayed(lcnRunnable, LCN_DELAY)
    }

    private fun playByLcn() {
        val number = Constants.channelNumber
        // Reset before the lookup, so the next digit starts a new number even when nothing
        // matches.
        Constants.channelNumber = -1
        Constants.LCN_PRESSED = false
        binding.lcn.visibility = View.GONE
        // If no channel has that LCN, nothing changes beyond hiding the number.
        val live = channels.firstOrNull { it.lcn == number } ?: return
        // From the menu, the menu stays open and moves to the channel; otherwise search and the
        // detail row close.
        if (menuFragment != null) {
            playChannel(live)
            menuFragment?.focus_item(live)
        } else {
            binding.includeSearch.root.visibility = View.GONE
            hideDetail()
            playChannel(live)
        }
    }

    // The more actions row.
    private fun showDetail() {
        binding.setDetailmenu(true)
        binding.detailLayout.setBanner(Constants.current_playing_channel)
        binding.executePendingBindings()
        binding.detailScreen.layoutManager = CustomGridLayoutManager(this, DETAIL_SPAN)
        // The first callback writes a title into detailLayout.textView; the second sends it to
        // onDetailClicked.
        binding.detailScreen.adapter = DetailAdapter(
            DETAIL_ITEMS,
            { title -> binding.detailLayout.textView.text = title },
            { title -> onDetailClicked(title) }
        )
        binding.detailScreen.post { binding.detailScreen.getChildAt(0)?.requestFocus() }
    }

    private fun hideDetail() {
        if (binding.detailmenu != true) return
        binding.setDetailmenu(false)
        binding.executePendingBindings()
        binding.keyHandler.requestFocus()
    }

    private fun onDetailClicked(title: String) {
        // Titles are matched exactly against the DETAIL_ITEMS text; any other title does nothing.
        when (title) {
            "Channel Info" -> {
                hideDetail()
                Constants.current_playing_channel?.let { showEpg(it) }
            }
            "Channel List" -> showMenu()
            "Audio Languages" -> showAudioLanguages()
            "Clear Data" -> {
                binding.includeCleardata.root.visibility = View.VISIBLE
                binding.includeCleardata.noClearData.requestFocus()
            }
            "Search By Number" -> {
                binding.includeSearch.root.visibility = View.VISIBLE
                binding.includeSearch.number1.requestFocus()
            }
            "Settings" -> startActivity(Intent(Settings.ACTION_SETTINGS))
            "Status" -> showStatus()
        }
    }

    private fun showAudioLanguages() {
        // Without a player there is nothing to list.
        val p = player ?: return
        val groups = p.currentTracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }
        if (groups.isEmpty()) {
            AppLogger.print("No audio tracks")
            return
        }
        val l = binding.includeLanguage
        // There are only three buttons, so tracks past the third are not offered and unused
        // buttons are hidden.
        val buttons = listOf(l.number0, l.number1, l.number2)
        buttons.forEachIndexed { i, button ->
            val group = groups.getOrNull(i)
            button.visibility = if (group == null) View.GONE else View.VISIBLE
            if (group != null) {
                val format = group.getTrackFormat(0)
                // The label comes first, then the language code, then a numbered fallback such as
                // "Audio 2".
                button.text = format.label ?: format.language ?: "Audio ${i + 1}"
                button.isChecked = group.isSelected
                button.setOnClickListener {
                    // The override picks the group's first track for the audio type and replaces
                    // any earlier audio override.
                    p.trackSelectionParameters = p.trackSelectionParameters.buildUpon()
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
                        .build()
                    l.root.visibility = View.GONE
                    restoreFocus()
                }
            }
        }
        l.root.visibility = View.VISIBLE
        buttons.first().requestFocus()
    }

    private fun showStatus() {
        val c = binding.includeConnectivity
        val row = viewModel.getAllLanguage().firstOrNull()
        // A null edgeReachable shows as not connected.
        val reachable = Constants.edgeReachable == true
        c.ip.text = Constants.createStyledText("IP : ", row?.edge_ip ?: Preference().getedgeip().orEmpty())
        // The "- -" placeholder shows unchanged; a latency of "42" shows as "42 ms".
        c.latency.text = Constants.createStyledText("Latency : ", row?.latency?.takeIf { it != "- -" }?.let { "$it ms" } ?: "- -")
        c.mac.text = Constants.createStyledText("MAC : ", macAddress())
        c.serialNumber.text = Constants.createStyledText("Serial No : ", serialNumber())
        c.organisation.text = Constants.createStyledText("Organisation : ", Preference().getOrganisationname().orEmpty())
        c.subscriberName.text = Constants.createStyledText("Subscriber : ", Preference().getcustonername().orEmpty())
        c.subscriptionExpire.text = Constants.createStyledText("Expiry : ", Preference().getExpire().orEmpty())
        c.version.text = Constants.createStyledText("Version : ", BuildConfig.VERSION_NAME)
        c.connectionStatusText.text = if (reachable) "Connected" else "Not connected"
        c.connectionStatusLogosSuccessed.visibility = if (reachable) View.VISIBLE else View.GONE
        c.connectionStatusLogoFailure.visibility = if (reachable) View.GONE else View.VISIBLE
        c.connectionStatusLogoLoading.visibility = View.GONE
        c.root.visibility = View.VISIBLE
    }

    /**
     * Clears preferences and the store and ends the process.
     */
    fun clearAllData() {
        AppLogger.print("clearAllData")
        Preference().clearPref()
        // The store's files sit in the objectbox folder under filesDir; that folder is removed
        // only if it exists as a directory, and then the process ends.
        appContext?.filesDir?.resolve("objectbox")?.let { if (it.isDirectory) it.deleteRecursively() }
        exitProcess(0)
    }

    // "Subscribe now" on an unsubscribed channel, then the plans and their QR.
    fun showSubscriptionNow() {
        binding.setShowPayment(false)
        binding.setShowSubscriptionNow(true)
        binding.executePendingBindings()
        binding.subscribeBtn.requestFocus()
    }

    private fun showPayment() {
        val live = Constants.current_playing_channel ?: return
        val gst = Preference().getGstCalculate()
        // Days and percentages are paired by position; any extra entry on the longer list is
        // dropped.
        val items = Preference().getPriceKey().zip(Preference().getPriceValue()).map { (days, percentage) ->
            val amount = live.channel_cost * (percentage.toDoubleOrNull() ?: 0.0) / 100
            // The amount is the channel cost times the percentage, with GST added on top: cost
            // 100, percentage "50" and GST 18 give 50 + 9 = 59. A non-numeric percentage gives 0.
            PaymentModel(days, amount + amount * gst / 100)
        }
        // The totals are published in Constants in list order.
        Constants.totalValuesList = items.map { it.value }.toMutableList()
        binding.nameOfThePacks.text = live.channel_name
        binding.amountList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.amountList.adapter = PaymentAdapter(binding, this, items)
        binding.setShowSubscriptionNow(false)
        binding.setShowPayment(true)
        binding.executePendingBindings()
        // Posted, so the first plan takes focus once the list has children.
        binding.amountList.post { binding.amountList.getChildAt(0)?.requestFocus() }
    }

    fun passing_paymentDetails(amount: String, days: Int) {
        qrDays = days
        SHttpClient().paymentQr(days, amount.replace(',', '.').toDouble())?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()?.string()
                // A later focus asked for another plan; its answer is the one to show.
                if (days != qrDays) return
                binding.progressLoaderPayment.visibility = View.GONE
                // A missing or unreadable body leaves the last QR on screen.
                val model = body?.let { runCatching { MainActivityGsonProvider().fromJson(it, PaymentImageModel::class.java) }.getOrNull() }
                if (model == null) {
                    AppLogger.print("Payment QR failed: ${response.code()}")
                    return
                }
                val link = model.image_content.orEmpty()
                // Only 1, 5, 15 and 30 days have a stored link; other plans still get their QR
                // shown.
                when (days) {
                    1 -> Preference().setkey1days(link)
                    5 -> Preference().setkey5days(link)
                    15 -> Preference().setkey15days(link)
                    30 -> Preference().setkey30days(link)
                }
                binding.qrWhite.visibility = View.GONE
                binding.qr.visibility = View.VISIBLE
                loaddirectImage(binding.qr, model.image_url)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // The loader is hidden only if this plan is still the one asked for.
                if (days == qrDays) binding.progressLoaderPayment.visibility = View.GONE
                AppLogger.print("Payment QR failed: ${t.message}")
            }
        })
    }

    // Reads an event's JSON as T and hands it to the main thread.
    private inline fun <reified T> Socket.onEvent(event: String, crossinline handle: (T) -> Unit) {
        on(event) { args ->
            val item = runCatching { MainActivityGsonProvider().fromJson(args.firstOrNull()?.toString(), T::class.java) }.getOrNull()
            // Missing or unreadable events are logged and dropped.
            if (item == null) {
                AppLogger.print("$event event not readable: ${args.firstOrNull()}")
            } else {
                handler?.post { handle(item) }
            }
        }
    }

    // Fingerprints and messages pushed over Socket.IO.
    private fun connectSocket() {
        val url = Preference().getSocketUrl()
        // With no socket URL, fingerprints and messages never arrive.
        if (url.isNullOrEmpty()) return
        try {
            val client = SocketIOClient(this)
            socketClient = client
            // IO.socket throws on a malformed URL, and that lands in onSocketInitFailure.
            val socket = IO.socket(url)
            socket.onEvent<Fingerprint>(EVENT_FINGERPRINT) {
                viewModel.insertFingerprint(it)
                client.updateFpSettings(it)
            }
            socket.onEvent<Message>(EVENT_MESSAGE) {
                viewModel.insertMessage(it)
                client.startFingerprintMessage(it)
            }
            socket.on(Socket.EVENT_CONNECT_ERROR) { args -> AppLogger.print("Socket connect error: ${args.firstOrNull()}") }
            socket.connect()
            // Kept in Constants so onDestroy can disconnect it.
            Constants.socket = socket
        } catch (e: Exception) {
            onSocketInitFailure(e)
        }
    }

    /**
     * Shows one round of the fingerprint for its duration; the timer tasks keep it to its channel
     * and send the log once that channel plays.
     */
    fun showFingerprintText(fp: Fingerprint?) {
        if (fp == null) return
        // fpDuration is in seconds; null gives 0, so the hide is posted to run at once.
        val durationMs = TimeUnit.SECONDS.toMillis(fp.fpDuration ?: 0L)
        val finalSign = fp.fingerprintData
        val px = fp.px ?: 0
        val py = fp.py ?: 0
        // The end time stored is now plus the duration.
        Preference().setFingerprintStatus(finalSign, fp.fpType, px, py, Date().time + durationMs, fp.bgColor, fp.textColor, fp.channelId, fp.location)

        // A type of "IMAGE", in any case, uses the image view; any other type uses the text view.
        val image = fp.type.equals("IMAGE", ignoreCase = true)
        val target: View = if (image) binding.fingerprintImg else binding.fingerprintText
        if (image) {
            loaddirectImage(binding.fingerprintImg, finalSign)
        } else {
            binding.fingerprintText.text = finalSign
            // A colour Color.parseColor cannot read leaves the view's current colour.
            parseColor(fp.textColor)?.let { binding.fingerprintText.setTextColor(it) }
            parseColor(fp.bgColor)?.let { binding.fingerprintText.setBackgroundColor(it) }
        }
        // px and py become the view's x and y, in pixels.
        target.x = px.toFloat()
        target.y = py.toFloat()

        fpTimer?.cancel()
        val timer = Timer()
        fpTimer = timer
        // A fingerprint for all channels shows at once and is logged once, with no timer tasks.
        if (fp.isAllChannels()) {
            target.visibility = View.VISIBLE
            log(finalSign, fp.fpType, LOG_CODE, fp.channelId, fp.channelName)
        } else {
            timer.schedule(if (image) ImageFingerprintTimerTask(this, fp.channelId) else TextFingerprintTimerTask(fp.channelId, durationMs, this), 0, FP_CHECK_PERIOD)
            // Both tasks share fpTimer and run every FP_CHECK_PERIOD, so cancelling the timer
            // stops both.
            timer.schedule(LogSchedulerTimerTask(fp, this, finalSign), 0, FP_CHECK_PERIOD)
        }
        handler?.removeCallbacks(hideFingerprintRunnable)
        // A new fingerprint replaces the pending hide of the previous one.
        handler?.postDelayed(hideFingerprintRunnable, durationMs)
    }

    private fun parseColor(color: String?): Int? = runCatching { Color.parseColor(color) }.getOrNull()

    /**
     * Scrolling messages run in scrollText, others in osdText; a forced message holds every key
     * until its duration ends.
     */
    fun showFingerprintMessage(message: Message) {
        val scroll = message.isTypeScroll() == true
        val forced = message.isForced() == true
        // Stores the message along with the time it was shown.
        Preference().setFingerprintMessageStatus(message.message, scroll, forced, Date().time)
        val view: TextView = if (scroll) binding.scrollText else binding.osdText
        view.text = message.message
        view.visibility = View.VISIBLE
        view.isSelected = true
        // A message that is not forced also lifts the hold of an earlier forced one.
        Constants.freeze = forced
        handler?.removeCallbacks(hideMessageRunnable)
        // duration is in seconds. The hide of any earlier message is replaced, so the latest
        // message's duration decides.
        handler?.postDelayed(hideMessageRunnable, TimeUnit.SECONDS.toMillis(message.duration))
    }

    fun log(finalSign: String, fpType: String, code: String, channelId: String, channelName: String) {
        val json = JsonObject().apply {
            addProperty("serial_no", Preference().getSerialNumber())
            addProperty("mac_address", Preference().getMacAddress())
            addProperty("org_id", Preference().getOrgID())
            addProperty("signature", finalSign)
            addProperty("fp_type", fpType)
            addProperty("code", code)
            addProperty("channel_id", channelId)
            addProperty("channel_name", channelName)
            // Time in milliseconds since the epoch.
            addProperty("time", System.currentTimeMillis())
        }
        SHttpClient().fingerprintLog(json)?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                AppLogger.print("Fingerprint log sent: ${response.code()}")
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                AppLogger.print("Fingerprint log failed: ${t.message}")
            }
        })
    }

    override fun onStop() {
        super.onStop()
        player?.pause()
    }

    override fun onRestart() {
        super.onRestart()
        // Playback resumes in onRestart, not onStart, so the first start is left to playChannel.
        player?.play()
    }

    override fun onDestroy() {
        // Cancelling the scope keeps edge checks from reaching a destroyed activity's views;
        // clearing the handler drops pending hides and posts.
        scope.cancel()
        handler?.removeCallbacksAndMessages(null)
        fpTimer?.cancel()
        networkCallback?.let { connectivityManager()?.unregisterNetworkCallback(it) }
        Constants.socket?.disconnect()
        // off() removes every listener after the disconnect.
        Constants.socket?.off()
        Constants.socket = null
        splashPlayer?.release()
        splashPlayer = null
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        // Kept for clearAllData, which runs on an instance that was never attached.
        private var appContext: Context? = null

        private const val MENU_CHANNELS = "Channels"
        private const val EVENT_FINGERPRINT = "fingerprint"
        private const val EVENT_MESSAGE = "message"
        private const val LOG_CODE = "SKIE600"
        private const val UNREACHABLE = "- -"
        /**
         * Delays in milliseconds: menu 15 s, EPG 5 s, typed number 2 s, and fingerprint checks
         * every second.
         */
        private const val MENU_TIMEOUT = 15000L
        private const val EPG_TIMEOUT = 5000L
        private const val LCN_DELAY = 2000L
        private const val FP_CHECK_PERIOD = 1000L
        private const val DETAIL_SPAN = 4
        /**
         * Length of a "yyyy-MM-dd" value.
         */
        private const val DATE_ONLY_LENGTH = 10
        /**
         * Statuses that block whatever the expiry.
         */
        private val BLOCKED_STATUSES = setOf("Blacklist", "Suspend", "Deactive")
        private val EXPIRY_FORMATS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
        private val DETAIL_ITEMS = listOf(
            "Channel Info", "Channel List", "Audio Languages", "Clear Data", "Search By Number", "Settings", "Status"
        )
    }
}
