/*
 * Draws the subtitle item at a list index through feedbackItemView, passes uiValue.chooseLang as
 * the chosen value, and forwards both click arguments to the supplied callback.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import com.synomex.feature.video.data.SubtitleItem
import id.LazyItemContent

/**
 * The uiValue reference is fixed at construction, so every row reads chooseLang from that one
 * state object.
 */
class SubtitlesPanelItemContent(
    private val items: List<SubtitleItem>,
    private val uiValue: BottomMorePanelViewModel.UiState,
    private val clickFunction: (LangCaptionInfoBinding, String) -> Unit
) : LazyItemContent {

    @Composable
    override fun invoke(
        scope: LazyItemScope, index: Int
    ) {
        feedbackItemView(
            item = items[index],
            chosed = uiValue.chooseLang,
            clickFunction = { item, chosed ->
                clickFunction(item, chosed)
            }
        )
    }

}
