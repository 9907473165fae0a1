/*
 * Fills a lazy grid with one PhotoItem per entry of the given list, handing each item the same
 * reorder state, view model and context, with keys from PhotoKeyMapper so cells keep their
 * identity when the order changes.
 */
package com.synomex.feature.main.ui.me.album

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import org.burnoutcrew.reorderable.ReorderableLazyGridState

class PhotoGridBuilder(
    private val photos: ArrayList<String>,
    private val reorderState: ReorderableLazyGridState,
    private val viewModel: AlbumEditViewModel,
    private val context: Context
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Keys are the photo strings themselves, so each string must appear only once in the list.
        val keyMapper = PhotoKeyMapper()

        scope.itemsIndexed(
            items = photos,
            key = keyMapper
        ) { index, photo ->
            PhotoItem(
                index = index,
                photo = photo,
                reorderState = reorderState,
                viewModel = viewModel,
                context = context
            )
        }
    }
}
