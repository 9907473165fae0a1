/*
 * Maps each click button to its fixed string code.
 */
package com.obronix.stat.mtd

// 点击按钮类型：1立即看，2取消
enum class ForYouClickType(val code: String) {
    LIVE_ROOM("1"),
    CANCEL("2"),
}
