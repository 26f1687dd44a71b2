/*
 * Pairs the edge IP with its reachIP result; a null IP yields ("Edge IP", false) without checking.
 */
package com.obvobex.tv.ui

import kotlin.Pair

suspend fun MainActivity.edgeIpCheck(edgeIp: String?): Pair<String, Boolean> {
    return (edgeIp?.let { ip -> ip to reachIP(ip) }) ?: ("Edge IP" to false)
}
