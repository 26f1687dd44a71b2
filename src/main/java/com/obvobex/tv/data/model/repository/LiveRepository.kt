/*
 * Manages Live channel records in ObjectBox: a shared live query by id, a read ordered by lcn, and
 * uid-keyed inserts and updates that replace a stored channel with the same uid, while deletion
 * matches on channel_name.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Live_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class LiveRepository(private val liveBox: Box<Live>) {

    private val observeLive: ObjectBoxLiveData<Live> by lazy {
        ObjectBoxLiveData(liveBox.query().order(Live_.id).build())
    }


    fun observeAllLive() = observeLive
    fun getAllLive() = liveBox.all
    /**
     * Builds a new query on each call and returns the list sorted ascending by lcn.
     */
    fun getAllLiveOrderByLcn() = liveBox.query().order(Live_.lcn).build().find()
    fun getLiveById(id: Long) = liveBox.get(id)

    fun insertLive(live: Live): Long {
        // A stored Live with the same uid is removed and the new one put with whatever id it
        // carries; the id from put is returned.
        return liveBox.all.find { it.uid == live.uid }?.let {
            if (it is Live) {
                liveBox.remove(it.id)
                liveBox.put(live)
            } else {
                live.id = it.id
                liveBox.put(live)
            }
        } ?: liveBox.put(live)
    }


    fun insertMultipleLive(liveList: List<Live>) {
        val byUid: MutableMap<String, Live> = mutableMapOf()
        liveBox.all.forEach { byUid[it.uid] = it }
        // Each incoming channel takes the id of the stored one with its uid and replaces it in the
        // map; put then writes every map value, including stored channels absent from the input.
        liveList.forEach { l -> byUid[l.uid]?.let { if (it is Live) l.id = it.id }; byUid[l.uid] = l }
        fun MutableMap<String, Live>.valueList() = values.toList()
        AppLogger.print("map ${byUid.valueList().size}")
        liveBox.put(byUid.valueList())
    }

    fun insertMultipleIPTVLive(liveList: List<Live>) {
        val byUid: MutableMap<String, Live> = mutableMapOf()
        liveBox.all.forEach { byUid[it.uid] = it }
        liveList.forEach { l -> byUid[l.uid]?.let { if (it is Live) l.id = it.id }; byUid[l.uid] = l }
        fun MutableMap<String, Live>.valueList() = values.toList()
        AppLogger.print("map ${byUid.valueList().size}")
        liveBox.put(byUid.valueList())
    }

    fun updateLive(live: Live) {
        liveBox.all.find { it.uid == live.uid }?.let {
            if (it is Live) {
                liveBox.remove(it.id)
                liveBox.put(live)
            } else {
                live.id = it.id
                liveBox.put(live)
            }
        } ?: liveBox.put(live)
    }

    fun deleteLive(live: Live) {
        // Only the first channel with an equal channel_name is removed; no match leaves the box
        // unchanged.
        liveBox.all.find { it.channel_name == live.channel_name }?.let {
            liveBox.remove(it)
        }
    }
}
