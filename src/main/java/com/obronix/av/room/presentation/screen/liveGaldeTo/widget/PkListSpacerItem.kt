/*
 * Lazy-list item that draws only an empty Spacer 80 dp tall, appended after the ranking rows
 * through PkWidgetConstants.spacerItem.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PkListSpacerItem {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        Spacer(modifier = Modifier.height(80.dp))
    }
}
