/*
 * Stores channel subscription records in an ObjectBox box, offers them as LiveData ordered by id,
 * and edits the subscribed id list of the one record kept there. Each single-record write clears
 * the box and puts one record, so the box normally holds one entry that the add and remove methods
 * read as all[0]. Those two methods need that entry to exist.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.FieldRequired
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.data.model.db.SubscriptionData_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class CHSubscriptionRepository(private val chSubscriptionBox: Box<SubscriptionData>) {

    /**
     * Created once on first access, and ObjectBox re-runs the query and posts new results whenever
     * the box changes.
     */
    private val observeChannelSubscription by lazy { ObjectBoxLiveData(chSubscriptionBox.query().order(SubscriptionData_.id).build()) }

    fun observeAllChannelSubscription() = observeChannelSubscription

    fun getAllChannelSubscription(): List<SubscriptionData> = chSubscriptionBox.all

    /**
     * ObjectBox returns null when no record has this id.
     */
    fun getChannelSubscriptionById(id: Long) = chSubscriptionBox[id]

    fun insertChannelSubscription(chSubscription: SubscriptionData){
        // Clearing first leaves only the argument in the box, and an id of 0 makes ObjectBox
        // assign a fresh one on put.
        chSubscriptionBox.removeAll()
        // An existing entry with the same uid hands its id over to the new one
        val existing: Any? = chSubscriptionBox.all.firstOrNull { it.uid ==  chSubscription.uid }
        if (existing is Live) {
            chSubscriptionBox.remove(existing.id)
            chSubscriptionBox.put(chSubscription)
        } else {
            if (existing != null) {
                chSubscription.id = (existing as FieldRequired).id
            }
            chSubscriptionBox.put(chSubscription)
        }
    }

    /**
     * Does nothing when the box is empty. It reads the one stored record, and the !! throws if that
     * record's id list is null.
     */
    fun insertsChannelSubscription(chSubscription: SubscriptionData) {
        if(chSubscriptionBox.all.isNotEmpty()) {
            var storedSubscription = chSubscriptionBox.all[0]
            // When the stored record has ids, the incoming ids are added to it and it is written
            // back. Otherwise the incoming record replaces it.
            if(storedSubscription.subscribed_channel_ids!!.isNotEmpty()){
                // List plus appends without merging, so stored [a, b] plus incoming [b, c] gives
                // [a, b, b, c]. A null incoming list adds nothing, and copy keeps the stored id
                // and uid.
                storedSubscription = storedSubscription.copy(subscribed_channel_ids = storedSubscription.subscribed_channel_ids!!.plus(chSubscription.subscribed_channel_ids.orEmpty()))
                chSubscriptionBox.removeAll()
                val existing: Any? = chSubscriptionBox.all.firstOrNull { it.uid ==  storedSubscription.uid }
                if (existing is Live) {
                    chSubscriptionBox.remove(existing.id)
                    chSubscriptionBox.put(storedSubscription)
                    return
                }
                if (existing != null) {
                    storedSubscription.id = (existing as FieldRequired).id
                }
                chSubscriptionBox.put(storedSubscription)
            }else{
                // Here the stored list is empty, so the incoming record, with its own id and uid,
                // becomes the only entry.
                chSubscriptionBox.removeAll()
                val existing: Any? = chSubscriptionBox.all.firstOrNull { it.uid ==  chSubscription.uid }
                if (existing is Live) {
                    chSubscriptionBox.remove(existing.id)
                    chSubscriptionBox.put(chSubscription)
                    return
                }
                if (existing != null) {
                    chSubscription.id = (existing as FieldRequired).id
                }
                chSubscriptionBox.put(chSubscription)
            }
        }
    }

    /**
     * Same flow as the insert above: nothing happens on an empty box, a stored record with ids is
     * written back without the incoming ids, and otherwise the argument is stored.
     */
    fun deleteChannelSubscription(chSubscription: SubscriptionData){
        if(chSubscriptionBox.all.isNotEmpty()) {
            var storedSubscription = chSubscriptionBox.all[0]
            if(storedSubscription.subscribed_channel_ids!!.isNotEmpty()){
                // List minus drops every occurrence of each incoming id, so stored [a, b, b, c]
                // minus [b] gives [a, c]. Ids that are not stored are ignored, and a null incoming
                // list removes nothing.
                storedSubscription = storedSubscription.copy(subscribed_channel_ids = storedSubscription.subscribed_channel_ids!!.minus(chSubscription.subscribed_channel_ids.orEmpty()))
                // The trimmed copy is written back even when its list is now empty. In that case
                // the next insertsChannelSubscription replaces the record with its argument
                // instead of appending.
                chSubscriptionBox.removeAll()
                val existing: Any? = chSubscriptionBox.all.firstOrNull { it.uid ==  storedSubscription.uid }
                if (existing is Live) {
                    chSubscriptionBox.remove(existing.id)
                    chSubscriptionBox.put(storedSubscription)
                    return
                }
                if (existing != null) {
                    storedSubscription.id = (existing as FieldRequired).id
                }
                chSubscriptionBox.put(storedSubscription)
            }else{
                chSubscriptionBox.removeAll()
                val existing: Any? = chSubscriptionBox.all.firstOrNull { it.uid ==  chSubscription.uid }
                if (existing is Live) {
                    chSubscriptionBox.remove(existing.id)
                    chSubscriptionBox.put(chSubscription)
                    return
                }
                if (existing != null) {
                    chSubscription.id = (existing as FieldRequired).id
                }
                chSubscriptionBox.put(chSubscription)
            }
        }
    }

    /**
     * This put does not clear the box, so several records can coexist, while the add and remove
     * methods only ever read the first one.
     */
    fun insertMultipleChannelSubscription(chSubscriptionList: List<SubscriptionData>) = chSubscriptionBox.put(chSubscriptionList)
}
