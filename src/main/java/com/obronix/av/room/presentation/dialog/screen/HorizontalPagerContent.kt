/*
 * Selects one of three ranking snapshots by pager page and passes its entries, maximum count and
 * the viewer's own entry to RankingList. Row callbacks go to the view models: follow by uid, gift
 * sending, and profile clicks through ProfileClickHandler.
 */
package com.obronix.av.room.presentation.dialog.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.screen.widget.RankingList

/**
 * Page content of the viewer's ranking pager: page 0 the daily, 1 the weekly, 2 the monthly list.
 * Pages beyond 2 render nothing.
 */
@Composable
fun HorizontalPagerContent(
    viewModels: CylaRaViewModels,
    modifier: Modifier,
    onDismiss: () -> Unit,
    context: Context,
    page: Int,
    dailyRankingUser: RoomRankingUser,
    weeklyRank: RoomRankingUser,
    monthlyRank: RoomRankingUser,
) {
    // The else branch returns from the composable early, so an out-of-range page emits no list at
    // all.
    val ranking = when (page) {
        0 -> dailyRankingUser
        1 -> weeklyRank
        2 -> monthlyRank
        else -> return
    }
    // hideMe is always false here, and onSendGift calls onDismiss before asking the gift panel to
    // show.
    RankingList(
        modifier = modifier,
        rankingUsers = ranking.rankInfos,
        maxRank = ranking.maxCount,
        me = ranking.userInfo,
        hideMe = false,
        onFollow = { viewModels.userViewModel.followUser(it.user.uid) },
        onSendGift = {
            onDismiss()
            viewModels.giftPanelViewModel.showPanel(viewModels.giftViewModel)
        },
        onItemClick = { ProfileClickHandler(viewModels, context)(it) },
    )
}
