/*
 * Shows a room ranking sheet with a title, three tabs and a three-page horizontal pager.
 * RoomRankingViewModel exposes session, daily and monthly rankings as flows, which
 * LiveRoomRankingScreen collects into lifecycle-aware State and hands to two one-off effects and
 * to every page. Tabs and pager share one PagerState: the tab row reads its current page and a tap
 * scrolls it, so swiping and tapping stay in agreement.
 */
package com.obronix.av.room.presentation.dialog.screen

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obronix.av.room.model.RoomRankingUser
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.R
import com.obronix.av.room.presentation.dialog.screen.widget.SelectableTag
import com.obronix.av.room.presentation.viewmodel.ranking.RoomRankingViewModel
import libx.uikit.ext.autoMirror

import kotlinx.coroutines.launch

/**
 * Stateless tab row that highlights the tag whose index equals selectedIndex and reports taps
 * through onSelect as 0, 1 or 2, leaving the caller to own the selection. The caller's modifier
 * comes after the 52.dp sizing, so padding passed in shrinks the content inside that fixed height.
 */
@Composable
fun RankingTabs(
    modifier: Modifier,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tab order is session at 0, monthly at 1 and daily at 2, and whatever page index the
        // pager reports is highlighted in this order.
        SelectableTag(
            text = stringResource(R.string.this_session),
            selected = selectedIndex == 0,
            onClick = {
                onSelect(0)
            }
        )
        SelectableTag(
            text = stringResource(R.string.rooms_monthly_ranking),
            selected = selectedIndex == 1,
            onClick = {
                onSelect(1)
            }
        )
        SelectableTag(
            text = stringResource(R.string.rooms_daily_ranking),
            selected = selectedIndex == 2,
            onClick = {
                onSelect(2)
            }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LiveRoomRankingScreen(
    viewModels: CylaRaViewModels,
    roomSession: RoomSessionEntity,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    // viewModel() resolves against the nearest ViewModelStoreOwner, so the same instance survives
    // recomposition; it is separate from the viewModels bundle passed in.
    val viewModel: RoomRankingViewModel = viewModel()
    // Each flow starts from an empty RoomRankingUser() until its first emission, and collection
    // pauses while the lifecycle is below STARTED. The State holders, not their values, go to the
    // effects so they can read later updates.
    val sessionRanking = viewModel.sessionRanking.collectAsStateWithLifecycle(RoomRankingUser())
    val dailyRanking = viewModel.dailyRanking.collectAsStateWithLifecycle(RoomRankingUser())
    val monthlyRanking = viewModel.monthlyRanking.collectAsStateWithLifecycle(RoomRankingUser())

    // Three pages match the three tabs, so every index RankingTabs reports is a valid page.
    val pagerState = rememberPagerState(pageCount = { 3 })
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on Unit, this runs once per entry into composition: the show is tracked and the follow
    // changes are kept in step with the lists.
    LaunchedEffect(Unit) {
        syncRankingEvents(viewModels, sessionRanking, dailyRanking, monthlyRanking)
    }

    // A second effect gives collectRankingCycle its own coroutine, so it runs alongside
    // syncRankingEvents rather than after it; both are cancelled when the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        collectRankingCycle(pagerState, viewModel, roomSession, sessionRanking, dailyRanking, monthlyRanking)
    }

    // Fixed 528.dp sheet with white background rounded only at the top; the image is drawn first
    // so the column sits over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(528.dp)
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        Image(
            painter = painterResource(R.drawable.bg_ranking),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().autoMirror(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.room_ranking),
                    color = colorResource(R.color.text_primary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Since selectedIndex comes from currentPage, a swipe also moves the highlight.
            // scrollToPage suspends, hence the launch in the composition-bound scope, and it jumps
            // without animation.
            RankingTabs(
                modifier = Modifier.padding(horizontal = 16.dp),
                selectedIndex = pagerState.currentPage
            ) { index ->
                scope.launch {
                    pagerState.scrollToPage(index)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Reading .value inside the page content recomposes the pages whenever any of the
            // three flows emits; every page gets all three values plus its index.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxHeight()) { page ->
                RoomPagerPage(
                    viewModels = viewModels,
                    modifier = Modifier,
                    onDismiss = onDismiss,
                    context = context,
                    page = page,
                    sessionRanking = sessionRanking.value,
                    dailyRanking = dailyRanking.value,
                    monthlyRanking = monthlyRanking.value
                )
            }
        }
    }
}
