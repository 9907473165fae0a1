package com.synomex.base.app

import android.content.res.Configuration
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

    /** Whether the system is in night mode. */
    val isDarkMode: Boolean
        get() = (AppInfoData.getAppContext().resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
