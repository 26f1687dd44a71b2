/*
 * Extension helpers. Two ObjectBox helpers match entities by their FieldRequired uid and reuse
 * stored ids, so a put updates rows instead of duplicating them. Two Gson helpers deserialize into
 * reified types.
 */
package com.obvobex.tv.common

import com.obvobex.tv.data.model.db.Live
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.Box

fun <T> Box<T>.putAll(data: List<T>) {
    // Every stored entity is cast to FieldRequired. When the incoming data repeats a uid, the last
    // item wins.
    val temp = this.all.associateBy { (it as FieldRequired).uid }.toMutableMap()
    data.forEach {
        if (it is FieldRequired) {
            val old = temp[it.uid]
            if (old != null && old is FieldRequired) {
                it.id = old.id
            }
            temp[it.uid] = it
        }
    }
    AppLogger.print("map ${temp.count()}")
    // Existing rows that are absent from data are written back unchanged.
    this.put(temp.values.toList())
}

fun <T> Box<T>.insertOrUpdate(data: T): Long {
    var oldRecord = this.all.find { (it as FieldRequired).uid == (data as FieldRequired).uid }
    // Live records are replaced (removed and re-inserted) instead of updated in place
    if (oldRecord is Live) {
        // A Live entity is written under data's own id instead of the old one.
        this@insertOrUpdate.remove(oldRecord.id)
        return this@insertOrUpdate.put(data)
    } else if (oldRecord != null) {
        (data as FieldRequired).id = (oldRecord as FieldRequired).id
    }
    return this@insertOrUpdate.put(data)
}

inline fun <reified T : Any> Gson.fromJson(json: String?): T {
    // The anonymous TypeToken subclass keeps the reified T, including generic arguments, at
    // runtime.
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <reified T : Any> Gson.fromJsonList(json: String?): List<T> {
    return this.fromJson(json, object : TypeToken<List<T>>() {}.type)
}
