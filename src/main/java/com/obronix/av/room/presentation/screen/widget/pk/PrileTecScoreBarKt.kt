/*
 * Draws a PK score bar where the red share is red / (red + blue), eased toward each new value, and
 * can overlay a score-add animation clipped to that share. PrileTecAnimScoreBar decides from the
 * stage and the scores whether the bar is ready and who leads. From that it fills one end slot
 * with a leading cap or a divider and passes both slots to ScoreBarLayout. ScoreBarLayout computes
 * and animates the share, builds direction-aware gradient brushes, and hands everything to
 * ScoreBarMeasurePolicy inside a SubcomposeLayout. The share comes back through onScoreChanged
 * into currentProgress, which the overlay's clip reads at draw time. A new positive
 * addRedScoreTimeStamp shows the overlay for 2000 ms.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.common.collect.ImmutableList
import com.synomex.base.ext.mirrorInRtl
import com.synomex.base.widget.pag.PAGImageViewWidget
import app.log.LogHub
import app.priletec.state.PKStageState
import kotlinx.coroutines.delay

/**
 * PK score bar with a leading cap while the PK is running and a score-add animation.
 */
@Composable
fun PrileTecAnimScoreBar(
    modifier: Modifier,
    state: PKStageState = PKStageState.Idle,
    redScore: Long,
    blueScore: Long,
    addRedScoreTimeStamp: Long = 0
) {
    // Keys the remembered cap brush and clip lambda, so both are rebuilt when the layout direction
    // flips.
    val isRTL =
        LocalLayoutDirection.current == LayoutDirection.Rtl

    // Example: Playing with 0 to 0 is not ready, so the divider shows instead of a leading cap;
    // Playing with 3 to 0 is ready.
    val isReady =
        state is PKStageState.Playing && (redScore > 0L || blueScore > 0L)

    // Ties count as red leading, so 5 to 5 picks the animated leading widget rather than the
    // static cap.
    val isRedLeading = redScore >= blueScore

    // Starts at the even split 0.5 and holds the last share reported through onScoreChanged. The
    // clip lambda reads it during drawing, so a new value redraws the clip without recreating the
    // lambda.
    val currentProgress = remember { mutableFloatStateOf(0.5f) }

    // Lets the effect, which is keyed only on the timestamp, read the latest red score without
    // restarting when the score changes.
    val redScoreUpdate = rememberUpdatedState(redScore)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Exactly one slot is filled: when ready, the left slot gets the cap and the right slot is
        // null; otherwise the right slot gets the divider and the left is null.
        ScoreBarLayout(
            modifier = Modifier,
            redScore = redScore,
            blueScore = blueScore,
            leftContent = if (isReady) {
                {
                    // The reversed red list is reversed again in RTL, so the cap's gradient runs
                    // opposite to the bar's red gradient in either direction.
                    val brush = remember(isRTL) {
                        RedGradientColorsReversed.createGradientBrush(isRTL)
                    }
                    if (isRedLeading) {
                        PAGImageViewWidget(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(32.dp)
                                .background(
                                    brush, shape = RoundedCornerShape(
                                    0.dp,
                                    50.dp,
                                    50.dp,
                                    0.dp
                                ))
                                .mirrorInRtl(),
                            path = "assets://anim_live_pk_score_bar_leading.pag", autoPlay = true, durationMs = Color.Transparent, onError = null, onLoaded = null
                        )
                    } else {
                        LeadingScoreCap(
                            brush = brush
                        )
                    }
                }
            } else {
                null
            },
            rightContent = if (isReady) null else { { ScoreDivider() } },
            onScoreChanged = {
                currentProgress.floatValue = it
            }
        )

        var isAnimVisible by remember { mutableStateOf(false) }
        // Keyed on the timestamp, so a new value cancels the running coroutine and checks again.
        // With the default 0, or while the red score is 0, the flag is not set to true.
        LaunchedEffect(addRedScoreTimeStamp) {
            LogHub.getDefaultLog()
                .d("PrileTecAnimScoreBar: addRedScoreTimeStamp $addRedScoreTimeStamp")
            if (addRedScoreTimeStamp > 0L && redScoreUpdate.value != 0L) {
                isAnimVisible = true
                // The overlay stays composed for 2000 ms, after which the flag drops and the
                // widget leaves composition.
                delay(2000)
                isAnimVisible = false
            }
        }
        if (isAnimVisible) {
            val density = LocalDensity.current
            // Clips the score-add animation to the current progress width.
            val drawWithClip = remember<ContentDrawScope.() -> Unit>(density, isRTL) {
                {
                    val progress = currentProgress.floatValue
                    // The clip covers the red share. In LTR it starts at x = 0; in RTL the red
                    // share sits at the far edge, so it ends at the full width. Example: width 200
                    // and progress 0.75 give 0..150 in LTR and 50..200 in RTL.
                    val widthWithRTL: Float = if (isRTL) {
                        size.width
                    } else {
                        size.width * (progress)
                    }
                    val topLeft = if (isRTL) size.width * (1 - progress) else 0f
                    val topRight =
                        widthWithRTL
                    // Despite its name, bottomLeft is the top edge y of 0; the path's other y is
                    // size.height.
                    val bottomLeft = 0f
                    val bottomRight =
                        widthWithRTL

                    val contentScope = this
                    // A rectangle from topLeft to widthWithRTL over the full height;
                    // animation pixels outside it are not drawn.
                    clipPath(Path().apply {
                        moveTo(topLeft, bottomLeft)
                        lineTo(topRight, bottomLeft)
                        lineTo(bottomRight, size.height)
                        lineTo(
                            topLeft,
                            size.height
                        )
                        close()
                    }) {
                        contentScope.drawContent()
                    }
                }
            }
            // Fills the whole box, and drawWithClip trims what is drawn to the red share.
            PAGImageViewWidget(
                modifier = Modifier
                    .fillMaxSize(1.0f)
                    .drawWithContent(drawWithClip),
                path = "assets://anim_live_pk_score_bar_score_add.pag",
                autoPlay = true,
                repeatCount = 1,
                durationMs = Color.Transparent,
                onError = null,
                onLoaded = null
            )
        }
    }
}

/**
 * Turns the two scores into a red share and animates it over 300 ms. It also builds both gradient
 * brushes and passes them, with the slots and callback, to ScoreBarMeasurePolicy for a
 * SubcomposeLayout.
 */
@Composable
fun ScoreBarLayout(
    modifier: Modifier,
    redScore: Long = 0L,
    blueScore: Long = 0L,
    redItems: List<Color> = RedGradientColors,
    blueItems: List<Color> = BlueGradientColors,
    textStyle: TextStyle = TextStyle(
        color = colorResource(id = 2131101594),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    ),
    barHeight: Dp = 12.dp,
    leftContent: (@Composable () -> Unit)? = null,
    rightContent: (@Composable () -> Unit)? = null,
    onScoreChanged: ((Float) -> Unit)? = null
) {
    // Both zero gives 0.5 rather than 0/0, which would be NaN. Example: red 30 and blue 10 give 30
    // / 40 = 0.75; red 0 and blue 5 give 0.
    var redScoreFloat = remember(redScore, blueScore) {
        if (redScore == 0L && blueScore == 0L) {
            0.5f
        } else {
            redScore.toFloat() / (redScore + blueScore).toFloat()
        }
    }
    // Eases toward each new share over 10 * 30 = 300 ms; a change mid-animation retargets from the
    // current value.
    val animatedProgress = animateFloatAsState(
        targetValue = redScoreFloat,
        animationSpec = tween(10 * 30), label = "redProgress"
    )
    val isRTL =
        LocalLayoutDirection.current == LayoutDirection.Rtl

    val density = LocalDensity.current
    // Example: 12.dp at density 2.0 becomes 24 px.
    val barHeightToPx: Float = with(density) {
        barHeight.toPx()
    }
    // Both color lists are reversed in RTL, so each gradient runs the other way when the layout
    // mirrors.
    val blueBrush = remember(blueItems, isRTL) { blueItems.createGradientBrush(isRTL) }
    val redBrush = remember(redItems, isRTL) { redItems.createGradientBrush(isRTL) }

    // The animatedProgress key is the State object, which stays the same across frames, so
    // animating alone does not rebuild the policy. A change to any other listed input does.
    val measurePolicy = remember(
        textStyle,
        redScore,
        blueScore,
        leftContent,
        rightContent,
        barHeightToPx,
        animatedProgress,
        onScoreChanged,
        blueBrush,
        redBrush,
        isRTL
    ) {
        ScoreBarMeasurePolicy(
            leftContent,
            rightContent,
            barHeightToPx,
            onScoreChanged,
            redScore,
            textStyle,
            blueScore,
            animatedProgress,
            blueBrush,
            redBrush,
            isRTL,
        )
    }

    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

val RedGradientColors = ImmutableList.of(
    Color(color = (0xFFFF0044)),
    Color(0xFFFF3F6D)
)

val BlueGradientColors = ImmutableList.of(
    Color(0xFF30A2FF),
    Color(color = (0xFF3632E9))
)

/**
 * The red colors in reverse order, used for the leading cap's background.
 */
val RedGradientColorsReversed = ImmutableList.of(
    Color(0xFFFF3F6D),
    Color(color = (0xFFFF0044))
)

/**
 * The image is stretched to fill its bounds over a gradient background whose end-side corners are
 * rounded by 50.dp.
 */
@Composable
fun LeadingScoreCap(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Image(
        painter = painterResource(id = R.mipmap.img_avatar_shadow_top),
        contentDescription = "",
        modifier = modifier
            .fillMaxHeight()
            .background(
                brush, shape = RoundedCornerShape(
                0.dp,
                50.dp,
                50.dp,
                0.dp
            ))
            .mirrorInRtl(),
        contentScale =  ContentScale.FillBounds
    )
}

/**
 * Fixed at full height and 10.dp wide; the caller's modifier is appended after these size settings
 * rather than replacing them.
 */
@Composable
fun ScoreDivider(
    modifier: Modifier = Modifier
) {
    PAGImageViewWidget(
        modifier = Modifier
            .fillMaxHeight()
            .width(
                10.dp
            )
            .then(modifier),
        path = "assets://anim_live_pk_score_bar_divider.pag", autoPlay = true, durationMs = Color.Transparent, onError = null, onLoaded = null
    )
}

/**
 * Brush.horizontalGradient with default bounds spans the full width of the area it fills. Example:
 * colors [A, B] with isReversed true draw B at the left edge and A at the right.
 */
fun List<Color>.createGradientBrush(isReversed: Boolean): Brush {
    return if (isReversed) {
        reversed()
    } else {
        this
    }.let {
        Brush.horizontalGradient(
            colors =
                it,
        )
    }
}
