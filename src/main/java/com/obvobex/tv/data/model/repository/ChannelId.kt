package com.obvobex.tv.data.model.repository

/**
 * A channel's id as ChannelStatus keeps it in its active and inactive lists.
 */
typealias ChannelId = String
