/*
 * Stores one subscriber's account, organization and display settings as an ObjectBox entity, and
 * fulfils FieldRequired through its overriding id and uid. The store enforces the @Unique uid, so
 * by default putting a second row with an existing uid fails rather than adding a duplicate.
 */
package com.obvobex.tv.data.model.db

import androidx.annotation.Keep
import com.obvobex.tv.common.FieldRequired
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Unique

@Keep
@Entity
data class Subscription(
    @Id(assignable = true)
    override var id: Long = 0,
    var org_status: Boolean? = null,
    val status: String = "",
    val edge_url: String? = null,
    val edge_ip: String? = null,
    var org_id: String? = null,
    var org_name: String? = null,
    var stb_number: String? = null,
    var mac_address: String? = null,
    val hide_all_channels: Boolean?,
    val qr_enabled: Boolean?,
    var menu_landing_type: String? = null,
    var category_type: String? = null,
    val socket_upstream: String = "",
    val epg_banner: String = "",
    val token: String? = null,
    val show_subscribed_channels: Boolean? = null,
    val landing_channel_id: String? = null,
    val dpo_logo: String? = null,
    val x_position: Int? = null,
    val y_position: Int? = null,
    var subscription_status: String?  = null,
    var ssubscriber_name: String? = null,
    val message: String? = null,
    val gst: Int? = null,
    val subscription_cost: List<ChannelActivationInfo> = emptyList(),
    val expiry_date: String? = null,
    @Unique override val uid: String = "",
): FieldRequired {

    // No-arg constructor with every field at its default
    constructor() : this(hide_all_channels = null, qr_enabled = null)

    // Set by SubscriptionCursor on put, so the subscription_cost relation can reach the store.
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
