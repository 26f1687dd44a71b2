/*
 * Keeps channel status records in an ObjectBox box and exposes them as LiveData ordered by id.
 * insertChannelStatus replaces the box contents with one record. The active and inactive inserts
 * then move one channel id between that record's two lists and write the record back.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.ChannelStatus_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class CHStatusRepository(private val chStatusBox: Box<ChannelStatus>) {

    /**
     * Built once on first access, so every observer shares one LiveData that ObjectBox refreshes
     * whenever the box changes.
     */
    private val observeChannelStatus by lazy { ObjectBoxLiveData(chStatusBox.query().order(ChannelStatus_.id).build()) }

    fun observeAllChannelStatus() = observeChannelStatus

    fun getAllChannelStatus(): List<ChannelStatus> = chStatusBox.all

    fun getChannelStatusById(id: Long) = chStatusBox[id]

    fun insertChannelStatus(chStatus: ChannelStatus) {
        AppLogger.print("channelStatus....catalog.." + chStatus)
        chStatusBox.removeAll()
        chStatusBox.put(chStatus)

    }

    fun insertACTIVEChannelStatus(chStatus: ChannelStatus){
        AppLogger.print("channelStatus....active insert.." + chStatus)
        // Nothing is written on an empty box, so insertChannelStatus must run first, and only the
        // first stored record is edited.
        if(chStatusBox.all.isNotEmpty()){
            val status = chStatusBox.all[0]
            // Only index 0 of the argument's active list is moved, and the stored inactive list
            // must be non-null or the !! throws.
            if(status.inactive!!.isNotEmpty()){

                status.inactive = status.inactive?.minus(chStatus.active?.get(0) as ChannelId )!!
            }

            status.active = status.active?.plus(chStatus.active?.get(0) as ChannelId)!!
            chStatusBox.removeAll()
            chStatusBox.put(status)
        }

    }

    fun insertINACTIVEChannelStatus(chStatus: ChannelStatus){
        AppLogger.print("channelStatus...inactive insert.." + chStatus.inactive?.get(0))
        AppLogger.print("TOTAL ACTIVE CHANNELS 0...." + chStatus.inactive?.get(0))
        if(chStatusBox.all.isNotEmpty()){
            val status = chStatusBox.all[0]
            // Mirror of the active insert: the argument's first inactive id leaves the stored
            // active list and joins the inactive one.
            if(status.active!!.isNotEmpty()){
                AppLogger.print("TOTAL ACTIVE CHANNELS 1...." + chStatus.inactive?.get(0))
                status.active = status.active?.minus(chStatus.inactive?.get(0) as ChannelId)!!
            }
            status.inactive = status.inactive?.plus(chStatus.inactive?.get(0) as ChannelId)!!
            AppLogger.print("TOTAL ACTIVE CHANNELS 2...." + status.inactive )
            AppLogger.print("TOTAL ACTIVE CHANNELS 3...." + status.active!!.contains(chStatus.inactive?.get(0) as ChannelId) )
            chStatusBox.removeAll()
            chStatusBox.put(status)
        }

    }

    /**
     * These two put without clearing, so the box may hold several records, while the moves above
     * read only the first.
     */
    fun insertMultipleChannelStatus(chStatusList: List<ChannelStatus>) {

        chStatusBox.put(chStatusList)
    }

    fun updateChannelStatus(chStatus: ChannelStatus) {
        chStatusBox.put(chStatus)
    }
}
