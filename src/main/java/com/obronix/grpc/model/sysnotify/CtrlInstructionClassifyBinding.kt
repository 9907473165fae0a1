/*
 * Lists the control instruction kinds by codes 1 to 6, each one more than its ordinal. fromValue
 * returns null for 0 or above 6, since no invalid constant exists.
 */
package com.obronix.grpc.model.sysnotify

enum class CtrlInstructionClassifyBinding(val value: Int) {
    kUploadLog(1),
    kUidBanned(2),
    kDeviceBanned(3),
    kRoomBanned(4),
    kJumpDeepLink(5),
    kLiveBanned(6);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CtrlInstructionClassifyBinding? {
            return when (value) {
                1 -> kUploadLog
                2 -> kUidBanned
                3 -> kDeviceBanned
                4 -> kRoomBanned
                5 -> kJumpDeepLink
                6 -> kLiveBanned
                else -> null
            }
        }
    }
}
