/*
 * Moves one photo by removing it and reinserting it: for [a, b, c] moving 0 to 2 gives [b, c],
 * then [b, c, a].
 */
package com.synomex.feature.main.ui.me.album

import org.burnoutcrew.reorderable.ItemPosition

class PhotoMoveAction(
    private val viewModel: AlbumEditViewModel
) : (ItemPosition, ItemPosition) -> Unit {
    override fun invoke(from: ItemPosition, to: ItemPosition) {
        val photos = viewModel.photos

        val mutablePhotos = photos.toMutableList()
        val item = mutablePhotos.removeAt(from.index)
        mutablePhotos.add(to.index, item)
        // A fresh list is assigned rather than the old one mutated, which is what changes the
        // Compose state.
        viewModel.photos = mutablePhotos
    }
}
