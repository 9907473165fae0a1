/*
 * Draws a sticker animation and then a game result over each occupied audio seat. MicStickers
 * collects the seat state and composes one MicSticker per seat, all sharing one
 * MicStickerViewModel. Each MicSticker collects stickerEvents, keeps only events whose user uid
 * matches its seat, and builds a Coil request that plays the animated image. When Coil reports the
 * animation end, the result drawable is shown for two seconds. After that, the seat's state is
 * reset and removeSticker drops the user's entry from the view model. The sticker is centred on
 * the seat's rect, which is taken from RectCache by seat number.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.onAnimationEnd
import coil.request.onAnimationStart
import coil.request.repeatCount
import com.obronix.av.R
import com.obronix.av.room.model.msg.MsgMicSticker
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.dpToPx
import com.synomex.base.perf.withPerfTag
import kotlinx.coroutines.delay
import app.log.LogHub
import app.cache2.RectCache
import app.user.util.UserInfoUtils
import app.viewmodels.RoomViewModels

/**
 * The four remembered states below move in order: an event sets sticker and imageRequest,
 * animation start sets animating, animation end sets stickerShowingResult, and the two-second
 * effect clears all of them.
 */
@Composable
fun MicSticker(
    seatInfo: AudioSeatInfoBinding,
    micStickerViewModel: MicStickerViewModel,
) {
    // Holds the latest event whose user matches this seat's occupant.
    var sticker by remember {
        mutableStateOf<MsgMicSticker?>(null)
    }
    var imageRequest by remember {
        mutableStateOf<ImageRequest?>(null)
    }

    // Is true from Coil's animation start until the result timer or a reset clears it.
    var animating by remember {
        mutableStateOf(false)
    }
    // While this is non-null, the result drawable is shown and the animated image is hidden.
    var stickerShowingResult by remember {
        mutableStateOf<MsgMicSticker?>(null)
    }

    val context = LocalContext.current
    rememberCoroutineScope()

    // Keyed on the occupant's uid, so collection restarts when the seat changes hands and the uid
    // check inside compares against the current occupant.
    LaunchedEffect(
        key1 = seatInfo.userInfo?.uid,
        block = {
            micStickerViewModel.stickerEvents.collect { mic ->
                if (seatInfo.userInfo?.uid == mic?.user?.uid) {
                    sticker = mic
                    // The image URL is used when it is non-empty, otherwise the cover URL is used.
                    // For example, an empty image with a set cover loads the cover.
                    imageRequest = ImageRequest.Builder(context).data(
                        CoilImages.plainUrl(sticker?.run {
                            when {
                                sticker?.sticker?.image.orEmpty()
                                    .isNotEmpty() -> sticker?.sticker?.image

                                else -> sticker?.sticker?.cover
                            }
                        })
                    ).repeatCount((sticker?.sticker?.play_times ?: 0).minus(1).coerceAtLeast(0))
                        .onAnimationStart {
                            animating = true
                            stickerShowingResult = null
                        }
                        .onAnimationEnd {
                            // 动画结束再显示结果
                            stickerShowingResult = sticker
                            // If the seat was reset (sticker set to null) before the animation
                            // finished, this clears the flag and drops the view model entry
                            // directly.
                            if (sticker == null) {
                                animating = false
                                removeSticker(micStickerViewModel, UserInfoUtils.getUidOrZero(seatInfo.userInfo))
                            }
                        }.build()
                    // A new request starts with animating false; it becomes true only when Coil
                    // reports that the animation has started.
                    animating = false
                }
            }
        }
    )

    // When the seat is emptied, all sticker state is cleared so that nothing stays drawn over the
    // empty seat.
    LaunchedEffect(key1 = seatInfo.userInfo) {
        if (seatInfo.userInfo == null) {
            sticker = null
            animating = false
            stickerShowingResult = null
            imageRequest = null
        }
    }

    val show = (seatInfo.userInfo?.uid == sticker?.user?.uid) || animating

    if (show) {
        // A seat with no cached rect falls back to a zero rect.
        val rect = RectCache.rects[seatInfo.seatNo] ?: Rect(0f, 0f, 0f, 0f)
        val minWidthDp = 104f
        val scale = 1f
        // The sticker size is the smaller of the converted seat width and 104 dp.
        val size = minOf(rect.width.dpToPx() * scale, minWidthDp.dp)
        // Both branches give the same position: the sticker's centre sits on the seat rect's
        // centre. For example, a converted left of 20, a width of 200 and a size of 104 give 20 +
        // 100 - 52 = 68.
        val stickerRect = when (rect.width.dpToPx() < size) {
            // 控制最大最小宽度 中心点不变
            true -> {
                rect.copy(
                    left = (rect.left.dpToPx() - size / 2 + rect.width.dpToPx() / 2).value,
                    top = (rect.top.dpToPx() - size / 2 + rect.height.dpToPx() / 2).value
                )
            }


            false -> {
                rect.copy(
                    left = (rect.left.dpToPx() + rect.width.dpToPx() / 2 - size / 2).value,
                    top = (rect.top.dpToPx() + rect.height.dpToPx() / 2 - size / 2).value
                )
            }
        }

        Box(
            modifier = Modifier
                .size(size)
                .offset(
                    x = stickerRect.left.dp,
                    y = stickerRect.top.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // The alpha is 1 only while the animation is running and no result is shown. Otherwise
            // the image stays composed but invisible.
            AsyncImage(
                model = imageRequest,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(1f)
                    .alpha(
                        when (animating && stickerShowingResult == null) {
                            true -> 1f
                            false -> 0f
                        }
                    ),
                contentScale = ContentScale.FillBounds
            )

            // Guess results 1–3 and dice results 1–6 map to icons, and other values give 0, which
            // draws nothing. All remaining results use the rps icons, with unknown values falling
            // back to the draw icon.
            stickerShowingResult?.let { currentResult ->
                val id = if (currentResult.isGuessGame()) {
                    when (currentResult.result) {
                        1 -> R.drawable.icon_guess_number_boy
                        2 -> R.drawable.icon_guess_number_girl
                        3 -> R.drawable.icon_guess_number_draw
                        else -> 0
                    }
                } else if (currentResult.isDiceGame()) {
                    when (currentResult.result) {
                        1 -> R.drawable.icon_dice_game_1
                        2 -> R.drawable.icon_dice_game_2
                        3 -> R.drawable.icon_dice_game_3
                        4 -> R.drawable.icon_dice_game_4
                        5 -> R.drawable.icon_dice_game_5
                        6 -> R.drawable.icon_dice_game_6
                        else -> 0
                    }
                } else {
                    when (currentResult.result) {
                        1 -> R.drawable.icon_rps_jiandao
                        2 -> R.drawable.icon_rps_shitou
                        3 -> R.drawable.icon_rps_bu
                        4 -> R.drawable.icon_rps_rock
                        5 -> R.drawable.icon_rps_scissors
                        6 -> R.drawable.icon_rps_paper
                        7 -> R.drawable.icon_rps_chicken
                        8 -> R.drawable.icon_rps_dog
                        else -> R.drawable.icon_rps_draw
                    }
                }

                if (id != 0) Image(
                    painter = painterResource(id = id),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(1f),
                    contentScale = ContentScale.FillBounds
                )

                // Keyed on the drawable id, this keeps the result for 2000 ms and then resets the
                // seat and removes the sticker. If the result is cleared earlier, this block
                // leaves composition and the pending reset is cancelled.
                LaunchedEffect(key1 = id) {
                    //结果展示两秒 不要淡入淡出
                    delay(2000)
                    animating = false
                    stickerShowingResult = null
                    imageRequest = null
                    removeSticker(micStickerViewModel, UserInfoUtils.getUidOrZero(seatInfo.userInfo))
                }
            }
        }
    }
}


/**
 * Seat data is null until the flow first emits, and in that case no stickers are composed.
 */
@Composable
fun MicStickers(viewModels: RoomViewModels) {
    val micStickerViewModel = viewModels.micStickerViewModel
    val seatState = viewModels.seatViewModel.roomStateFlow.collectAsStateWithLifecycle(initialValue = null)
    val seatData = seatState.value
    // The layout is forced to LTR, so the x offsets are measured from the left, the same way the
    // cached rect coordinates are.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .withPerfTag("MicStickerScreen"),
            contentAlignment = Alignment.Center
        ) {
            seatData?.seats?.forEach { seatInfo ->
                MicSticker(seatInfo = seatInfo, micStickerViewModel = micStickerViewModel)
            }
        }
    }
}

// Drops the finished sticker of the given user; uid 0 means no user
fun removeSticker(micStickerViewModel: MicStickerViewModel, uid: Long) {
    if (uid == 0L) return
    LogHub.logger().i("play finish remove $uid")
    // Only the view model's map entry is removed here; callers reset the composable's own state
    // themselves.
    micStickerViewModel.userStickers.remove(uid)
}
