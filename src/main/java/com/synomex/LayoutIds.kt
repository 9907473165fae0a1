package com.synomex

/** The app's layout resources under the names that callers use (R.layout). */
object LayoutIds {
    const val LAYOUT_COMMON_TOOL_BAR = R.layout.layout_common_tool_bar
}
