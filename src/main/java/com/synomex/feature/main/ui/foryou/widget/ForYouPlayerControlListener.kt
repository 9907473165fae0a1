/*
 * Forwards player pause changes to the view model as a playing flag and ignores the other control
 * events.
 */
package com.synomex.feature.main.ui.foryou.widget

import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.PlayControlListener

class ForYouPlayerControlListener(private val viewModel: ForYouViewModel) :
    PlayControlListener {
    override fun onPauseChanged(isPause: Boolean) {
        // The flag is inverted, so a pause value of true reports playing as false.
        viewModel.updatePlaying(isPause.not())
    }

    override fun onControlHidden() {
    }

    override fun onControlClicked() {
    }

    override fun onControlShown() {
    }

    override fun onJumpingChanged(isJumping: Boolean) {
    }
}
