/*
 * Maps the episode status wire number to an enum, where 0 is NORMAL and 1 is LOCK; fromCode
 * returns null for every other value.
 */
package com.synomex.base.grpc.model.video

enum class EpisodeStatusBinding(val value: Int) {
    /* 正常逻辑 */
    NORMAL(0),
    /* 锁逻辑 */
    LOCK(1);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): EpisodeStatusBinding? = fromCode(value)
        fun fromCode(value: Int): EpisodeStatusBinding? {
            return when (value) {
                0 -> NORMAL
                1 -> LOCK
                else -> null
            }
        }
    }
}
