/*
 * Shows a rounded, image-backed box with a countdown text and ties the countdown and two events to
 * one onClick callback. Composition starts videoInfo's countdown and runs enterCountDown for the
 * current count. On first composition it sends a guide-dialog event that carries onClick, and
 * OnStartEffect sends a follow-success account event with the same callback. The number shown
 * comes from the remembered countDown state.
 */
package com.synomex.feature.main.ui.square.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.compose.OnStartEffect

@Composable
fun CountDownEnterVideoWidget(
    modifier: Modifier,
    initializeCount: Int,
    videoInfo: VideoInfoBinding,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the first initializeCount; later values of the parameter are ignored while
    // this call stays in composition.
    var countDown by remember { mutableStateOf(initializeCount) }
    // Keyed on videoInfo, so it restarts only when a different video is passed.
    LaunchedEffect(videoInfo) {
        videoInfo.runCountDown()
    }
    // Keyed on countDown, so the block is cancelled and relaunched whenever that state changes.
    LaunchedEffect(countDown) {
        countDown.enterCountDown(context, videoInfo) {
            onClick.invoke()
        }
    }
    // A constant key runs this once per entry into composition, and nothing is undone on dispose.
    DisposableEffect(null) {
        EventAction.GuideVideoDialogEvent(
            onClick
        ).sendEvent()
        onDispose { }
    }
    OnStartEffect {
        AccountCallbackEvent(
            AccountCallbackType.FOLLOW_SUCCESS,
            onClick
        ).sendEvent()
    }

    Box(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .clip(RoundedCornerShape(8.dp))
            .fillMaxSize(1f)
            .paint(
                painter = painterResource(R.drawable.bg_square_countdown),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.text_square_count_down, countDown),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            color = colorResource(R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
    }
}
