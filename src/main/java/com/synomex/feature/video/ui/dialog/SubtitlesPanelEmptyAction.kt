package com.synomex.feature.video.ui.dialog

/**
 * Shared callback that has no effect when invoked.
 */
object SubtitlesPanelEmptyAction : () -> Unit {

    override fun invoke() {
        //nothing to do
    }
}
