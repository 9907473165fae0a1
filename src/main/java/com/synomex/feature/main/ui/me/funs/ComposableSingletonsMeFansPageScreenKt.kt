package com.synomex.feature.main.ui.me.funs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.stat.mtd.FollowStatSource

/**
 * One shared instance of the fans list's empty item, created once and reused on every use.
 */
object ComposableSingletonsMeFansPageScreenKt {

    // Shared list item that shows the empty page for the fans list.
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        emptyPage(FollowStatSource.FansPageType)
    }
}
