/*
 * Shows a one-time swipe tutorial in a dialog and dismisses it on its own. A Lottie animation
 * loaded from the asset swipe.json plays above a bold white hint string. The progress value drives
 * both the drawing and a LaunchedEffect. When progress reaches 1, the effect waits one second and
 * then calls onDismiss. The dialog also closes on back press or an outside tap, and each of these
 * paths ends in the same onDismiss callback.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obronix.R
import kotlinx.coroutines.delay

@Composable
fun SwipeGuideContent(
    onDismiss: () -> Unit
) {
    val composition by
        rememberLottieComposition(
            LottieCompositionSpec.Asset("swipe.json"),
        )
    // With the default iteration count of one, progress runs once from 0 to 1 and then stays at 1.
    val animationProgress by animateLottieCompositionAsState(
        composition = composition,
    )

    // The effect is keyed on progress, so it restarts on every frame's value. Only a value of 1 or
    // more reaches the delay, and any later change of the key would cancel that pending wait.
    LaunchedEffect(animationProgress) {
        if (animationProgress >= 1f) {
            delay(1000)
            onDismiss()
        }
    }

    Box(
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Lottie animation
            LottieAnimation(
                composition = composition,
                progress = { animationProgress },
                modifier = Modifier.size(168.dp)
            )

            Spacer(modifier = Modifier.height(18.dp))

            // Guide text
            Text(
                text = stringResource(id = R.string.room_swipe_guide_tips),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                color = Color.White,
            )
        }
    }
}

@Composable
fun SwipeGuideDialog(
    onDismiss: () -> Unit
) {
    // Back-press and outside-tap dismissals call onDismiss directly, which can happen before the
    // animation's automatic dismissal.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        SwipeGuideContent(onDismiss)
    }
}
