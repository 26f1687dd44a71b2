/*
 * Holds one message record implementing FieldRequired, with helpers for its type, forced flag and
 * display time.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired

data class Message(
    override var id: Long = 0,
    override val uid: String,
    val duration: Long,
    val forced: Boolean,
    val identifier: String,
    val include_fp_over_msg: Boolean,
    val message: String,
    val display_time: String,
    val type: String
) : FieldRequired {
    /**
     * The match ignores case, so "scroll" also counts.
     */
    fun isTypeScroll(): Boolean? = type.contentEquals("SCROLL", true)
    fun isForced(): Boolean? = forced
    /**
     * toLong throws NumberFormatException for non-numeric text such as "5s".
     */
    fun getDisplayTime(): Long? = display_time.toLong()
}
