/*
 * Maps channel type codes 0 to 2 to constants, with value giving the code back; fromValue returns
 * null otherwise, for example for 3.
 */
package com.obronix.grpc.model.pay

enum class SubscribeChannelTypeBinding(val value: Int) {

	SCT_UNKNOWN(0),

	SCT_OFFICIAL(1),

	SCT_THIRD(2);

	companion object {
		@JvmStatic
		fun fromValue(value: Int): SubscribeChannelTypeBinding? {
			return when (value) {
				0 -> SCT_UNKNOWN
				1 -> SCT_OFFICIAL
				2 -> SCT_THIRD
				else -> null
			}
		}
	}
}
