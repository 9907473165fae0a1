/*
 * Renders a fixed 105×140 dp rounded, bordered card that shows a host profile for a video room
 * recommendation. The recommendation item, coroutine scope, push state and dismiss callback are
 * captured at construction, and invoke is called from inside an AnimatedVisibilityScope. When the
 * item is a VideoRoomItem with a profile, it starts recommendProfileEffect for that profile. It
 * also builds a confirm handler from the same inputs and hands both to PauseHostInfoView with
 * closing allowed.
 */
package com.synomex.feature.video.performance

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.recommend.RecItem
import app.recommend.RoomPushState

/**
 *@Description 推荐卡片内容
 */
class RecommendCardContent(
    private val recommendState: RecItem,
    private val scope: CoroutineScope,
    private val action: RoomPushState,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        visibilityScope: AnimatedVisibilityScope
    ) {
        Box(
            modifier = Modifier.clip(RoundedCornerShape(12.dp)).width(105.dp).height(140.dp)
                .border(1.dp, Color(0xFFFFF8C5), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Any other RecItem kind, or a null profile, leaves only the empty bordered box on
            // screen.
            if (recommendState is RecItem.VideoRoomItem) {
                recommendState.room.profile?.let { profile ->
                    LaunchedEffect(key1 = profile) {
                        recommendProfileEffect(roomInfo = profile)
                    }
                    // Remembered so PauseHostInfoView keeps the same handler instance until one of
                    // these four inputs changes.
                    val onConfirm = remember(recommendState, action, onDismiss, scope) {
                        RecommendViewConfirmHandler(recommendState, action, onDismiss, scope)
                    }
                    PauseHostInfoView(
                        roomInfo = profile, isCanClose = true, onConfirm = onConfirm
                    )
                }
            }
        }
    }
}
