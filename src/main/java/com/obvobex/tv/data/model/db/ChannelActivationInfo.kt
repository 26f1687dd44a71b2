/*
 * Holds one activation option: its id, day count, cost percentage and order.
 */
package com.obvobex.tv.data.model.db

import androidx.room.PrimaryKey

data class ChannelActivationInfo(
    @PrimaryKey(autoGenerate = false) var id:Long = 0,
    val days: Int = 0,
    val cost_percentage: String = "",
    val order: Int = 0
)
