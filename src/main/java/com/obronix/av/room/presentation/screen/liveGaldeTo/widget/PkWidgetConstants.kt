/*
 * Holds the footer spacer as one shared lambda, which PkRankLazyColumn passes to scope.item.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PkWidgetConstants {
    val spacerItem: @Composable LazyItemScope.() -> Unit = { PkListSpacerItem(this) }
}
