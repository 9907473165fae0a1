/*
 * Draws the recommendation pill shown over a paused video as the content of an AnimatedVisibility
 * block, implemented as an object that holds the composable content lambda so all inputs arrive
 * through the constructor. The background brush and the two stroke colors are chosen per RecItem
 * variant. Only the short pause state keeps that brush, a taller row and, when its textShow is
 * set, the description column. The cover comes from PauseRecItemCover. Row taps go to
 * OnRecItemClick and text taps go to OnRecTextClick. Both handlers are built from the same six
 * inputs and remembered on them, so a new handler is made only when one of those inputs changes.
 */
package com.synomex.feature.video.performance

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.compose.innerStroke
import com.synomex.base.ext.compose.outlineStroke
import com.synomex.base.ext.throttleClick
import com.synomex.base.widget.AnnotatedFormatter
import com.synomex.base.widget.compose.StyleableText
import com.synomex.base.widget.compose.borderSolidGradientBrush
import kotlinx.coroutines.CoroutineScope
import app.recommend.RecItem
import app.recommend.RecItem.CylaRaItem
import app.recommend.RecItem.EmptyRecItem
import app.recommend.RecItem.GameItem
import app.recommend.RecItem.VideoRoomItem
import app.recommend.RoomPushState
import app.recommend.RoomPushState.ShortPauseState

/**
 * paddingBottom is applied as end padding, not bottom padding; the bottom padding is fixed at
 * 319.dp. size is passed as State, so the width follows its current value on each recomposition.
 * offset, flag and text go straight to PauseRecItemCover.
 */
class PauseVideoRoomCommendContent constructor(
    val state: RecItem,
    val paddingBottom: Dp,
    val size: State<Dp>,
    val roomType: RoomPushState,
    val isFocused: Boolean,
    val scope: CoroutineScope,
    val context: Context,
    val onClick: () -> Unit,
    val offset: Float,
    val flag: Boolean,
    val text: String,
    val isCompact: Boolean,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Declared as var because every state other than ShortPauseState replaces this brush with
        // a transparent one below. The when covers all four RecItem cases: GameItem gets its own
        // two-color horizontal gradient, and the other three share borderSolidGradientBrush.
        var s: Brush = when (state) {
            EmptyRecItem -> {
                borderSolidGradientBrush()
            }

            is GameItem -> {
                Brush.horizontalGradient(listOf(Color(0xFFFFAE00), Color(0xFFFFDF48)))
            }

            is VideoRoomItem, is CylaRaItem -> {
                borderSolidGradientBrush()
            }
        }
        // Short pause rows are 54.dp tall, all others 52.dp.
        val isShortPause = roomType is ShortPauseState
        val modifier: Modifier = Modifier
            .padding(end = paddingBottom, bottom = 319.dp)
            .width(size.value)
            .height(if (isShortPause) 54.dp else 52.dp)
        // Only the short pause layout shows the colored background
        if (!isShortPause) {
            s = Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent))
        }
        // A 32.dp corner radius is more than half of either height (27.dp or 26.dp), so the shape
        // is clamped and the background is drawn as a fully rounded pill.
        Row(
            modifier = modifier
                .background(s, RoundedCornerShape(32.dp))
                .throttleClick(
                    remember(isFocused, scope, context, state, roomType, onClick) {
                        // Remembered on every value it captures, so a recomposition with the same
                        // inputs reuses the same handler instance instead of building a new one.
                        OnRecItemClick(isFocused, scope, context, state, roomType, onClick)
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This 2.dp inset before the cover exists only in the short pause layout, the one that
            // shows a visible background.
            if (roomType is ShortPauseState) {
                Spacer(
                    modifier = Modifier.width(2.dp),
                )
            }
            // The cover gets a bare Modifier, so its placement comes only from this Row.
            PauseRecItemCover(
                state,
                Modifier,
                offset,
                roomType,
                flag,
                text,
            )
            // roomType is smart cast here, which lets textShow be read. When either check fails,
            // the row holds only the cover and, for short pause, the leading spacer.
            if (roomType is ShortPauseState && roomType.textShow) {
                Spacer(
                    modifier = Modifier.width(6.dp),
                )
                Column {
                    // Keyed only on state, so the text is rebuilt when the item changes but not
                    // when context changes. EmptyRecItem yields an empty string, and VideoRoomItem
                    // and CylaRaItem show their desc unchanged.
                    val desResult = remember(state) {
                        when (state) {
                            EmptyRecItem -> {
                                AnnotatedString.Builder(0).toAnnotatedString()
                            }

                            is GameItem -> {
                                val gameItem = state.gameItem
                                // A top entry counts only if it exists and its uid is not 0. In
                                // that case the formatter fills its single argument with the coin
                                // count in a highlight color. A missing entry, or one with uid 0,
                                // falls back to a plain resource string.
                                if (gameItem.recentlyTop1 != null && gameItem.recentlyTop1?.uid != 0L) {
                                    AnnotatedFormatter(2131954209).apply {
                                        addArg(
                                            "${gameItem.recentlyTop1?.coins}",
                                            SpanStyle(
                                                color = Color(0xFFFF4800),
                                            ),
                                        )
                                    }.build()
                                } else {
                                    AnnotatedString.Builder(0).apply {
                                        append(context.getString(2131954210))
                                    }.toAnnotatedString()
                                }
                            }

                            is VideoRoomItem -> {
                                AnnotatedString.Builder(0).apply {
                                    append(state.desc)
                                }.toAnnotatedString()
                            }

                            is CylaRaItem -> {
                                AnnotatedString.Builder(0).apply {
                                    append(state.desc)
                                }.toAnnotatedString()
                            }
                        }
                    }

                    // This color and clText2R form the stroke pair for the text. GameItem has its
                    // own pair, and EmptyRecItem, VideoRoomItem and CylaRaItem share the other.
                    val clText1Result = remember(state) {
                        when (state) {
                            EmptyRecItem -> {
                                Color(0xFF99F967)
                            }

                            is GameItem -> {
                                Color(0xFFFFBD38)
                            }

                            is VideoRoomItem, is CylaRaItem -> {
                                Color(0xFF99F967)
                            }
                        }
                    }

                    val clText2R = remember(state) {
                        when (state) {
                            EmptyRecItem -> {
                                Color(0xFFF8FF00)
                            }

                            is GameItem -> {
                                Color(0xFFFFDF48)
                            }

                            is VideoRoomItem, is CylaRaItem -> {
                                Color(0xFFF8FF00)
                            }
                        }
                    }

                    Box {
                        // In compact mode both strokes shrink from 5.dp to 3.dp and the two colors
                        // swap between outline and inner stroke. The text is capped at 110.dp
                        // wide, and when it is wider the marquee scrolls it with Int.MAX_VALUE
                        // iterations.
                        StyleableText(
                            desResult,
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .outlineStroke(
                                    if (isCompact) 3.dp else 5.dp,
                                    if (isCompact) clText2R else clText1Result,
                                    isCompact,
                                )
                                .innerStroke(
                                    if (isCompact) 3.dp else 5.dp,
                                    if (isCompact) clText1Result else clText2R,
                                    isCompact,
                                )
                                .widthIn(max = 110.dp)
                                .basicMarquee(iterations = Int.MAX_VALUE)
                                .padding(start = 2.dp, end = 2.dp)
                                .background(Color.Transparent, RectangleShape),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            onTextLayout = { },
                            onClick = remember(isFocused, scope, context, state, roomType, onClick) {
                                // Text taps get their own handler, built and remembered from the
                                // same inputs as the row handler.
                                OnRecTextClick(isFocused, scope, context, state, roomType, onClick)
                            },
                        )
                    }

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Decorative icon with an empty content description, sized 10 by 8 dp.
                        Image(
                            painter = painterResource(2131231995),
                            contentDescription = "",
                            modifier = Modifier.width(10.dp).height(8.dp),
                        )
                        // GameItem shows its own label, while the other three cases share a single
                        // string.
                        Text(
                            text = when (state) {
                                is GameItem -> stringResource(2131954208)
                                is VideoRoomItem, is CylaRaItem -> stringResource(2131954215)
                                EmptyRecItem -> stringResource(2131954215)
                            },
                            modifier = Modifier,
                            color = colorResource(2131099738),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(500),
                        )
                    }
                }
            }
        }
    }

}
