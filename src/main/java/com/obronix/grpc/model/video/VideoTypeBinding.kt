/*
 * Maps video type codes 0 and 1 to constants; fromValue gives null for any other code.
 */
package com.obronix.grpc.model.video

// 视频信息-视频类型
enum class VideoTypeBinding(val value: Int) {
    VIDEO_TYPE_OFFICIAL(0),  // 正常视频
    VIDEO_TYPE_TEST(1);  // 测试视频

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VideoTypeBinding? =
            values().find { it.value == value }
    }
}
