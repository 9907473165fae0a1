/*
 * Renders one page of the For You pager. For each index it takes the item from the shared list and
 * keeps a per-page isCurrent flag in step with the pager through a launched effect. It then hands
 * the item to the video, room or live composable according to its type. As the index nears the end
 * of the list, it asks the view model to load more.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.feature.main.ui.foryou.ForYouLiveViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel.ForYouItem
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel

/**
 * Holds the state shared by every page; invoke takes a page index and reads these shared fields.
 */
class ForYouPagerContent(
    val items: State<List<ForYouItem>>,
    val pagerState: PagerState,
    val liveViewModel: ForYouLiveViewModel,
    val viewModel: ForYouViewModel,
    val intState: MutableIntState,
    val canPlayVideo: Boolean,
    val togetherWatchViewModel: TogetherWatchViewModel
) {

    @Composable
    fun invoke(
        scope: PagerScope,
        index: Int
    ) {
        // The item is re-read whenever a new list instance arrives. index must lie within the
        // list, or this throws.
        val item = remember(items.value) {
            items.value[index]
        }
        // Seeded from the pager at first composition and not keyed, so later changes come only
        // from the effect below.
        val isCurrent = remember {
            mutableStateOf(index == pagerState.currentPage)
        }

        // Keyed on index, so the collector restarts when this slot shows another page. It keeps
        // running until the page leaves composition.
        LaunchedEffect(key1 = index) {
            ForYouListPageEffect(
                pagerState = pagerState,
                items = items,
                page = index,
                feedEntity = item,
                liveViewModel = liveViewModel,
                viewModel = viewModel,
                isCurrent = isCurrent
            )
        }

        when (val entity = item) {
            is ForYouItem.VideoItem -> {
                // isInForYou receives the class's canPlayVideo, while the player's canPlayVideo is
                // whether this page is current.
                ForYouVideoPlayer(
                    modifier = Modifier,
                    isInForYou = canPlayVideo,
                    item = entity.data,
                    canPlayVideo = isCurrent.value,
                    viewModel = viewModel,
                    togetherWatchVM = togetherWatchViewModel
                )
            }

            is ForYouItem.CylaRaItem -> {
                ForYouRoomContent(
                    index = index,
                    roomInfo = entity.data,
                    isCurrentPage = isCurrent.value,
                    needAutoEnterRoom = entity.needAutoEnter,
                    viewModel = viewModel,
                    recRoomInfo = entity.roomDetailInfo,
                    roomAudioSeatList = entity.seatInfoList.map {
                        AudioSeatInfoBinding(
                            it.seatNo,
                            it.seatLocked,
                            it.banMic,
                            it.streamId.value,
                            it.userInfo,
                            it.score,
                            it.micStatus
                        )
                    }
                )
            }

            is ForYouItem.LiveItem -> {
                ForYouLivePage(
                    index = index,
                    roomInfo = entity.data,
                    isPageVisible = isCurrent.value,
                    needAutoEnterRoom = entity.needAutoEnter,
                    viewModel = liveViewModel,
                    forYouViewModel = viewModel,
                    recRoomInfo = entity.roomDetailInfo
                )
            }
        }

        // Load more when the page is near the end of the list
        if (index == items.value.size - 3 ||
            (items.value.size <= 2 && index == items.value.size - 1)
        ) {
            viewModel.loadMore(index)
        }
    }
}

/**
 * Keeps [isCurrent] in step with the pager: true only while [page] is the pager's current page.
 */
internal suspend fun ForYouListPageEffect(
    pagerState: PagerState,
    items: State<List<ForYouItem>>,
    page: Int,
    feedEntity: ForYouItem,
    liveViewModel: ForYouLiveViewModel,
    viewModel: ForYouViewModel,
    isCurrent: MutableState<Boolean>
) {
    // snapshotFlow emits the current page first and then each change. So for page 2, as the pager
    // moves through pages 1, 2 and 3, the flag goes false, true, false.
    snapshotFlow { pagerState.currentPage }.collectLatest { current ->
        isCurrent.value = page == current
    }
}
