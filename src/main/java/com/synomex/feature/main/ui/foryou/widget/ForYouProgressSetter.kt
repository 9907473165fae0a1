/*
 * An Int callback that forwards each progress value unchanged to ForYouStateHolder.setProgress.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouStateHolder

object ForYouProgressSetter : (Int) -> Unit {
    override fun invoke(progress: Int) {
        ForYouStateHolder.setProgress(progress)
    }
}
