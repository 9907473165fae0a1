/*
 * Binds one gift to a callback, giving a no-argument action that reports it.
 */
package com.obronix.gift.ui

import com.obronix.grpc.model.room.gift.GiftInfoBinding

class GiftSelectAction(
    private val onSelect: (GiftInfoBinding) -> Unit,
    private val gift: GiftInfoBinding) : () -> Unit
{
    override fun invoke() {
        onSelect(gift)
    }
}
