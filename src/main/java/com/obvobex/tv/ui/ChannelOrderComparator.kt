package com.obvobex.tv.ui

import com.obvobex.tv.data.model.db.ChannelActivationInfo

/**
 * Comparator to sort ChannelActivationInfo objects by their `order` property in ascending order.
 */
class ChannelOrderComparator : Comparator<ChannelActivationInfo> {
    /**
     * Ascending by order; equal orders compare as 0, so their relative position depends on the
     * sort used.
     */
    override fun compare(o1: ChannelActivationInfo, o2: ChannelActivationInfo): Int {
        return o1.order.compareTo(o2.order)
    }
}
