/*
 * Acts as a callable confirm step for the video search page that, when enabled, records an
 * analytics event and runs the cover-upload step in the view model's scope.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.lifecycle.viewModelScope
import app.analytics.dsl.sendEvent
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import kotlinx.coroutines.launch

/**
 * 搜索页面确认执行方块。
 */
internal class SearchConfirmAction(
    private val enabled: Boolean,
    private val viewModel: VideoSearchViewModel,
    private val onSelected: (name: String) -> Unit,
    private val onDismiss: () -> Unit
): () -> Unit {

    override fun invoke() {
        // A disabled action returns before anything is sent, so no event is recorded.
        if (this.enabled.not()) {
            return
        }

        sendEvent {
            eventId = "live_live_prepared_exp_choose_cover_search_confirm"
            pageId = "live_prepared"
        }
        // Launched in viewModelScope, the step continues after invoke returns and is cancelled
        // when the view model is cleared.
        this.viewModel.viewModelScope.launch {
            coverUploadScreen4_1_4_1_1(
                this@SearchConfirmAction.viewModel,
                this@SearchConfirmAction.onSelected,
                this@SearchConfirmAction.onDismiss
            )
        }
    }
}
