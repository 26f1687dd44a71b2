/*
 * Runs the mobile-number and OTP login screen, taking digits from an on-screen keypad or from
 * remote-control number keys. Every digit goes through handleButtonClick: on the number screen it
 * builds a ten-digit number and then calls loginscreen to request an OTP, and once the OTP row
 * shows it fills four boxes and calls handleOtpSubmission on the fourth digit. A successful OTP
 * reply is written to Preference, Constants and the view model, and then MainActivity is started.
 * Alongside this, a main-thread handler polls the subscription status every 5 s and opens
 * MainActivity when the reply is "Active". Both routes set isNavigatingToMainActivity, which
 * onUserLeaveHint checks before it wipes data and ends the process.
 */
package com.obvobex.tv.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.common.SHttpClient
import com.obvobex.tv.data.model.db.ChannelActivationInfo
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.databinding.ActivityLoginBinding
import com.obvobex.tv.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Set in onCreate before any other method runs, and every method reaches the views through it,
     * so nothing here may be called before onCreate.
     */
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set by both navigation paths. It blocks a second launch of MainActivity and tells
     * onUserLeaveHint to skip the wipe-and-exit.
     */
    private var isNavigatingToMainActivity = false
    /**
     * Lazy, so the ViewModel is only fetched the first time handleOtpSubmission uses it, after the
     * activity exists.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread. onDestroy cancels
     * the runnable through this same handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each fetch whatever the outcome, so polling goes on until onDestroy
     * removes it. Each run enqueues a new request without waiting for the last one, so a reply
     * slower than 5 s overlaps the next request.
     */
    private val callMainActivityRunnable = object : Runnable {
        override fun run() {
            fetchSubscriptionStatus()
            handler.postDelayed(this, 5000) // Run every 5 seconds
        }
    }

    /**
     * Preference is initialised with this context before loginPage and the polling start, because
     * both read and write preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        SHttpClient()
        Preference().init(this)
        loginPage()

        // Start the periodic subscription status fetching
        handler.postDelayed(callMainActivityRunnable, 5000) // Initial delay of 5 seconds
    }
    private fun fetchSubscriptionStatus() {
        val call = SHttpClient().subscriptionStatus()
        // When no call is returned, this tick sends nothing and the next tick tries again.
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // string() consumes the body, which can only be read once. A null body ends this
                // reply with no log.
                val encryptedData = response.body()?.string()
                if (encryptedData != null) {
                    val decryptedData = AesDecryption.decrypt("AES_SECRET_KEY_PLACEHOLDER", encryptedData)
                    AppLogger.print("Decrypted response: $decryptedData")
                    // Falls back to the raw body when decryption returns null, so plain JSON is
                    // also accepted; a body that is not JSON is logged and the polling goes on.
                    val jsonObject = try {
                        JSONObject(decryptedData ?: encryptedData)
                    } catch (e: JSONException) {
                        AppLogger.print("Unreadable subscription status: ${e.message}")
                        return
                    }
                    // optString returns an empty string for a missing key, so such a reply falls
                    // to the unknown-status branch.
                    val subscriptionStatus = jsonObject.optString("subscription_status")

                    // Only "Active" leaves this screen. Every other status is just logged and
                    // polling continues.
                    when (subscriptionStatus) {
                        "Fresh" -> AppLogger.print("Fresh subscription - stay in Login")
                        "Active" -> navigateToMainActivity()
                        "Blacklist", "Suspend", "Deactive" -> AppLogger.print("Handle subscription issue: $subscriptionStatus")
                        else -> AppLogger.print("Unknown subscription status: $subscriptionStatus")
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLogger.print("Failed to fetch subscription status: ${t.message}")
            }
        })
    }
    /**
     * The flag is checked first, so a second "Active" reply that arrives before finish takes
     * effect does not start another MainActivity.
     */
    private fun navigateToMainActivity() {
        if (!isNavigatingToMainActivity) {
            isNavigatingToMainActivity = true
            val logintoHomeIntent = Intent(this, MainActivity::class.java)
            startActivity(logintoHomeIntent)
            finish() // Finish LoginActivity to prevent going back to it
        }
    }

    /**
     * Digits of the mobile number typed on the number screen, at most ten. They are kept in step
     * with the digits shown after the "+91 " prefix.
     */
    private var enteredNumbers = ""
    /**
     * Digits typed into the OTP boxes, in order; it grows to four and shrinks with
     * deleteLastOtpDigit.
     */
    var storedOtp: String = ""

    /**
     * Called once from onCreate. It sets up the number-entry state and wires every digit button,
     * the delete buttons and the continue, submit and resend buttons.
     */
    fun loginPage() {

        // Shared by all ten digit buttons. Only ACTION_DOWN is handled, so each press acts once,
        // and the matching ACTION_UP falls to else and is not consumed.
        val keyListener = View.OnKeyListener { _, keyCode, event ->
            when {
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> {
                    otpBack_press()
                    true
                }
                event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL -> {
                    handleBackspace()
                    true
                }
                // Remote number keys are turned into a click on the matching on-screen button, so
                // they follow exactly the same path as a tap.
                event.action == KeyEvent.ACTION_DOWN && isNumericKeyCode(keyCode) -> {
                    handleNumericKeyCode(keyCode)
                    true
                }
                else -> false
            }
        }

        // On-screen digit buttons 0-9
        val buttons = listOf(
            binding.number0,
            binding.number1, binding.number2, binding.number3,
            binding.number4, binding.number5, binding.number6,
            binding.number7, binding.number8, binding.number9
        )
        binding.homelogin.visibility = View.VISIBLE
        // Focus starts on a keypad button so the remote's D-pad lands on the digits.
        binding.number1.requestFocus()
        // This four-character prefix is what handleButtonClick subtracts when counting digits and
        // what handleBackspace refuses to delete.
        binding.number.text = "+91 "

        buttons.forEach { button ->
            button.setOnKeyListener(keyListener)
            button.setOnClickListener {
                // The button's label is passed on as the digit, so each button's text must be
                // exactly its one digit.
                handleButtonClick(button.text.toString())
            }
        }

        // numberx removes one digit, while numberdel clears the whole number and all OTP boxes.
        binding.numberx.setOnClickListener {
            handleBackspace()
        }
        binding.numberdel.setOnClickListener {
            resetNumber()
        }


        // Re-checks that the saved number still equals the typed digits before requesting an OTP
        // again.
        binding.continueButton.setOnClickListener {
            if (isValidMobileNumber()) {
                binding.expire.visibility = View.GONE
                loginscreen()
            } else {
                handleInvalidNumberCase()
            }
        }

        // Four digits already submit automatically. This button repeats the submission only while
        // the saved OTP still matches the boxes.
        binding.submitButton.setOnClickListener {
            if (isValidOtp()) {
                handleOtpSubmission()
            } else {
                handleInvalidOtpCase()
            }
        }

        binding.resendButton.setOnClickListener {
            handleOtpResend()
        }
    }

    private fun handleNumericKeyCode(keyCode: Int) {
        // Non-digit keys give null, and then no click is performed.
        val button = getButtonFromKeyCode(keyCode)
        button?.performClick()
    }

    private fun getButtonFromKeyCode(keyCode: Int): Button? {

        AppLogger.print("keycode..btn.." + keyCode)
        return when (keyCode) {

            KeyEvent.KEYCODE_0 -> binding.number0
            KeyEvent.KEYCODE_1 -> binding.number1
            KeyEvent.KEYCODE_2 -> binding.number2
            KeyEvent.KEYCODE_3 -> binding.number3
            KeyEvent.KEYCODE_4 -> binding.number4
            KeyEvent.KEYCODE_5 -> binding.number5
            KeyEvent.KEYCODE_6 -> binding.number6
            KeyEvent.KEYCODE_7 -> binding.number7
            KeyEvent.KEYCODE_8 -> binding.number8
            KeyEvent.KEYCODE_9 -> binding.number9
            else -> null
        }
    }
    private fun isValidOtp(): Boolean {
        val otp = Preference().getOtp()
        // The saved OTP counts only while the boxes still hold it, so submit works only after four
        // digits were saved by auto-fill and none was deleted since.
        return otp != null && otp.length == 4 && otp == storedOtp // Check OTP has 4 digits
    }

    private fun isValidMobileNumber(): Boolean {
        val mobileNumber = Preference().getMobileNumber()
        // Checks the saved number, which is set only when exactly 10 digits were typed, and only
        // while the typed digits are still that number.
        return mobileNumber != null && mobileNumber.length == 10 && mobileNumber == enteredNumbers // Check length here
    }
    /**
     * Leaves the saved mobile number and OTP in Preference untouched. The validity checks still
     * fail afterwards because they compare against the now-empty buffers.
     */
    private fun resetNumber() {

        binding.number.text = "+91 "
        clearAllOtpButtons()
        enteredNumbers = ""
        storedOtp = ""
    }

    private fun handleButtonClick(buttonText: String) {
        val currentText = binding.number.text.toString()
        // Runs first. On the OTP screen it empties enteredNumbers, so the length-ten check below
        // cannot send the number again while digits go to the OTP boxes.
        fillNextAvailableOtpButton(buttonText)


        // Subtracting the four prefix characters gives the digit count. "+91 " plus 9 digits is 13
        // characters, and 13 - 4 = 9 < 10, so the tenth digit is added. At 14 characters, 10 is
        // not below 10 and further digits are dropped.
        if (currentText.length - 4 < 10) {
            binding.number.text = currentText + buttonText
            enteredNumbers += buttonText
        }
        // Reaching ten digits saves the number and requests the OTP at once, with no need to press
        // continue.
        if (enteredNumbers.length == 10) {
            AppLogger.print("Entered Numbers: $enteredNumbers")
            Preference().setMobileNumber(enteredNumbers)
            binding.expire.visibility = View.GONE
            loginscreen()
        }

    }

    private fun handleBackspace() {
        val currentText = binding.number.text.toString()
        deleteLastOtpDigit()
        // The prefix is protected: when the text is just "+91 ", neither the text nor
        // enteredNumbers changes.
        if (currentText.isNotEmpty() && currentText != "+91 ") {
            binding.number.text = currentText.dropLast(1)
            deleteLastEnteredNumber()
        }
    }

    /**
     * Does nothing while the OTP row is hidden, so digits typed on the number screen never reach
     * the boxes.
     */
    fun fillNextAvailableOtpButton(number: String) {
        if (binding.otp.visibility == View.VISIBLE) {
            enteredNumbers= ""
            val allOtpButtons =
                listOf(binding.otp1, binding.otp2, binding.otp3, binding.otp4)
            // Nothing to do when all OTP boxes are already filled
            val button = allOtpButtons.firstOrNull { it.text.toString().isEmpty() } ?: return
            button.text = number
            storedOtp += number
            AppLogger.print("storedOtp...1... = " + storedOtp.length)
            // The fourth digit saves the OTP and submits at once. A fifth digit finds no empty box
            // and returns above.
            if (storedOtp.length == 4) {
                Preference().setOtp(storedOtp)
                handleOtpSubmission()
            }
        }
    }

    /**
     * Resend runs the same request as the first send, and a success reply calls showOTPScreen
     * again, which moves focus back to the keypad.
     */
    private fun handleOtpResend() {
        // The no-argument Handler binds to the calling thread's looper. Click listeners run on the
        // main thread, so the delayed hide runs there as well.
        val otpDelay = android.os.Handler()
        otpDelay.postDelayed({

            binding.expire.visibility = View.GONE
        }, 5 * 1000L)
        binding.expire.visibility = View.VISIBLE
        binding.expire.setTextColor(Color.parseColor("#008000"))
        binding.expire.text = "OTP sent "
        loginscreen()
    }

    private fun handleInvalidOtpCase() {
        val otpDelay = android.os.Handler()
        otpDelay.postDelayed({

            binding.expire.visibility = View.GONE
        }, 5 * 1000L)
        binding.expire.visibility = View.VISIBLE
        binding.expire.setTextColor(Color.parseColor("#C30000"))
        binding.expire.text = "Please Enter Valid OTP"
    }

    /**
     * Each box holds one digit, so trimming one character empties the last filled box. Scanning in
     * reverse finds the most recently filled box.
     */
    fun deleteLastOtpDigit() {
        if (binding.otp.visibility == View.VISIBLE) {
            val otpButtons: List<AppCompatButton> =
                listOf(binding.otp1, binding.otp2, binding.otp3, binding.otp4)
            for (button in otpButtons.reversed()) {
                val currentText = button.text.toString()
                if (currentText.isNotEmpty()) {
                    val updatedText = currentText.substring(0, currentText.length - 1)
                    button.text = updatedText
                    break
                }
            }
            // Trimmed together with the boxes, so its length stays equal to the number of filled
            // boxes.
            if (storedOtp.isNotEmpty()) {
                storedOtp = storedOtp.substring(0, storedOtp.length - 1)
            }
        }
    }

    /**
     * Only clears the box texts. Callers reset storedOtp themselves.
     */
    fun clearAllOtpButtons() {
        if (binding.otp.visibility == View.VISIBLE) {
            val allOtpButtons: List<AppCompatButton> =
                listOf(binding.otp1, binding.otp2, binding.otp3, binding.otp4)
            for (button in allOtpButtons) {
                button.text = ""
            }
        }
    }

    fun deleteLastEnteredNumber() {
        if (enteredNumbers.isNotEmpty()) {
            enteredNumbers = enteredNumbers.substring(0, enteredNumbers.length - 1)
        }
    }

     /**
      * Retrofit on Android delivers these callbacks on the main thread, which lets them change
      * views directly. A non-2xx reply has a null body and takes the error-body branch.
      */
     fun loginscreen() {
        val call = SHttpClient().loginPage()
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                AppLogger.print("login..response = " + response.body())

                val responseBody = response.body()
                if (responseBody != null) {

                    val jsonResponse = responseBody.string()
                    try {
                        val jsonObject = JSONObject(jsonResponse)
                        val status = jsonObject.optString("status")

                        // Any status other than exactly "Success" shows the server's message, or a
                        // default message when it has none.
                        if (status == "Success") {
                            showOTPScreen()
                        } else {
                            val message = jsonObject.optString("message", "Unknown error occurred")
                            showError(message)
                        }
                    } catch (e: Exception) {
                        showError("Error parsing response")
                    }
                } else {

                    try {
                        // When there is no error body, message stays null and showError shows
                        // nothing.
                        val errorBody = response.errorBody()?.string()
                        val errorJson = errorBody?.let { JSONObject(it) }
                        val message = errorJson?.optString("message", "Unknown error occurred")
                        showError(message) // Show the error message to the user
                    } catch (e: Exception) {
                        showError("Unknown error occurred")
                    }
                }
            }

            // A network failure is only logged, and nothing appears on screen.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLogger.print("loginPage CALL...FAILURE...." + t.message)
            }
        })
    }

    private fun showOTPScreen() {
        binding.text1.text = "Please Enter the 4-Digits OTP"
        binding.text2.text = "OTP Sent to +91 " + Preference().getMobileNumber()
        binding.number.visibility = View.GONE
        binding.otp.visibility = View.VISIBLE
        // The number row is now hidden, so focus goes back to the keypad, which also types the
        // OTP.
        binding.number1.requestFocus()
        binding.continueButton.visibility = View.GONE
        binding.resendButton.visibility = View.VISIBLE
        binding.submitButton.visibility = View.VISIBLE
    }

    /**
     * A null message is ignored. The text colour is not set here, so the text keeps whatever
     * colour the last message used.
     */
    private fun showError(message: String?) {
        message?.let {
            AppLogger.print("loginPage RESPONSE ERROR: $it")
            binding.expire.apply {
                text = it
                visibility = View.VISIBLE
            }
            val otpDelay = android.os.Handler()
            otpDelay.postDelayed({
                binding.expire.visibility = View.GONE
            }, 5 * 1000L)
        }
    }

    /**
     * Deletes the objectbox directory under the app's files directory. It runs on both exit paths
     * together with clearPref, so the next launch has no stored login data.
     */
    fun clearobjectbox() {
        val file = applicationContext.filesDir.resolve("objectbox")
        if (file.exists() && file.isDirectory) {
            file.deleteRecursively() // This will delete the directory and its contents
        }
    }

    /**
     * Called when the user sends the activity to the background, for example with Home. Unless
     * navigation has started, it clears preferences and the objectbox directory and ends the
     * process.
     */
    override fun onUserLeaveHint() {
        if (isNavigatingToMainActivity) {
            // Skip exit logic if navigating intentionally
            AppLogger.print("Skipping onUserLeaveHint during intentional navigation.")
            return
        }
        super.onUserLeaveHint()
        AppLogger.print("LoginActivity.onUserLeaveHint")
        Preference().clearPref()
        clearobjectbox()
        finishAffinity()
        exitProcess(0) // This will close the entire app
    }

    /**
     * Back on the OTP screen returns to number entry. Back on the number screen wipes stored data
     * and exits, the same way onUserLeaveHint does.
     */
    fun otpBack_press() {
        if (binding.otp.visibility == View.VISIBLE) {
            // Clearing the saved number makes isValidMobileNumber fail until ten digits are typed
            // again.
            Preference().setMobileNumber(null)
            enteredNumbers = ""
            storedOtp = ""
            clearAllOtpButtons()
            binding.number.text = "+91 "
            binding.text1.text = "Please Enter Your Mobile Number"
            binding.text2.text = "We will send you the OTP to your registered mobile number"
            binding.number.visibility = View.VISIBLE
            binding.otp.visibility = View.GONE
            binding.continueButton.visibility = View.VISIBLE
            binding.resendButton.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            binding.expire.visibility=View.GONE
        } else {
            Preference().clearPref()
            clearobjectbox()
            finishAffinity()
            exitProcess(0) // This will close the entire app
        }
    }

    private fun handleOtpSubmission() {
        binding.expire.visibility = View.GONE
        // Any earlier message is hidden before the request goes out.
        val call = SHttpClient().loginotp()
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val responseBody = response.body()
                if (responseBody != null) {
                    val jsonResponse = responseBody.string()

                    if (jsonResponse != null) {
                        AppLogger.print("otb..responseBody length = " + jsonResponse.length)
                        if (response.isSuccessful) {
                            try {
                                val jsonObject = JSONObject(jsonResponse)
                                // optString and optBoolean give an empty string or false for
                                // missing keys, so fields absent from the reply overwrite stored
                                // values with those defaults.
                                Preference().setSubscriptionstatus(jsonObject.optString("subscription_status"))
                                Preference().setExpire(jsonObject.optString("expiry_date"))
                                Preference().setCustomerName(jsonObject.optString("subscriber_name"))
                                viewModel.setSubscriberName(jsonObject.optString("subscriber_name"))
                                viewModel.setExpire(jsonObject.optString("expiry_date"))
                                Preference().setOrganisationName(jsonObject.optString("org_name"))
                                Preference().setmenuLandingType(jsonObject.optString("menu_landing_type"))
                                Preference().setcategryType(jsonObject.optString("category_type"))
                                Preference().setAllChannels(jsonObject.optBoolean("hide_all_channels"))
                                Preference().setQrEnabled(jsonObject.optBoolean("qr_enabled"))
                                // Constants holds these values for the running process, while
                                // Preference keeps them for later launches.
                                Constants.EDGE_URL = jsonObject.optString("edge_url")
                                Constants.IPTV_PING_IP = jsonObject.optString("edge_ip")
                                Preference().setedgeurl(jsonObject.optString("edge_url"))
                                Preference().setedgeip(jsonObject.optString("edge_ip"))
                                viewModel.setEdgeIp(jsonObject.optString("edge_ip"))
                                Preference().setupstreamip(jsonObject.optString("upstream_ip"))
                                Preference().setOrgID(jsonObject.optString("org_id"))
                                Preference().setPoolTimer(jsonObject.optString("pool_timer"))

                                // For socket_upstream "U" and serial "S" the result is
                                // "U?serial_no=S". It is saved only when it differs from the
                                // stored URL.
                                val socketUpstream = jsonObject.optString("socket_upstream")
                                val serialNumber = Preference().getSerialNumber()
                                val fullSocketUrl = "$socketUpstream?serial_no=$serialNumber"

                                if (fullSocketUrl.isNotEmpty() && fullSocketUrl != Preference().getSocketUrl()) {
                                    Preference().setSocketUrl(fullSocketUrl)
                                }
                                Preference().setEpgBanner(jsonObject.optString("epg_banner"))
                                viewModel.setisepg_banner(jsonObject.optString("epg_banner"))
                                Preference().setToken(jsonObject.optString("token"))

                                AppLogger.print("Constants.SOCKET_URL..1.. = " + Constants.SOCKET_URL)
                                Preference().setSMSSerialNumber(jsonObject.optString("stb_number"))
                                Preference().setSMSMacAddress(jsonObject.optString("mac_address"))
                                Constants.show_subscribe = jsonObject.optBoolean("show_subscribed_channels")




                                // A missing array leaves costList empty. Entries that are not
                                // objects are skipped, and a missing days or order reads as 0.
                                val costArray = jsonObject.optJSONArray("subscription_cost")
                                val costList = ArrayList<ChannelActivationInfo>()
                                costArray?.let {
                                    for (i in 0 until it.length()) {
                                        val costObject = it.optJSONObject(i)
                                        costObject?.let { obj ->
                                            val costInfo = ChannelActivationInfo(

                                                days = obj.optInt("days"),
                                                cost_percentage = obj.optString("cost_percentage"),
                                                order = obj.optInt("order")
                                            )
                                            costList.add(costInfo)
                                        }
                                    }
                                }

                                // Builds a Subscription from the same JSON so the view model can
                                // store it.
                                if (response.body() != null) {

                                    val uid = jsonObject.optString("uid")
                                    val org_status = jsonObject.optBoolean("org_status")
                                    val status = jsonObject.optString("status")
                                    val edge_url = jsonObject.optString("edge_url")
                                    val edge_ip = jsonObject.optString("edge_ip")
                                    val org_id = jsonObject.optString("org_id")
                                    val org_name = jsonObject.optString("org_name")
                                    val stb_number = jsonObject.optString("stb_number")
                                    val mac_address = jsonObject.optString("mac_address")
                                    val socket_upstream = jsonObject.optString("socket_upstream")
                                    val epg_banner = jsonObject.optString("epg_banner")
                                    val menu_landing_type =
                                        jsonObject.optString("menu_landing_type")
                                    val token = jsonObject.optString("token")
                                    val show_subscribed_channels =
                                        jsonObject.optBoolean("show_subscribed_channels")
                                    val landing_channel_id = jsonObject.optString("landing_channel_id")
                                    val category_type = jsonObject.optString("category_type")
                                    val hide_all_channels =
                                        jsonObject.optBoolean("hide_all_channels")
                                    val qr_enabled = jsonObject.optBoolean("qr_enabled")
                                    val dpo_logo = jsonObject.optString("dpo_logo")
                                    val x_position = jsonObject.optInt("x_position")
                                    val y_position = jsonObject.optInt("y_position")
                                    val subscription_status =
                                        jsonObject.optString("subscription_status")
                                    val message = jsonObject.optString("message")
                                    val subscriber_name = jsonObject.optString("subscriber_name")
                                    val gst = jsonObject.optInt("gst")
                                    val expiry_date = jsonObject.optString("expiry_date")

                                    val subscription = Subscription(
                                        org_status = org_status,
                                        status = status,
                                        edge_url = edge_url,
                                        edge_ip = edge_ip,
                                        org_id = org_id,
                                        org_name = org_name,
                                        stb_number = stb_number,
                                        mac_address = mac_address,
                                        hide_all_channels = hide_all_channels,
                                        qr_enabled = qr_enabled,
                                        menu_landing_type = menu_landing_type,
                                        category_type = category_type,
                                        socket_upstream = socket_upstream,
                                        epg_banner = epg_banner,
                                        token = token,
                                        show_subscribed_channels = show_subscribed_channels,
                                        landing_channel_id = landing_channel_id,
                                        dpo_logo = dpo_logo,
                                        x_position = x_position,
                                        y_position = y_position,
                                        subscription_status = subscription_status,
                                        ssubscriber_name = subscriber_name,
                                        message = message,
                                        gst = gst,
                                        subscription_cost = costList,
                                        expiry_date = expiry_date,
                                        uid = uid
                                    )
                                    Preference().setGstCalculate(subscription.gst ?: 0)
                                    // Sorting by order lines the two lists up by position. For
                                    // example, {order 2, days 30} and {order 1, days 7} give
                                    // daysList [7, 30], with the percentages in the same order.
                                    val sortedSubscriptionCostList = subscription.subscription_cost.sortedBy { it.order }
                                    val daysList = sortedSubscriptionCostList.map { it.days }
                                    val costPercentageList = sortedSubscriptionCostList.mapNotNull { it.cost_percentage }
                                    Preference().setPriceKey(daysList)
                                    Preference().setPriceValue(costPercentageList)
                                    // The login flag and navigation come only after every store
                                    // above has run. An exception anywhere above jumps to the
                                    // catch, which only logs and leaves the user on the OTP screen
                                    // with no message.
                                    Preference().setlogin(true)
                                    viewModel.insertSubPreference(subscription)
                                    // Set before startActivity so onUserLeaveHint skips the wipe
                                    // while this activity leaves the foreground.
                                    isNavigatingToMainActivity = true
                                    val logintoHomeIntent =
                                        Intent(applicationContext, MainActivity::class.java).apply {
                                            putExtra("CALL_MAIN_PAGE", true)
                                        }

                                    startActivity(logintoHomeIntent)
                                    finish()
                                }
                            } catch (e: Exception) {
                                AppLogger.print("Failed to parse JSON: ${e.message}")
                            }


                        } else {

                            // For a non-success reply that still carries a body, the message is
                            // only logged and not shown.
                            try {
                                val errorBody = response.errorBody()?.string()
                                val errorJson = JSONObject(errorBody)
                                val message = errorJson.optString("message", "Unknown error occurred")
                                AppLogger.print("Error: $message")
                            } catch (e: Exception) {
                                AppLogger.print("Failed to parse error body: ${e.message}")
                            }
                        }
                    }
                } else {

                    // A missing or unparseable error body lands in the catch, so no message is
                    // shown. Otherwise the message shows for 5 s.
                    try {
                        val errorBody = response.errorBody()?.string()
                        val errorJson = JSONObject(errorBody)
                        val message = errorJson.optString("message", "An error occurred") // Default message if the error body has none

                        binding.expire.apply {
                            visibility = View.VISIBLE
                            setTextColor(Color.parseColor("#C30000"))
                            text = message
                        }
                        Handler().postDelayed({
                            binding.expire.visibility = View.GONE
                        }, 5 * 1000L)
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
            }

            // A network failure shows the throwable's message. The hide is posted before the text
            // is set, and both still take effect.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) { AppLogger.print("Request failed: ${t.message}")
                Handler().postDelayed({
                    binding.expire.visibility = View.GONE
                }, 5 * 1000L)

                binding.expire.apply {
                    visibility = View.VISIBLE
                    setTextColor(Color.parseColor("#C30000"))
                    text = t.message
                }
            }

        })
    }



    private fun handleInvalidNumberCase() {

        val otpDelay = android.os.Handler()
        otpDelay.postDelayed({

            binding.expire.visibility = View.GONE
        }, 5 * 1000L)
        binding.expire.visibility = View.VISIBLE
        binding.expire.setTextColor(Color.parseColor("#C30000"))
        binding.expire.text = "Please Enter Valid Number"
        // The cast requires the parent to be a ConstraintLayout. The new top margin stays in place
        // for later messages as well.
        val layoutParams = binding.expire.layoutParams as ConstraintLayout.LayoutParams
        // With a density of 2.0 this gives 100 px.
        val marginTopInPx =
            (50 * resources.displayMetrics.density).toInt() // Convert dp to pixels
        layoutParams.topMargin = marginTopInPx
        binding.expire.layoutParams = layoutParams

    }
    override fun onDestroy() {
        super.onDestroy()
        // Remove callbacks to prevent memory leaks
        handler.removeCallbacks(callMainActivityRunnable)
    }

    /**
     * KEYCODE_0 to KEYCODE_9 are consecutive constants, so this range matches exactly the ten
     * digit keys.
     */
    private fun isNumericKeyCode(keyCode: Int): Boolean {

        return keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 // Check if the keyCode is from KEYCODE_0 to KEYCODE_9
    }
}
