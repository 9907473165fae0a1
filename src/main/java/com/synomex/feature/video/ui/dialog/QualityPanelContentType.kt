/*
 * A content-type lookup for a lazy list of quality items that gives null for every index.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.video_sdk.exo.player.player.QualityItem

class QualityPanelContentType(
    private val items: List<QualityItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list still throws here, although the item read is discarded.
        items[index]
        // Items carry no content type
        return null
    }
}
