/*
 * Draws the summary shown after a live multi-mic session and the overlay that hosts it.
 * MicEndOverlay collects two flows from LiveMultiMicViewModel: the end result decides whether the
 * fade layer is composed at all, and the settle-dialog flag decides whether it is visible.
 * Dismissing the layer calls showLiveOverMicSettleDialog(false, null). LiveMicEndCard turns a
 * binding's duration in seconds into HH:MM:SS and shows its profit as a formatted count. Its one
 * button only forwards to the caller's onClick.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.log.LogHub
import com.obronix.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.LiveMicEndNtyBinding
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.compose.FadeDialogLayer
import com.synomex.base.widget.compose.GradientTag

/**
 * Centres a column holding a title, the duration line, a badge, the earned-coins line and a
 * full-width gradient button. Only the button reacts to taps.
 */
@Composable
fun LiveMicEndCard(binding: LiveMicEndNtyBinding, onClick:()-> Unit) {
    val duration = binding.run { duration }

    // This runs on every recomposition, so the line can be logged more than once for the same
    // binding.
    LogHub.mainLog.i("secondsToHMS: totalSeconds:${duration}")

    // Example: 3725 gives h=1, m=125/60=2, s=5, so the text is "01:02:05". Hours have no upper
    // limit, so 90000 gives "25:00:00". Any exception thrown while formatting falls back to
    // "00:00:00".
    val durationTime =
        try {
            val h = duration / 3600
            val m = (duration % 3600) / 60
            val s = duration % 60
            String.format("%02d:%02d:%02d", h, m, s)
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00:00"
        }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The column has start, top and end padding but none at the bottom. The last spacer
        // supplies that bottom gap.
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = stringResource(R.string.live_mic_count_title),
                style = TextStyle(
                    color = Color(0xE5FFFFFF),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The label and the time are joined by one space, so the result is the label followed
            // by " 01:02:05".
            Text(
                text = buildString {
                    append(stringResource(R.string.live_mic_count_duration))
                    append(" ")
                    append(durationTime)
                },
                style = TextStyle(
                    color = Color(0x80FFFFFF), fontSize = 14.sp, textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(14.dp))

            Image(painter = painterResource(R.drawable.img_dio_badge), contentDescription = "")

            Spacer(modifier = Modifier.height(4.dp))

            // Profit is turned into a Double before formatting, and a literal " +" always goes
            // between the label and the number.
            Text(
                text = stringResource(R.string.room_coins_earintd) + " +" + NumberFormatUtils.formatCount(binding.run { profit }.toDouble()),
                style = TextStyle(
                    color = Color(0xFFFFD239),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(24.dp))

            // fillMaxWidth(1f) fills the column's width, which is already reduced by its 24dp side
            // padding.
            GradientTag(
                modifier = Modifier
                    .fillMaxWidth(1f),
                text = stringResource(R.string.room_mic_list_see_more),
                color = colorResource(R.color.color_432400),
                fontSize = 14.sp,
                colors = listOf(
                    colorResource(id = R.color.fef29d),
                    colorResource(id = R.color.ffd96f),
                    colorResource(id = R.color.ffbc3f)
                ),
                height = 40.dp,
                onClick = {
                    onClick.invoke()
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}


/**
 * Reads the LiveMultiMicViewModel from the container and shows the summary in a fade layer while
 * an end result exists.
 */
@Composable
fun MicEndOverlay(viewModels: CylaRaViewModels) {
    val liveMultiMicVM: LiveMultiMicViewModel = viewModels.liveMultiMicViewModel

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. When it
    // resumes, it shows the flow's current value.
    val showLiveMicConfirmDialog = liveMultiMicVM.overMicSettleDialogFlow.collectAsStateWithLifecycle()
    val liveMicEndResult = liveMultiMicVM.liveMicEndResult.collectAsStateWithLifecycle()

    // While the result is null, nothing is composed, even when the dialog flag is true. The
    // layer's visibility follows the flag only once a result exists.
    if (liveMicEndResult.value != null) {
        // Dismissing the layer hides the settle card (the tree's dismiss lambdas: showLiveOverMicSettleDialog(false, null)).
        FadeDialogLayer(
            visible = showLiveMicConfirmDialog.value,
            onDismiss = {
                liveMultiMicVM.showLiveOverMicSettleDialog(false, null)
            }
        ){
            //显示具体内容
            LiveMicEndContent(liveMultiMicVM, liveMicEndResult)
        }
    }
}
