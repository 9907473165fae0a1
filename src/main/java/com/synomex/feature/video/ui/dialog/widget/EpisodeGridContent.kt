/*
 * Fills a lazy grid with one cell per episode and then a full-width spacer at the end. An instance
 * can be passed anywhere a LazyGridScope content lambda is expected.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obronix.grpc.model.video.EpisodeInfoBinding
import com.synomex.feature.video.ui.dialog.EpisodeDetailViewUiState
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel

class EpisodeGridContent(
    private val items: SnapshotStateList<EpisodeInfoBinding>,
    private val dialogState: EpisodeDetailViewUiState,
    private val viewModel: EpisodeDetailsViewModel,
    private val showAds: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // The cell count is the list's current size. The content-type and content builders get the
        // same list, so they index the entries this count covers.
        scope.items(
            count = items.size,
            contentType = episodeGridContentType(items),
            itemContent = episodeGridItemContent(items, dialogState, viewModel, showAds),
        )
        // Spanning maxLineSpan makes the 21dp gap take up a whole row below the last episodes,
        // whatever the column count.
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            Spacer(modifier = Modifier.height(21.dp))
        }
    }
}
