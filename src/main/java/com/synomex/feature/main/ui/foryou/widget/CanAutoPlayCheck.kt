package com.synomex.feature.main.ui.foryou.widget

import com.synomex.ShortVideoApp
import com.synomex.base.app.AppState
import com.synomex.feature.main.MainActivity

class CanAutoPlayCheck(
    private val canPlayVideo: Boolean,
    private val isInForYou: Boolean
) : () -> Boolean {
    /**
     * The two flags are fixed at construction, while foreground state and top activity are checked
     * on each call. The && order skips those lookups when canPlayVideo is false.
     */
    override fun invoke(): Boolean {
        return canPlayVideo && AppState.isForeground() && isInForYou
                && ShortVideoApp.topActivity() is MainActivity
    }
}
