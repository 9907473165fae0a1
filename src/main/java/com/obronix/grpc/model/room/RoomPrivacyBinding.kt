/*
 * Maps the integer privacy codes 0 and 1 to enum constants. fromValue returns null for any other
 * code, such as 2.
 */
package com.obronix.grpc.model.room

enum class RoomPrivacyBinding(
    val value: Int
) {
    // 公开
    OPENING(0),
    // 私有
    PRIVATE(1);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): RoomPrivacyBinding? =
            when (value) {
                0 -> RoomPrivacyBinding.OPENING
                1 -> RoomPrivacyBinding.PRIVATE
                else -> null
            }
    }
}
