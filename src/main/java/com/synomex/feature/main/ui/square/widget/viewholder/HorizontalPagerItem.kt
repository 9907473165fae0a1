/*
 * Renders one page of a horizontal pager. It builds a full-width modifier with a single-click
 * handler for the page, turns the page's module item into a HomeModuleItem and passes it to
 * PosterVideoCard along with playback state. The playing and muted flags are read from shared
 * MutableState holders, so the page recomposes when the caller changes them.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.base.ext.singleClick
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.bean.HomeModuleItem
import room.RoomSession

/**
 * Page content of the horizontal pager: maps the module item of the page to a [HomeModuleItem]
 * (video first, then live room, else an empty item) and shows it as a poster card.
 */
class HorizontalPagerItem(
    val onItemClick: (ModuleItemBinding, Int) -> Unit,
    val items: List<ModuleItemBinding>,
    val viewModel: SquareViewModel,
    val pageIndex: Int,
    val isActive: Boolean,
    val pagerState: PagerState,
    val playingId: Int?,
    val isPlaying: MutableState<Boolean>,
    val isMuted: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(pageScope: PagerScope, page: Int) {
        val pageModifier = Modifier.fillMaxWidth()
        // remember keyed on onItemClick, items and page keeps the same ItemClickAction across
        // recompositions until one of these changes.
        val item = singleClick(
            pageModifier,
            remember(onItemClick, items, page) {
                ItemClickAction(page, items, onItemClick)
            }
        )
        // items[page] throws when page is outside items, so the pager's page count must not exceed
        // items.size.
        val videoInfo = items[page].videoInfo
        val anchorInfo = items[page].anchorInfo
        val roomSessionInfo = anchorInfo?.roomSession

        val homeModuleItem = when {
            // A video is used only when its cid is non-empty. A video with an empty cid falls
            // through to the live-room check.
            videoInfo != null && videoInfo.cid.isNotEmpty() -> {
                HomeModuleItem().apply {
                    title = videoInfo.title ?: ""
                    description = videoInfo.desc ?: ""
                    cover = videoInfo.coverUrl ?: ""
                    // type is 0 in the video branch and 1 in the live-room branch.
                    type = 0
                    cid = videoInfo.cid ?: ""
                    vid = videoInfo.vid
                    videoLink = videoInfo.videoPosterUrl ?: ""
                    langCaptionListList = videoInfo.linkInfo?.langCaptionListList ?: emptyList()
                    token = videoInfo.linkInfo?.token ?: ""
                    captionsLink = videoInfo.linkInfo?.captionsLink ?: ""
                    cornerTypeValue = videoInfo.cornerTypeValue
                }
            }
            // A room id of 0 or less counts as no live room; for example, roomId 0 with no usable
            // video gives an empty HomeModuleItem.
            anchorInfo != null && roomSessionInfo != null && roomSessionInfo.roomId > 0 -> {
                HomeModuleItem().apply {
                    title = anchorInfo.title ?: ""
                    description = anchorInfo.desc ?: ""
                    cover = anchorInfo.cover ?: ""
                    type = 1
                    videoLink = anchorInfo.material ?: ""
                    // For live rooms, cid carries the room id as text; for example, roomId 42
                    // gives "42".
                    cid = roomSessionInfo.roomId.toString()
                    vid = roomSessionInfo.uid.toInt()
                    // The session copies the room fields plus the anchor's streamId. liveTypeValue
                    // stays null when the source value is null.
                    roomSession = RoomSession(0).apply {
                        roomId = roomSessionInfo.roomId
                        uid = roomSessionInfo.uid
                        liveSessionId = roomSessionInfo.liveSessionId
                        liveTypeValue = roomSessionInfo.liveTypeValue?.value
                        streamId = anchorInfo.streamId
                    }
                }
            }
            else -> HomeModuleItem()
        }
        // isPagerVisible is true only for the pager's current page, while keyId passes the same
        // pageIndex for every page of this pager.
        PosterVideoCard(
            modifier = item,
            viewModel = viewModel,
            keyId = pageIndex,
            index = page,
            isActive = isActive,
            item = homeModuleItem,
            isPagerVisible = page == pagerState.currentPage,
            isPlay = isPlaying.value,
            isMuted = isMuted.value,
            playingId = playingId
        )
    }
}
