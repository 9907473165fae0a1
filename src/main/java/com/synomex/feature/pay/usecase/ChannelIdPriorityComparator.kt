/*
 * Orders subscribe channel bindings so that any binding whose id equals targetId sorts ahead of
 * all others.
 */
package com.synomex.feature.pay.usecase

import com.obronix.grpc.model.pay.ChannelSubscribeItemBinding

class ChannelIdPriorityComparator<T>(
    val targetId: String,
) : Comparator<ChannelSubscribeItemBinding> {
    override fun compare(
        a: ChannelSubscribeItemBinding,
        b: ChannelSubscribeItemBinding
    ): Int {
        // Since false sorts below true, a matching a with a non-matching b gives
        // compareValues(false, true), which is negative, so a goes first; two matches or two
        // non-matches compare equal.
        return compareValues(b.id == targetId, a.id == targetId)
    }
}
