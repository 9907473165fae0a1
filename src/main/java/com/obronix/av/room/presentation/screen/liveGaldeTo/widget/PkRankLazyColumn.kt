/*
 * Fills a LazyColumn for the PK ranking list with one row per paging item, all drawn through a
 * single shared PkRankItemContent. When showFooter is true it adds an 80 dp spacer row at the end.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ObservablePkRanksItems
import com.obronix.av.room.model.ObservableRankingUser

class PkRankLazyColumn(
    val pagingItems: LazyPagingItems<ObservablePkRanksItems>,
    val showFooter: Boolean,
    val expandedState: MutableState<ObservableRankingUser>,
    val onItemClick: Function1<ObservablePkRanksItems, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val itemContent = PkRankItemContent(pagingItems, expandedState, onItemClick)
        // Rows have no keys, so Compose identifies them by index.
        scope.items(count = pagingItems.itemCount) { index ->
            itemContent(this, index)
        }
        if (showFooter) {
            scope.item(null, null, PkWidgetConstants.spacerItem)
        }
    }
}
