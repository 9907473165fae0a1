/*
 * Composable lambda that draws the info overlay of a For You video inside an AnimatedVisibility
 * block: a title row with an optional badge, tags, a collapsible description and a watch button.
 * Expansion and sheet visibility live in MutableState objects passed in by the caller, so the
 * panel reads them and also writes them back through its callbacks. The view model supplies the
 * requesting flag and the live-room actions.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.grpc.model.video.VideoPayTypeBinding
import com.synomex.base.stat.AbTestConfig
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.video.ui.main.widget.PayTypeBadge
import com.synomex.video_sdk.base.PlayerControl

class ForYouVideoInfoPanel(
    val videoInfo: VideoInfoBinding,
    val player: PlayerControl,
    val showPayBadge: Boolean,
    val viewModel: ForYouViewModel,
    val descExpanded: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>,
    val sheetVisible: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope
    ) {
        val labelList = videoInfo.labelListList
        val title = videoInfo.title
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 77.dp)
                .padding(top = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge and its 8.dp gap appear only for VIDEO_PAY_TYPE_FREE; any other pay
                // type shows the title alone.
                if (videoInfo.videoPayTypeValue == VideoPayTypeBinding.VIDEO_PAY_TYPE_FREE) {
                    PayTypeBadge(
                        modifier = Modifier
                            .height(22.dp)
                            .padding(horizontal = 8.dp), fontSize = 12.sp
                    )
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                }
                TogetherWatchTitle(title = title)
            }
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // An empty label list skips the tag row entirely, so no empty row takes space.
            if (labelList.isNotEmpty()) {
                TagRow(tags = labelList)
            }
            // A missing AB key reads as null, which differs from "A", so the description still
            // shows. Only the exact value "A" hides it.
            if (videoInfo.desc.isNotEmpty() && AbTestConfig.eventCache["foryou_video_desc_strategy"] != "A") {
                // The toggle lambda is remembered per player. Weight with fill = false lets the
                // text use at most the Column's leftover height without stretching to fill it.
                VideoDescription(
                    description = videoInfo.desc,
                    isExpanded = descExpanded.value,
                    onToggle = remember(player) {
                        { expanded: Boolean ->
                            descExpanded.value = expanded
                        }
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .weight(1f, fill = false)
                )
            }
            // The button and its bottom spacer render only when showPayBadge is true;
            // expandedState is read, but it cannot show them by itself.
            if (showPayBadge || (expandedState.value && showPayBadge)) {
                // Callbacks are remembered with keys, so confirm is rebuilt when player, videoInfo
                // or viewModel changes and enters the room for the current video.
                BottomWatchBtn(
                    modifier = Modifier,
                    isRequesting = viewModel.isRequesting.value,
                    isSheetVisible = sheetVisible.value,
                    onEndLive = remember { { sheetVisible.value = false } },
                    onForceRefresh = remember(viewModel) { { viewModel.onLiveEnd() } },
                    onConfirm = remember(
                        player,
                        videoInfo,
                        viewModel
                    ) { { viewModel.enterLiveRoom(videoInfo) } }
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
        }
    }
}
