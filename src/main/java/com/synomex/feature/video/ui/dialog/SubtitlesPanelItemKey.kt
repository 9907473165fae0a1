package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.SubtitleItem

/**
 * Adapts an (index, item) key to index-only form. An index outside items throws.
 */
class SubtitlesPanelItemKey(
    private val key: (index: Int, item: SubtitleItem) -> Any,
    private val items: List<SubtitleItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
