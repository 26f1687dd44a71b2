/*
 * Fetches a system service by class through the given activity and returns it untyped.
 */
package com.obvobex.tv.ui

object MainActivityServiceLookup {
    fun getService(activity: MainActivity, c: Class<*>): Any? = activity.getSystemService(c)
}
