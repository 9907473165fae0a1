/*
 * Lays out the multi-mic panel UI. PanelContent is a stateless layout that shows a centred tip
 * above a row of two equal-width buttons, and it hands each click to the lambda its caller passes.
 * MicStatusContent ties a fade dialog to the live multi-mic view model. The dialog's visibility
 * comes from closeTipDialogFlow, and dismissing it calls toggleCloseTipDialog, so the view model
 * owns the open/closed state and this file keeps none.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.synomex.base.widget.compose.FadeDialogLayer
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.OutlineTag

/**
 * The caller decides what each click does: onFirstClick goes to the outlined button and
 * onSecondClick to the gradient one.
 */
@Composable
fun PanelContent(onFirstClick: () -> Unit,
                 onSecondClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Fixed spacers of 32, 24 and 32 dp give the column its own height, and the outer Box then
        // centres that block in the full available space.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(text = stringResource(R.string.room_mic_status_tip),
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                style = TextStyle(
                    color = colorResource(R.color.white_a65),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons take weight 1f, so they split the width left after the 24 dp side
            // padding and the 16 dp gap evenly; for example, 360 dp gives (360 - 48 - 16) / 2 =
            // 148 dp each.
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                OutlineTag(
                    text = stringResource(R.string.room_mic_status_closed),
                    modifier = Modifier.weight(1f),
                    textSize = 14.sp,
                    textColor = colorResource(R.color.white),
                    height = 40.dp,
                    borderColor = colorResource(R.color.light_white_ee),
                    fontWeight = FontWeight.Bold,
                    onClick = onFirstClick
                )

                GradientTag(
                    text = stringResource(R.string.room_mic_status_apply),
                    modifier = Modifier.weight(1f),
                    textColor = colorResource(R.color.text_black),
                    textSize = 14.sp,
                    gradientColors = listOf(
                        colorResource(R.color.tertiary),
                        colorResource(R.color.gold),
                        colorResource(R.color.party_bg_00)
                    ),
                    height = 40.dp,
                    onClick = onSecondClick
                )
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Composable
fun MicStatusContent(viewModels: CylaRaViewModels) {

    val liveMultiMicViewModel = viewModels.liveMultiMicViewModel
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new flag value recomposes FadeDialogLayer.
    val closeTipDialog by liveMultiMicViewModel.closeTipDialogFlow.collectAsStateWithLifecycle()
    // Dismissal goes to toggleCloseTipDialog as a function reference, so the view model, not this
    // composable, decides the flag's next value.
    FadeDialogLayer(
        isShow = closeTipDialog,
        onDismiss = liveMultiMicViewModel::toggleCloseTipDialog,
        content = {
            ApplyUserDialogContent(liveMultiMicViewModel)
        }
    )
}
