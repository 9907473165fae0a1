package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.PlaybackSpeedItem

/**
 * Adapts an (index, item) key to index-only form. An index outside items throws.
 */
class SpeedPanelItemKey(
    private val key: (index: Int, item: PlaybackSpeedItem) -> Any,
    private val items: List<PlaybackSpeedItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
