/*
 * Builds the multi-mic dialog layer and a two-button confirmation row for the room screen.
 * LiveMultiMicScreen reads the dialog's visibility from the multi-mic view model's flow. It shows
 * MicBackgroundComposable inside a centered dialog whenever that value is true, and it decides on
 * each dismiss request whether the dialog may close. ActionButtons is independent: it shows a grey
 * prompt and then Cancel and Confirm buttons side by side. The caller's callbacks decide what each
 * button does, so the buttons hold no state of their own.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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

import com.obronix.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.widget.compose.CenterDialogLayer
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.OutlineTag

/**
 * The first callback is wired to the outlined Cancel button and the second to the gradient Confirm
 * button. Keep that order at call sites, because the two lambdas share one type and a swap would
 * still compile.
 */
@Composable
fun ActionButtons(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.live_multimic_apply_prompt),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = R.color.color_FF999999),
                        textAlign = TextAlign.Center
                    )
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons take weight 1f inside a row padded 24 dp each side with 16 dp between
            // them. So on a 360 dp wide row, each button gets (360 − 48 − 16) / 2 = 148 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlineTag(
                    text = stringResource(id = R.string.action_cancel),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.color_FFFFFFFF),
                    height = 40.dp,
                    borderColor = colorResource(id = R.color.color_FFF1F1F1),
                    weight = FontWeight.SemiBold,
                    onClick = onFirstClick,
                    modifier = Modifier.weight(1f)
                )

                // The colour resources are read during composition, which is why the list is built
                // here rather than held as a constant.
                val gradientColors = listOf(
                    colorResource(id = R.color.color_FFFF2579),
                    colorResource(id = R.color.color_FFAD36E4),
                    colorResource(id = R.color.color_FF7953FF)
                )
                GradientTag(
                    text = stringResource(id = R.string.action_confirm),
                    color = colorResource(id = R.color.white),
                    fontSize = 14.sp,
                    height = 40.dp,
                    colors = gradientColors,
                    onClick = onSecondClick,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
fun LiveMultiMicScreen(
    viewModels: CylaRaViewModels,
) {
    val liveMultiMicViewModels = viewModels.liveMultiMicViewModel
    // The dialog visibility is collected with the lifecycle, so collection pauses while the screen
    // is below STARTED. Every new emission recomposes the dialog layer.
    val openTipDialog by liveMultiMicViewModels.openTipDialogFlow.collectAsStateWithLifecycle()
    // Dismiss requests are ignored while both isTextInputApplyMic and isMicOpen are true, which
    // keeps the dialog open. In any other case, openTipDialog(false) is called, and the dialog
    // stays hidden only if the flow then emits false.
    CenterDialogLayer(
        show = openTipDialog,
        onDismiss = {
            if (liveMultiMicViewModels.isTextInputApplyMic()&&liveMultiMicViewModels.isMicOpen()) {

            } else {
                liveMultiMicViewModels.openTipDialog(false)
            }
        },
        content = {
            MicBackgroundComposable(
                liveMultiMicViewModels
            )
        },
    )

}
