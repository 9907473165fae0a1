/*
 * Allows a drag only between positions inside the current photo list: with 3 photos, indices 0 to
 * 2 pass and index 3 or higher is refused.
 */
package com.synomex.feature.main.ui.me.album

import org.burnoutcrew.reorderable.ItemPosition

class PhotoDragPredicate(
    private val viewModel: AlbumEditViewModel
) : (ItemPosition, ItemPosition) -> Boolean {
    override fun invoke(draggedOver: ItemPosition, dragging: ItemPosition): Boolean {
        val photos = viewModel.photos

        return draggedOver.index < photos.size && dragging.index < photos.size
    }
}
