/*
 * Shows the PK ranking list, with an optional pinned card for the current user. The paged ranking
 * users fill a LazyColumn, or a "no ranking data" label when the pager has no items. The same
 * showTopRankCard flag drives three things: an overlaid card at the bottom of the Box, the extra
 * bottom padding on the empty label, and a log entry each time the flag changes.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.ObservableRankingUser
import com.obronix.av.room.presentation.dialog.screen.widget.TopRankUserCard
import com.obronix.av.room.presentation.screen.widget.AvatarName
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import app.log.LogHub
import app.priletec.state.PKStageState

/**
 * Only writes the three flags to the main log; it reads or changes no other state.
 */
private fun pkRankListWidgetEffect(
    showTopRankCard: Boolean,
    isOwner: Boolean,
    isEnabled: Boolean,
) {
    val lp = LogHub.getMainLog()
    lp.d("PkRankListWidget: pkRankListWidgetEffect() showTopRankCard: $showTopRankCard， isOwner: $isOwner, isEnabled：$isEnabled")
}

@Composable
fun PkRankListWidget(
    modifier: Modifier,
    rankingUsersPaging: LazyPagingItems<ObservableRankingUser>,
    pkState: PKStageState,
    isOwner: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean,
    onSendGift: () -> Unit,
    onItemClick: (ObservableRankingUser) -> Unit,
) {
    // Remembered without keys, so it is built once while this composable stays in the composition.
    // The avatar and nickname are read from the account store at that moment. The same state
    // object is handed to both the list content and the bottom card.
    val selfRank = remember {
        mutableStateOf(
            ObservableRankingUser(
                rankInfo = ObservableAudioUserInfo(
                    rank = 2,
                    userInfo = AudioUserInfoBinding(
                        avatar = AccountManager.getUserInfoMkv().userInfo.avatar,
                        nickname = AccountManager.getUserInfoMkv().userInfo.nickname
                    )
                ),
                ranking = 2
            )
        )
    }

    // Recomputed whenever isOwner or isEnabled changes, so the effect below reruns when the
    // value changes.
    val showTopRankCard = remember(isOwner, isEnabled) { !isOwner && !isEnabled }
    // Keyed on the derived flag, not on its inputs. It runs on first composition and again only
    // when the flag flips. Going from owner=true/enabled=true to owner=false/enabled=true keeps
    // the flag false, so nothing new is logged.
    LaunchedEffect(showTopRankCard) {
        pkRankListWidgetEffect(showTopRankCard, isOwner, isEnabled)
    }

    Box(modifier) {
        // Any non-zero item count shows the list. A count of zero, such as an empty ranking, shows
        // the placeholder label instead.
        if(rankingUsersPaging.itemCount != 0) {
            // The list content comes from PkRankLazyColumn, built from the pager, the flag, the
            // shared selfRank state and the click callback.
            LazyColumn(
                modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                content = PkRankLazyColumn(
                    rankingUsersPaging = rankingUsersPaging,
                    showTopRankCard = showTopRankCard,
                    selfRank = selfRank,
                    onItemClick = onItemClick
                )
            )
        } else {
            // The two paddings add up. With the card shown the label gets 82 + 10 = 92 dp of
            // bottom space, because the card is drawn over the bottom of the same Box. Without it
            // the label gets 10 dp.
            val emptyModifier = if (showTopRankCard) {
                Modifier.fillMaxSize().padding(bottom = 82.dp).padding(bottom = 10.dp)
            } else {
                Modifier.fillMaxSize().padding(bottom = 10.dp)
            }
            AvatarName(
                modifier = emptyModifier,
                name = stringResource(R.string.no_ranking_data)
            )
        }

        // Declared after the list in the Box, so it draws on top of the list, pinned to the bottom
        // center.
        if(showTopRankCard) {
            Box(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                    .background(colorResource(id = R.color.main_bg), shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .navigationBarsPadding(),
            ) {
                TopRankUserCard(
                    modifier = Modifier.fillMaxWidth(),
                    rank = selfRank.value.rankInfo.rank,
                    ranking = 100,
                    isVisible = isVisible,
                    rankUser = selfRank.value,
                    onSendGift = onSendGift
                )
            }
        }
    }
}
