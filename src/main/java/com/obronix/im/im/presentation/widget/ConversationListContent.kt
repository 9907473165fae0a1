/*
 * Fills a lazy list with one row per conversation, keyed by convUid. Each row draws
 * ConversationListItem with the full list, the view model, its own index and the shared highlight
 * index.
 */
package com.obronix.im.im.presentation.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import app.chat.Conversation

class ConversationListContent(
    private val items: List<Conversation>,
    private val viewModel: MessageListViewModel,
    private val highlightIndex: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty list emits no rows at all.
        if (items.isNotEmpty()) {
            scope.itemsIndexed(
                items = items,
                key = ConversationItemKey()
            ) { index, _ ->
                ConversationListItem(items, viewModel, index, highlightIndex)
            }
        }
    }
}
