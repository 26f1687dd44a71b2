/*
 * Stores a subscription record as an ObjectBox entity, unique by uid, and answers whether a given
 * live channel's id appears in its subscribed id list.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

@Entity
data class SubscriptionData(
    @Id override var id: Long,
    @Unique override val uid: String,
    val message: String?,
    val status: String?,
    val name: String?,
    val expiry_date: String?,
    val subscribed_channel_ids: List<String>?,
    val landing_channel_id: String? = null
) : FieldRequired {
    fun isSubscribed(channel: Live): Boolean {
       // A null id list counts as not subscribed.
       return subscribed_channel_ids?.any { it == channel.channel_id } ?: false
    }
}
