/*
 * Plays a one-shot entrance effect and shows a sliding name banner when a user joins, both driven
 * by flows from RoomEffectViewModel. Each user from joinUserFlow goes through UserInfoCollector
 * into two states. The EffectLayout update block reads the first state, enqueues that user's
 * ornament image and then clears it. The second state keeps the user for the banner.
 * widgetVisibleFlow, through VisibilityCollector, slides the banner in and out, and
 * EffectEndListener reports back to the view model when playback ends.
 */
package com.obronix.av.room.presentation.screen.gift

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.R
import com.synomex.base.effect.EffectLayout
import com.synomex.base.ext.fullImageUrl
import com.synomex.base.resource.Resource
import com.synomex.base.resource.ResourceInfo
import app.log.LogHub
import ornament.pickEffectOrnament

@Composable
fun BoxScope.CarEffectScreen(
    effectViewModel: RoomEffectViewModel,
) {
    // Pending user whose effect is not yet enqueued; update sets it back to null after enqueueing,
    // so each emission plays at most once.
    val user = remember(effectViewModel) {
        mutableStateOf<AudioUserInfoBinding?>(null)
    }
    // User shown in the banner; nothing here clears it, so the banner keeps the last joiner until
    // the next one arrives.
    val currentUser = remember(effectViewModel) {
        mutableStateOf<AudioUserInfoBinding?>(null)
    }

    // Read inside update, so AndroidView re-runs update whenever the enabled flag changes.
    val effectOn = effectViewModel.effectEnabledState().collectAsStateWithLifecycle()

    // Starts hidden; only VisibilityCollector moves its target, and AnimatedVisibility animates
    // toward it.
    val visibleState = remember { MutableTransitionState(false) }

    // Both collectors run while this composable stays in composition and are not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        effectViewModel.joinUserFlow().collect(UserInfoCollector(user, currentUser))
    }

    LaunchedEffect(Unit) {
        effectViewModel.widgetVisibleFlow().collect(VisibilityCollector(visibleState))
    }

    // update re-runs whenever a state it reads changes, which is how a new joiner in user gets
    // enqueued.
    AndroidView(
        factory = {
            EffectLayout(it).apply {
                setEffectListener(EffectEndListener(effectViewModel))
                setEffectEnabled(isEffectOn(effectOn))
                setLoop(false)
            }
        },
        update = { layout ->
            layout.setEffectEnabled(isEffectOn(effectOn))
            layout.setLoop(false)
            if (!isEffectOn(effectOn)) {
                layout.stop()
            }

            // 处理动画
            user.value?.apply {
                // If the ornament list is null or no ornament is picked, user stays set and
                // nothing is enqueued.
                ornamentsList?.apply {
                    pickEffectOrnament(this)?.let { it ->
                        val binding: Resource =
                            ResourceInfo(0, fullImageUrl(it.image))
                        LogHub.logger().d("GiftEffectScreen: enqueue ${binding.key}")
                        // Clearing user right after enqueueing re-runs update, which then finds
                        // null and enqueues nothing more.
                        layout.enqueue(listOf(binding))
                        // 每次取值后需要设置null
                        user.value = null
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
    )

    // No banner is composed until the first joiner arrives; after that, visibleState alone decides
    // whether it shows.
    currentUser.value?.let {
        AnimatedWidget(visibleState, it)
    }
}

/**
 * The banner enters from the end side and leaves toward the start side, mirrored for RTL.
 */
@Composable
private fun BoxScope.AnimatedWidget(
    visibleState: MutableTransitionState<Boolean>,
    userInfo: AudioUserInfoBinding,
) {
    // 是否为 RTL 布局
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // 进场初始值 从右边到左边（RTL 时相反）
    val startOffsetX: (Int) -> Int = if(isRtl) { { -it } } else { { it } }
    // 出场目标值 从右边到左边（RTL 时相反）
    val endOffsetX: (Int) -> Int = if(isRtl) { { it } } else { { -it } }

    // The offset lambdas receive the content's full width. With a 300 px banner in LTR, it enters
    // from +300 to 0 over 800 ms and exits to -300 over 500 ms.
    val enterAnimator: EnterTransition =
        slideInHorizontally(animationSpec = tween(800), initialOffsetX = startOffsetX)
    val exitAnimator: ExitTransition =
        slideOutHorizontally(animationSpec = tween(500), targetOffsetX = endOffsetX)

    AnimatedVisibility(
        visibleState = visibleState,
        enter = enterAnimator,
        exit = exitAnimator
    ) {
        Box(Modifier.fillMaxWidth()) {
            JoinRoomWidget(userInfo)
        }
    }
}

private fun isEffectOn(
    effectOn: State<Boolean>,
): Boolean {
    return effectOn.value
}

@Composable
private fun BoxScope.JoinRoomWidget(userInfo: AudioUserInfoBinding) {
    // The first padding places the pill 484dp down and 8dp in from the parent's start. The last
    // padding is inner spacing, applied after background and border so both cover it.
    // RoundedCornerShape(50) on the 24dp height gives 12dp corners.
    Row(
        modifier = Modifier
            .align(Alignment.TopStart)
            .padding(top = 484.dp, start = 8.dp)
            .height(24.dp)
            .widthIn(max = 223.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.Black,
                        Color.Black,
                        Color.Black.copy(alpha = 0.1f),
                        Color.Transparent,
                    )
                ),
                shape = RoundedCornerShape(50),
            )
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    listOf(
                        Color.White.copy(alpha = 0.5f),
                        Color.White.copy(alpha = 0.8f),
                        Color.White.copy(alpha = 0.1f),
                        Color.Transparent,
                    )
                ),
                shape = RoundedCornerShape(50),
            )
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight with fill false lets a long nickname shrink to an ellipsis, so the tip text and
        // icon still fit within the 223dp cap.
        Text(
            text = userInfo.nickname,
            modifier = Modifier.weight(1f, fill = false),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(2.dp))

        Text(
            text = stringResource(R.string.join_room_tip, ""),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )

        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))

        AsyncImage(model = R.drawable.join_room_icon, contentDescription = "")

        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(16.dp))
    }
}
