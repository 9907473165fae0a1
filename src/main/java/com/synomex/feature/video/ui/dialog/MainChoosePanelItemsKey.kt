/*
 * Builds the lazy-list key for an index by passing the index and its item to the supplied key
 * function, so index 2 yields key(2, items[2]).
 */
package com.synomex.feature.video.ui.dialog

import com.synomex.feature.video.data.MainChooseItem

class MainChoosePanelItemsKey(
    private val key: (Int, MainChooseItem) -> Any,
    private val items: List<MainChooseItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
