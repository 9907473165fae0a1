/*
 * Chooses what each pager page shows. Page 0 shows CollectContent with the collection list and the
 * editing callbacks, and page 1 shows HistoryList fed from selectedVideos. Every constructor value
 * is forwarded unchanged, and the page switch is the only logic here.
 */
package com.synomex.feature.collect

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.obronix.grpc.model.video.VideoInfoBinding

class CollectPagerPage(
    val videos: List<VideoInfoBinding>,
    val title: String,
    val allVideos: List<VideoInfoBinding>,
    val viewModel: CollectViewModel,
    val uiState: CollectViewModel.CollectState,
    val isEditing: Boolean,
    val onSelectAll: () -> Unit,
    val onDelete: () -> Unit,
    val selectedVideos: SnapshotStateList<VideoInfoBinding>,
) : @Composable (
    PagerScope.(Int) -> Unit
) {

    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // Only pages 0 and 1 produce content. Any other page index renders nothing, so a pager
        // with more than two pages would show blank pages past the second.
        when(page) {
            0 -> {
                CollectContent(
                    videos = videos,
                    title = title,
                    allVideos = allVideos,
                    viewModel = viewModel,
                    uiState = uiState,
                    isEditing = isEditing,
                    onSelectAll = onSelectAll,
                    onDelete = onDelete,
                )
            }
            1 -> {
                HistoryList(
                    videos = selectedVideos,
                    viewModel = viewModel,
                    uiState = uiState,
                )
            }
        }
    }
}
