/*
 * Builds one shared Retrofit client in Constants.skie on first construction and offers one method
 * per server endpoint. Each method returns an unstarted Call, or null when no client is held, and
 * the caller enqueues it. POST bodies start from device(), the box identity, and add what the
 * endpoint needs. The channel, subscribed-channel and EPG reads send the stored token as a "token"
 * header instead.
 */
package com.obvobex.tv.common

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.obvobex.tv.BuildConfig
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls to the operator's server. The Retrofit client is built once into Constants.skie; the base
 * URL is BuildConfig.OTT_URL unless the system property "ott.url" points it elsewhere. Callbacks
 * run on the main thread, since callers update views from them.
 */
class SHttpClient {

    /**
     * Retrofit turns each method into a request on the base URL; the ResponseBody calls leave
     * parsing to the caller.
     */
    interface Api {
        @POST("api/login")
        fun login(@Body body: JsonObject): Call<ResponseBody>

        @POST("api/verify_otp")
        fun verifyOtp(@Body body: JsonObject): Call<ResponseBody>

        @POST("api/subscription_status")
        fun subscriptionStatus(@Body body: JsonObject): Call<ResponseBody>

        /**
         * The scalars converter reads Call<String> answers as plain text, since it is added before
         * Gson and so gets them first; the JsonObject bodies fall through to Gson.
         */
        @POST("api/stb_log")
        fun stbLog(@Body body: JsonObject): Call<String>

        @GET("api/channels")
        fun channels(@Header("token") token: String?): Call<ResponseBody>

        @GET("api/subscribed_channels")
        fun subscribedChannels(@Header("token") token: String?): Call<ResponseBody>

        @GET("api/epg")
        fun epg(@Header("token") token: String?, @Query("channel_id") channelId: String?): Call<ResponseBody>

        @POST("api/fingerprint_log")
        fun fingerprintLog(@Body body: JsonObject): Call<String>

        @POST("api/payment_qr")
        fun paymentQr(@Body body: JsonObject): Call<ResponseBody>
    }

    init {
        // Only the first instance builds the client, so the base URL is fixed at that moment;
        // later instances, and later changes to "ott.url", reuse it.
        if (Constants.skie == null) {
            Constants.skie = Retrofit.Builder()
                .baseUrl(System.getProperty("ott.url") ?: BuildConfig.OTT_URL)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    /**
     * Read on every access, so every call method yields null while Constants.skie is null.
     */
    private val api: Api? get() = Constants.skie?.create(Api::class.java)

    /** Identity of this box and its user, as every request carries it. */
    private fun device(): JsonObject = JsonObject().apply {
        // A new object is made per call, so fields one caller adds with apply never reach another
        // request.
        addProperty("mobile_number", Preference().getMobileNumber())
        addProperty("serial_no", Preference().getSerialNumber())
        addProperty("mac_address", Preference().getMacAddress())
        addProperty("operator_id", BuildConfig.OPERATOR_ID)
    }

    fun loginPage(): Call<ResponseBody>? = api?.login(device())

    fun loginotp(): Call<ResponseBody>? =
        api?.verifyOtp(device().apply { addProperty("otp", Preference().getOtp()) })

    /**
     * This endpoint takes the token in the body rather than as a header.
     */
    fun subscriptionStatus(): Call<ResponseBody>? =
        api?.subscriptionStatus(device().apply { addProperty("token", Preference().getToken()) })

    fun stbLog(jsonObject: JsonObject): Call<String>? = api?.stbLog(jsonObject)

    fun channelList(): Call<ResponseBody>? = api?.channels(Preference().getToken())

    fun subscribedChannels(): Call<ResponseBody>? = api?.subscribedChannels(Preference().getToken())

    fun epgList(channelId: String?): Call<ResponseBody>? = api?.epg(Preference().getToken(), channelId)

    fun fingerprintLog(jsonObject: JsonObject): Call<String>? = api?.fingerprintLog(jsonObject)

    fun paymentQr(days: Int, amount: Double): Call<ResponseBody>? =
        api?.paymentQr(device().apply {
            addProperty("days", days)
            addProperty("amount", amount)
        })
}
