package com.synomex.feature.main.ui.social.follow

import app.room.convert.FeedItem

/**
 * Content type of an item; no item has one.
 */
class LiveFollowItemTypeLambda(
    private val items: List<FeedItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The index is still checked, so a bad index throws here just as in the key and span
        // lambdas.
        items[index]
        return null
    }
}
