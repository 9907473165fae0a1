/*
 * Chooses what each pager page shows in the watch-together dialog. Page 0 is the watch page driven
 * by the view model, page 1 is the message list embedded without a title bar, and any other index
 * draws nothing.
 */
package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.obronix.im.im.presentation.widget.MessageListScreen
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel

class TogetherWatchPagerContent(private val viewModel: TogetherWatchViewModel) {
    @Composable
    fun PagerScope.Content(page: Int) {
        when (page) {
            0 -> TogetherWatchPage(viewModel)
            1 -> MessageListScreen(isInDialog = true, showTitleBar = false, source = 2)
        }
    }
}
