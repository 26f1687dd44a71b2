/*
 * Room row keyed by id and uid, listing active and inactive channel ids.
 */
package com.obvobex.tv.data.model.db

import androidx.room.Entity
import com.obvobex.tv.common.FieldRequired

@Entity(
    tableName = "channel_status",
    primaryKeys = ["id", "uid"],
)
data class ChannelStatus(
    override var id:Long = 0,
    override val uid: String,
    var inactive:List<String>? = null,
    var active:List<String>? = null
) : FieldRequired {
    /**
     * True only when the channel's id is in active; a null active list gives false.
     */
    fun isActive(channel: Live): Boolean {
        active?.let {
            if (it.any { it == channel.channel_id }) return true
        }
        return false
    }
}
