/*
 * Renders one pager page by looking up its tab in the dialog state's page list. The page shows
 * either the episode chooser or the synopsis section. The synopsis is built from dialog-state
 * fields, and its close action goes to the view model.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import com.synomex.feature.video.data.DetailTab
import com.synomex.feature.video.ui.dialog.EpisodeDetailViewUiState
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel

class EpisodePagerContent(
    private val dialogState: EpisodeDetailViewUiState,
    private val viewModel: EpisodeDetailsViewModel
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page number indexes pageListData directly, so the pager must not report more pages
        // than this list holds.
        when (val tab = dialogState.pageListData[page]) {
            is DetailTab.ChooseEpisodeTab -> {
                ChooseEpisodeContent(viewModel, ::notifyDataSize)
            }

            is DetailTab.SynopsisTab -> {
                EpisodeDetailSection(
                    description = tab.let { dialogState.episodeDetail.desc },
                    cid = dialogState.cid,
                    rootId = dialogState.rootId,
                    youMayLikeList = dialogState.youMayLikeList,
                    onClose = viewModel::close
                )
            }
        }
    }
}
