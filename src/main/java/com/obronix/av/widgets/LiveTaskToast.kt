/*
 * Shows a toast card with a diamond icon, a prompt and the task title, then calls onDismiss two
 * seconds after entering composition. The composable never hides itself. The caller gets the task
 * back and decides whether to stop composing it. The title is forced to left-to-right layout
 * whatever the locale.
 */
package com.obronix.av.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LiveTaskToast(
    modifier: Modifier,
    task: SyncViewLiveTaskRspBinding,
    onDismiss: (SyncViewLiveTaskRspBinding) -> Unit
) {
    // The Unit key starts the timer once per entry into composition. Recomposing with a new task
    // neither restarts it nor changes the task passed to onDismiss.
    LaunchedEffect(Unit) {
        // As a child of the effect scope, the job is cancelled if the toast leaves composition
        // before two seconds, and onDismiss is then not called.
        launch {
            // delay counts milliseconds, so 2 * 1000 waits 2000 ms.
            delay(2 * 1000)
            onDismiss(task)
        }
    }

    // background comes before padding, so the rounded 16dp shape covers the padded area. A fixed
    // 200dp width minus 16dp padding on each side leaves 168dp for the column.
    Box(
        modifier = Modifier
            .width(200.dp)
            .background(
                Color(0xB3000000),
                RoundedCornerShape(16.dp),
            )
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(R.drawable.app_icon_diamond),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The Text sizes to its content, so End alignment only shows when the prompt wraps
            // onto several lines.
            Text(
                text = stringResource(R.string.app_watch_to_get_diamonds),
                color = colorResource(id = R.color.color_E4C4A5),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The override reaches only the title subtree, while the icon and prompt still follow
            // the locale's direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                LiveTaskTitleContent(task)
            }
        }
    }
}
