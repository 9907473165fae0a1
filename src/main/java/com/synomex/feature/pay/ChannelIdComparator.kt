/*
 * Puts channels whose id equals targetId first: comparing the swapped booleans ranks true before
 * false, and all other pairs compare equal.
 */
package com.synomex.feature.pay

import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding

class ChannelIdComparator(private val targetId: String) :
    Comparator<ChannelSubscribeItemBinding> {
    override fun compare(a: ChannelSubscribeItemBinding, b: ChannelSubscribeItemBinding): Int {
        val aIsTarget = a.id == targetId
        val bIsTarget = b.id == targetId

        return compareValues(bIsTarget, aIsTarget)
    }

}
