/*
 * Wraps a single win notification and hands equality, hash and text straight to it.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.room.broadcast.GiftWinWorldNotifyBinding

class GiftRewardParam(
    val giftWinWorldNotify: GiftWinWorldNotifyBinding,
) {
    /**
     * Wrappers of equal notifications count as equal, so a set or map keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftRewardParam) return false

        if (giftWinWorldNotify != other.giftWinWorldNotify) return false

        return true
    }

    override fun hashCode(): Int {
        return giftWinWorldNotify.hashCode()
    }

    override fun toString(): String {
        return "GiftRewardParam(giftWinWorldNotify=$giftWinWorldNotify)"
    }

}
