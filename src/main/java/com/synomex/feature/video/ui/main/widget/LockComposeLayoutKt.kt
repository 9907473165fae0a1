/*
 * Draws a full-screen dimmed lock panel with an icon, an unlock chip, an optional reward box and a
 * bottom button, and runs view-model-driven effects alongside it. LockComposeLayout owns a
 * countdown state. It passes that state to two of its effects and reads it in the reward box, so
 * any writes to it show up as text on recomposition. Each click handler is built inside remember,
 * so debouncedClickable gets the same object until that handler's keys change.
 */
package com.synomex.feature.video.ui.main.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.apiresult.ResultLambda
import app.ui.animation.GradientTextViews
import com.obronix.av.room.music.widget.InvokeAction
import com.obronix.av.room.presentation.dialog.minicard.MiniCardCallback
import com.obronix.av.room.presentation.dialog.minicard.MiniCardServiceProvider
import com.obronix.gift.ui.ActionWithStatTrack
import com.synomex.base.ext.debouncedClickable
import com.synomex.base.ext.withTouchArea
import com.synomex.feature.video.VideoDetailMainViewModel

/**
 * usedCount and totalCount decide whether the reward box appears and whether it looks active.
 * isCountingDown swaps the usage line for the countdown line. index and the callbacks are captured
 * by the click handlers.
 */
@Composable
fun LockComposeLayout(videoMainViewModel: VideoDetailMainViewModel, usedCount: Int, totalCount: Int, index: Int, isCountingDown: Boolean, isActive: Boolean, autoUnlock: Boolean, onUnlockClick: () -> Unit, onRewardClick: (Int) -> Unit) {
    val context = LocalContext.current
    // Seconds left in the countdown shown while counting down
    val countdown = remember { mutableStateOf(5) }
    // Keyed on isActive, so it runs on first composition and is cancelled and relaunched each time
    // isActive changes.
    LaunchedEffect(isActive) {
        lockComposeLayoutEffect3(videoMainViewModel, isActive)
    }
    // The Unit key makes this run once when the layout enters composition, never on recomposition.
    // It is cancelled when the layout leaves.
    LaunchedEffect(Unit) {
        lockComposeLayoutEffect4(videoMainViewModel, countdown)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so the effect is disposed and set up again if the owner changes.
    // remember keeps the same effect object while the view model and owner stay the same.
    DisposableEffect(
        lifecycleOwner,
        remember(videoMainViewModel, lifecycleOwner) { ResultLambda(3, lifecycleOwner, videoMainViewModel) }
    )
    // Relaunches whenever isCountingDown or isActive changes and cancels the running one.
    // autoUnlock, index and onRewardClick are not keys, so the coroutine keeps the values it
    // captured at launch.
    LaunchedEffect(isCountingDown, isActive) {
        lockComposeLayoutEffect6(isCountingDown, isActive, autoUnlock, videoMainViewModel, countdown, onRewardClick, index)
    }
    // For example, usedCount 2 with totalCount 3 gives true, and the box uses the
    // Color(4289854300L) tint. 3 of 3 gives false, and the box falls back to white at 30% alpha.
    val hasRemaining = usedCount < totalCount
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
            .debouncedClickable(remember { MiniCardServiceProvider(6) }),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(top = 154.dp)
        ) {
            Image(painter = painterResource(id = 2131231993), contentDescription = "icon", modifier = Modifier.size(32.dp), )
            GradientTextViews.GradientChip(
                Modifier
                    .padding(top = 24.dp)
                    .width(263.dp)
                    .debouncedClickable(remember(onUnlockClick, index) { ActionWithStatTrack(onUnlockClick, index, 1) }),
                null,
                stringResource(id = 2131952418),
                false
            )
            // With totalCount 0 or less the whole reward box is left out, so neither the count
            // line nor the countdown is drawn and the reward handler cannot be clicked.
            if (totalCount > 0) {
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .height(40.dp)
                        .width(263.dp)
                        .border(
                            1.dp,
                            if (hasRemaining) Color(4289854300L) else Color.White.copy(alpha = 0.3f),
                            RoundedCornerShape(24.dp)
                        )
                        .clip(RoundedCornerShape(24.dp))
                        .debouncedClickable(
                            remember(hasRemaining, index, onRewardClick) { HostCacheBucket(hasRemaining, index, onRewardClick) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                    ) {
                        Text(
                            text = stringResource(id = 2131954250),
                            color = if (hasRemaining) Color(4289854300L) else Color.White.copy(alpha = 0.3f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            modifier = Modifier
                        )
                        // With countdown.value at 5 this reads the string followed by " 00:05".
                        // Reading countdown.value here means every write to it redraws this text.
                        if (isCountingDown) {
                            Text(
                                text = stringResource(id = 2131952447) + " 00:0" + countdown.value,
                                color = Color.White.copy(alpha = 0.5f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier
                            )
                        } else {
                            // Fills the formatted resource with the two counts as strings, for
                            // example "2" and "3".
                            Text(
                                text = stringResource(id = 2131953986, usedCount.toString(), totalCount.toString()),
                                color = if (hasRemaining) Color(4289854300L) else Color.White.copy(alpha = 0.3f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier
                            )
                        }
                    }
                }
            }
            // The handler is remembered against context, so it is rebuilt only when the context
            // changes.
            UnlockButton(
                Modifier,
                remember(context) { MiniCardCallback(context, 8) }
            )
        }
    }
}

/**
 * Places an icon, a label and a small trailing icon in a centered row 21dp below the element
 * above. The whole row, not each child, takes the click.
 */
@Composable
fun UnlockButton(modifier: Modifier, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(top = 21.dp)
            .debouncedClickable(
                remember(onClick) {
                    InvokeAction(
                        onClick,
                        4
                    )
                }
            )
    ) {
        Image(
            painter = painterResource(id = 2131231464),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = stringResource(id = 2131952232),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        Image(
            painter = painterResource(id = 2131231691),
            contentDescription = "",
            modifier = Modifier
                .size(16.dp)
                .withTouchArea()
        )
    }
}
