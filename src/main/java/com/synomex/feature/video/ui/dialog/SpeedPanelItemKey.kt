/*
 * Turns a list index into a key by passing the index and its item to the key function.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.VideoSpeedItem

class SpeedPanelItemKey(
    private val key: (index: Int, item: VideoSpeedItem) -> Any,
    private val items: List<VideoSpeedItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
