/*
 * A content-type lookup for a lazy list of main-choose items that gives null for every index.
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.MainChooseItem

class MainChoosePanelContentType(
    private val items: List<MainChooseItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still throws IndexOutOfBoundsException for an index outside the list, even
        // though the item itself is not used.
        items[index]
        // Items carry no content type
        return null
    }
}
