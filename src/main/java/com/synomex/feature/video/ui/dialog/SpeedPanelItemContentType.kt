package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.VideoSpeedItem

/**
 * An index past the end of items throws instead of returning null.
 */
class SpeedPanelItemContentType(
    private val items: List<VideoSpeedItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // All items share the default content type; the lookup still checks the index.
        items[index]
        return null
    }
}
