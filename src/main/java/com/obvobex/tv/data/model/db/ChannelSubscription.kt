/*
 * Room row keyed by the id and uid pair that lists subscribed channel ids.
 */
package com.obvobex.tv.data.model.db

import androidx.room.Entity
import com.obvobex.tv.common.FieldRequired

@Entity(
    tableName = "subscribed_channels",
    primaryKeys = ["id", "uid"]
)
data class ChannelSubscription(
    override var id:Long,
    override var uid:String,
    val subscribed_ids : MutableList<String>?
    ) : FieldRequired {
        /**
         * True only when the channel's id appears in subscribed_ids; a null list counts as not
         * subscribed.
         */
        fun isSubscribed(channel: Live) : Boolean {
            subscribed_ids?.let {
                if (it.any { it == channel.channel_id }) return true
            }
            return false;
        }
    }
