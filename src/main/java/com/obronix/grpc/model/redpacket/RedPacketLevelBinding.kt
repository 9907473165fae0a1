/*
 * Maps a numeric red packet level to normal or super, with value giving it back.
 */
package com.obronix.grpc.model.redpacket

enum class RedPacketLevelBinding(val value: Int) {
    kNormal(0), // 普通
    kSuper(1); // 超级

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RedPacketLevelBinding? {
            // Anything but 0 or 1 yields null, not a default.
            return when (value) {
                0 -> kNormal
                1 -> kSuper
                else -> null
            }
        }
    }
}
