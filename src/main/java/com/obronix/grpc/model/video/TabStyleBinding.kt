/*
 * Maps each tab layout style to its integer code, 0 or 1, and back.
 */
package com.obronix.grpc.model.video

enum class TabStyleBinding(val value: Int) {
    TAB_TYPE_MULTI_MODULE(0), // 多模块样式
    TAB_TYPE_SINGLE_MODULE(1) // 单模块样式
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TabStyleBinding? =
            TabStyleBinding.values().firstOrNull { it.value == value }
    }
}
