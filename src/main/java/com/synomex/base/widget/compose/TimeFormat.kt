package com.synomex.base.widget.compose

// 时间显示格式
enum class TimeFormat {
    /**
     * TimerText switches on every entry, so new ones need a branch there.
     */
    SECONDS_ONLY, // 仅秒数
    MINUTES_SECONDS, // 分:秒
    HOURS_MINUTES_SECONDS // 时:分:秒
}
