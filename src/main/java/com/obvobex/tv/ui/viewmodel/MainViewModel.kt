/*
 * MainViewModel holds screen state in private MutableLiveData fields and passes data access
 * through to nine injected repositories. Each setter writes its private field. Each value is
 * exposed as read-only LiveData through a property or an is/get function, and a plain getter
 * returns the current value as a snapshot. The observe methods return ObjectBoxLiveData streams
 * and the get methods return lists. Only the two LCN-ordered channel queries add logic of their
 * own: they filter by the Constants show flags, and the subscription variant also removes
 * duplicate channel ids.
 */
package com.obvobex.tv.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.data.model.repository.CHStatusRepository
import com.obvobex.tv.data.model.repository.CHSubscriptionRepository
import com.obvobex.tv.data.model.repository.EPGRepository
import com.obvobex.tv.data.model.repository.EdgeRepository
import com.obvobex.tv.data.model.repository.FingerprintRepository
import com.obvobex.tv.data.model.repository.LanguageRepository
import com.obvobex.tv.data.model.repository.LiveRepository
import com.obvobex.tv.data.model.repository.MessageRepository
import com.obvobex.tv.data.model.repository.SubPreferenceRepository

import io.objectbox.android.ObjectBoxLiveData

import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val subPreferenceRepository: SubPreferenceRepository,
    private val chSubscriptionRepository: CHSubscriptionRepository,
    private val liveRepository: LiveRepository,
    private val fingerprintRepository: FingerprintRepository,
    private val chStatusRepository: CHStatusRepository,
    private val messageRepository: MessageRepository,
    private val languageRepository: LanguageRepository,
    private val edgeRepository: EdgeRepository,
    private val epgRepository: EPGRepository
) : ViewModel() {
    /**
     * Holds the edge address, written by setEdgeIp and fetchEdgeIp and read through edgeIp.
     */
    private val _edgeIp = MutableLiveData<String>()
    val edgeIp: LiveData<String> = _edgeIp

    /**
     * Exposed under the name isSubscriberName, even though it holds a String.
     */
    private val _subscriberName = MutableLiveData<String>()
    val isSubscriberName: LiveData<String> = _subscriberName

    /**
     * Neither field has a public property; they are exposed only through getIsepg_banner and
     * isExpire.
     */
    private val _epgBanner = MutableLiveData<String>()
    private val _expire = MutableLiveData<String>()

    private val _drmStatus = MutableLiveData<Boolean>()

    /**
     * Unlike the other fields, this one is written with postValue, so it can be set from a
     * background thread.
     */
    private val _edgeReach = MutableLiveData<Boolean>()


    /**
     * Assigning value has to happen on the main thread. A null ip is stored as is and sent to
     * observers.
     */
    fun setEdgeIp(ip: String?) {
        _edgeIp.value = ip
    }
    // Refreshes edgeIp from Preference
    fun fetchEdgeIp() {
        // Reads the stored preference on the calling thread, then goes through setEdgeIp, so the
        // main-thread rule applies here too.
        val ip = Preference().getedgeip()
        setEdgeIp(ip)
    }

    fun setSubscriberName(name: String) {
        _subscriberName.value = name
    }
    /**
     * Returns null until setSubscriberName has been called at least once.
     */
    fun getSubscriberName():String?{
        return _subscriberName.value
    }

    /**
     * getIsepg_banner and getisepg_banner differ only in letter case: the first returns the
     * observable LiveData and the second returns the current value.
     */
    fun getIsepg_banner(): LiveData<String> = _epgBanner
    fun setisepg_banner(name: String) {
        _epgBanner.value = name
    }
    fun getisepg_banner():String?{
        return _epgBanner.value
    }

    fun isExpire(): LiveData<String> = _expire
    fun setExpire(name: String) {
        _expire.value = name
    }
    fun getExpire():String?{
        return _expire.value
    }

    fun isDrmStatus(): LiveData<Boolean> = _drmStatus
    fun setDrmStatus(isEnabled: Boolean) {
        _drmStatus.value = isEnabled
    }
    fun getDrmStatus():Boolean?{
        return _drmStatus.value
    }

    fun isEdgeReach(): LiveData<Boolean> = _edgeReach
    /**
     * postValue hands the write to the main thread. If it is called several times before that
     * dispatch runs, only the last value reaches observers.
     */
    fun setEdgeReach(isReach: Boolean) {
        _edgeReach.postValue(isReach)
    }
    /**
     * Can return an older value for a short time after setEdgeReach, until the posted value has
     * been applied.
     */
    fun getEdgeReach():Boolean?{
        return _edgeReach.value
    }

    /**
     * The returned LiveData emits again whenever the underlying box changes, while getAllLive
     * returns a one-time list.
     */
    fun observeAllLive(): ObjectBoxLiveData<Live> {
        return liveRepository.observeAllLive()
    }
    fun getAllLive(): List<Live> {
        return liveRepository.getAllLive()
    }
    fun getAllSubPreference(): List<Subscription> {
        return subPreferenceRepository.getAllSubPreference()
    }
    fun observeSubPreference(): ObjectBoxLiveData<Subscription> {
        return subPreferenceRepository.observeAllSubPreference()
    }
    fun insertSubPreference(subscription: Subscription) {
        subPreferenceRepository.insertSubPreference(subscription)
    }
    fun getAllChannelSubscription(): List<SubscriptionData> {
        return chSubscriptionRepository.getAllChannelSubscription()
    }
    fun observeAllChannelSubscription(): ObjectBoxLiveData<SubscriptionData> {
        return chSubscriptionRepository.observeAllChannelSubscription()
    }
    fun insertSubscribedStatus(channelSubscription: SubscriptionData) {
        // Logs the whole object through string concatenation before storing it.
        AppLogger.print("channelSubscription DATA INSERT...."+channelSubscription)
        chSubscriptionRepository.insertChannelSubscription(channelSubscription)
    }
    fun insertLive(live: Live): Long {
        return liveRepository.insertLive(live)
    }
    fun insertMultipleIPTVLive(liveList: List<Live>) {
        liveRepository.insertMultipleIPTVLive(liveList)
    }
    fun updateLive(live: Live) {
        liveRepository.updateLive(live)
    }
    fun deleteLive(live: Live) {
        liveRepository.deleteLive(live)
    }
    fun insertFingerprint(fingerprint: Fingerprint): Long {
        return fingerprintRepository.insertFingerprint(fingerprint)
    }
    fun insertChannelStatus(chStatus: ChannelStatus) {
        chStatusRepository.insertChannelStatus(chStatus)
    }
    fun insertACTIVEChannelStatus(chStatus: ChannelStatus) {
        chStatusRepository.insertACTIVEChannelStatus(chStatus)
    }
    fun insertINACTIVEChannelStatus(chStatus: ChannelStatus) {
        chStatusRepository.insertINACTIVEChannelStatus(chStatus)
    }
    /**
     * The flags select which rows to keep: iptv adds rows with iptv == true, local adds
     * channel_type "CLOUD", and cloud adds channel_type "OTT_LIVE". For example, iptv=true,
     * local=false, cloud=true keeps the IPTV rows plus the OTT_LIVE rows. When all three flags are
     * true or all three are false, the else branch returns the list unfiltered. Comparing with ==
     * true lets only an exact true pass.
     */
    fun getAllLiveOrderByLcn(): List<Live> {
        if(Constants.show_iptv && !Constants.show_local && !Constants.show_cloud){
            return liveRepository.getAllLiveOrderByLcn().filter { it.iptv == true }
        }else if(Constants.show_iptv && Constants.show_local && !Constants.show_cloud){
            return liveRepository.getAllLiveOrderByLcn().filter { (it.iptv==true || it.channel_type=="CLOUD") }
        }else if(Constants.show_iptv && !Constants.show_local && Constants.show_cloud){
            return liveRepository.getAllLiveOrderByLcn().filter { (it.iptv==true || it.channel_type=="OTT_LIVE") }
        }else if(!Constants.show_iptv && Constants.show_local && Constants.show_cloud){
            return liveRepository.getAllLiveOrderByLcn().filter { (it.channel_type=="OTT_LIVE" || it.channel_type=="CLOUD") }
        }else if(!Constants.show_iptv && Constants.show_local && !Constants.show_cloud){
            return liveRepository.getAllLiveOrderByLcn().filter { (it.channel_type=="CLOUD") }
        }else if(!Constants.show_iptv && !Constants.show_local && Constants.show_cloud){
            return liveRepository.getAllLiveOrderByLcn().filter { (it.channel_type=="OTT_LIVE") }
        }else{
            return liveRepository.getAllLiveOrderByLcn()
        }
    }
    /**
     * Applies the same flag filter as getAllLiveOrderByLcn, then keeps the first row for each
     * channel_id in LCN order. The channelSubscription and unsubscribe arguments are not read by
     * the body.
     */
    fun getSubLiveOrderByLcn(channelSubscription: SubscriptionData?, unsubscribe: Boolean): List<Live> {
        var liveOrderBySub = liveRepository.getAllLiveOrderByLcn()
        // Copying the flags into locals means every branch tests the same snapshot of Constants.
        val show_iptv = Constants.show_iptv
        val show_local = Constants.show_local
        val show_cloud = Constants.show_cloud

        // When all flags are true or all are false, none of these branches match and the list
        // stays unfiltered.
        if(show_iptv && !show_local && !show_cloud){
            liveOrderBySub = liveOrderBySub.filter { it.iptv == true }
        }else if(show_iptv && show_local && !show_cloud){
            liveOrderBySub = liveOrderBySub.filter { (it.iptv==true || it.channel_type=="CLOUD") }
        }else if(show_iptv && !show_local && show_cloud){
            liveOrderBySub = liveOrderBySub.filter { (it.iptv==true || it.channel_type=="OTT_LIVE") }
        }else if(!show_iptv && show_local && show_cloud){
            liveOrderBySub = liveOrderBySub.filter { (it.channel_type=="CLOUD" || it.channel_type=="OTT_LIVE") }
        }else if(!show_iptv && show_local && !show_cloud){
            liveOrderBySub = liveOrderBySub.filter { (it.channel_type=="CLOUD") }
        }else if(!show_iptv && !show_local && show_cloud){
            liveOrderBySub = liveOrderBySub.filter { (it.channel_type=="OTT_LIVE") }
        }
        // Keep only the first entry per channel id
        val seenIds = mutableSetOf<String>()
        val uniqueList = mutableListOf<Live>()

        // seenIds.add returns false for an id it already holds, so later duplicates are dropped.
        // For example, rows (lcn 1, id "A"), (lcn 2, id "B") and (lcn 5, id "A") become A at lcn 1
        // and B at lcn 2.
        for (item in liveOrderBySub) {
            if (seenIds.add(item.channel_id)) {
                uniqueList.add(item)
            }
        }
        // The result is a new list; the repository list is not changed.
        return uniqueList
    }
    fun observeAllChannelStatus(): ObjectBoxLiveData<ChannelStatus> {
        return chStatusRepository.observeAllChannelStatus()
    }
    fun getAllChannelStatus(): List<ChannelStatus> {
        return chStatusRepository.getAllChannelStatus()
    }
    fun insertMessage(message: Message) {
        messageRepository.insertMessage(message)
    }
    fun observeAllLanguage(): ObjectBoxLiveData<Language> {
        return languageRepository.observeAllLanguage()
    }
    fun getAllLanguage(): List<Language> {
        return languageRepository.getAllLanguage()
    }
    /**
     * Declared as returning a non-null Language, so the repository's behaviour for an unknown id
     * decides what the caller gets.
     */
    fun getLanguageById(id: Long): Language {
        return languageRepository.getLanguageById(id)
    }
    fun insertLanguage(language: Language): Long {
        return languageRepository.insertLanguage(language)
    }
    fun insertLanguages(languages: List<Language>) {
        languageRepository.insertLanguages(languages)
    }
    fun updateLanguage(language: Language) {
        languageRepository.updateLanguage(language)
    }
    /**
     * Returns the Long that the edge repository's insert returns.
     */
    fun insertEdgeReach(edgeReach: EdgeReach): Long {
        return edgeRepository.insertEdgeReach(edgeReach)
    }
    fun observeAllEdgeReach(): ObjectBoxLiveData<EdgeReach> {
        return edgeRepository.observeAllEdgeReach()
    }
    /**
     * Emits again on EPG box changes; getAllEPG below is the one-time read.
     */
    fun observeAllEPG(): ObjectBoxLiveData<EPG> {
        return epgRepository.observeAllEPG()
    }
    fun getAllEPG(): List<EPG> {
        return epgRepository.getAllEPG()
    }
    fun getEPGById(id: Long): EPG {
        return epgRepository.getEPGById(id)
    }
    fun insertEPG(epg: EPG): Long {
        return epgRepository.insertEPG(epg)
    }
    /**
     * Hands the whole list to the repository in a single call instead of calling insertEPG for
     * each item.
     */
    fun insertMultipleEPG(epgList: List<EPG>) {
        epgRepository.insertMultipleEPG(epgList)
    }
    fun updateEPG(epg: EPG) {
        epgRepository.updateEPG(epg)
    }
}
