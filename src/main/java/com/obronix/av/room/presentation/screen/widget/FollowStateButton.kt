/*
 * Shows a round follow control that goes from an add icon, through a short tick, to hidden.
 * FollowStateButton keeps a local FollowState that the isFollowed flag drives. A press sets
 * WAITING before calling onClick, so the next true flag becomes FOLLOWING, and a one-second effect
 * then moves it to FOLLOWED. FollowAddIcon and FollowingIcon draw the same gradient circle, and
 * only the add icon takes clicks.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.synomex.base.ext.appClickable
import app.log.LogHub
import kotlinx.coroutines.delay

@Composable
fun FollowStateButton(
    isFollowed: Boolean,
    onClick: () -> Unit,
) {

    // The state starts UNFOLLOWED, so a button first shown with isFollowed true goes straight to
    // FOLLOWED and shrinks away without the tick.
    val currentState = remember { mutableStateOf(FollowState.UNFOLLOWED) }

    // Keyed on isFollowed, so it reruns only when the flag changes. If a press never flips the
    // flag, the state stays WAITING and the add icon stays clickable.
    LaunchedEffect(isFollowed) {
        LogHub.getNetworkLog().d("FollowStateButton $isFollowed ${currentState.value}")

        if (isFollowed) {
            // A follow started from this button plays the "following" state before hiding
            if (currentState.value == FollowState.WAITING) {
                currentState.value = FollowState.FOLLOWING
            } else {
                currentState.value = FollowState.FOLLOWED
            }
        } else {
            currentState.value = FollowState.UNFOLLOWED
        }
    }

    // This effect is in composition only while the state is FOLLOWING. If isFollowed turns false
    // within the second, the effect is cancelled before it writes FOLLOWED.
    if (currentState.value == FollowState.FOLLOWING) {
        LaunchedEffect(Unit) {
            delay(1000)
            currentState.value = FollowState.FOLLOWED
        }
    }

    // During the exit animation the state is already FOLLOWED, so the when below takes its empty
    // branch.
    AnimatedVisibility(
        visible = currentState.value != FollowState.FOLLOWED,
        enter = fadeIn() + expandIn(),
        exit = shrinkOut() + fadeOut()
    ) {
        when (currentState.value) {
            FollowState.UNFOLLOWED, FollowState.WAITING -> {
                // remember(onClick) keeps the same wrapper lambda across recompositions until the
                // caller passes a different onClick.
                FollowAddIcon(
                    onClick = remember(onClick) {
                        {
                            currentState.value = FollowState.WAITING
                            onClick()
                        }
                    }
                )
            }

            FollowState.FOLLOWING -> {
                FollowingIcon()
            }

            else -> {}
        }
    }
}

@Composable
fun FollowingIcon() {
    val gradientColors = listOf(
        colorResource(R.color.color_2C249F),
        colorResource(R.color.color_6743D3),
        colorResource(R.color.color_8860FE)
    )
    val gradientBrush = Brush.linearGradient(gradientColors)
    Box(
        Modifier
            .size(30.dp)
            .background(gradientBrush, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The drawable id is passed as the image model, and it fills the whole 30dp circle, while
        // the add icon sits at 16dp.
        AsyncImage(
            R.drawable.ic_live_room_followed_yes,
            "",
            modifier = Modifier.size(30.dp)
        )
    }
}

@Composable
fun FollowAddIcon(
    onClick: () -> Unit,
) {
    val gradientColors = listOf(
        colorResource(R.color.color_2C249F),
        colorResource(R.color.color_6743D3),
        colorResource(R.color.color_8860FE)
    )
    val gradientBrush = Brush.linearGradient(gradientColors)
    Box(
        Modifier
            .size(30.dp)
            .background(gradientBrush, CircleShape)
            .appClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_live_room_follow),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
    }
}

/** FollowStateButton's steps: the add icon, pressed and waiting for the follow, the "following" tick, hidden. */
enum class FollowState { UNFOLLOWED, WAITING, FOLLOWING, FOLLOWED }
