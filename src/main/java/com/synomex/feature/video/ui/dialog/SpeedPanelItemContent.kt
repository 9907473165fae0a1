/*
 * Draws the speed item at a given list index through speedItemView, and passes any click from that
 * view, with its item, on to the supplied callback.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.synomex.feature.video.data.PlaybackSpeedItem
import id.LazyItemContent

class SpeedPanelItemContent(
    private val items: List<PlaybackSpeedItem>,
    private val clickFunction: (PlaybackSpeedItem) -> Unit
) : LazyItemContent {

    @Composable
    override fun invoke(
        scope: LazyItemScope, index: Int
    ) {
        // An index outside items throws.
        speedItemView(
            item = items[index],
            clickFunction = {
                clickFunction(it)
            }
        )
    }
}
