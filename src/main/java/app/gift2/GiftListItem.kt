/*
 * Wraps a gift for list display, either as a plain gift or as a cart entry whose base giftInfo is
 * taken from the cart entry's info.
 */
package app.gift2

import androidx.compose.runtime.Stable

import com.obronix.grpc.model.room.cart.CartGiftInfoBinding
import com.obronix.grpc.model.room.gift.GiftInfoBinding

/**
 * 礼物列表项，支持纯Gift/CartGift
 */
@Stable
sealed class GiftListItem(val giftInfo: GiftInfoBinding?) {
    class CartItem(
        val cartGift: CartGiftInfoBinding?,
    ) : GiftListItem(cartGift?.info) {
        /**
         * With no cart gift, giftInfo in the base class is null.
         */
        constructor() : this(null)
    }

    class PlainGiftItem(giftInfo: GiftInfoBinding?) : GiftListItem(giftInfo)

    fun withGiftInfo(giftInfo: GiftInfoBinding?): GiftListItem {
        return when (this) {
            is PlainGiftItem -> PlainGiftItem(giftInfo)
            is CartItem -> CartItem(this.cartGift)
        }
    }
}
