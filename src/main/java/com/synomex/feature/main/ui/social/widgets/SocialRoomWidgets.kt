/*
 * Shows the recommended chat room section. When the room list from the view model is empty, it
 * shows an error message that retries when tapped. Otherwise it shows an optional banner pager
 * followed by the room list. RoomTitle chooses the error text, and LoadingIndicator draws a
 * centered 24dp spinner across the full width. The room and banner flows are collected with
 * lifecycle awareness, so each new emission recomposes and picks the branch again.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState

import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.compose.CountdownHolder
import com.synomex.common.widget.banner.CommonBannerPager
import com.synomex.common.widget.banner.BannerItem
import app.deeplink.DeeplinkRouter
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.main.R as MainR
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
fun SocialRoomContent(
    vm: ChatRoomViewModel,
    socialSquareViewModel: SocialSquareViewModel,
    refresh: () -> Unit,
) {
    // Either flow changing re-runs the empty check below, so the screen switches between error and
    // list with no extra state.
    val hots by vm.recRoomsFlow.collectAsStateWithLifecycle()
    val banners by vm.bannersFlow.collectAsStateWithLifecycle()

    // An empty room list always shows the error view. No separate loading state is shown here.
    if (hots.isEmpty()) {

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                RoomTitle(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable { refresh() }
                        .padding(top = 212.dp),
                    vm
                )
            }
        }

    } else {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The pager and its spacer are added only when there is at least one banner. With no
            // banners, the list starts just below the single 8dp spacer.
            if (banners.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                val countdown = CountdownHolder(
                    autoStart = true
                )
                CommonBannerPager(
                    bannerList = banners,
                    onBannerViewed = remember {
                        // Both callbacks are remembered without keys, so the same instances are
                        // passed to the pager on every recomposition.
                        ValueReportAction()
                    },
                    onBannerClick = remember {
                        { banner: BannerItem, _: Int -> DeeplinkRouter.dispatch(banner.route, DeeplinkSource.Other()) }
                    },
                    countdown = countdown
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            ChatRoomDetailList(
                type = 11,
                rooms = hots,
                viewModel = vm,
                header = null,
                refresh = refresh
            )
        }
    }
}

@Composable
fun RoomTitle(modifier: Modifier, vm: ChatRoomViewModel) {
    // This uses plain collectAsState, so it keeps collecting while the composable is in
    // composition, whatever the lifecycle state.
    val roomError by vm.recRoomsError.collectAsState()
    // An empty error string falls back to the localized default message. A non-empty one, such as
    // "Timeout", is shown exactly as given.
    val errorText = if (roomError.isEmpty()) {
        stringResource(id = MainR.string.main_feed_room_error)
    } else {
        roomError
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = MainR.drawable.main_feed_room_error),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = errorText,
            color = Color(0x80FFFFFF),
            fontSize = 14.sp
        )
    }
}

@Composable
fun LoadingIndicator(
    modifier: Modifier
) {
    // The caller's modifier is applied first, then a fixed 24dp height that matches the spinner
    // size.
    Box(
        modifier = modifier
            .height(24.dp)
            .fillMaxWidth(),

        ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            color = Color(0xFFF5F5F5),
            strokeWidth = 2.dp
        )
    }
}
