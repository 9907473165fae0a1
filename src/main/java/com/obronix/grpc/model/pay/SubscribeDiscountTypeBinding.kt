/*
 * Maps discount type codes 0 to 3 to constants, with value giving the code back; fromValue returns
 * null for any code outside that range, such as -1 or 4.
 */
package com.obronix.grpc.model.pay

enum class SubscribeDiscountTypeBinding(val value: Int) {

	SDT_NONE(0),

	SDT_WEEK_FIRST_SUB(1),

	SDT_WEEK_CALLBACK_A(2),

	SDT_WEEK_CALLBACK_B(3);

	companion object {
		@JvmStatic
		fun fromValue(value: Int): SubscribeDiscountTypeBinding? {
			return when (value) {
				0 -> SDT_NONE
				1 -> SDT_WEEK_FIRST_SUB
				2 -> SDT_WEEK_CALLBACK_A
				3 -> SDT_WEEK_CALLBACK_B
				else -> null
			}
		}
	}
}
