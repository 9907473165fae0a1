/*
 * Shows a timed tip dialog that starts a mic application, either when the user taps its button or
 * when a five-second countdown runs out. applyTipDialog reads the view model's showApplyTip flow
 * to decide visibility and sets it to false when dismissed. DialogContent holds the countdown
 * state itself and reports back only through the confirm callback, which the caller maps to
 * sendApplyMicStart.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.synomex.base.widget.compose.Button
import com.synomex.base.widget.compose.CommonDialog
import kotlinx.coroutines.delay

/**
 * Lays out a centered message and a gradient button; the countdown keeps running for as long as
 * this composable stays in composition.
 */
@Composable
fun DialogContent(onDismiss: () -> Unit, confirm: () -> Unit) {
    // Counts down once per second and confirms automatically when it reaches zero
    var countdown by remember { mutableStateOf(5) }
    // Because the effect is keyed on countdown, each decrement cancels and restarts it. Starting
    // from 5, five one-second runs bring it to 0, and the next run calls confirm; the key then
    // stays 0, so that branch is not re-entered.
    LaunchedEffect(countdown) {
        if (countdown <= 0) {
            confirm()
        } else {
            delay(1000)
            countdown -= 1
        }
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(2131952585),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(2131101575),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The label appends the remaining seconds, for example "  (3S)" after two ticks, so it
            // updates on every decrement.
            Button(
                text = stringResource(2131952053) + "  (${countdown}S)",
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                textColor = colorResource(2131099715),
                textSizeValue = 14.sp,
                gradientColors = listOf(
                    colorResource(2131099916),
                    colorResource(2131100132),
                    colorResource(2131100216),
                ),
                clipRadiusValue = 40.dp,
                onClick = { confirm() }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun applyTipDialog(vm: LiveMultiMicViewModel) {
    // Recomposes whenever showApplyTip changes, and stops collecting while the lifecycle is below
    // STARTED.
    val isShowing by vm.showApplyTip.collectAsStateWithLifecycle()
    CommonDialog(
        visible = isShowing,
        onDismissRequest = { vm.showApplyTip.value = false },
        content = {
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 32.dp)
                        .background(colorResource(2131099885), RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center
            ) {
                // Confirming only calls sendApplyMicStart; it does not itself set showApplyTip to
                // false, unlike the dismiss path.
                DialogContent(
                    onDismiss = { vm.showApplyTip.value = false },
                    confirm = { vm.sendApplyMicStart() }
                )
            }
        },
    )
}
