/*
 * Maps integer role codes to enum constants, and fromValue returns null for any code other than 0
 * through 3, so callers must handle unlisted codes.
 */
package com.obronix.grpc.model.pbjoinroom

enum class RoomUserTypeBinding(val value: Int) {
    Unknown(0),
    GeneralUser(1),
    RoomOwner(2),
    RoomAdmin(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RoomUserTypeBinding? = when (value) {
            0 -> RoomUserTypeBinding.Unknown
            1 -> RoomUserTypeBinding.GeneralUser
            2 -> RoomUserTypeBinding.RoomOwner
            3 -> RoomUserTypeBinding.RoomAdmin
            else -> null
        }
    }
}
