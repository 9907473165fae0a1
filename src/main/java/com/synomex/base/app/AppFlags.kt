package com.synomex.base.app

import kotlinx.coroutines.flow.MutableStateFlow

object AppFlags {

    // 全局标志位或状态
    var isInForeground = false
    /**
     * Starts at 0; a StateFlow emits only when the value changes.
     */
    val pageState = MutableStateFlow(0)
    var isColdStart = false
    var isPlaying = false
    var isEnabled = true

    // The names the callers use for the app state.
    fun isForeground(): Boolean = isInForeground

    val isAppForeground: Boolean get() = isInForeground

    /** Whether the system is in night mode: set at the app's start and on each configuration change. */
    var isDarkMode = false
}
