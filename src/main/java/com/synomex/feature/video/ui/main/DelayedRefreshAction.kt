/*
 * Wraps a call to the fragment's refreshControls in an invocable object.
 */
package com.synomex.feature.video.ui.main

class DelayedRefreshAction(private val fragment: VideoDetailFragment) {

    operator fun invoke() {
        fragment.refreshControls()
    }
}
