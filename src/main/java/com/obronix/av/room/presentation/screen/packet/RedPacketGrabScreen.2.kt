package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.presentation.dialog.ComposeUtils
import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.base.ext.onPress

@Composable
@Preview
fun RedPacketScreen(
    redPacket: RedPacketNtyBinding?,
    grabResult: GrabRedPacketRspBinding?,
    // 0f open 透明 1f open 正常
    largeAlpha: Float,
    // 0f 关闭 1f 正常
    smallAlpha: Float,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .graphicsLayer {
                    this.alpha = smallAlpha
                }
                .paint(
                    painter = painterResource(id = R.drawable.img_red_packet_bg),
                    contentScale = ContentScale.Crop,
                )
                .height(382.dp)
                .clip(shape = RoundedCornerShape(if (largeAlpha >= 0.01f) 24.dp else 0.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(largeAlpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                //icon gold
                Image(
                    painter = painterResource(id = R.drawable.icon_gold),
                    contentDescription = "icon gold",
                    modifier = Modifier.size(128.dp),
                )

                // Shows "0" until a grab result with a reward list arrives
                var countText = remember { "0" }
                grabResult?.rewardListList?.size?.let {
                    countText = grabResult.rewardListList?.lastOrNull()?.count.toString()
                }

                Text(
                    text = "$countText",
                    color = Color(0xFFFFE184),
                    fontSize = 24.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(),
                )

                Spacer(modifier = Modifier.height(38.dp))

                val nickName = redPacket?.sendInfo?.nickname ?: ""

                Text(
                    text = stringResource(id = R.string.v7_dramabite_from_389dd98e79, nickName),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.Normal,
                    style = TextStyle(),
                )

                // gradient button
                GradientBadge(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .onPress { onClose.invoke() },
                    text = stringResource(id = R.string.v8_0__wechatpay_gifting_personal_58d6aacd05),
                )

                ComposeUtils.Countdown(Modifier, 42, true, true)

                Spacer(modifier = Modifier.height(52.dp))
                // 底部关闭按钮
                Image(
                    painter = painterResource(id = R.drawable.icon_close),
                    contentDescription = "icon close",
                    modifier = Modifier
                        .size(32.dp)
                        .onPress { onClose.invoke() },
                )
            }
        }
    }
}

@Composable
fun GradientBadge(
    modifier: Modifier,
    text: String,
) {
    val gradient = Brush.verticalGradient(
        colors = listOf(Color(0xFFFFF6E3), Color(0xFFFFD795), Color(0xFFFFA51E))
    )

    Box(
        modifier = modifier
            .background(gradient, RoundedCornerShape(80.dp)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color(0xFF5E260B),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            style = TextStyle()
        )
    }
}
