/*
 * Maps integer ornament codes to enum constants, and value gives each code back.
 */
package com.obronix.grpc.model.room.user

enum class OrnamentTypeBinding(val value: Int) {
    OT_Unknown(0),
    OT_Avatar(1),
    OT_Vehicle(4),
    OT_EntrySlip(7),
    OT_Bubble(8);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): OrnamentTypeBinding? {
            // Codes are sparse, so a gap such as 2 or 5 returns null rather than OT_Unknown.
            return when (value) {
                0 -> OT_Unknown
                1 -> OT_Avatar
                4 -> OT_Vehicle
                7 -> OT_EntrySlip
                8 -> OT_Bubble
                else -> null
            }
        }
    }
}
