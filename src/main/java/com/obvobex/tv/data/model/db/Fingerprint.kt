/*
 * Describes one fingerprint record whose colours, content, timing and position are stored as raw
 * columns and exposed through typed getters. end_time, frequency and duration are parsed on every
 * read, giving null for non-numeric text. When location is "Random", px and py draw fresh
 * coordinates on each read.
 */
package com.obvobex.tv.data.model.db

import androidx.room.PrimaryKey
import com.obvobex.tv.common.FieldRequired

import java.util.Random

data class Fingerprint(

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0,
    override val uid: String,
    val channel_id: String,
    val channel_name: String,
    val duration: String,
    val end_time: String,
    val forensic: Boolean,
    val bg_color: String,
    val fp_content: String,
    val text_color: String,
    val fp_type: String,
    val frequency: String,
    val identifier: String,
    val location: String,
    val start_time: String,
    val type: String?,

    val x_position: Int?,
    val y_position: Int?
): FieldRequired {

    /**
     * Unlike endTime, the start time is returned as the stored string, unparsed.
     */
    val startTime: String
        get () = start_time
    val endTime: Long?
        get () = end_time.toLongOrNull()
    val fpFrequency: Long?
        get () = frequency.toLongOrNull()
    val fpDuration: Long?
        get () = duration.toLongOrNull()
    val fpType: String
        get () = fp_type
    /**
     * The match is case-sensitive, so "random" falls back to the stored positions.
     */
    val randomLocation: Boolean
        get() = this.location == "Random"
    val fingerprintData: String
        get() = fp_content
    val channelId: String
        get() = channel_id
    val channelName: String
        get() = channel_name
    val bgColor: String
        get() = bg_color
    val textColor: String
        get() = text_color

    // Random coordinate in 10..600 when the location is random
    val px : Int?
        get() {
            if (this.randomLocation){
                // nextInt(591) yields 0..590, and adding 10 shifts it to 10..600 inclusive; a new
                // value is drawn on each read.
                return Random().nextInt( 600 - 10 + 1) + 10
            } else {
                return this.x_position
            }
        }

    val py : Int?
        get() {
            if (this.randomLocation){
                return Random().nextInt( 600 - 10 + 1) + 10
            } else {
                return this.y_position
            }
        }

    /**
     * Reads fp_type through fpType and ignores case.
     */
    fun isCovertType():Boolean{
        return this.fpType.equals("Covert", ignoreCase = true)
    }

    /**
     * The comparison is case-insensitive, so "all" also returns true.
     */
    fun isAllChannels():Boolean{
        return channelId.equals("ALL", ignoreCase = true)
    }
}
