/*
 * Compose pieces for the bottom area of a feed item: a row of tag pills, a section title, an
 * animated watch badge and a collapsible description. TagRow measures each tag's text before
 * composing, so it only lays out the tags that fit the given width. BottomWatchBtn turns isEnabled
 * into five animated colors that feed a gradient, a text color and a background for
 * ForYouAudioBadgeContent, and fires its callbacks from lifecycle events and a timer while
 * visible. VideoDescription feeds the text layout's overflow flag back into state that decides
 * whether the arrow shows and whether a click toggles expansion.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.synomex.base.ext.withClick
import com.synomex.feature.main.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TagRow(modifier: Modifier = Modifier, list: List<String>, maxWidth: Dp) {
    // An empty list composes nothing, not even the fixed-height Row.
    if (list.isEmpty()) return
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val maxWidthPx = with(density){maxWidth.toPx()}
    val fontSize = 12.sp

    // Keeps the leading tags that fit into maxWidth; a first tag wider than maxWidth is still shown alone.
    val visibleTags = remember(list, maxWidthPx) {
        val tempList = mutableListOf<String>()
        var currentWidthPx = 0f
        // These match the 8dp start plus 8dp end padding on each Text and the 4dp start padding on
        // every box after the first, so the measured total equals the laid-out width.
        val paddingPx = with(density) { 16.dp.toPx() }
        val spacingPx = with(density) { 4.dp.toPx() }

        for (tag in list) {
            val textSize = textMeasurer.measure(
                text = tag,
                style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Medium)
            ).size.width.toFloat()

            // Example at density 1 with maxWidth 100 and text widths 40, 30, 20: the first item is
            // 56 (total 56), the second is 46 plus 4 spacing, giving 106 > 100, so only the first
            // tag is kept.
            val itemWidth = textSize + paddingPx
            val spacing = if (tempList.isNotEmpty()) spacingPx else 0f

            // A lone oversized first tag is kept and later capped by the Text's widthIn, which
            // ellipsizes it.
            if (tempList.isEmpty() && itemWidth > maxWidthPx) {
                tempList.add(tag)
                break
            }

            // The loop stops at the first tag that does not fit, so a later, shorter tag is never
            // tried and the original order is kept.
            if (currentWidthPx + itemWidth + spacing <= maxWidthPx) {
                currentWidthPx += itemWidth + spacing
                tempList.add(tag)
            } else {
                break
            }
        }
        tempList
    }

    Row(
        modifier = modifier.height(22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Empty strings still count toward the fitted width but get no box, and the start padding
        // follows the index in visibleTags.
        visibleTags.forEachIndexed { index, tag ->
            if (tag.isNotEmpty()){
                Box(
                    modifier = Modifier
                        .padding(start = if (index==0)0.dp else 4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .height(22.dp)
                        .background(Color(0x4DFFFFFF), RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = tag,
                        fontSize = fontSize,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = colorResource(R.color.color_B3FFFFFF),
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .widthIn(max = maxWidth)
                    )
                    Box(modifier = Modifier.graphicsLayer {

                    })
                }
            }

        }
    }
}

@Composable
fun SectionTitle(modifier: Modifier = Modifier, title:String) {
    Text(
        text = title,
        fontSize = 16.sp,
        color = colorResource(id = R.color.color_DDFFFFFF),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        fontWeight = FontWeight.SemiBold,
        modifier = modifier,
    )
}

@Composable
fun BottomWatchBtn(
    modifier: Modifier = Modifier,
    isEnabled : Boolean,
    isVisible : Boolean,
    onClickLive : () -> Unit,
    onClickSecond : () -> Unit,
    onClickThird : () -> Unit
){
    // One transition keyed on isEnabled drives all five colors, so they animate together over the
    // same 500 ms tween.
    val transition = updateTransition(targetState = isEnabled, label = "switch_transition")

    val scope = rememberCoroutineScope()
    // The observer lambda captures this local, so ON_PAUSE cancels the job launched by that same
    // observer's ON_START.
    var job: Job? = remember { null }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on lifecycleOwner, so isVisible is read once when the effect starts. The observer
    // is registered only if it was true then, and a later change does not re-register it.
    DisposableEffect(lifecycleOwner) {
        var addedObserver: LifecycleEventObserver? = null
        if (isVisible) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        job?.cancel()
                        job = null
                    }
                    Lifecycle.Event.ON_START -> {
                        job = scope.launch {
                            // This isVisible is the value captured when the effect was set up, not
                            // the current parameter.
                            if (isVisible) {
                                onClickLive.invoke()
                            }
                        }
                    }
                    else ->{}
                }
            }
            // Adding an observer to a lifecycle that is already started delivers the catch-up
            // ON_START at once, so onClickLive runs soon after this point.
            lifecycleOwner.lifecycle.addObserver(observer)
            addedObserver = observer
        }

        onDispose {
            // Only an observer that was actually added is removed, which keeps a dispose after a
            // hidden start harmless.
            addedObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
        }
    }

    val textColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 500, easing = FastOutSlowInEasing) }
    ) { active -> if (active) Color.Black else Color.White }

    val bgColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 500, easing = FastOutSlowInEasing) }
    ) { active -> if (active) Color.Black else Color.White }

    val startColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 500, easing = FastOutSlowInEasing) }
    ) { active -> if (active) Color(0xFF2CFF45) else Color(0x4DD7D7D7) }

    val midColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 500, easing = FastOutSlowInEasing) }
    ) { active -> if (active) Color(0xFFCAFB5C) else Color(0x4DD7D7D7) }

    val endColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 500, easing = FastOutSlowInEasing) }
    ) { active -> if (active) Color(0xFFF8FF00) else Color(0x4DD7D7D7) }

    // An infinite endX stretches the gradient across the full width of whatever draws with it.
    val borderBrush = Brush.horizontalGradient(
        colors = listOf(startColor, midColor, endColor),
        startX = 0f,
        endX = Float.POSITIVE_INFINITY
    )

    // Each time isVisible becomes true, onClickSecond fires after 5 s. If isVisible turns false or
    // the composable leaves first, the coroutine is cancelled and the callback is skipped.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            delay(5000)
            onClickSecond.invoke()
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.padding(top = 16.dp),
        enter = slideInHorizontally(
            initialOffsetX = { fullWidth ->
                1000
            }
        ) + fadeIn(initialAlpha = 0f),
        exit = fadeOut()
    ) {
        ForYouAudioBadgeContent(modifier, borderBrush, onClickThird, textColor, bgColor)
    }
}

@Composable
fun VideoDescription(description: String, isExpanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // isOverflow stays null until the first text layout reports, so the arrow is hidden until
    // then.
    var showMoreBtn by remember { mutableStateOf(false) }
    var isOverflow by remember { mutableStateOf<Boolean?>(null) }
    // Trace: a collapsed four-line text overflows, so the arrow shows. Expanding removes the line
    // limit, so overflow turns false and this effect reruns with isExpanded true and hides the
    // arrow. Collapsing brings overflow back to true and shows the arrow again.
    LaunchedEffect(description,isOverflow) {
        if (isExpanded) {
            showMoreBtn = false
        } else {
            isOverflow?.let { showMoreBtn = it }
        }
    }
    // The lambda reads showMoreBtn when the click happens. An expanded text always collapses, and
    // a collapsed text expands only when the arrow is showing, so short text ignores clicks.
    val click = remember(onExpandedChange,isExpanded) {
        {
            if (isExpanded || showMoreBtn) {
                onExpandedChange(!isExpanded)
            }
        }
    }
    val modifierClick = modifier.withClick(click)
    Box(
        modifier = modifierClick,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = description,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 13.sp,
            fontWeight = FontWeight(400),
            modifier = Modifier
                .fillMaxWidth(1f)
                .let {
                    // The 16dp end padding reserves room for the 16dp arrow at the bottom end, so
                    // the last line does not run under it.
                    if (!isExpanded && showMoreBtn) {
                        it.padding(end = 16.dp)
                    } else {
                        it
                    }
                }
                .let {
                    // When expanded, the 24dp bottom padding leaves space for the flipped arrow
                    // below the full text.
                    if (isExpanded) {
                        it.padding(bottom = 24.dp)
                    } else {
                        it.padding(bottom = 0.dp)
                    }
                },
            maxLines = if (isExpanded) Int.MAX_VALUE else 2,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayoutResult ->
                isOverflow = textLayoutResult.hasVisualOverflow
            }
        )
        if (!isExpanded && showMoreBtn) {
            Image(
                painter = painterResource(id = R.drawable.arrow_right_gray_3),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(16.dp)
            )
        }
        if (isExpanded) {
            Image(
                painter = painterResource(id = R.drawable.arrow_right_gray_3),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(16.dp)
                    .graphicsLayer {
                        // rotationX 180 mirrors the same arrow drawable vertically to mark the
                        // collapse action.
                        rotationX = 180f
                    }
            )
        }
    }
}
