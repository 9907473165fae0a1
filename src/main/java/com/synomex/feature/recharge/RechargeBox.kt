/*
 * Renders an 80 dp box that shows an image loaded from config.imageUrl, a percentage badge in the
 * top-end corner and a countdown label in the bottom-end corner. RechargeBox keeps the label text
 * in remembered state and passes it to LaunchRechargeCountDown. When the deadline passes
 * isValidDeadline, that function collects a timer flow into RechargeCountDownCollector, which
 * rewrites the label and calls the expiry callback. The label reads "00:00" until the first tick
 * arrives.
 */
package com.synomex.feature.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.synomex.ColorRes
import com.synomex.base.ext.orZero
import rounding.toWholeNumber

@Composable
fun LaunchRechargeCountDown(
    deadlineTime: MutableState<String> = remember { mutableStateOf("00:00") },
    deadline: Long? = 0L,
    onDeadLine: (() -> Unit)? = null,
) {
    // A null deadline, or one that isValidDeadline rejects, starts no effect. The label then keeps
    // its initial text, and onDeadLine is never called from here.
    deadline?.takeIf { isValidDeadline(it) }?.let {
        // Launched through an effect keyed on the deadline
        LaunchedEffect(deadline) {
            // Because the effect is keyed on deadline, a new deadline value cancels this
            // collection and starts a fresh timer. An unchanged value keeps the running timer
            // across recompositions.
            RechargeHandlerHelper.launchRechargeTimer(deadline.orZero())
                .collect(RechargeCountDownCollector(deadlineTime, onDeadLine))
        }
    }
}

/**
 * 充值宝箱视图
 *
 * @param config 配置
 * @param onDeadLine 宝箱过期回调
 */
@Preview
@Composable
fun RechargeBox(
    config: RechargeBoxConfig = RechargeBoxConfig(),
    onDeadLine: (() -> Unit)? = null,
) {
    //倒计时
    val deadlineTime = remember { mutableStateOf("00:00") }
    // The trailing lambda wraps the nullable callback, so the collector always gets a non-null
    // function that does nothing when onDeadLine is null.
    LaunchRechargeCountDown(deadlineTime, config.deadline) { onDeadLine?.invoke() }
    Box(
        modifier = Modifier.size(80.dp)
    ) {
        //宝箱
        AsyncImage(model = config.imageUrl, contentDescription = "box", modifier = Modifier.matchParentSize())
        //充值进度
        Box(modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 4.dp, end = 4.dp)
            .background(Brush.horizontalGradient(listOf(colorResource(ColorRes.progressGradientStart), colorResource(ColorRes.progressGradientEnd))), RoundedCornerShape(16.dp))
            .height(16.dp)
            .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // Progress is scaled by 100 before rounding; for example, a progress of 0.5 is passed
            // to toWholeNumber as 50.
            Text(
                text = "${toWholeNumber(config.progress * 100)}%",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .wrapContentWidth(),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
        //充值时间
        Box(modifier = Modifier
            .align(Alignment.BottomEnd)
            .background(colorResource(ColorRes.countdownBackground), RoundedCornerShape(4.dp))
            .height(20.dp)
            .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            // Reading deadlineTime.value here ties this Text to the state, so each tick the
            // collector writes triggers a recomposition of the label.
            Text(
                text = deadlineTime.value,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
