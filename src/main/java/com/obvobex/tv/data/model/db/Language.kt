package com.obvobex.tv.data.model.db

import androidx.room.PrimaryKey
import com.obvobex.tv.common.FieldRequired

/**
 * Room entity whose language, latency and edge_ip may each be null.
 */
data class Language(

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0,
    override val uid: String,
    val language: String?,
    val latency: String?,
    val edge_ip: String?

): FieldRequired
