/*
 * Drives LoginActivity as a user would: digits arrive as key events, buttons are clicked, and
 * TestServer answers each request and records it. Each test starts from TestServer.reset, so no
 * answer, request or static value carries over from an earlier test. toOtpScreen sets a successful
 * login answer, types the number and waits for the OTP boxes. encrypt builds status answers in the
 * form AesDecryption reads, so the poll tests can send both encrypted and plain bodies.
 */
package com.obvobex.tv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.obvobex.tv.R
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.TestServer
import com.obvobex.tv.TestServer.answers
import com.obvobex.tv.TestServer.idleUntil
import com.obvobex.tv.TestServer.idleUntilAnswered
import com.obvobex.tv.TestServer.requests
import com.obvobex.tv.assumeStoreOpens
import com.obvobex.tv.trapExit
import com.obvobex.tv.ui.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Sign-in by number and OTP, the status poll and leaving the login screen, through LoginActivity's
 * own views and keys, against a server on loopback that each test answers itself.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        /** Encrypts the way the app's server does and AesDecryption reads. */
        fun encrypt(passphrase: String, plain: String): String {
            val random = SecureRandom()
            // The output is the salt in hex (32 bytes give 64 characters), then the IV in hex (16
            // bytes give 32), then the Base64 ciphertext. The ciphertext therefore starts at
            // character 96.
            val salt = ByteArray(32).also { random.nextBytes(it) }
            val iv = ByteArray(16).also { random.nextBytes(it) }
            // Derives a 256-bit AES key from the passphrase and salt with PBKDF2-HMAC-SHA256 at
            // 1989 iterations. AesDecryption must use the same derivation, or decryption gives
            // wrong text.
            val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(passphrase.toCharArray(), salt, 1989, 256)).encoded
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            val hex = { b: ByteArray -> b.joinToString("") { "%02x".format(it) } }
            return hex(salt) + hex(iv) + Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray()))
        }
    }

    @Before
    fun reset() = TestServer.reset()

    /**
     * setup runs create, start and resume, so the keypad listeners and the status poll are live
     * when the test begins.
     */
    private fun launch(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun LoginActivity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
    private fun LoginActivity.click(id: Int) = findViewById<View>(id)!!.performClick()
    /**
     * Sends only a key-down event to the number1 view. The tests show that digits, delete and back
     * sent this way all reach the login screen's handling.
     */
    private fun LoginActivity.key(code: Int) =
        findViewById<View>(R.id.number1)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))

    private fun LoginActivity.typeNumber(digits: String) = digits.forEach {
        // KEYCODE_0 to KEYCODE_9 are consecutive, so the digit 7 gives KEYCODE_0 + 7, which is
        // KEYCODE_7.
        key(KeyEvent.KEYCODE_0 + (it - '0'))
    }

    private fun LoginActivity.toOtpScreen(number: String = "9876543210") {
        // The answer is set before typing, because the tenth digit sends the login request without
        // any button.
        answers["api/login"] = 200 to """{"status":"Success","message":"OTP sent"}"""
        typeNumber(number)
        idleUntil { shown(R.id.otp) }
    }

    @Test
    fun numberEntryAsksForAnOtpAtTheTenthDigit() {
        val activity = launch()
        // The field keeps the +91 prefix, and typed digits follow it.
        assertEquals("+91 ", activity.text(R.id.number))
        activity.click(R.id.number9)
        activity.typeNumber("87")
        assertEquals("+91 987", activity.text(R.id.number))
        // numberx and the delete key together bring 987 down to 9, and numberdel then removes the
        // last digit, leaving only the prefix.
        activity.click(R.id.numberx)
        activity.key(KeyEvent.KEYCODE_DEL)
        assertEquals("+91 9", activity.text(R.id.number))
        activity.click(R.id.numberdel)
        assertEquals("+91 ", activity.text(R.id.number))

        // With no digits typed, continue sends nothing and shows only the validation message.
        activity.click(R.id.continue_button)
        assertEquals("Please Enter Valid Number", activity.text(R.id.expire))

        activity.toOtpScreen("9876543210")
        assertEquals("9876543210", Preference().getMobileNumber())
        // single() holds because reset cleared requests and only the tenth digit sent one; the
        // body carries the number as a JSON string.
        assertTrue(requests.single().second.contains("\"mobile_number\":\"9876543210\""))
        assertEquals("OTP Sent to +91 9876543210", activity.text(R.id.text2))
        assertTrue(!activity.shown(R.id.number) && activity.shown(R.id.submit_button))
    }

    @Test
    fun numberEntryShowsTheServersRefusalAndABadAnswer() {
        val activity = launch()
        // A refusal's message is shown as the server wrote it, and the screen stays on number
        // entry.
        answers["api/login"] = 400 to """{"status":"Failed","message":"Number not registered"}"""
        activity.typeNumber("9876543210")
        idleUntil { activity.shown(R.id.expire) }
        assertEquals("Number not registered", activity.text(R.id.expire))
        assertTrue(activity.shown(R.id.number) && !activity.shown(R.id.otp))

        // A 200 answer that is not JSON shows a parse error. Continue resends with the ten digits
        // still typed.
        answers["api/login"] = 200 to "not json"
        activity.click(R.id.continue_button)
        idleUntil { activity.text(R.id.expire) == "Error parsing response" }
        assertTrue(!activity.shown(R.id.otp))
    }

    @Test
    fun otpFillsBoxesInOrderAndAWrongOneStays() {
        val activity = launch()
        activity.toOtpScreen()
        // Set before the fourth digit, since that digit sends verify_otp without the submit
        // button.
        answers["api/verify_otp"] = 401 to """{"status":"Failed","message":"Invalid OTP"}"""
        activity.typeNumber("12")
        // Delete clears the second box's 2, so the next digit fills that box: 1, 3 and two empty
        // boxes.
        activity.key(KeyEvent.KEYCODE_DEL)
        activity.typeNumber("3")
        assertEquals(listOf("1", "3", "", ""), listOf(R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4).map { activity.text(it) })
        // With fewer than four digits, submit sends nothing.
        activity.click(R.id.submit_button)
        assertEquals("Please Enter Valid OTP", activity.text(R.id.expire))

        activity.typeNumber("45")
        idleUntilAnswered("api/verify_otp")
        // The sent OTP is 1345, the digits left in the boxes after the delete.
        assertTrue(requests.last().second.contains("\"otp\":\"1345\""))
        assertEquals("Invalid OTP", activity.text(R.id.expire))
        assertTrue(activity.shown(R.id.otp) && !activity.isFinishing)

        // Resend calls login again, the second login request. The shown text is the answer's
        // message followed by a space.
        activity.click(R.id.resend_button)
        idleUntilAnswered("api/login", 2)
        assertEquals("OTP sent ", activity.text(R.id.expire))

        // Back on the OTP screen returns to an empty number field and drops the stored mobile
        // number.
        activity.key(KeyEvent.KEYCODE_BACK)
        assertTrue(activity.shown(R.id.number) && !activity.shown(R.id.otp))
        assertEquals("+91 ", activity.text(R.id.number))
        assertNull(Preference().getMobileNumber())
    }

    @Test
    fun verifiedOtpStoresTheSubscriptionAndOpensTheMainPage() {
        assumeStoreOpens()
        val activity = launch()
        activity.toOtpScreen()
        // The cost entries arrive out of order. The stored lists follow order, so order 1 gives 7
        // days at 30 and order 2 gives 30 days at 100.
        answers["api/verify_otp"] = 200 to """{"status":"Success","subscription_status":"Fresh",
            "subscriber_name":"Asha","org_name":"Org","token":"t1","gst":18,"x_position":10,"y_position":90,
            "subscription_cost":[{"days":30,"cost_percentage":"100","order":2},{"days":7,"cost_percentage":"30","order":1}]}"""
        activity.typeNumber("1234")
        idleUntil { activity.isFinishing }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("CALL_MAIN_PAGE", false))
        assertEquals(true, Preference().getlogin())
        assertEquals(listOf(7, 30), Preference().getPriceKey())
        assertEquals(listOf("30", "100"), Preference().getPriceValue())
        assertEquals(18, Preference().getGstCalculate())
        assertEquals("t1", Preference().getToken())
        // The subscription is read back from the store through MainViewModel.
        val subscription = ViewModelProvider(activity)[MainViewModel::class.java].getAllSubPreference().single()
        assertEquals("Asha", subscription.ssubscriber_name)
        assertEquals(90, subscription.y_position)
    }

    @Test
    fun statusPollOpensTheMainPageOnceWhenActive() {
        val activity = launch()
        // Idling the main looper 5 seconds of clock time lets one poll go out. A body that is not
        // JSON is ignored, and so is an encrypted Fresh status.
        answers["api/subscription_status"] = 200 to "not json"
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        idleUntilAnswered("api/subscription_status")
        answers["api/subscription_status"] = 200 to encrypt("AES_SECRET_KEY_PLACEHOLDER", """{"subscription_status":"Fresh"}""")
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        idleUntilAnswered("api/subscription_status", 2)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Only an Active status opens the main page.
        answers["api/subscription_status"] = 200 to encrypt("AES_SECRET_KEY_PLACEHOLDER", """{"subscription_status":"Active"}""")
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Polling goes on after the screen finishes, with requests 3 and 4, but no second main
        // page is started.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        idleUntilAnswered("api/subscription_status", 4)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun statusAnswersArePlainOrEncryptedWithTheSamePassphrase() {
        val json = """{"subscription_status":"Active"}"""
        assertEquals(json, AesDecryption.decrypt("AES_SECRET_KEY_PLACEHOLDER", encrypt("AES_SECRET_KEY_PLACEHOLDER", json)))
        // A wrong passphrase yields text other than the original, not an error.
        assertTrue(AesDecryption.decrypt("another passphrase", encrypt("AES_SECRET_KEY_PLACEHOLDER", json)) != json)
        // Plain JSON is not valid ciphertext, so decrypt gives null. The launch below shows that
        // the screen then reads the body as plain JSON and finishes on an Active status.
        assertNull(AesDecryption.decrypt("AES_SECRET_KEY_PLACEHOLDER", json))

        val activity = launch()
        answers["api/subscription_status"] = 200 to json
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        idleUntil { activity.isFinishing }
    }

    @Test
    fun leavingTheNumberScreenClearsEverythingAndEndsTheProcess() {
        // Runs once with the back key and once with userLeaving, which is what pressing home
        // calls.
        for (home in listOf(false, true)) {
            val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
            val activity = controller.get()
            Preference().setToken("t1")
            // A file inside the objectbox folder shows whether the whole folder is deleted, not
            // just emptied.
            val store = activity.filesDir.resolve("objectbox").apply { mkdirs(); resolve("data.mdb").writeText("x") }
            val exit = trapExit {
                if (home) controller.userLeaving() else activity.key(KeyEvent.KEYCODE_BACK)
            }
            // Both ways exit with status 0. The token is cleared and the store folder is deleted
            // before the exit.
            assertEquals(0, exit)
            assertNull(Preference().getToken())
            assertTrue(!store.exists())
        }
    }
}
