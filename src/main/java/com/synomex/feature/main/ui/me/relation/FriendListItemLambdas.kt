/*
 * Holds one shared composable item lambda showing the chat-room entry empty state with the
 * FriendList source, for lists that add it as a single item.
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.stat.mtd.LiveChatroomEnterSource

object FriendListItemLambdas {

    val FriendListItemContent:
            @Composable LazyItemScope.() -> Unit =
        {
            ChatroomEnterEmptyState(LiveChatroomEnterSource.FriendList)
        }
}
