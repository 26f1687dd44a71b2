/*
 * Builds a Gson type token for List<EPG> so EPG lists can be deserialized.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.EPG
import com.google.gson.reflect.TypeToken

class EpgListTypeToken : TypeToken<List<EPG>>()
