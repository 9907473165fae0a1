/*
 * Builds the lazy-list key for an index from the supplied key function applied to that index and
 * its quality item, so index 0 yields key(0, items[0]).
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.video_sdk.exo.player.player.QualityItem

class QualityPanelItemsKey(
    private val key: (Int, QualityItem) -> Any,
    private val items: List<QualityItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
