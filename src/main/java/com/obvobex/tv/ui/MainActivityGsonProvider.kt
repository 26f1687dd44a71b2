/*
 * Supplies a new Gson instance with default settings on every invocation.
 */
package com.obvobex.tv.ui

import com.google.gson.Gson

object MainActivityGsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}
