package com.synomex.feature.main.ui.social.follow

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.room.convert.FeedItem

/**
 * Maps an item index to its grid span using the given span function.
 */
class LiveFollowItemSpanLambda(
    private val span: (LazyGridItemSpanScope, Int, FeedItem) -> GridItemSpan,
    private val items: List<FeedItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index past the end of items throws. The scope is passed through, so span can read the
        // line's span count when it sizes an item.
        return span(scope, index, items[index])
    }
}
