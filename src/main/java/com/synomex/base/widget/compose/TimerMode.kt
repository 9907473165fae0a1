package com.synomex.base.widget.compose

// 定时器模式
enum class TimerMode {
    /**
     * BaseTimer keys its state on this, so switching mode restarts it.
     */
    COUNTDOWN, // 倒计时
    STOPWATCH // 正计时
}
