/*
 * Binds one cart gift to a selection callback, giving a no-argument action that reports that gift.
 */
package com.obronix.gift.ui

import com.obronix.grpc.model.room.cart.CartGiftInfoBinding

class CartGiftClickAction(
    private val onSelect: (CartGiftInfoBinding) -> Unit,
    private val cartGift: CartGiftInfoBinding) : () -> Unit
{
    override fun invoke() {
        onSelect(cartGift)
    }
}
