/*
 * Reads and writes EPG records in an ObjectBox box, with one shared live query ordered by id;
 * inserts match on uid so a re-insert replaces the stored record.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.FieldRequired
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.EPG_
import com.obvobex.tv.data.model.db.Live
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class EPGRepository(private val epgBox: Box<EPG>) {

    private val observeEPG: ObjectBoxLiveData<EPG> by lazy {
        ObjectBoxLiveData(epgBox.query().order(EPG_.id).build())
    }


    fun observeAllEPG() = observeEPG
    fun getAllEPG() = epgBox.all
    fun getEPGById(id: Long) = epgBox.get(id)
    /**
     * The first stored record with the same uid decides: if it is a Live it is removed and the new
     * object put as given, otherwise the new object takes the stored id so put overwrites it.
     */
    fun insertEPG(epg: EPG) = epgBox.all.find { it.uid == epg.uid }?.let {
        if ((it as FieldRequired) is Live) {
            epgBox.remove(it.id)
            epgBox.put(epg)
        } else {
            epg.id = it.id
            epgBox.put(epg)
        }
    } ?: epgBox.put(epg)


    fun insertMultipleEPG(epgList: List<EPG>) {
        epgBox.put(epgList)
    }

    fun updateEPG(epg: EPG) {
        epgBox.put(epg)
    }
}
