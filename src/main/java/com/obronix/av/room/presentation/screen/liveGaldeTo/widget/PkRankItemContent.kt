/*
 * Renders one row of a paged PK ranking list and also writes the item's myRanking into shared
 * state. The paging item at the index may be null while its page is still loading. A non-null item
 * is drawn as a full-width RankUserItem whose click action is bound to that item.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget

import app.resource.download.DismissFunction
import app.user.util.UserInfoUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ObservablePkRanksItems
import com.obronix.av.room.model.ObservableRankingUser
import com.obronix.av.room.model.RankingItemMapper
import com.obronix.av.room.presentation.dialog.screen.widget.RankUserItem
import com.obronix.av.room.music.widget.MusicWidgetClickAction
import com.synomex.base.ext.onClick

class PkRankItemContent(
    val pagingItems: LazyPagingItems<ObservablePkRanksItems>,
    val rankState: MutableState<ObservableRankingUser>,
    val onRankClick: Function1<ObservablePkRanksItems, Unit>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading by index through LazyPagingItems also tells the pager which position is on
        // screen, which can start loading further pages.
        val item = pagingItems[index]
        // Publish the current user's own ranking when it carries a valid user.
        if (UserInfoUtils.hasUid(item?.myRanking?.userInfo)) {
            // This write runs during composition, so each composed row with a valid myRanking
            // overwrites rankState, and the last row composed wins.
            rankState.value = item?.myRanking?.let { RankingItemMapper.toObservableRankingUser(it) }
                ?: ObservableRankingUser()
        }

        item?.let { rankItem ->
            val modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(start = 15.dp, end = 16.dp)
            // Keyed on the callback and the item, so a row that shows a different item gets a
            // fresh click action.
            val onClick = remember(onRankClick, rankItem) {
                MusicWidgetClickAction(2, onRankClick, rankItem)
            }
            val rankType = rankItem.rankingItemBinding.rank
            val userBinding = RankingItemMapper.toObservableRankingUser(rankItem.rankingItemBinding)
            val onSwitchRank = remember { DismissFunction(1) }
            RankUserItem(
                modifier.onClick(onClick),
                100,
                rankType,
                userBinding,
                onSwitchRank
            )
        }
    }
}
