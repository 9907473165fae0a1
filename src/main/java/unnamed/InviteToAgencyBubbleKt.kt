/*
 * Shows an invitation bubble with the user's avatar, a message and a close icon, which slides down
 * into view from above and later slides back out. One visible state drives both the
 * AnimatedVisibility and a LaunchedEffect keyed on that state. The effect restarts each time the
 * state flips, so setting it false from the timer or from the close icon leads to the same delayed
 * onDismiss call.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.user.util.UserInfoUtils
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.ext.clickableWith
import com.synomex.base.widget.compose.UserInfoWidgets
import kotlinx.coroutines.delay

/**
 * 邀请加入公会的气泡。
 *
 * 5s 自动消失 / 点 X 主动消失 都会触发 [onDismiss]。
 *
 * 出场：滑入 + 透明度渐显（300ms）；离场：滑出 + 渐隐（200ms）。
 */
@Composable
fun InviteToAgencyBubble(
    modifier: Modifier,
    userInfo: AudioUserInfoBinding,
    message: String,
    onDismiss: () -> Unit,
) {
    // visible 控制动画方向；首次进屏通过 LaunchedEffect(Unit) 触发 in 动画。
    val visible = remember { mutableStateOf(false) }
    // The keyed effect first runs with false and starts its 300ms wait, but this flip to true
    // after 10ms changes its key, so Compose cancels that run before it can call onDismiss.
    LaunchedEffect(Unit) { delay(10L); visible.value = true }

    // 5s 自动隐藏
    LaunchedEffect(visible.value) {
        if (visible.value) {
            // The timer starts only once the state is true, so the bubble appears at about 10ms
            // and starts leaving at about 5010ms; with the 300ms wait below, onDismiss fires near
            // 5310ms.
            delay(5_000L)
            visible.value = false
        } else {
            // 等离场动画播完再回调
            delay(300L)
            // The 300ms wait outlasts the 200ms exit animation, so the bubble is fully gone when
            // this runs. A close tap during the 5s wait cancels the timer run, because the key
            // changes.
            onDismiss()
        }
    }

    // An offset of -full starts the bubble one full height above its place, so it drops in from
    // the top, and the exit moves it back up by the same distance.
    val enter = slideInVertically(
        animationSpec = tween(durationMillis = 300),
        initialOffsetY = { full -> -full },
    ) + fadeIn(animationSpec = tween(durationMillis = 300))

    val exit = slideOutVertically(
        animationSpec = tween(durationMillis = 200),
        targetOffsetY = { full -> -full },
    ) + fadeOut(animationSpec = tween(durationMillis = 200))

    AnimatedVisibility(visible = visible.value, enter = enter, exit = exit) {
        Box(
            modifier = modifier,
        ) {
            // 背景图铺满 Box
            Image(
                painter = painterResource(R.mipmap.synomex_invite_bg),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box {
                    UserInfoWidgets.AvatarWidget(userInfo, size = 32.dp)
                    // The status icon sits on the avatar's bottom-end corner and is pushed 2dp
                    // past its right edge.
                    if (UserInfoUtils.hasUserTag1(userInfo)) {
                        UserInfoWidgets.StatusIconVariant(
                            variant = 0,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .size(14.dp)
                                .offset(x = 2.dp),
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The weight gives the text all the width left after the avatar, the spacers and
                // the close icon, so long messages wrap inside it and the close icon stays at the
                // row's end.
                Text(
                    text = message,
                    fontSize = 12.sp,
                    modifier = Modifier.weight(1f, fill = true),
                )
                Spacer(modifier = Modifier.width(12.dp))
                // A tap only flips the state. The exit animation and onDismiss then follow through
                // the keyed effect above.
                Image(
                    painter = painterResource(R.mipmap.synomex_invite_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp)
                        .clickableWith { visible.value = false },
                )
            }
        }
    }
}
