package com.synomex.feature.main.ui.social.follow

import app.room.convert.FeedItem

/**
 * Maps an item index to its key using the given key function.
 */
class LiveFollowItemKeyLambda(
    private val key: (Int, FeedItem) -> Any,
    private val items: List<FeedItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index past the end of items throws, so the grid's count must be items.size.
        return key(index, items[index])
    }
}
