/*
 * Stores EdgeReach records in ObjectBox with a shared live query ordered by edgeReach; single and
 * batch inserts both key on uid and carry over the stored id, so existing rows are overwritten
 * rather than duplicated.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.FieldRequired
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.EdgeReach_
import com.obvobex.tv.data.model.db.Live
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class EdgeRepository(private val edgeReachBox: Box<EdgeReach>) {

    private val observeEdgeReach: ObjectBoxLiveData<EdgeReach> by lazy {
        ObjectBoxLiveData(edgeReachBox.query().order(EdgeReach_.edgeReach).build())
    }

    fun observeAllEdgeReach() = observeEdgeReach
    fun getAllEdgeReach() = edgeReachBox.all
    fun getEdgeReachById(id: Long) = edgeReachBox.get(id)

    fun insertEdgeReach(edgeReach: EdgeReach): Long {
        // Reads every stored record per call and returns the id from put; with no uid match the
        // object is put unchanged.
        return edgeReachBox.all.find { it.uid == edgeReach.uid }?.let {
            if ((it as FieldRequired) is Live) {
                edgeReachBox.remove(it.id)
                edgeReachBox.put(edgeReach)
            } else {
                edgeReach.id = it.id
                edgeReachBox.put(edgeReach)
            }
        } ?: edgeReachBox.put(edgeReach)
    }

    fun insertEdgeReaches(edgeReaches: List<EdgeReach>) {
        // Example: stored a(id 1), b(id 2) and input a', c give a map of a'(id 1), b, c, so all
        // three are put in one batch with b rewritten as is; a uid repeated in the input keeps its
        // last copy.
        val byUid: MutableMap<String, EdgeReach> = mutableMapOf()
        edgeReachBox.all.forEach { byUid[it.uid] = it }
        edgeReaches.forEach { l -> byUid[l.uid]?.let { l.id = it.id }; byUid[l.uid] = l }
        fun MutableMap<String, EdgeReach>.valueList() = values.toList()
        AppLogger.print("map ${byUid.valueList().size}")
        edgeReachBox.put(byUid.valueList())
    }


    fun updateEdgeReach(edgeReach: EdgeReach) {
        edgeReachBox.put(edgeReach)
    }
}
