/*
 * Maps each tab category to its integer code from 0 to 6, and back through fromValue, which
 * returns null for any other number.
 */
package com.obronix.grpc.model.video

enum class TabTypeBinding(val value: Int) {
    TAB_TYPE_HOLD(0), // 占位

    TAB_TYPE_NORMAL(1),
    TAB_TYPE_RECOMMEND(2),// 推荐页
    TAB_TYPE_RANK(3),    // 排行榜
    TAB_TYPE_VIP(4),      // VIP 专区
    TAB_TYPE_NEW(5),      //  最新上架
    TAB_TYPE_TAG(6); // 按 标签

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TabTypeBinding? =
            TabTypeBinding.values().firstOrNull { it.value == value }
    }
}
