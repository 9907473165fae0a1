/*
 * Turns a list index into a key by passing the index and its subtitle item to the key function.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.SubtitlesItem

class SubtitlesPanelItemKey(
    private val key: (index: Int, item: SubtitlesItem) -> Any,
    private val items: List<SubtitlesItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
