/*
 * Gives entities a stable uid and a writable id.
 */
package com.obvobex.tv.common

interface FieldRequired {
    var id: Long

    val uid: String
}
