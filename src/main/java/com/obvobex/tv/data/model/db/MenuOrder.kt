/*
 * Pairs a language with an integer order; id defaults to 0.
 */
package com.obvobex.tv.data.model.db

data class MenuOrder(
    var id: Long = 0,
    val language: String,
    val order: Int,
)
