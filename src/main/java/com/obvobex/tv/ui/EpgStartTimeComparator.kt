/*
 * Sorts EPG entries earliest first by comparing their start_time_ms values.
 */
package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.EPG

class EpgStartTimeComparator : Comparator<EPG> {
    override fun compare(a: EPG, b: EPG): Int = compareValues(
        a.start_time_ms,
        b.start_time_ms
    )
}
