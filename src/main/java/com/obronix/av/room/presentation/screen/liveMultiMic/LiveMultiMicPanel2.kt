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
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.widget.compose.ButtonComposables
import com.synomex.base.widget.compose.DialogLayer

/**
 * Two-button footer under a centered prompt. onFirstClick is wired to the cancel button and
 * onSecondClick to the confirm button, so callers must pass them in that order.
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
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight(1f), so they split the row width equally once the 24dp
                // side padding and the 16dp gap are taken out.
                ButtonComposables.ToggleTextButton(
                    text = stringResource(id = R.string.action_cancel),
                    textSize = 14.sp,
                    textColor = colorResource(id = R.color.color_FFFFFFFF),
                    height = 40.dp,
                    borderColor = colorResource(id = R.color.color_FFF1F1F1),
                    fontWeight = FontWeight.SemiBold,
                    onClickCallback = onFirstClick,
                    modifier = Modifier.weight(1f)
                )

                val gradientColors = listOf(
                    colorResource(id = R.color.color_FFFF2579),
                    colorResource(id = R.color.color_FFAD36E4),
                    colorResource(id = R.color.color_FF7953FF)
                )
                ButtonComposables.GradientTextButton(
                    text = stringResource(id = R.string.action_confirm),
                    textColor = colorResource(id = R.color.white),
                    textSize = 14.sp,
                    height = 40.dp,
                    gradientColors = gradientColors,
                    onClickCallback = onSecondClick,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * The dialog is visible exactly while openTipDialogFlow holds true. collectAsStateWithLifecycle
 * only collects while the lifecycle is at least STARTED.
 */
@Composable
fun LiveMultiMicScreen(
    viewModels: CylaRaActivity.CylaRaViewModels,
) {
    val liveMultiMicViewModels = viewModels.liveMultiMicViewModel
    val openTipDialog by liveMultiMicViewModels.openTipDialogFlow.collectAsStateWithLifecycle()
    // A dismiss request is ignored while isTextInputApplyMic() and isMicOpen() are both true, so
    // the dialog stays up. In every other case the request clears the flag through
    // openTipDialog(false).
    DialogLayer(
        show = openTipDialog,
        onDismissRequest = {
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
