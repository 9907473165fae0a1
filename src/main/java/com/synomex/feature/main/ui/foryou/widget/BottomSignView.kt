/*
 * Builds small bottom-area Compose widgets: an episode row reading "EP.index / EP.total", a row of
 * tag chips trimmed by a running character budget, a one-line title and an animated watch button.
 * Each composable takes plain values plus callbacks and gives no state back to the caller. The
 * watch button runs two timers that only invoke callbacks: after a lifecycle start while
 * showWatchNow is false it calls showFunction 6000 ms later, and once showWatchNow is true it
 * calls tranchgeFunc 3000 ms later. The screen changes only through the caller's flags:
 * showWatchNow drives visibility and tranchge drives a 500 ms colour transition.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.synomex.R
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.click
import app.log.LogHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inserts index and total into the text exactly as given, with no parsing, and makes the whole row
 * one click target. Only the total text is weighted, so it takes the leftover width and is the
 * part that ellipsizes when space is short, while the trailing icon and the 16 dp spacer stay in
 * place.
 */
@Composable
fun BottomChoose(modifier: Modifier = Modifier, index: String, total: String, clickFunction: () -> Unit = {}) {
    Row(
        modifier = modifier.fillMaxWidth().click {
            clickFunction.invoke()
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ic_bottom_choose), contentDescription = "", modifier = Modifier.size(12.dp))
        Text(
            text = "EP.${index} / ",
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(R.color.bottom_title_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = "EP.$total",
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.bottom_title_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Image(painter = painterResource(R.drawable.ic_bottom_choose_more), contentDescription = "", modifier = Modifier.size(20.dp).autoMirror())
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * signList is remembered state, so the chips recompose as soon as the effect below refills it; the
 * caller's list is never shown directly.
 */
@Composable
fun BottomSignView(modifier: Modifier = Modifier, list: List<String>) {
    val signList = remember { mutableStateListOf<String>() }
    var count = remember { mutableIntStateOf(0) }
    // Keep adding tags while their total length stays within 35 characters; the first tag is always shown
    LaunchedEffect(list) {
        // This runs again from an empty tag list whenever list changes. The count keeps growing
        // even for skipped tags, so once the total passes 35 no
        // later tag is added, however short. For example, lengths 20, 10 and 8 give totals 20, 30
        // and 38, so only the first two tags are shown.
        signList.clear()
        // Resetting here matters because the effect reruns for every new list; without it the old
        // total would carry over and could block every tag but the first.
        count.value = 0
        for (sign in list) {
            count.value += sign.length
            if (signList.isEmpty()) {
                signList.add(sign)
            } else if (count.value <= 35) {
                signList.add(sign)
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Empty tags are skipped when drawing, but one can still occupy the first slot. For list
        // ["", "abc"], the empty tag is added first with total 0, then "abc" at total 3 ≤ 35; only
        // "abc" is drawn, and it gets the 4 dp start padding because its index is 1.
        signList.forEachIndexed { index, sign ->
            if (sign.isNotEmpty()) {
                // Clip comes before background so the fill takes the rounded shape; only chips
                // after the first get a 4 dp gap.
                Box(
                    modifier = Modifier.padding(start = if (index != 0) 4.dp else 0.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = Color(0x4D000000)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The width cap and single line keep one long tag from filling the row. A
                    // first tag of 50 characters already exceeds the 35 budget, so it is shown
                    // alone and ellipsized at 252 dp.
                    Text(
                        text = sign,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp).widthIn(max = 252.dp),
                        color = colorResource(R.color.sign_text),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Box(
                        modifier = Modifier.then(
                            Modifier.graphicsLayer {
                                renderEffect = BlurEffect(60f, 60f)
                            }
                        )
                    )
                }
            }
        }
    }
}

/**
 * Fixed at 22 dp high and at most 282 dp wide, the same width as the watch button, with overflow
 * ellipsized on one line.
 */
@Composable
fun BottomTitle(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier.widthIn(max = 282.dp).height(22.dp),
        color = colorResource(R.color.bottom_title_text),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun BottomWatchBtn(
    modifier: Modifier = Modifier,
    tranchge: Boolean,
    showWatchNow: Boolean,
    showFunction: () -> Unit = {},
    tranchgeFunc: () -> Unit = {},
    clickFunction: () -> Unit = {}
) {
    val transition = updateTransition(tranchge, "switch_transition")
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    var job: Job? = remember { null }
    // The observer is built once per lifecycleOwner, because the effect is keyed only on that
    // owner, so plain parameters would stay frozen at their first values.
    val currentShowWatchNow by rememberUpdatedState(showWatchNow)
    val currentShowFunction by rememberUpdatedState(showFunction)
    // 监听生命周期
    DisposableEffect(key1 = lifecycleOwner) {
        // showWatchNow and showFunction are read through updated state, so their latest values are
        // used.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // showWatchNow is read once, before the 6000 ms delay, so showFunction still fires
                // after the delay even if the flag turns true meanwhile, unless ON_STOP cancels
                // the job first.
                Lifecycle.Event.ON_START -> {
                    job = scope.launch {
                        LogHub.commonLog().d("BottomWatchBtn: start")
                        if (!currentShowWatchNow) {
                            delay(6000L)
                            currentShowFunction.invoke()
                        }
                    }
                }
                // The job is cancelled on stop and relaunched on the next ON_START.
                Lifecycle.Event.ON_STOP -> {
                    job?.cancel()
                }
                else -> {}
            }
        }
        // Adding an observer to a lifecycle that is already started replays the events up to its
        // state, so ON_START arrives at once and the timer begins on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer when the owner changes or the button leaves composition keeps
            // an old observer from launching jobs in a scope that no longer exists.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // All five colours use this one duration with linear easing and no delay, so they move in step
    // on the same transition.
    val AnimateTime = 500
    val textColor by transition.animateColor(
        transitionSpec = {
            tween(AnimateTime, 0, LinearEasing)
        },
        label = "",
        targetValueByState = {
            if (it) Color.Black else Color.White
        }
    )

    val iconColor by transition.animateColor(
        transitionSpec = {
            tween(AnimateTime, 0, LinearEasing)
        },
        label = "",
        targetValueByState = {
            if (it) Color.Black else Color.White
        }
    )
    // The three stops share one colour when tranchge is false, so the gradient looks flat; when
    // tranchge is true they split into three stops.
    val backColor1 by transition.animateColor(
        transitionSpec = {
            tween(AnimateTime, 0, LinearEasing)
        },
        label = "",
        targetValueByState = {
            if (it) Color(0xFF2CFF45) else Color(0x4DD7D7D7)
        }
    )
    val backColor2 by transition.animateColor(
        transitionSpec = {
            tween(AnimateTime, 0, LinearEasing)
        },
        label = "",
        targetValueByState = {
            if (it) Color(0xFFCAFB5C) else Color(0x4DD7D7D7)
        }
    )
    val backColor3 by transition.animateColor(
        transitionSpec = {
            tween(AnimateTime, 0, LinearEasing)
        },
        label = "",
        targetValueByState = {
            if (it) Color(0xFFF8FF00) else Color(0x4DD7D7D7)
        }
    )

    // Rebuilt on every frame of the transition because it reads the animated colours.
    val gradient = Brush.horizontalGradient(
        colors = listOf(
            backColor1,
            backColor2,
            backColor3
        )
    )

    // Keyed on showWatchNow: turning true starts a 3000 ms wait before tranchgeFunc. If the flag
    // turns false within those 3 s, the running effect is cancelled and the restart does nothing,
    // so tranchgeFunc is not called.
    LaunchedEffect(showWatchNow) {
        if (showWatchNow) {
            delay(3000L)
            tranchgeFunc.invoke()
        }
    }

    // initialOffsetY = { it } starts the button one full own height below its place, so it slides
    // up while fading in; exit only fades. The caller's modifier goes on the inner Box, and this
    // wrapper only adds the 8 dp top padding.
    AnimatedVisibility(
        showWatchNow,
        modifier = Modifier.padding(top = 8.dp),
        enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = modifier.width(282.dp).height(32.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(gradient)
                .click {
                    clickFunction.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tint makes the icon follow the same transition as the text colour.
                Image(
                    painter = painterResource(R.drawable.ic_watch_btn),
                    contentDescription = null,
                    modifier = Modifier,
                    colorFilter = ColorFilter.tint(
                        iconColor
                    )
                )
                Text(
                    text = stringResource(R.string.watch_now),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 8.dp),
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
