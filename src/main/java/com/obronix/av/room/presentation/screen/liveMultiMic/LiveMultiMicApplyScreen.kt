/*
 * Shows the live room's multi-mic "connecting" dialog. ConnectingDialog reads two flows from
 * liveMultiMicViewModel: one decides whether FadeDialogLayer is visible and the other picks the
 * title, and both are passed with the view models to LiveMicEndContentLambda.
 * ApplyConnectingActions is a separate block with a message above Cancel and Call now buttons. It
 * holds no state, and its buttons only call the callbacks passed in. Tapping outside the dialog
 * calls dismissOverMicUserDialog on the view model.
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

import com.obronix.av.room.model.ActState
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.widget.compose.FadeDialogLayer
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.OutlineTag

/**
 * Lays out the given text centred above a full-width button row, padded 24dp at the sides and 32dp
 * on top. It reads colours and labels from resources, so it must run inside a composition that can
 * resolve them.
 */
@Composable
fun ApplyConnectingActions(text: String, onCallNow: () -> Unit, onCancel: () -> Unit) {

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .padding(start = 24.dp, top = 32.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = text,
                style = TextStyle(
                    color = colorResource(R.color.white_p50),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons use weight(1f), so after the 16dp gap they share the row width
                // equally, with Cancel on the left.
                OutlineTag(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.row_cancel),
                    textSize = 14.sp,
                    textColor = colorResource(R.color.white),
                    height = 40f,
                    strokeColor = colorResource(R.color.pink_p50),
                    textFontWeight = FontWeight.Bold,
                    onClick = onCancel
                )

                // The fill is a list of three colours, and height is passed as a plain Float, 40f,
                // unlike the dp values used elsewhere.
                GradientTag(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.row_call_now),
                    textSize = 14.sp,
                    height = 40f,
                    textColor = colorResource(R.color.black),
                    brush = listOf(
                        colorResource(R.color.red_default),
                        colorResource(R.color.red_b50),
                        colorResource(R.color.red_primary)
                    ),
                    onClick = onCallNow
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

}

@Composable
fun ConnectingDialog(viewModels: CylaRaViewModels) {

    val viewModel = viewModels.liveMultiMicViewModel

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so visibility tracks the flow only while the screen is started.
    val showDialogState = viewModel.overMicUserDialogFlow.collectAsStateWithLifecycle()

    // Collects the bot action state, so the title is re-chosen whenever that state changes.
    val title = if(viewModels.liveMultiMicViewModel.botActionFlow.collectAsStateWithLifecycle().value.actState == ActState.LoadingState) stringResource(
        R.string.starting_up_loader
    ) else stringResource(R.string.live_connecting)

    // Visibility comes from showDialogState, and a touch outside is sent to the view model rather
    // than kept as local state.
    FadeDialogLayer(
        isShowing = showDialogState.value,
        onCanceledOnTouchOutside = { viewModel.dismissOverMicUserDialog() },
    ){
        // The title is starting_up_loader while actState is LoadingState and live_connecting in
        // any other state.
        LiveMicEndContentLambda(title = title, viewModel = viewModel , viewModels = viewModels)
    }
}
