/*
 * Draws the current banner, if there is one, as a world banner aligned to the top centre. Its
 * entry source is tagged with the cid of the current video; when the state holds null, nothing is
 * drawn.
 */
package com.synomex.feature.video.ui.dialog.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

import com.obronix.av.room.model.Banner
import com.obronix.av.room.presentation.screen.world.WorldBanner
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

/**
 * 横幅显示控制
 */
class WorldBannerVisibilityContent(
    private val bannerState: MutableState<Banner?>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // If videoInfo or its cid is null, toString() on the null value gives the text "null",
        // which becomes the cid.
        bannerState.value?.let { banner ->
            val cid = VideoDetailsDataSourceRepo.videoInfo?.cid.toString()
            banner.WorldBanner(
                0L,
                Alignment.TopCenter,
                LiveChatroomEnterSource.VideoDetailRedPacket(cid)
            )
        }
    }
}
