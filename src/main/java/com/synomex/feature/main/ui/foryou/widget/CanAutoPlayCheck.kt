/*
 * Predicate telling whether a video may play at this moment, built from two fixed flags and live
 * app state.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppState
import com.synomex.feature.main.MainActivity

class CanAutoPlayCheck(
    private val canPlayVideo: Boolean,
    private val isInForYou: Boolean
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Short-circuits, so foreground and top-activity state are not read when canPlayVideo is
        // false.
        return canPlayVideo && AppState.isForeground() && isInForYou
                && ActivityStack.topActivity is MainActivity
    }
}
