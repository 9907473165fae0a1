package com.synomex.feature.video

/**
 * What the detail page tells its episode fragments (VideoDetailMainViewModel.mainToFragmentAction).
 */
sealed class MainToFragmentAction(val id: Int) {
    /** Episodes past the old limit became watchable. */
    data object UnlockedNewEpisode : MainToFragmentAction(1)
}
