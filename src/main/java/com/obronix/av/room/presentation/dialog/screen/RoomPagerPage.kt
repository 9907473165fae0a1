package com.obronix.av.room.presentation.dialog.screen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.screen.widget.RankingList

/** Content of one pager page of the anchor's ranking: pages 0, 1 and 2 each show a ranking list from their own state. */
@Composable
fun RoomPagerPage(
    viewModels: CylaRaViewModels,
    modifier: Modifier,
    onDismiss: () -> Unit,
    context: Context,
    page: Int,
    sessionRanking: RoomRankingUser,
    dailyRanking: RoomRankingUser,
    monthlyRanking: RoomRankingUser,
) {
    // Any index other than 0, 1 or 2 draws nothing.
    val ranking = when (page) {
        0 -> sessionRanking
        1 -> monthlyRanking
        2 -> dailyRanking
        else -> return
    }
    RankingList(
        modifier = modifier,
        rankingUsers = ranking.rankInfos,
        maxRank = ranking.maxCount,
        me = ranking.userInfo,
        hideMe = viewModels.roomViewModel.isLiveRoom(),
        onFollow = { viewModels.userViewModel.followUser(it.user.uid) },
        onSendGift = {
            onDismiss()
            viewModels.giftPanelViewModel.showPanel(viewModels.giftViewModel)
        },
        onItemClick = { ProfileClickHandler(viewModels, context)(it) },
    )
}
