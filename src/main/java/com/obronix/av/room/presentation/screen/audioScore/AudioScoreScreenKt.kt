/*
 * Shows a confirmation dialog for ending audio scoring, driven by the view model's
 * confirmSettleDialogVisibleFlow. AudioScoreScreen owns the visibility and turns view model calls
 * into two callbacks for AudioScoreActionPanel. The panel only lays out a title and two buttons
 * and reports taps through those callbacks. Confirming runs onConfirm and then onCancel, so one
 * tap switches scoring off, closes the score setting dialog and closes this dialog, in that order.
 */
package com.obronix.av.room.presentation.screen.audioScore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.R
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.synomex.base.widget.compose.FadeDialogLayer
import com.synomex.base.widget.compose.GradientTag
import com.synomex.base.widget.compose.OutlineTag

@Composable
fun AudioScoreScreen(
    audioScoreViewModel: AudioScoreViewModel
) {
    // The flow is collected only while the lifecycle is at least started; each new value
    // recomposes and shows or hides the layer.
    val isShowDialog by audioScoreViewModel.confirmSettleDialogVisibleFlow.collectAsStateWithLifecycle()
    // Dismissing through the layer only hides this dialog and leaves the score switch and the
    // setting dialog untouched, unlike the confirm path.
    FadeDialogLayer(
        visible = isShowDialog,
        onDismiss = { audioScoreViewModel.showScoreConfirmSettleDialog(false) },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 32.dp)
                    .background(
                        color = Color(0xFF181B26),
                        shape = RoundedCornerShape(size = 16.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Both lambdas are remembered with the view model as key, so the panel gets the
                // same instances on recomposition and a new pair only when the view model changes.
                // onConfirm does not hide this dialog itself; the panel calls onCancel after it
                // for that.
                AudioScoreActionPanel(
                    onConfirm = remember(audioScoreViewModel) { { audioScoreViewModel.changeAudioOpenScore(false); audioScoreViewModel.showScoreSettingDialog(false) } },
                    onCancel = remember(audioScoreViewModel) { { audioScoreViewModel.showScoreConfirmSettleDialog(false) } }
                )
            }
        }
    )
}

/**
 * Holds no state and calls no view model; every effect comes from the two callbacks, so plain
 * lambdas are enough to drive it.
 */
@Composable
fun AudioScoreActionPanel(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = Color(0xFF181B26),
                shape = RoundedCornerShape(size = 16.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.end_room_title),
                modifier = Modifier,
                color = colorResource(R.color.white),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                        bottom = 24.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The outer Row only adds 24dp above and below; this Row fills the width, so the
                // two weight(1f) buttons split it evenly with a 16dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 16.dp
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel forwards only onCancel, which with AudioScoreScreen's callbacks
                    // matches dismissing the layer.
                    OutlineTag(
                        modifier = Modifier
                            .weight(1.0f),
                        text = stringResource(R.string.cancel),
                        height = 40.dp,
                        borderColor = colorResource(R.color.color_4A4C5B),
                        onClick = onCancel
                    )
                    // Calls onConfirm and then onCancel; with AudioScoreScreen's callbacks that is
                    // changeAudioOpenScore(false), showScoreSettingDialog(false), then
                    // showScoreConfirmSettleDialog(false). The combined lambda is rebuilt only
                    // when either callback changes.
                    GradientTag(
                        modifier = Modifier
                            .weight(1.0f),
                        text = stringResource(R.string.confirm),
                        color = Color.Black,
                        height = 40.dp,
                        onClick = remember(onConfirm, onCancel) { { onConfirm(); onCancel() } }
                    )
                }
            }
        }
    }
}
