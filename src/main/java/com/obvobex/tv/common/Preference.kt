/*
 * Stores the app's persistent settings in one SharedPreferences file that init opens. The reader
 * and the single editor live in Constants, not in this class. Most setters put a value under a
 * private string key and then commit, so the write reaches disk before the call returns; the
 * subscribed-id set and its changed flag use apply instead. Getters read the same key back with a
 * fixed default, usually null or false. init must run first: methods that dereference with !!
 * throw NullPointerException before it, while those using ?. return null or their default.
 */
package com.obvobex.tv.common

import android.content.Context
import android.content.SharedPreferences
import com.obvobex.tv.common.Constants.editor
import com.obvobex.tv.common.Constants.preference
import com.google.gson.JsonObject

/**
 * Holds only key strings; every instance reads and writes through the same Constants.preference
 * and Constants.editor, so separate instances share all stored state.
 */
class Preference {

    private val FPT_PX = "FPT_PX"
    private val FPT_PY = "FPT_PY"
    /**
     * The stored key and the JSON property name are the string FP_TYPE, which differs from the
     * field's name.
     */
    private val FPT_TYPE = "FP_TYPE"
    private val FPT_DATE = "FPT_DATE"//Date of the fp signature
    private val EMM_DATA = "EMM_DATA"
    private val FPM_DATE = "FPM_DATE"//Date of the messages
    private val FPT_LOCATION = "FPT_LOCATION"
    private val FPT_CHANNEL_ID = "FPT_CHANNEL_ID"
    private val FPT_BG_COLOR = "FPT_BG_COLOR"
    private val FPT_TEXT_COLOR = "FPT_TEXT_COLOR"
    private val FPT_SIGNATURE = "FPT_SIGNATURE"

    /**
     * Together with FPM_DATE these form the four message fields that setFingerprintMessageStatus
     * writes and getFpMessageStatus reads back.
     */
    private val FPM_MESSAGE = "FPM_MESSAGE"
    private val FPM_TYPE_SCROLL = "FPM_TYPE_SCROLL"
    private val FPM_TYPE_FORCED = "FPM_TYPE_FORCED"


    private val keyMacAddress = "keyMacAddress"

    private val keyiptvdata="keyiptvdata"


    private val keySerialNumber = "keySerialNumber"
    private val keySMSSerialNumber = "keySMSSerialNumber"
    private val keySMSMacAddress = "keySMSMacAddress"
    private val keymenuLandingType = "keymenuLandingType"
    private val keyCategoryType = "keyCategoryType"
    private val keySubscriptionstatus = "keySubscriptionstatus"
    private val keySubscribedIds = "keySubscribedIds"
    private val keyMobileNumber = "keyMobileNumber"
    private val keyOtpNumber = "keyOtpNumber"
    private val keyDeactiveCall = "keyDeactiveCall"
    private val keyDisabled = "keyDisabled"
    private val keyEdgeReachable = "keyEdgeReachable"
    private val keylogin = "keylogin"
    private val keyAllChannels = "keyAllChannels"
    private val keyQrEnabled = "keyQrEnabled"
    private val keySubscriptionSucess = "keySubscriptionSucess"

    private val keySkipSplash = "keySkipSplash"
    private val keyLandingChannelId = "keyLandingChannelId"
    private val keyMainPage = "keyMainPage"
    private val keyToken = "keyToken"
    private val keyexpire = "keyexpire"
    private val keycache = "keycache"
    private val keyOrgStatus = "keyOrgStatus"
    private val keyPoolTimer = "keyPoolTimer"
    private val keyZapTime = "keyZapTime"
    private val keyLanguage = "keyLanguage"
    private val keyOrgId = "keyOrgId"
    private val keyOrgCode = "keyOrgCode"
    private val keyCommandCode = "keyCommandCode"
    private val keyEpgCode = "keyEpgCode"
    private val keyCatalogCode = "keyCatalogCode"
    private val keySubscriptionCode = "keySubscriptionCode"
    private val keyModel = "keyModel"
    private val keyMake = "keyMake"
    private val keyxtoken = "keyxtoken"
    private val keySubscribedIdsAdded = "keySubscribedIdsAdded"

    private val key1days = "key1days"
    private val key5Days = "key5Days"
    private val key15days = "key15days"
    private val key30days = "key30days"

    private val keyDataAvailable = "keyDataAvailable"
    private val keydBWantsToLoad = "keydBWantsToLoad"


    private val keyedgeurl = "keyedgeurl"
    private val keysocketurl = "keysocketurl"
    private val keyEpgBanner = "keyEpgBanner"
    private val keyUpstream = "keyUpstream"
    private val keysetSmsUrl = "keysetSmsUrl"
    private val keyedgeip = "keyedgeip"

    private val keyDpoLogo = "keyDpoLogo"
    private val keyOrglogo = "keyOrglogo"
    private val keyGstCalculate = "keyGstCalculate"
    private val keySubscriberKey = "keySubscriberKey"
    private val keyOrganisationName = "keyOrganisationName"
    private val keyPriceKey = "keyPriceKey"
    private val keyPriceValue = "keyPriceValue"
    private val keyOldVersion = "keyOldVersion"
    private val keyVersion = "keyVersion"
    private val keydeviceid = "keydeviceid"
    private val keyipaddress = "keyipaddress"
    private val keySubscribedIdsChangedFlag = "keySubscribedIdsChangedFlag"


    //GETTER METHODS FOR VARIABLES

    fun getFPT_PX() = FPT_PX

    /**
     * Like the getter just above and the others in this group, this returns the key string itself,
     * not a stored value. These strings are also the property names in the JsonObjects built by
     * getFingerprintStatus and getFpMessageStatus, so callers can use them to read those objects.
     */
    fun getFPT_PY() = FPT_PY

    fun getFPT_TYPE() = FPT_TYPE

    fun getFPM_DATE() = FPM_DATE

    fun getFPT_DATE() = FPT_DATE

    fun getEMM_DATA() = EMM_DATA

    fun getFPM_MESSAGE() = FPM_MESSAGE

    fun getFPT_BG_COLOR() = FPT_BG_COLOR

    fun getFPT_SIGNATURE() = FPT_SIGNATURE

    fun getFPT_CHANNEL_ID() = FPT_CHANNEL_ID

    fun getFPT_TEXT_COLOR() = FPT_TEXT_COLOR

    fun getFPM_TYPE_SCROLL() = FPM_TYPE_SCROLL

    fun getFPM_TYPE_FORCED() = FPM_TYPE_FORCED

    fun getFPT_LOCATION() = FPT_LOCATION


    /**
     * Wipes every key in the file, including device identity, token, fingerprint and message
     * state, not just one group; afterwards every getter returns its default until values are set
     * again.
     */
    fun clearPref() {
        editor!!.clear()
        editor!!.commit()

    }

    /**
     * Null is accepted; putString with a null value removes the key, so getMobileNumber then
     * returns null.
     */
    fun setMobileNumber(mobileNumber: String?) {
        editor!!.putString(keyMobileNumber, mobileNumber)
        editor!!.commit()

    }

    fun getMobileNumber(): String? {
        // Returns null when never set, and throws NullPointerException if init has not run,
        // because preference is dereferenced with !!.
        return preference!!.getString(keyMobileNumber, null)

    }

    fun setOtp(otp: String?) {
        editor!!.putString(keyOtpNumber, otp)
        editor!!.commit()

    }

    fun getOtp(): String? {
        return preference!!.getString(keyOtpNumber, null)

    }

    /**
     * Builds a four-property snapshot of the stored message. With no preference, it returns the
     * same values a fresh file would give: empty message, scroll true, forced false and date 0.
     */
    fun getFpMessageStatus(): JsonObject {
        val jsonobj = JsonObject()

        if (preference != null) {
            jsonobj.addProperty(FPM_MESSAGE, preference!!.getString(FPM_MESSAGE, ""))
            jsonobj.addProperty(FPM_TYPE_SCROLL, preference!!.getBoolean(FPM_TYPE_SCROLL, true))
            jsonobj.addProperty(FPM_TYPE_FORCED, preference!!.getBoolean(FPM_TYPE_FORCED, false))
            jsonobj.addProperty(FPM_DATE, preference!!.getLong(FPM_DATE, 0))
        } else {
            jsonobj.addProperty(FPM_MESSAGE, "")
            jsonobj.addProperty(FPM_TYPE_SCROLL, true)
            jsonobj.addProperty(FPM_TYPE_FORCED, false)
            jsonobj.addProperty(FPM_DATE, 0)

        }


        return jsonobj
    }

    /**
     * Exactly one of the two blocks below runs: let when preference is set, the elvis run when it
     * is null. Either way all nine properties are present, so callers never find a property
     * missing.
     */
    fun getFingerprintStatus(): JsonObject {
        val jsonobj = JsonObject()
        preference?.let {
            jsonobj.addProperty(FPT_TYPE, it.getString(FPT_TYPE, ""))
            jsonobj.addProperty(FPT_PX, it.getInt(FPT_PX, 0))
            jsonobj.addProperty(FPT_PY, it.getInt(FPT_PY, 0))
            jsonobj.addProperty(FPT_DATE, it.getLong(FPT_DATE, 0))
            jsonobj.addProperty(FPT_SIGNATURE, it.getString(FPT_SIGNATURE, ""))
            jsonobj.addProperty(FPT_BG_COLOR, it.getString(FPT_BG_COLOR, ""))
            jsonobj.addProperty(FPT_TEXT_COLOR, it.getString(FPT_TEXT_COLOR, ""))
            jsonobj.addProperty(FPT_CHANNEL_ID, it.getString(FPT_CHANNEL_ID, ""))
            jsonobj.addProperty(FPT_LOCATION, it.getString(FPT_LOCATION, ""))
        }
        preference ?: run {
            jsonobj.addProperty(FPT_TYPE, "")
            jsonobj.addProperty(FPT_PX, 0)
            jsonobj.addProperty(FPT_PY, 0)
            jsonobj.addProperty(FPT_DATE, 0)
            jsonobj.addProperty(FPT_SIGNATURE, "")
            jsonobj.addProperty(FPT_BG_COLOR, "")
            jsonobj.addProperty(FPT_TEXT_COLOR, "")
            jsonobj.addProperty(FPT_CHANNEL_ID, "")
            jsonobj.addProperty(FPT_LOCATION, "")
        }
        return jsonobj

    }

    /**
     * All nine fields go into one edit and one commit, so a reader never sees a mix of old and new
     * fingerprint values. finalSign is stored under the FPT_SIGNATURE key.
     */
    fun setFingerprintStatus(
        finalSign: String?, type: String?, px: Int, py: Int, date: Long, bg_color: String?,
        text_color: String?, channel_id: String?, location: String?
    ) {
        AppLogger.print("EDITER PREFERENCE..." + editor + "..." + FPT_TYPE)
        // If init has not run, editor!! throws here, before any put, so no partial fingerprint is
        // left pending on the shared editor.
        editor!!.putString(FPT_TYPE, type)
        editor!!.putInt(FPT_PX, px)
        editor!!.putInt(FPT_PY, py)
        editor!!.putLong(FPT_DATE, date)
        editor!!.putString(FPT_SIGNATURE, finalSign)
        editor!!.putString(FPT_BG_COLOR, bg_color)
        editor!!.putString(FPT_TEXT_COLOR, text_color)
        editor!!.putString(FPT_CHANNEL_ID, channel_id)
        editor!!.putString(FPT_LOCATION, location)
        editor!!.commit()

    }

    /**
     * Puts all four fields and commits once, so getFpMessageStatus sees either the old message
     * with its flags or the new one, never a mix.
     */
    fun setFingerprintMessageStatus(
        message: String?,
        type_scroll: Boolean,
        type_forced: Boolean,
        date: Long
    ) {
        editor!!.putString(FPM_MESSAGE, message)
        editor!!.putBoolean(FPM_TYPE_SCROLL, type_scroll)
        editor!!.putBoolean(FPM_TYPE_FORCED, type_forced)
        editor!!.putLong(FPM_DATE, date)
        editor!!.commit()

    }

    fun getSerialNumber(): String? {
        // Uses ?., so it returns null both when the key is absent and before init, unlike the
        // getters that use !!.
        return preference?.getString(keySerialNumber, null)

    }


    fun setSMSSerialNumber(smsSerialNumber: String?) {
        editor!!.putString(keySMSSerialNumber, smsSerialNumber)
        editor!!.commit()

    }

    fun getSMSSerialNumber(): String? {
        return preference?.getString(keySMSSerialNumber, null)

    }

    fun setSMSMacAddress(smsMacAddress: String?) {
        editor!!.putString(keySMSMacAddress, smsMacAddress)
        editor!!.commit()

    }

    fun getSMSMacAddress(): String? {
        return preference?.getString(keySMSMacAddress, null)

    }

    /**
     * The customer name goes under keySubscriberKey; getcustonername reads that same key.
     */
    fun setCustomerName(customerName: String) {
        editor!!.putString(keySubscriberKey, customerName)
        editor!!.commit()

    }

    fun getcustonername(): String? {
        return preference!!.getString(keySubscriberKey, null)

    }

    fun setOrganisationName(organisationName: String) {
        editor!!.putString(keyOrganisationName, organisationName)
        editor!!.commit()

    }

    fun getOrganisationname(): String? {
        return preference!!.getString(keyOrganisationName, null)

    }

    fun setmenuLandingType(menuLandingType: String) {
        editor!!.putString(keymenuLandingType, menuLandingType)
        editor!!.commit()

    }

    fun getmenuLandingType(): String? {
        return preference!!.getString(keymenuLandingType, null)

    }

    fun setcategryType(categoryType: String) {
        editor!!.putString(keyCategoryType, categoryType)
        editor!!.commit()

    }

    fun getcategryType(): String? {
        return preference!!.getString(keyCategoryType, null)

    }

    fun setSubscriptionstatus(status: String) {
        editor!!.putString(keySubscriptionstatus, status)
        editor!!.commit()

    }

    fun getSubscriptionStatus(): String? {
        return preference!!.getString(keySubscriptionstatus, null)

    }

    /**
     * apply changes the in-memory value at once and writes to disk in the background, unlike the
     * committing setters. If editor is null, nothing is stored and no error is raised.
     */
    fun setSubscribedIds(ids: Set<String>) {
        editor?.putStringSet(keySubscribedIds, ids)?.apply()
    }

    fun getSubscribedIds(): Set<String>? {
        // Returns an empty set when nothing was stored, and null only when preference is not
        // initialised.
        return preference?.getStringSet(keySubscribedIds, emptySet())
    }

    fun setSubscribedIdsChangedFlag(flag: Boolean) {
        editor?.putBoolean(keySubscribedIdsChangedFlag, flag)?.apply()
    }

    fun getSubscribedIdsChangedFlag(): Boolean {
        // Gives false both for a missing key and for a null preference, so the result is never
        // null.
        return preference?.getBoolean(keySubscribedIdsChangedFlag, false)?:false
    }

    fun setDeactiveCall(deactive: Boolean) {
        editor!!.putBoolean(keyDeactiveCall, deactive)
        editor!!.commit()

    }

    /**
     * Declared nullable but never returns null: a missing key yields false, and a null preference
     * throws instead. The same holds for the other boolean getters that use !!.
     */
    fun getDeactiveCall(): Boolean? {
        return preference!!.getBoolean(keyDeactiveCall, false)

    }

    fun setDisabled(disabled: Boolean) {
        editor!!.putBoolean(keyDisabled, disabled)
        editor!!.commit()

    }

    fun getDisabled(): Boolean? {
        return preference!!.getBoolean(keyDisabled, false)

    }


    fun setAllChannels(allchannels: Boolean) {
        editor!!.putBoolean(keyAllChannels, allchannels)
        editor!!.commit()

    }

    fun getAllChannels(): Boolean? {
        return preference!!.getBoolean(keyAllChannels, false)

    }
    fun setQrEnabled(qrenabled: Boolean) {
        editor!!.putBoolean(keyQrEnabled, qrenabled)
        editor!!.commit()

    }

    fun getQrEnabled(): Boolean? {
        return preference!!.getBoolean(keyQrEnabled, false)

    }

    fun setSubscriptionSuccess(subscriptionSuccess: Boolean) {
        editor!!.putBoolean(keySubscriptionSucess, subscriptionSuccess)
        editor!!.commit()

    }

    fun getSubscriptionSuccess(): Boolean? {
        return preference!!.getBoolean(keySubscriptionSucess, false)

    }

    fun setEdgeReachable(edgeReachable: Boolean) {
        editor!!.putBoolean(keyEdgeReachable, edgeReachable)
        editor!!.commit()

    }

    fun getEdgeReachable(): Boolean? {
        return preference!!.getBoolean(keyEdgeReachable, false)

    }

    fun setlogin(login: Boolean) {
        editor!!.putBoolean(keylogin, login)
        editor!!.commit()

    }

    fun getlogin(): Boolean? {
        return preference!!.getBoolean(keylogin, false)

    }


    fun setIptvDataAdded(iptvdata: Boolean) {
        editor!!.putBoolean(keyiptvdata, iptvdata)
        editor!!.commit()
    }

    fun getIptvDataAdded(): Boolean? {
        // Because of ?., this returns null before init, where getSkipSplash and similar getters
        // throw.
        return preference?.getBoolean(keyiptvdata, false)
    }

    fun setSkipSplash(skipSplash: Boolean) {
        editor!!.putBoolean(keySkipSplash, skipSplash)
        editor!!.commit()

    }

    fun getSkipSplash(): Boolean? {
        return preference!!.getBoolean(keySkipSplash, false)

    }

    fun setLandingChannelId(landingChannelId: String) {
        editor!!.putString(keyLandingChannelId, landingChannelId)
        editor!!.commit()

    }

    fun getLandingChannelId(): String? {
        return preference!!.getString(keyLandingChannelId, null)

    }

    fun getMainpage(): Boolean? {

        return preference!!.getBoolean(keyMainPage, false)

    }

    /**
     * A null status writes nothing, but commit still runs and flushes any edits already pending on
     * the shared editor.
     */
    fun setMainpage(status: Boolean?) {
        if (status != null) {
            editor!!.putBoolean(keyMainPage, status)
        }
        editor!!.commit()


    }

    fun setedgeurl(edgeurl: String) {
        editor!!.putString(keyedgeurl, edgeurl)
        editor!!.commit()

    }

    /**
     * The edge URL, edge IP, upstream IP and socket URL each sit under their own key; their
     * getters use ?., so they return null before init instead of throwing.
     */
    fun getedgeurl(): String? {
        return preference?.getString(keyedgeurl, null)

    }


    fun setedgeip(edgeip: String) {
        editor!!.putString(keyedgeip, edgeip)
        editor!!.commit()

    }

    fun getedgeip(): String? {
        return preference?.getString(keyedgeip, null)

    }


    fun setupstreamip(upstreamIp: String) {
        editor!!.putString(keyUpstream, upstreamIp)
        editor!!.commit()

    }

    fun getupstreamip(): String? {
        return preference?.getString(keyUpstream, null)

    }

    fun setEpgBanner(epgBanner: String) {
        editor?.putString(keyEpgBanner, epgBanner)
        editor!!.commit()

    }

    fun getEpgBanner(): String? {
        return preference?.getString(keyEpgBanner, null)

    }

    fun setToken(token: String) {
        editor?.putString(keyToken, token)
        editor!!.commit()

    }

    fun getToken(): String? {
        return preference?.getString(keyToken, null)

    }

    fun setSocketUrl(socketurl: String) {
        editor!!.putString(keysocketurl, socketurl)
        editor!!.commit()

    }

    fun getSocketUrl(): String? {
        return preference?.getString(keysocketurl, null)
    }

    fun getDBWantsToLoad(): Boolean? {
        return preference!!.getBoolean(keydBWantsToLoad, false)

    }

    /**
     * Handles null the same way as setMainpage: the stored value stays as it was.
     */
    fun setDBWantsToLoad(status: Boolean?) {
        if (status != null) {
            editor!!.putBoolean(keydBWantsToLoad, status)
        }
        editor!!.commit()

    }

    fun getDataAvailable(): Boolean? {
        return preference!!.getBoolean(keyDataAvailable, false)

    }

    fun setDataAvailable(status: Boolean?) {
        if (status != null) {
            editor!!.putBoolean(keyDataAvailable, status)
        }
        editor!!.commit()

    }

    /**
     * Both calls use ?., so before init this stores nothing and raises no error.
     */
    fun setGstCalculate(gstValue: Int) {
        editor?.putInt(keyGstCalculate, gstValue)
        editor?.commit()
    }

    /**
     * A missing key and an uninitialised preference both give 0.
     */
    fun getGstCalculate(): Int {
        return preference?.getInt(keyGstCalculate, 0) ?: 0
    }

    /**
     * Stored as one comma-joined string; for example, [5, 12, 18] becomes "5,12,18", and an empty
     * list becomes "".
     */
    fun setPriceKey(priceKeyList: List<Int>) {
        val priceKeyString = priceKeyList.joinToString(",")
        editor?.putString(keyPriceKey, priceKeyString)
        editor?.commit()
    }

    fun getPriceKey(): List<Int> {
        val priceKeyString = preference?.getString(keyPriceKey, "")
        // An empty string, a missing key and a null preference all give an empty list. Otherwise
        // "5,12,18" splits into three pieces and each is parsed with toInt, which throws
        // NumberFormatException for any piece that is not an integer, including the blank piece in
        // "5,,18".
        return if (priceKeyString.isNullOrEmpty()) {
            emptyList()
        } else {
            priceKeyString.split(",").map { it.toInt() }
        }
    }
    /**
     * Values must not contain commas: getPriceValue splits on every comma, so ["a,b"] would come
     * back as ["a", "b"].
     */
    fun setPriceValue(priceValueList: List<String>) {
        val priceValueString = priceValueList.joinToString(",")
        editor?.putString(keyPriceValue, priceValueString);
        editor?.commit();
    }

    fun getPriceValue(): List<String> {
        val priceValueString = preference?.getString(keyPriceValue, "");
        // The empty check matters: splitting "" alone would return [""], a one-element list,
        // instead of an empty one.
        return if (priceValueString.isNullOrEmpty()) {
            emptyList()
        } else {
            priceValueString.split(",")
        }
    }





    /**
     * Each of the four day keys stores one string through its own setter and getter; the getters
     * return null when unset and throw before init.
     */
    fun setkey1days(link: String) {
        editor!!.putString(key1days, link)
        editor!!.commit()

    }

    fun getkey1days(): String? {
        return preference!!.getString(key1days, null)

    }

    fun setkey5days(link: String) {
        editor!!.putString(key5Days, link)
        editor!!.commit()

    }

    fun getkey5days(): String? {
        return preference!!.getString(key5Days, null)

    }

    fun setkey15days(link: String) {
        editor!!.putString(key15days, link)
        editor!!.commit()

    }

    fun getkey15days(): String? {
        return preference!!.getString(key15days, null)

    }

    fun setkey30days(link: String) {
        editor!!.putString(key30days, link)
        editor!!.commit()

    }

    fun getkey30days(): String? {
        return preference!!.getString(key30days, null)

    }

    fun setExpire(expire: String) {
        editor!!.putString(keyexpire, expire)
        editor!!.commit()

    }
    fun getExpire(): String? {
        return preference?.getString(keyexpire, null)

    }

    /**
     * Null removes the key instead of storing false, which lets getOrgStatus tell "never set"
     * apart from false.
     */
    fun setOrgStatus(orgStatus: Boolean?) {
        if (orgStatus == null) editor?.remove(keyOrgStatus)
        else editor?.putBoolean(keyOrgStatus, orgStatus)
        editor?.commit()
    }

    fun getOrgStatus(): Boolean? {
        // contains is checked before getBoolean, so a missing or removed key returns null rather
        // than the false default; a null preference also returns null.
        return when {
            preference == null -> null
            preference!!.contains(keyOrgStatus) -> preference!!.getBoolean(keyOrgStatus, false)
            else -> null
        }
    }

    fun setOrgID(orgID: String?) {
        editor!!.putString(keyOrgId, orgID)
        editor!!.commit()

    }
    fun getOrgID(): String? {
        return preference?.getString(keyOrgId, null)

    }

    fun setPoolTimer(poolTimer: String?) {
        editor!!.putString(keyPoolTimer, poolTimer)
        editor!!.commit()

    }
    fun getPoolTimer(): String? {
        return preference?.getString(keyPoolTimer, null)

    }


    fun setZapTime(zapTime: String?) {
        editor!!.putString(keyZapTime, zapTime)
        editor!!.commit()

    }
    fun getZapTime(): String? {
        return preference?.getString(keyZapTime, null)

    }

    fun setLanguage(language: Boolean) {
        editor!!.putBoolean(keyLanguage, language)
        editor!!.commit()

    }

    fun getLanguage(): Boolean? {
        return preference!!.getBoolean(keyLanguage, false)

    }

    fun setOrgCode(orgCode: String?) {
        editor!!.putString(keyOrgCode, orgCode)
        editor!!.commit()

    }

    fun getOrgCode(): String? {
        return preference?.getString(keyOrgCode, null)

    }

    /**
     * The complaints code goes under keyCommandCode; getComplaintsCode reads that same key.
     */
    fun setComplaintsCode(complaintsCode: String?) {
        editor!!.putString(keyCommandCode, complaintsCode)
        editor!!.commit()

    }
    fun getComplaintsCode(): String? {
        return preference?.getString(keyCommandCode, null)

    }

    fun setEpgCode(epgCode: String?) {
        editor!!.putString(keyEpgCode, epgCode)
        editor!!.commit()

    }
    fun getEpgCode(): String? {
        return preference?.getString(keyEpgCode, null)

    }


    fun setCatalogCode(catalogCode: String?) {
        editor!!.putString(keyCatalogCode, catalogCode)
        editor!!.commit()

    }
    fun getCatalogCode(): String? {
        return preference?.getString(keyCatalogCode, null)

    }
    fun setSubscriptionCode(subscriptionCode: String?) {
        editor!!.putString(keySubscriptionCode, subscriptionCode)
        editor!!.commit()

    }
    fun getSubscriptionCode(): String? {
        return preference?.getString(keySubscriptionCode, null)
    }

    fun setSubscribedIdsAdded(subscribedIdsAdded: Boolean) {
        editor!!.putBoolean(keySubscribedIdsAdded, subscribedIdsAdded)
        editor!!.commit()

    }

    fun getSubscribedIdsAdded(): Boolean? {
        return preference?.getBoolean(keySubscribedIdsAdded, false)
    }

    fun getMacAddress(): String? {
        return preference?.getString(keyMacAddress, null)
    }

    fun setSerialNumber(serialNumber: String?) {
        editor!!.putString(keySerialNumber, serialNumber)
        editor!!.commit()
    }

    fun setMacAddress(macAddress: String?) {
        editor!!.putString(keyMacAddress, macAddress)
        editor!!.commit()
    }

    fun setmodel(model: String?) {
        editor!!.putString(keyModel, model)
        editor!!.commit()
    }
    fun getmodel(): String? {
        // Defaults to an empty string rather than null, as getmake and getDeviceId do, so an unset
        // value never shows up as null here.
        return preference!!.getString(keyModel, "")
    }
    fun setmake(make: String?) {
        editor!!.putString(keyMake, make)
        editor!!.commit()
    }
    fun getmake(): String? {
        return preference!!.getString(keyMake, "")
    }
    fun setDeviceId(deviceId: String?) {
        editor!!.putString(keydeviceid, deviceId)
        editor!!.commit()
    }
    fun getDeviceId(): String? {
        return preference!!.getString(keydeviceid, "")
    }

    /**
     * keyVersion and keyOldVersion are separate keys, so setting one through its setter never
     * changes what the other getter returns.
     */
    fun getVersionForDB(): String? {
        return preference?.getString(keyVersion, null)
    }

    fun setVersionForDB(version: String?) {
        editor!!.putString(keyVersion, version)
        editor!!.commit()
    }

    fun getSmsUrl(): String? {
        return preference?.getString(keysetSmsUrl, null)
    }
    fun setSmsUrl(url: String?) {
        editor!!.putString(keysetSmsUrl, url)
        editor!!.commit()
    }


    fun getOldVersionForDB(): String? {
        return preference!!.getString(keyOldVersion, null)
    }

    fun setOldVersionForDB(oldVersion: String?) {
        editor!!.putString(keyOldVersion, oldVersion)
        editor!!.commit()
    }



    /**
     * Opens the private preference file named after the package and stores it and one editor in
     * Constants, where every other method reuses them. Calling init again replaces both, and any
     * edits not yet committed on the old editor are lost.
     */
    fun init(context: Context) {
        preference = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        editor = preference!!.edit()
        // The editor is new and holds no edits, so this apply writes nothing new.
        editor!!.apply()
        try {
            // Blocks the calling thread for one second before init returns.
            Thread.sleep(1000)
        } catch (e: InterruptedException) {
            // The interrupt is only printed; sleep has already cleared the thread's interrupted
            // status, so callers cannot detect it afterwards.
            e.printStackTrace()
        }

    }



}
