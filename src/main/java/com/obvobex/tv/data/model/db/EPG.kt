/*
 * Holds one scheduled program entry: channel, program name, description, display time and
 * start/end times, all as nullable strings, plus the overridden id and uid.
 */
package com.obvobex.tv.data.model.db

import androidx.room.PrimaryKey
import com.obvobex.tv.common.FieldRequired

data class EPG(

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0,
    override val uid: String,

    val channel_name: String?,
    val channel_id: String?,
    val start_time_ms: String?,
    val end_time_ms: String?,
    val program_name: String?,
    val description: String?,
    val display_time: String?
): FieldRequired
