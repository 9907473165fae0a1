/*
 * Shows a sliding banner for each user emitted by the effect view model's entrance flow.
 * RoomEntranceScreen keeps the latest emitted user in state and passes it to EntranceStreamer,
 * which slides the banner in, waits, slides it out and then calls back. That callback clears the
 * user, which removes the banner from composition, and passes false to updateEntranceState. The
 * banner body is either an ornament drawn by renderNicknameEntrance or a default gradient pill
 * with the nickname and a horn icon.
 */
package com.obronix.av.room.presentation.screen.car

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.obronix.av.R
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.decoration.renderNicknameEntrance
import com.synomex.base.ext.CoilImages
import com.synomex.base.perf.withPerfTag
import com.synomex.base.widget.compose.horizontalGradientRtl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.log.LogHub
import app.user.util.UserInfoUtils

@Composable
fun RoomEntranceScreen(modifier: Modifier, effectViewModel: RoomEffectViewModel) {
    val entranceUser = remember {
        mutableStateOf<AudioUserInfoBinding?>(null)
    }
    // Runs once while this screen stays composed: it passes true to updateEntranceState before
    // collecting, and each emission replaces the shown user.
    LaunchedEffect(Unit) {
        effectViewModel.updateEntranceState(true)
        effectViewModel.entranceUserFlow.collect {
            entranceUser.value = it
        }
    }
    // With no user nothing is composed, so EntranceStreamer leaves composition and its remembered
    // transition state starts fresh for the next user.
    val user = entranceUser.value ?: return
    val taggedModifier = modifier.withPerfTag("EntranceScreen")
    // Remembered per view model so recomposition keeps passing the same callback instance;
    // clearing the user first is what takes the banner out of composition.
    val task = remember(effectViewModel) {
        {
            entranceUser.value = null
            effectViewModel.updateEntranceState(false)
        }
    }
    EntranceStreamer(taggedModifier, user, task)
}

@Composable
fun EntranceStreamer(
    modifier: Modifier,
    userInfo: AudioUserInfoBinding,
    onIdle: () -> Unit,
) {
    val visibleState = remember { MutableTransitionState(false) }
    val hasCalledOnShow = remember { mutableStateOf(false) }

    // Keyed on the user, so a different user resets the once-per-show flag and starts the enter
    // animation again, while an equal user does not restart it.
    LaunchedEffect(userInfo) {
        hasCalledOnShow.value = false
        visibleState.targetState = true
    }

    // Once fully hidden, report idle; once fully shown, start hiding again.
    LaunchedEffect(Unit) {
        launch {
            // True only when the transition has settled in the hidden state; distinctUntilChanged
            // makes each settle-to-hidden fire onIdle once.
            snapshotFlow { visibleState.isIdle && !visibleState.currentState }
                .distinctUntilChanged()
                .collectLatest {
                    if (it) {
                        LogHub.getMainLog().d("AnimatedWidget: idle")
                        onIdle()
                    }
                }
        }

        launch {
            // True when the transition has settled fully shown; setting targetState to false here
            // starts the exit, so the banner never stays visible on its own.
            snapshotFlow { visibleState.isIdle && visibleState.currentState }
                .distinctUntilChanged()
                .collectLatest {
                    // The flag stops a repeated settled-shown state from restarting the exit for
                    // the same user.
                    if (it && !hasCalledOnShow.value) {
                        LogHub.getMainLog().d("AnimatedWidget: on show")
                        hasCalledOnShow.value = true
                        visibleState.targetState = false
                    }
                }
        }
    }

    // In LTR the banner enters from the right (offset +width) and leaves to the left (offset
    // -width); RTL mirrors both.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val enter = slideInHorizontally(
        animationSpec = tween(1000),
        initialOffsetX = { parentSize ->
            if (isRtl) -parentSize else parentSize
        }
    )
    // The 2000 ms delay is the on-screen hold, so one show lasts about 1000 + 2000 + 500 = 3500 ms
    // before onIdle.
    val exit = slideOutHorizontally(
        animationSpec = tween(500, delayMillis = 2000),
        targetOffsetX = { parentSize ->
            if (isRtl) parentSize else -parentSize
        }
    )
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // A non-null ornament binding selects the decorated entrance; otherwise the default
            // pill is drawn.
            val binding = UserInfoUtils.getEntrySlipOrnament(userInfo)
            if (binding != null) {
                renderNicknameEntrance(
                    wealthLevel = userInfo.wealthLevel,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    url = CoilImages.plainUrl(binding.androidResource),
                    nickname = userInfo.nickname,
                )
            } else {
                DefaultEntranceBanner(userInfo)
            }
        }
    }
}

@Composable
private fun BoxScope.DefaultEntranceBanner(userInfo: AudioUserInfoBinding) {
    // The last stops fade to transparent, so the pill's far end blends into the room.
    val entranceBgBrush = Brush.horizontalGradientRtl(
        listOf(
            Color.Black,
            Color.Black,
            Color.Black.copy(alpha = 0.1f),
            Color.Transparent,
        )
    )
    val borderBrush = Brush.horizontalGradientRtl(
        listOf(
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 0.8f),
            Color.White.copy(alpha = 0.1f),
            Color.Transparent,
        )
    )
    // The pill sits 484 dp below the top of the full-size box, 24 dp tall and at most 223 dp wide;
    // RoundedCornerShape(50) means 50 percent corners, giving fully rounded ends. The final
    // padding applies inside the background and border, insetting the content.
    Row(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(start = 8.dp, top = 484.dp)
            .height(24.dp)
            .widthIn(max = 223.dp)
            .background(
                brush = entranceBgBrush,
                shape = RoundedCornerShape(50)
            )
            .border(
                1.dp,
                borderBrush,
                RoundedCornerShape(50)
            )
            .padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets a long nickname shrink and ellipsize within the 223 dp cap,
        // keeping the suffix text and horn visible without stretching a short name.
        Text(
            text = userInfo.nickname,
            modifier = Modifier.weight(1f, false),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.width(2.dp))
        // The format argument is left empty because the nickname is drawn separately in its own
        // bold Text.
        Text(
            text = stringResource(R.string.room_entrance_came, ""),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.width(8.dp))
        // Coil loads the local drawable resource here rather than a remote URL.
        AsyncImage(
            model = R.drawable.room_effect_entrance_horn,
            contentDescription = ""
        )
        Spacer(Modifier.width(16.dp))
    }
}
