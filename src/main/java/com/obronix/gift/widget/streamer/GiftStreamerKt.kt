/*
 * Shows one gift event as a streamer that slides in, stays while active and fades out, reporting
 * onShow once it has fully appeared and onIdle once it has fully gone. In GiftStreamer, a new
 * param makes the streamer visible, isExpanded turning true clears isActive, and that hides it
 * again. A collector on the transition state turns finished animations into the two callbacks.
 * GiftStreamerBackground draws a backdrop chosen by type under its content, and GiftSenderInfo
 * lays out avatar, nickname, caption and gift icon and reports the icon's position upward.
 */
package com.obronix.gift.widget.streamer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.gift.R
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.ImageSize
import androidx.compose.ui.draw.clipToBounds
import com.synomex.base.widget.compose.AndroidTextView

/**
 * The streamer's hosting layout has no code of its own here. The overlay comes from
 * StreamerVisibilityLambda, which gets the modifier, flag, param, onClick and isExpanded passed to
 * it.
 */
@Composable
fun GiftStreamer(
    modifier: Modifier,
    flag: Boolean,
    streamerKey: String?,
    enabled: Boolean,
    param: GiftEvent,
    onGiftPositionChange: ((LayoutCoordinates) -> Unit)?,
    onShow: (GiftEvent) -> Unit,
    onIdle: (String?) -> Unit,
    onClick: () -> Unit,
) {
    // The state starts hidden, so the first param always animates in rather than appearing at
    // once.
    val visibleState = remember { MutableTransitionState(false) }
    val isActive = remember { mutableStateOf(false) }
    val isShowReported = remember { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }

    // Keyed on param, so each new event restarts the cycle. If an event arrives during the
    // fade-out, the target flips back to true and the exit reverses. Resetting isExpanded lets the
    // next expansion change its key again.
    LaunchedEffect(param) {
        visibleState.targetState = true
        isActive.value = true
        isExpanded.value = false
    }

    // The count has run through its numbers (StreamerVisibilityLambda sets isExpanded): the streamer goes.
    LaunchedEffect(isExpanded.value) {
        if (isExpanded.value) isActive.value = false
    }

    // When isActive turns true this effect does nothing. Only the transition to false starts the
    // exit.
    LaunchedEffect(isActive.value) {
        if (!isActive.value) {
            visibleState.targetState = false
        }
    }

    // The collector below is launched once with key Unit and never restarts. These holders let it
    // read the latest param, key and callbacks instead of the values from the first composition.
    val currentParam = rememberUpdatedState(param)
    val currentStreamerKey = rememberUpdatedState(streamerKey)
    val currentOnShow = rememberUpdatedState(onShow)
    val currentOnIdle = rememberUpdatedState(onIdle)

    // Reports when the streamer has finished appearing or disappearing
    LaunchedEffect(Unit) {
        // isIdle is true only when no animation is running. So enter reports after the 300ms slide
        // and exit after the 2000ms fade, and intermediate frames are skipped.
        snapshotFlow { visibleState.currentState to visibleState.isIdle }.collect { (visible, idle) ->
            if (!idle) return@collect
            if (visible) {
                // onShow fires once per appearance. A new param that arrives while the streamer is
                // already fully shown gets no onShow of its own, because isShowReported stays true
                // until it hides.
                if (!isShowReported.value) {
                    isShowReported.value = true
                    currentOnShow.value(currentParam.value)
                }
            } else {
                // Clearing the flag here lets the next appearance report onShow again.
                isShowReported.value = false
                currentOnIdle.value(currentStreamerKey.value)
            }
        }
    }

    Box {
        // This empty 80dp child keeps the outer Box at least 80dp tall even while the streamer is
        // hidden, so the surrounding layout does not jump.
        Box(modifier = Modifier.height(80.dp))

        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val slideSpec = tween<IntOffset>(durationMillis = 300)
        // The slide starts one full width off the leading edge. For a 300px-wide streamer it
        // starts at x = -300 in LTR and +300 in RTL.
        val initialOffsetX = remember(isRtl) {
            { fullWidth: Int -> if (isRtl) fullWidth else -fullWidth }
        }
        // Enter is a 300ms slide and exit is a slower 2000ms fade, so a dismissed streamer lingers
        // before onIdle fires.
        // The content (background, sender, the count's animation) is StreamerVisibilityLambda; a click
        // on the background calls onClick.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = slideInHorizontally(slideSpec, initialOffsetX),
            exit = fadeOut(animationSpec = tween(durationMillis = 2000)),
            content = StreamerVisibilityLambda(modifier, visibleState, param, onClick, flag,
                { coordinates -> onGiftPositionChange?.invoke(coordinates) }, isExpanded),
        )
    }
}

@Preview
@Composable
fun GiftStreamerBackground(
    modifier: Modifier,
    type: Int,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier is appended after the fixed 58dp height. Children are centred unless
    // they align themselves.
    Box(
        modifier = Modifier
            .height(58.dp)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Type 1 uses a local drawable in a 168x56dp box.
        if (type == 1) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 3.dp)
                    .size(168.dp, 56.dp)
                    .clipToBounds()
                    .align(Alignment.CenterStart)
            ) {
                Image(
                    painter = painterResource(2131230942),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            // Every other type, including unknown values, loads a remote image into a slightly
            // wider 177x56dp box.
            Box(
                modifier = Modifier
                    .padding(start = 2.dp, end = 1.dp)
                    .size(177.dp, 56.dp)
                    .clipToBounds()
                    .align(Alignment.CenterStart)
            ) {
                // Types 2, 3 and 4 each pick their own path; any other value falls back to the
                // last one.
                val url = when (type) {
                    2 -> "episode/app/dd2405ceba4cc25018d542c259e63be4"
                    3 -> "episode/app/08d127774b5c0285d72c4fe739c1bdb1"
                    4 -> "episode/app/351b84a2acb9ce9af8fb0ff5fa6c0a3d"
                    else -> "episode/app/0f8abdf8fbe47285172aa331c0bffefd"
                }
                // The placeholder follows the same type mapping as the url, so a local image shows
                // while the remote one loads.
                val placeholder = when (type) {
                    2 -> painterResource(2131230982)
                    3 -> painterResource(2131230983)
                    4 -> painterResource(2131230984)
                    else -> painterResource(2131230985)
                }
                CoilImages.PainterImage(
                    url,
                    "",
                    Modifier.fillMaxSize(),
                    placeholder,
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
        // Drawn last, so the sender info sits on top of the background image.
        content()
    }
}

@Composable
fun BoxScope.GiftSenderInfo(
    param: GiftEvent,
    flag: Boolean,
    onGiftPositionChange: (LayoutCoordinates) -> Unit,
) {
    // One value drives both the layout size in dp and the size Coil is asked to load, so the
    // avatar and gift icon match at 32dp.
    val avatarSize = 32f

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(10.dp)
            .align(Alignment.CenterStart),
        horizontalArrangement = Arrangement.Start,
    ) {
        CoilImages.ClippedImage(
            model = param.sender.avatar,
            modifier = Modifier.size(avatarSize.dp),
            imageSize = ImageSize(avatarSize)
        )
        Spacer(modifier = Modifier.width(6.dp))
        // A fixed 80dp width makes long nicknames ellipsize. The caption row below has to fit
        // within the same width.
        Column(
            modifier = Modifier.width(80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            AndroidTextView(
                text = param.sender.nickname,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The caption fills the rest of the column and scrolls practically forever via
                // marquee. Its argument depends on the event subtype. Because this when is an
                // expression with no else branch, these three cases must cover every GiftEvent.
                AndroidTextView(
                    text = stringResource(
                        R.string.gift_sent_some,
                        when (param) {
                            is GiftEvent.PlainGiftEvent -> stringResource(R.string.gift_somebody_text)

                            is GiftEvent.ComboGiftEvent -> stringResource(R.string.gift_multiple_text)

                            is GiftEvent.MultiReceiverGiftEvent -> {
                                // Keyed on the list of uids, so the joined string is rebuilt only
                                // when those uids change. For example, uids 7 and 9 give "7,9".
                                val nicknameArray = remember(param.giftMsg.userInfoList.map { it.uid }) {
                                    mutableStateOf(param.giftMsg.userInfoList.joinToString(",") {
                                        it.uid.toString()
                                    })
                                }
                                nicknameArray.value
                            }
                        }
                    ),
                    modifier = Modifier
                        .weight(1f, true)
                        .basicMarquee(
                            iterations = Int.MAX_VALUE
                        ),
                    color = Color.White,
                    fontSize = 10.sp,
                    maxLines = 1
                )
            }
        }
        Spacer(modifier = Modifier.width(4.dp))
        CoilImages.ResizedImage(
            model = param.giftIcon,
            modifier = Modifier
                .size(avatarSize.dp)
                .onGloballyPositioned {
                    // Called every time the icon's layout position changes, not only once.
                    // GiftStreamer passes these coordinates on to onGiftPositionChange when that
                    // is non-null.
                    onGiftPositionChange(it)
                },
        )
    }
}
