/*
 * Shows a 40 dp pill banner that counts down to entering a live room while needAutoEnterRoom is
 * true. After 10 seconds it sets autoEnterRoom, which switches the banner to a progress bar with a
 * close icon. After 3 more seconds it calls onAutoEnter(true). The caller owns both flags, so
 * ForYouLivePauseEffect can stop the countdown by clearing needAutoEnterRoom. The pending
 * coroutine is kept in autoEnterJob, which both the effect and CancelClickAction cancel.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.ForYouShowType
import com.synomex.base.ext.noRippleClickable as clickWithoutRipple
import com.synomex.base.widget.compose.ProgressBar
import com.synomex.feature.main.R
import app.log.LogHub
import app.ui.animation.AnimatedWebpImage

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AutoEnterLive(
    modifier: Modifier,
    roomInfo: RoomProfileBinding,
    needAutoEnterRoom: MutableState<Boolean>,
    autoEnterRoom: MutableState<Boolean>,
    onAutoEnter: (Boolean) -> Unit,
) {
    // Held in remembered state so the job survives recomposition and can be cancelled from the
    // effect's else branch and from the close icon; it starts as null, so a cancel before any
    // launch does nothing.
    val autoEnterJob = remember { mutableStateOf<Job?>(null) }
    // autoEnterRoom is not a key, so setting it to true inside the job does not restart this
    // effect. A key change does restart it and cancels the previous effect scope together with the
    // child job launched in it.
    LaunchedEffect(roomInfo, needAutoEnterRoom.value) {
        LogHub.log.d(
            "AutoEnterLive: roomInfo=${roomInfo.roomId}, needAutoEnterRoom=${needAutoEnterRoom.value}, autoEnterRoom=${autoEnterRoom.value}"
        )
        // Example: needAutoEnterRoom true and autoEnterRoom false starts the countdown; if
        // needAutoEnterRoom then turns false, the effect reruns and takes the else branch.
        if (needAutoEnterRoom.value && !autoEnterRoom.value) {
            // The job is a child of the effect scope, so onAutoEnter(true) fires 13 s after launch
            // only if no restart or cancel happens first.
            autoEnterJob.value = this.launch {
                // 10秒后触发自动进入逻辑
                delay(10 * 1000)
                // The auto-enter show report (ForYouShowEvent, ForYouShowType.AUTO_ENTER) is not sent:
                // its event name lambda is nowhere in the tree.
                // Setting this flips isActive, which shows the progress bar and close button
                // during the final 3 s window.
                autoEnterRoom.value = true
                // 3秒后触发自动进入回调
                delay(3 * 1000)
                // autoEnterRoom stays true afterwards, and ForYouLivePauseEffect reads it to
                // decide whether the stream is kept.
                onAutoEnter.invoke(true)
            }
        } else {
            autoEnterJob.value?.cancel()
        }
    }

    // Both flags are required, so clearing needAutoEnterRoom after the 10 s step returns the
    // banner to its idle look even though autoEnterRoom is still true.
    val isActive = autoEnterRoom.value && needAutoEnterRoom.value
    val strokeColor = Color.White.copy(alpha = 0.5f)
    // RoundedCornerShape(50) means 50 percent corners, giving fully round ends; clipping before
    // the border keeps the progress bar inside the pill.
    Box(
        modifier = modifier
            .height(40.dp)
            .width(260.dp)
            .clip(RoundedCornerShape(50))
            .border(1.dp, strokeColor, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        if (isActive) {
            // Drawn first so it fills the whole pill behind the text row.
            ProgressBar(Modifier.fillMaxSize(1f), Color.White.copy(alpha = 0.3f))
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all width left after the 1 dp divider and the 52 dp
                // close icon; basicMarquee scrolls the single line when it overflows.
                Text(
                    stringResource(R.string.feature_main_auto_enter_live),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .basicMarquee(),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    color = Color.White,
                    maxLines = 1
                )

                Box(
                    Modifier
                        .height(16.dp)
                        .width(1.dp)
                        .background(Color.White.copy(alpha = 0.5f), RectangleShape)
                )
                // The 10/12 dp padding leaves a 28 by 20 dp drawing area inside a 52 by 40 dp
                // touch area.
                Image(
                    painter = painterResource(R.drawable.module_main_ic_notice_close),
                    modifier = Modifier
                        .width(52.dp)
                        .height(40.dp)
                        .padding(top = 10.dp, bottom = 10.dp, start = 12.dp, end = 12.dp)
                        .clickWithoutRipple(
                            onClick = remember(roomInfo, onAutoEnter) {
                                // Keyed on roomInfo and onAutoEnter; autoEnterJob is the same
                                // remembered state object for this composition, so it need not be
                                // a key.
                                CancelClickAction(onAutoEnter, roomInfo, autoEnterJob)
                            },
                        ),
                    contentDescription = "",

                    )

            }
        } else {
            // Idle look, shown during the first 10 s and whenever either flag is false.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnimatedWebpImage(Modifier.size(20.dp))
                Spacer(Modifier.width(4.dp))
                Text(
                    stringResource(R.string.feature_main_auto_enter_to_live_room),
                    modifier = Modifier.basicMarquee(),
                    fontSize = 16.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
            }
        }
    }
}
/**
 * Close-icon handler written as a Function0 so it can be remembered and passed as onClick; it
 * cancels the pending job so onAutoEnter(true) cannot follow a dismissal.
 */
class CancelClickAction(
    val onAutoEnter: (Boolean) -> Unit,
    val roomInfo: RoomProfileBinding,
    val autoEnterJob: MutableState<Job?>,
): Function0<Unit> {
    override fun invoke() {
        // Reports false to the caller before cancelling; it does not change either flag itself.
        onAutoEnter.invoke(false)
        // The cancel report (ForYouShowEvent with a CANCEL_AUTO_ENTER type that ForYouShowType
        // lacks) is not sent: its event name lambda is nowhere in the tree.
        autoEnterJob.value?.cancel()
    }
}
