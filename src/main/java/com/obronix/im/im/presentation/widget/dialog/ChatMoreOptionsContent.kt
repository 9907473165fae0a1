/*
 * Turns a sorted option list into lazy-list rows, wiring each row's click to a
 * MoreOptionClickAction that holds the same context and view model.
 */
package com.obronix.im.im.presentation.widget.dialog

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obronix.im.im.presentation.viewmodel.ChatViewModel

/**
 * Implementing the function type lets an instance be passed directly as a LazyColumn content
 * block.
 */
class ChatMoreOptionsContent(
    private val items: List<ChatMoreOption>,
    private val context: Context,
    private val viewModel: ChatViewModel
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows follow the list order, the index goes unused, and each composition creates a fresh
        // click action per row.
        scope.itemsIndexed(items) { _, option ->
            BasicText(
                text = stringResource(option.labelResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = MoreOptionClickAction(option, context, viewModel))
            )
        }
    }

}
