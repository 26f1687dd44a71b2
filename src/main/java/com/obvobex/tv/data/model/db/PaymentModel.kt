/*
 * A plain pair of an integer key and a double value, with no ObjectBox annotations.
 */
package com.obvobex.tv.data.model.db

data class PaymentModel(
    val key: Int,
    val value: Double
)
