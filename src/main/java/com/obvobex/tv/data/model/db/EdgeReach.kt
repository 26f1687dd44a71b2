package com.obvobex.tv.data.model.db

import androidx.room.PrimaryKey
import com.obvobex.tv.common.FieldRequired

/**
 * Holds one nullable flag per uid; null stays distinct from false.
 */
data class EdgeReach(

    @PrimaryKey(autoGenerate = true)
    override var id: Long = 0,
    override val uid: String,

    val edgeReach: Boolean?
): FieldRequired
