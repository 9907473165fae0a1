/*
 * Maps integer status codes 0 to 3 to enum constants. fromValue returns null for any other code
 * rather than throwing, so callers must handle unknown statuses.
 */
package com.obronix.grpc.model.redpacket

enum class RedPacketStatusBinding(val value: Int) {
    kInvalid(0),      // 无效
    kNoStarted(1),    // 未开始
    kProgressing(2),  // 进行中
    kFinished(3);     // 已结束

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RedPacketStatusBinding? {
            return when (value) {
                0 -> kInvalid
                1 -> kNoStarted
                2 -> kProgressing
                3 -> kFinished
                else -> null
            }
        }
    }
}
