/*
 * Maps integer type codes 0 to 2 to enum constants. fromValue returns null for any unrecognised
 * code instead of throwing.
 */
package com.obronix.grpc.model.redpacket

enum class RedPacketTypeBinding(val value: Int) {
    kUnknown(0),
    kRoom(1),
    kWorld(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RedPacketTypeBinding? {
            return when (value) {
                0 -> kUnknown
                1 -> kRoom
                2 -> kWorld
                else -> null
            }
        }
    }
}
