/*
 * Maps the integer scene codes 0 and 1 to constants; fromValue returns null for any other code.
 */
package com.obronix.grpc.model.pay

enum class LimitDiscountGoodsSceneBinding(val value: Int) {

	CoinDiscount(0),

	CoinRebuy(1);

	companion object {
		@JvmStatic
		fun fromValue(value: Int): LimitDiscountGoodsSceneBinding? {
			return when (value) {
				0 -> CoinDiscount
				1 -> CoinRebuy
				else -> null
			}
		}
	}
}
