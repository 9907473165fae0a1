/*
 * Draws a small video cover card with play and close actions, and a full-screen layer that holds
 * any content in a draggable box. WatchFloatWidget keeps the box position in two float states,
 * seeded from the shared offset flow. Drags are clamped to bounds taken from the available size
 * and margins, and each new position is written back to the flow. When a drag ends, the box snaps
 * to the nearer side edge, with X animated by a stiff spring while Y is applied directly.
 */
package com.synomex.feature.main.ui.history

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ImageWithPlaceholder
import com.synomex.base.ext.noRippleClickable as setOnDebouncedClickListener
import com.synomex.base.ext.dpToPx as toPx
import com.synomex.feature.main.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The whole card calls onPlay when tapped. When data is null, the cover image gets a null model.
 */
@Composable
fun showVideoCover(
    data: VideoInfoBinding?,
    onPlay: () -> Unit,
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier
            .width(60.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(8.dp))
            .setOnDebouncedClickListener { onPlay.invoke() }
    ) {
        ImageWithPlaceholder(
            model = data?.coverUrl,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.dp)),
            imageSize = ImageSize(60.dp, 80.dp), contentDescription = "",
            size = 32.dp,
        )
        Image(
            painterResource(id = R.drawable.icon_search_play),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .align(
                    Alignment.Center
                )
        )
        // The close icon sits in the card's top-end corner with its own click handler that calls
        // onClose.
        Image(painterResource(id = R.drawable.round_close_18),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.TopEnd)
                .setOnDebouncedClickListener {
                    onClose.invoke()
                })
    }
}

@Composable
fun WatchFloatWidget(
    offset: MutableStateFlow<Offset>,
    marginEnd: Dp = 60.dp,
    marginBottom: Dp = 80.dp,
    contentView: @Composable () -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val density = LocalDensity.current
        // Drag bounds in pixels
        val minOffsetY = 0.dp.toPx()
        // For example, with maxHeight 800dp and the default marginBottom 80dp, Y may go up to 800
        // - 80 - 16 = 704dp. X is limited only by marginEnd.
        val maxOffsetY = (maxHeight - marginBottom - 16.dp).toPx()
        val minOffsetX = 0.dp.toPx()
        val maxOffsetX = (maxWidth - marginEnd).toPx()
        // A stored X of exactly 0 counts as unset, so it starts at 8dp. remember has no keys, so
        // later changes to the flow do not reseed this state.
        val changeOffsetX = remember { mutableFloatStateOf(if (offset.value.x == 0f) with(density) { 8.dp.toPx() } else offset.value.x) }

        // This follows changeOffsetX both while dragging and after a snap. The high stiffness
        // keeps it close behind the finger.
        val goToSideX = animateFloatAsState(
            targetValue = changeOffsetX.floatValue,
            animationSpec = spring(stiffness = 10000f),
            label = "goToSideX"
        )
        // An unset Y starts at maxOffsetY, which is the lowest allowed position, measured in the
        // first composition.
        val changeOffsetY = remember { mutableFloatStateOf(if (offset.value.y == 0f) maxOffsetY else offset.value.y) }

        // Snaps the widget to the nearer horizontal edge and stores the position
        val goToSide = {
            with(density) {
                val widgetWidth = marginEnd.toPx()
                // The box's centre is compared with the screen's centre. With width 360dp and
                // marginEnd 60dp, an X of 100dp gives a centre of 130dp, which is under 180dp, so
                // X goes to 8dp. Otherwise X goes to 360 - 60 - 16 = 284dp.
                changeOffsetX.floatValue =
                    if (changeOffsetX.floatValue + widgetWidth / 2 < maxWidth.toPx() / 2) 8.dp.toPx()
                    else (maxWidth - marginEnd - 16.dp).toPx()
            }
            offset.value = Offset(changeOffsetX.floatValue, changeOffsetY.floatValue)
        }

        val dragModifier = Modifier
            .padding(8.dp)
            .height(marginBottom)
            .width(marginEnd)
            .offset {
                // X reads the animated value and Y reads the raw state, so only the horizontal
                // snap is animated.
                IntOffset(
                    x = goToSideX.value.toInt(),
                    y = changeOffsetY.floatValue.toInt()
                )
            }
            .pointerInput(Unit) {
                // Each drag step clamps both axes to the bounds above and then publishes the
                // position. Consuming the change keeps other handlers from acting on the same
                // movement.
                detectDragGestures(
                    onDragEnd = { goToSide() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        changeOffsetX.floatValue =
                            maxOf(minOffsetX, minOf(maxOffsetX, changeOffsetX.floatValue + dragAmount.x))
                        changeOffsetY.floatValue =
                            maxOf(minOffsetY, minOf(maxOffsetY, changeOffsetY.floatValue + dragAmount.y))
                        offset.value = Offset(changeOffsetX.floatValue, changeOffsetY.floatValue)
                    }
                )
            }

        Box(
            modifier = dragModifier,
            contentAlignment = Alignment.Center
        ) {
            // The caller's content is centred inside the sized, padded box that moves.
            contentView.invoke()
        }
    }
}
