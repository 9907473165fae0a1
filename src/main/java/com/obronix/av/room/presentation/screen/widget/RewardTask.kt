package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.clickableItem
import kotlinx.coroutines.delay

/**
 * The reward task's entry while its time runs (until [endTime], epoch ms): the time left, a tap runs [onClick] (the
 * reward panel); when the time is up [onEnd] runs (the task's end time is cleared).
 */
@Composable
fun RewardTaskEntry(endTime: Long, onClick: () -> Unit, onEnd: () -> Unit) {
    var left by remember(endTime) { mutableLongStateOf(endTime - System.currentTimeMillis()) }
    LaunchedEffect(endTime) {
        while (left > 0) {
            delay(1000)
            left = endTime - System.currentTimeMillis()
        }
        onEnd()
    }
    val seconds = left.coerceAtLeast(0) / 1000
    Column(
        modifier = Modifier
            .size(56.dp)
            .background(Color(0x66000000), RoundedCornerShape(8.dp))
            .clickableItem(onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(id = R.drawable.room_reward_task), "", Modifier.size(28.dp))
        Text("%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60), color = Color.White, fontSize = 10.sp)
    }
}
