/*
 * Lists the module layout styles with the integer codes read from the module message, and maps a
 * code back to its constant.
 */
package com.obronix.grpc.model.video

/**
 * 模块样式类型
 */
enum class ModuleStyleTypeBinding(val value: Int) {
    /**
     * 未知
     */
    MODULE_STYLE_TYPE_UNKNOWN(0),

    /**
     * 宫格
     */
    MODULE_STYLE_TYPE_PALACE_GRID(1),

    MODULE_STYLE_TYPE_LIST(2),

    MODULE_STYLE_TYPE_CARD(3),

    /**
     * 一行三个
     */
    MODULE_STYLE_TYPE_LIST_THREE(4),

    /**
     * 一行两个
     */
    MODULE_STYLE_TYPE_LIST_TWO(5),

    /**
     *  排行榜
     */
    MODULE_STYLE_TYPE_RANK(6),

    /**
     *  海报墙
     */
    MODULE_STYLE_TYPE_VIDEO_POSTER(7),

    /**
     *  片单预约模块
     */
    MODULE_STYLE_TYPE_RESERVE(8);

    companion object {

        /**
         * Maps each code through an explicit branch rather than the value property, so a new
         * constant also needs its own branch here. Any code outside 0 to 8, such as -1 or 9,
         * returns null.
         */
        @JvmStatic
        fun fromValue(value: Int): ModuleStyleTypeBinding? {
            return when (value) {
                0 -> MODULE_STYLE_TYPE_UNKNOWN
                1 -> MODULE_STYLE_TYPE_PALACE_GRID
                2 -> MODULE_STYLE_TYPE_LIST
                3 -> MODULE_STYLE_TYPE_CARD
                4 -> MODULE_STYLE_TYPE_LIST_THREE
                5 -> MODULE_STYLE_TYPE_LIST_TWO
                6 -> MODULE_STYLE_TYPE_RANK
                7 -> MODULE_STYLE_TYPE_VIDEO_POSTER
                8 -> MODULE_STYLE_TYPE_RESERVE
                else -> null
            }
        }
    }
}
