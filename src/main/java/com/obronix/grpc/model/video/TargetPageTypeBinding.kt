/*
 * Kotlin constants for the page-type numbers, with fromValue mapping a number back to a constant.
 */
package com.obronix.grpc.model.video

enum class TargetPageTypeBinding(val value: Int) {
    TARGET_PAGE_UNKNOWN(0),
    TARGET_PAGE_HOMEPAGE(1),
    TARGET_PAGE_FOR_YOU(2),
    TARGET_PAGE_FOR_YOU_DETAIL(3),
    TARGET_PAGE_VIDEO_DETAIL(4),
    TARGET_PAGE_LAST_TAB(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TargetPageTypeBinding? = when(value) {
            0 -> TARGET_PAGE_UNKNOWN
            1 -> TARGET_PAGE_HOMEPAGE
            2 -> TARGET_PAGE_FOR_YOU
            3 -> TARGET_PAGE_FOR_YOU_DETAIL
            4 -> TARGET_PAGE_VIDEO_DETAIL
            5 -> TARGET_PAGE_LAST_TAB
            else -> null
        }
    }
}
