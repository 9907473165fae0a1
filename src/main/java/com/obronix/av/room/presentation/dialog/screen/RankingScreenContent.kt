/*
 * Shows a 528dp ranking panel with daily, weekly and monthly tabs over a three-page
 * HorizontalPager. RoomRankingViewModel comes from the nearest ViewModelStoreOwner and exposes
 * three ranking flows, which are collected into State objects. Two LaunchedEffects hand those
 * states to collectFollowChanges and collectRankPageChanges for as long as the screen is shown.
 * The pager's current page is the single source of selection: tab taps scroll the pager, and the
 * pager's page drives which tab is highlighted.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.synomex.R
import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.dialog.screen.widget.SelectableTag
import com.obronix.av.room.presentation.viewmodel.ranking.RoomRankingViewModel
import libx.uikit.ext.autoMirror
import kotlinx.coroutines.launch

@Composable
fun RoomRankingScreen(
    viewModels: CylaRaViewModels,
    roomSession: RoomSessionEntity,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // viewModel(owner) needs an owner, so a screen composed without one fails at once with
    // IllegalStateException.
    val owner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // viewModel(owner) returns the instance already stored in this owner if there is one, so the
    // ranking data survives recomposition.
    val rankingViewModel: RoomRankingViewModel = viewModel(owner)
    // A default RoomRankingUser is the value the pages render until the flow first emits, so the
    // lists are never null.
    val dailyList = rankingViewModel.dailyRanking.collectAsStateWithLifecycle(RoomRankingUser())
    val weeklyList = rankingViewModel.weekRanking.collectAsStateWithLifecycle(RoomRankingUser())
    val monthlyList = rankingViewModel.monthlyRanking.collectAsStateWithLifecycle(RoomRankingUser())

    // Keyed on Unit, this starts once when the screen enters composition and is cancelled when it
    // leaves. It receives the State objects rather than their values, so later reads see current
    // data.
    LaunchedEffect(Unit) {
        collectFollowChanges(viewModels, dailyList, weeklyList, monthlyList)
    }
    // The page count of 3 must match the three tabs in rankingTabs, indexes 0 to 2. Page 0, the
    // daily list, is shown first.
    val pagerState = rememberPagerState(0) {
        3
    }

    // The scope is tied to this composition, so a pending tab animation is cancelled if the panel
    // leaves the screen.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // This also runs once for the screen's lifetime and is given the pager state together with all
    // three ranking states.
    LaunchedEffect(Unit) {
        collectRankPageChanges(pagerState, viewModels, rankingViewModel, roomSession, dailyList, weeklyList, monthlyList)
    }

    // Only the top two corners are rounded. The background colour is transparent, so the panel's
    // look comes from the image drawn first.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(528.dp)
            .background(
                Color.Transparent,
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            ),
    ) {
        // The image is drawn before the Column, so it sits behind the title, tabs and pages.
        // FillWidth scales it to the panel width.
        Image(
            painter = painterResource(R.drawable.bg_room_like_radio_top),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .autoMirror(),
            contentScale = ContentScale.FillWidth
        )
        Column(
            Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.height(8.dp))
            Box(
                Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.room_rank),
                    color = colorResource(R.color.base_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )

            }
            // Because selected reads pagerState.currentPage, swiping also moves the highlight. A
            // tap only starts the scroll, and the highlight follows as the current page changes.
            rankingTabs(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                selected = pagerState.currentPage,
                onTabSelected = {
                    scope.launch {
                        // animateScrollToPage suspends, which is why it runs inside the remembered
                        // scope.
                        pagerState.animateScrollToPage(it)
                    }
                },
            )
            Spacer(Modifier.height(8.dp))
            // fillMaxHeight takes the height left in the Column below the tabs; each page shows its
            // own list.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxHeight()) { page ->
                HorizontalPagerContent(
                    viewModels = viewModels,
                    modifier = Modifier,
                    onDismiss = onDismiss,
                    context = context,
                    page = page,
                    dailyRankingUser = dailyList.value,
                    weeklyRank = weeklyList.value,
                    monthlyRank = monthlyList.value
                )
            }
        }
    }
}

/**
 * Each chip's index equals a pager page: 0 is daily, 1 weekly and 2 monthly. A chip is highlighted
 * when selected equals its index.
 */
@Composable
fun rankingTabs(
    modifier: Modifier,
    selected: Int,
    onTabSelected: (Int) -> Unit
) {
    // The caller's modifier is applied after the fixed width and 52dp height, so any padding it
    // adds insets the chips inside that box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectableTag(
            text = stringResource(R.string.room_rank_daily),
            selected = selected == 0,
            onClick = {
                onTabSelected(0)
            }
        )

        SelectableTag(
            text = stringResource(R.string.room_rank_weekly),
            selected = selected == 1,
            onClick = {
                onTabSelected(1)
            }
        )

        SelectableTag(
            text = stringResource(R.string.room_rank_monthly),
            selected = selected == 2,
            onClick = {
                onTabSelected(2)
            }
        )
    }
}
