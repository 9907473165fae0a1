/*
 * Maps integer module type codes 0 through 13 to named constants and back. Each constant keeps its
 * code in value, and the companion lookup turns a code from a response into a constant or null.
 */
package com.obronix.grpc.model.video

/** 模块类型 枚举值 */
enum class ModuleTypeBinding(val value: Int) {
    /** 未知 */
    MODULE_TYPE_UNKNOWN(0),
    /** 普通模块 */
    MODULE_TYPE_COMMON(1),
    /** 最近观看 */
    MODULE_TYPE_RECENTLY_WATCHED(2),
    /** 更多推荐 */
    MODULE_TYPE_MORE_RECOMMEND(3),
    /** 更多热播 */
    MODULE_TYPE_MORE_HOT(4),
    /** 更多新剧 */
    MODULE_TYPE_MORE_NEW(5),
    /** 排行榜 */
    MODULE_TYPE_RANK(6),
    /** 推荐 */
    MODULE_TYPE_RECOMMEND(7),
    /** 新剧 */
    MODULE_TYPE_NEW(8),
    /** 形象海报 */
    MODULE_TYPE_VIDEO_POSTER(9),
    /** 预约 */
    MODULE_TYPE_RESERVE(10),
    MODULE_TYPE_LATEST_GOOD(11),
    /** Story Tag sub module */
    MODULE_TYPE_STORY_TAG_SUB_MODULE(12),
    /** Role Tag sub module */
    MODULE_TYPE_ROLE_TAG_SUB_MODULE(13);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ModuleTypeBinding? = findByValue(value)
        /**
         * An explicit when over every code, not a search of entries, does the lookup. A new
         * constant also needs a branch here, or its code maps to null. For example, 12 gives
         * MODULE_TYPE_STORY_TAG_SUB_MODULE and 14 gives null.
         */
        fun findByValue(value: Int): ModuleTypeBinding? = when (value) {
        0 -> MODULE_TYPE_UNKNOWN
        1 -> MODULE_TYPE_COMMON
        2 -> MODULE_TYPE_RECENTLY_WATCHED
        3 -> MODULE_TYPE_MORE_RECOMMEND
        4 -> MODULE_TYPE_MORE_HOT
        5 -> MODULE_TYPE_MORE_NEW
        6 -> MODULE_TYPE_RANK
        7 -> MODULE_TYPE_RECOMMEND
        8 -> MODULE_TYPE_NEW
        9 -> MODULE_TYPE_VIDEO_POSTER
        10 -> MODULE_TYPE_RESERVE
        11 -> MODULE_TYPE_LATEST_GOOD
        12 -> MODULE_TYPE_STORY_TAG_SUB_MODULE
        13 -> MODULE_TYPE_ROLE_TAG_SUB_MODULE
        else -> null
    }
    }
}
