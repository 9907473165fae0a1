package com.synomex.feature.main.ui.me.funs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.stat.mtd.FollowStatSource

/**
 * One shared instance of the friend list's empty item, created once and reused on every use.
 */
object ComposableSingletonsFriendPageScreenKt {

    // Shared list item that shows the empty page for the friend list.
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        emptyPage(FollowStatSource.FriendPageType)
    }
}
