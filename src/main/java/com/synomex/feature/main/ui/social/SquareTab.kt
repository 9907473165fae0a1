package com.synomex.feature.main.ui.social

/**
 * Sealed, so the when in TabIcon must handle every tab added here.
 */
sealed class SquareTab {
    /** 聊天室 */
    data object ChatRoom : SquareTab()

    /** 关注 */
    data object Following : SquareTab()

    /** 直播间 */
    data object LiveRoom : SquareTab()
}
