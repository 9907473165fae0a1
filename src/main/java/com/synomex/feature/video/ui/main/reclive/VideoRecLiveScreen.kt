/*
 * Draws the recommended live room page as a full-screen black box with three layers, in drawing
 * order: the host's avatar filling the box, the recommendation text at the bottom start, and a
 * close icon at the top end.
 */
package com.synomex.feature.video.ui.main.reclive

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.R
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.video.data.PageListDataExtend

/**
 * The detail pager's recommended-live-room page: the host's picture with the recommendation text,
 * and a close button (onClose).
 */
@Composable
fun VideoRecLiveScreen(
    pageData: PageListDataExtend.RecLivePageItemData?,
    stateHolder: VideoRecLiveViewModel,
    onClose: () -> Any?,
) {
    // A null pageData or recLive gives a null model and an empty text. The page then shows only
    // black with the close button.
    val recLive = pageData?.recLive
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Drawn first, so the text and the close icon sit on top of the avatar.
        CoilImages.ResizedImage(
            model = recLive?.room?.profile?.hostAvatar,
            modifier = Modifier.fillMaxSize(),
        )
        // A missing recDesc shows as an empty string.
        Text(
            text = recLive?.recDesc.orEmpty(),
            color = Color.White,
            modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
        )
        // The tap has no ripple, and whatever onClose returns is ignored.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp).noRippleClickable { onClose() },
        )
    }
}
