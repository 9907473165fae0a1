/*
 * Maps integer pay-type codes 0 to 2 to constants; fromValue returns null for other codes, such as
 * 3.
 */
package com.obronix.grpc.model.video

// 视频付费类型
enum class VideoPayTypeBinding(val value: Int) {
    VIDEO_PAY_TYPE_NORMAL(0),
    VIDEO_PAY_TYPE_FREE(1),
    VIDEO_PAY_TYPE_VIP(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VideoPayTypeBinding? =
            values().find { it.value == value }
    }
}
