package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.EPG

/**
 * Only valid for EPG items; any other element type throws ClassCastException.
 */
class EpgStartTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as EPG).start_time_ms,
        (b as EPG).start_time_ms
    )
}
