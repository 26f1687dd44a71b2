/*
 * Holds one live channel record, implementing FieldRequired through the overridden id and uid.
 * Only id, which defaults to 0, and channel_logo can be changed after construction.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired

data class Live(
    override var id: Long = 0,
    override val uid: String,
    val channel_id: String,
    var channel_logo: String?,
    val channel_name: String,
    val channel_type: String,
    val deeplink_url: String?,
    val status: String?,
    val encrypted_content_id: String?,
    val genres: String?,
    val invoking_type: String?,
    val language: String?,
    val media_url: String?,
    val provider_id: String?,
    val lcn: Int,
    val channel_cost: Float,
    val iptv: Boolean
) : FieldRequired
