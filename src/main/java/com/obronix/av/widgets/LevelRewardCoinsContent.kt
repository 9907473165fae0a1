/*
 * Shows the task's levelRewardCoins as bold 14sp diamond-coloured text, centred vertically in a
 * flow row. LiveTaskTitleContent uses it as the inline content for its "[A]" slot.
 */
package com.obronix.av.widgets

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding

@Composable
fun FlowRowScope.LevelRewardCoinsContent(
    task: SyncViewLiveTaskRspBinding
) {
    Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = task.levelRewardCoins.toString(),
        color = colorResource(R.color.diamond_color),
        fontSize = 14.sp,
        textAlign = TextAlign.End,
        fontWeight = FontWeight.Bold,
    )
}
