/*
 * Lists cart item kinds by their wire number, and fromValue returns null for any number not
 * listed.
 */
package com.obronix.grpc.model.room.cart

enum class CartTypeBinding(val value: Int) {

    kGift(0);

    companion object {
        @JvmStatic
        public fun fromValue(value: Int): CartTypeBinding? = when (value) {
            0 -> kGift 
            else -> null
        }
    }
}
