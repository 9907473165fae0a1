/*
 * Holds one shared composable item lambda that shows the chat-room entry empty state tagged with
 * the FlowerList source. Because it is stored as a val, every list adds the same instance with
 * item(content = ...).
 */
package com.synomex.feature.main.ui.me.relation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.stat.mtd.LiveChatroomEnterSource

object FlowerListItemLambdas {

    val FlowerListItemContent:
            @Composable
            LazyItemScope.() -> Unit = {
        ChatroomEnterEmptyState(LiveChatroomEnterSource.FlowerList)
    }
}
