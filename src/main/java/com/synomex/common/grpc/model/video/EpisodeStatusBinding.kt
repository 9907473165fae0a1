/*
 * Maps episode status codes 0 and 1 to NORMAL and LOCK.
 */
package com.synomex.common.grpc.model.video

//定义剧集状态枚举类型
enum class EpisodeStatusBinding(val value: Int) {
    NORMAL(0),
    LOCK(1);

    companion object{
        // 根据值获取对应的枚举项，未知值返回 null
        @JvmStatic
        fun fromValue(value: Int): EpisodeStatusBinding? {
            // Linear scan over values(); any unmatched code yields null.
            return EpisodeStatusBinding.values().find { it.value == value }
        }
    }
}
