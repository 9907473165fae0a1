/*
 * Draws the countdown card inside the floating widget: a bordered 105×140 dp box whose whole area
 * is a debounced click target backed by RoomEntryAction. When the push state is NotifyPushState,
 * it runs recommendProfileEffect for that room info. In that case it also shows PauseHostInfoView
 * with closing disabled, and its confirm goes to a dismiss handler that also receives onTimeout.
 * The remaining seconds are drawn top-left and a coin image is centred. Both handlers receive
 * seconds and the shared secondsState, so they work on the same countdown the parent restarts.
 */
package com.synomex.feature.video.performance

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.debouncedClickable
import kotlinx.coroutines.CoroutineScope
import app.recommend.RecItem
import app.recommend.RoomPushState

class RecommendTimerContent(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val action: RoomPushState,
    private val context: Context,
    private val state: RecItem,
    private val onClose: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val seconds: Int,
    private val secondsState: MutableState<Int>,
    private val onTimeout: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // seconds and secondsState are not remember keys; the parent holds both fixed across
        // recompositions, so the handler is rebuilt only when the listed inputs change.
        val onClick =
            remember(enabled, scope, action, context, state, onClose, onProfileClick) {
                RoomEntryAction(
                    enabled,
                    scope,
                    action,
                    context,
                    state,
                    seconds,
                    secondsState,
                    onClose,
                    onProfileClick
                )
            }
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .width(105.dp)
                .height(140.dp)
                .border(1.dp, Color(0xFFFFF8C5), RoundedCornerShape(12.dp))
                .debouncedClickable(
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The smart cast exposes roomInfo; for any other push state the card shows only the
            // seconds label and the coin image.
            if (action is RoomPushState.NotifyPushState) {
                val roomInfo = action.roomInfo
                // Keyed on roomInfo, so the effect runs again only when a different room info
                // arrives.
                LaunchedEffect(key1 = roomInfo) {
                    recommendProfileEffect(roomInfo)
                }
                val onDismiss =
                    remember(scope, roomInfo, action, onTimeout) {
                        RecommendViewDismissHandler(
                            scope,
                            onTimeout,
                            roomInfo,
                            action,
                            seconds,
                            secondsState
                        )
                    }
                // isCanClose is false here, unlike the card variant, so the profile view offers no
                // close.
                PauseHostInfoView(
                    roomInfo = roomInfo,
                    isCanClose = false,
                    onConfirm = onDismiss
                )
            }
            // Reading secondsState.value here makes this Text recompose on each tick.
            Text(
                text = "${secondsState.value}s", modifier =
                    Modifier.padding(start = 8.dp, top = 8.dp), color = colorResource(
                    R.color.color_FFD4D6
                ), fontSize = 12.sp, fontWeight = FontWeight(400)
            )
            // Drawn after the profile view, so in this Box it sits on top of it, centred.
            CoilImages.ImageWithPlaceholder(
                data = R.drawable.ic_coin,
                "",
                modifier = Modifier
                    .size(size = 60.dp)
                    .align(alignment = Alignment.Center)
            )
        }
    }
}
