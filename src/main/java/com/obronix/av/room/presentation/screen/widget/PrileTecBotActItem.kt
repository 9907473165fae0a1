/*
 * Shows a 40 dp clickable badge whose look follows the actState of the passed param. Idle or other
 * states get a plain icon. The countdown and avatar states get an image under a circular dim
 * layer, a spinning ring and a seconds counter. Both countdown branches derive the remaining
 * seconds from a start time and a total, tick them down in a LaunchedEffect and call onFinish when
 * they run out, while one infinite transition turns the ring for both.
 */
package com.obronix.av.room.presentation.screen.widget

import android.os.SystemClock
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.PrileTecBotActParam
import com.obronix.av.room.model.PkBotActState.PkBotActAvatar
import com.obronix.av.room.model.PkBotActState.PkBotActCountDown
import com.obronix.av.room.model.PkBotActState.PkBotActNone
import com.synomex.base.ext.CoilImages
import com.synomex.base.ext.customClickable
import kotlinx.coroutines.delay

@Composable
fun PrileTecBotActItem(
    modifier: Modifier,
    prileTecBomActState: PrileTecBotActParam,
    onFinish: () -> Unit,
    onClick: () -> Unit
) {
    // Picked again only when actState changes. In the countdown branch it is the start icon. In
    // the else branch, PkBotActNone shows the default icon and any other state type shows the bot
    // icon.
    val icon = remember(prileTecBomActState.actState) {
        when (prileTecBomActState.actState) {
            is PkBotActNone -> R.drawable.live_pk_bot_act_def_icon
            is PkBotActCountDown -> R.drawable.live_pk_bot_act_start_icon
            else -> R.drawable.live_pk_bot_act_bot_icon
        }
    }

    // Runs while the item is composed, whatever the state. The rotation goes from 0 to 360 degrees
    // each second and then jumps back to 0, and only the ring images read it.
    val infiniteTransition = rememberInfiniteTransition(label = "rotate")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    when (val states = prileTecBomActState.actState) {
        is PkBotActCountDown -> {
            // Seconds already passed since the countdown started
            val now = remember(states.countDown.value) { (SystemClock.elapsedRealtime() - states.duration) / 1000 }
            // Remaining seconds equal the total minus the seconds already passed: a total of 30
            // with a start 12.5 s ago gives now 12, so 18 remain. Because of the keys, a new total
            // creates a fresh holder and therefore a fresh effect. A new state with the same total
            // keeps the old holder.
            val countDown = remember(now) { mutableStateOf(states.countDown.value.toLong() - now) }
            // This is keyed on the countdown state holder, so one launch steps once per second
            // until the value reaches zero and onFinish is called.
            LaunchedEffect(countDown) {
                // If the start value is zero or below, the loop is skipped and onFinish runs at
                // once.
                while (countDown.value > 0) {
                    delay(1000)
                    countDown.value -= 1
                }
                // This is not reached if the effect is cancelled first, such as when the holder
                // changes or the item leaves composition, because delay throws on cancellation.
                onFinish()
            }
            // Children draw in order: the image at the bottom, then the dim layer, the ring, and
            // the number on top.
            Box(
                modifier = modifier
                    .size(40.dp)
                    .customClickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Crop
                )
                // Clipping before the background turns the rectangular fill into a dimmed circle,
                // so the white number stays readable over the icon.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(
                            color = colorResource(id = R.color.color_80000000),
                            shape = RectangleShape,
                        ),
                )
                if (prileTecBomActState.actState is PkBotActCountDown) {
                    Image(
                        painter = painterResource(id = R.drawable.live_pk_bot_count_down_icon),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp).rotate(rotation),
                        contentScale = ContentScale.Crop
                    )
                }
                // Reading the holder's value here makes each decrement redraw the number.
                Text(
                    text = countDown.value.toString(),
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        is PkBotActAvatar -> {
            // Seconds already passed since the countdown started
            val now = remember(states.countDown.value) { (SystemClock.elapsedRealtime() - states.duration) / 1000 }
            // The remaining time follows the same rule as the countdown branch. This branch keeps
            // its own remembered holder, so switching branches recomputes it from the start time.
            val countDown = remember(now) { mutableStateOf(states.countDown.value.toLong() - now) }
            // The effect is keyed on the state holder, as in the countdown branch, so it does not
            // restart on each tick.
            LaunchedEffect(countDown) {
                while (countDown.value > 0) {
                    delay(1000)
                    countDown.value -= 1
                }
                onFinish()
            }
            Box(
                modifier = modifier
                    .size(40.dp)
                    .customClickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                // The avatar from states.avtar takes the icon's place. Unlike the countdown
                // branch, the ring below is drawn with no extra state check.
                CoilImages.BorderedImageBox(
                    model = states.avtar,
                    size = 40.dp,
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(
                            color = colorResource(id = R.color.color_80000000),
                            shape = RectangleShape,
                        ),
                )
                Image(
                    painter = painterResource(id = R.drawable.live_pk_bot_count_down_icon),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp).rotate(rotation),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = countDown.value.toString(),
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        else -> {
            // There is no counter here: IconButton shows the chosen icon with the caller's
            // modifier and click handler.
            IconButton(icon = icon, modifier, onClick)
        }
    }
}
