/*
 * Compose UI for a room red packet pop-up: a grab card that shows the sender, optional blessing
 * text and a pulsing open button with a countdown, plus a result card that shows the reward count.
 * RedPacketCard picks one of two grab layouts from the blessing word and passes grabState and
 * onGrab down to it. Both layouts call onGrab only while grabState.isOpen is true, and each keeps
 * its own remembered pulse flags. RedPacketScreen is a separate result view driven by grabResult
 * and two alpha values from the caller, and GradientBadge draws its pill button. No state is
 * shared between these functions beyond their parameters.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.LevelBadge
import app.format.DateUtil
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding
import com.synomex.base.ext.onClick

/**
 * Hosts the grab card and a close icon below it. offset only sets the corner radius: at 0.01 or
 * more the card gets 24dp corners, and below that, for example 0.005, the corners are square.
 * grabState and onGrab go to the chosen layout unchanged, and onClose runs only from the close
 * icon.
 */
@Preview
@Composable
fun RedPacketCard(
    redPacket: RedPacketNtyBinding,
    grabState: PageGrabState.PageGrab,
    offset: Float,
    onGrab: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    Column (modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top){
        // Padding comes before clip and paint, so the background image is cropped to the padded
        // width and then clipped to the rounded shape.
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp).clip(RoundedCornerShape(if(offset >= .01f) 24.dp else 0.dp))
                .paint(painterResource(R.mipmap.pic_packet_bg), contentScale = ContentScale.Crop),
            contentAlignment = Alignment.Center
        ) {
            // Only a non-null empty blessing word picks the plain layout. A null blessingWord
            // makes `null == true` false, so it falls to the blessing layout like any non-empty
            // text.
            if (redPacket.blessingWord?.isEmpty() == true) {
                noBlessingWordPacket(redPacket, grabState, onGrab)
            } else {
                blessingWordPacket(redPacket, grabState, onGrab)
            }
        }
        // The 26dp spacer plus the icon's own 26dp top padding puts a 52dp gap between the card
        // and the close icon.
        Spacer(Modifier.height(26.dp))
        Image(
            painter = painterResource(R.mipmap.icon_close),
            contentDescription = "icon close",
            modifier = Modifier.padding(top = 26.dp).size(32.dp).noRippleClickable {
                onClose.invoke()
            }
        )

    }

}

/**
 * Grab layout for a packet with a blessing word, in a fixed 382dp column. The avatar is smaller
 * here (36dp, 24dp top space) than in the plain layout, leaving room for the 52dp blessing box.
 */
@Composable
fun blessingWordPacket(redPacket: RedPacketNtyBinding, grabState: PageGrabState.PageGrab, onGrab: () -> Unit){
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().height(382.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))
        ScaledImage(
            redPacket.sendInfo?.avatar,
            Modifier.size(36.dp).border(
                3.dp,
                Brush.linearGradient(listOf(Color(0xFFFFF1D6), Color(0xFFFFA81F))),
                CircleShape
            ),
            imageSize = ImageSize(36, 0)
        )
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // The nickname is capped at 117dp on one ellipsized line so the level badge stays on
            // the same row. With no sendInfo the row shows an empty name and level 0.
            Text(
                text = redPacket.sendInfo?.nickname ?: "",
                modifier = Modifier.widthIn(max = 117.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.width(4.dp))
            LevelBadge(redPacket.sendInfo?.wealthLevel ?: 0)
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.room_packet_grab_red_packet),
            modifier = Modifier,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(8.dp))
        // The translucent black box has a fixed 52dp height, and the text inside is cut to two
        // ellipsized lines.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(52.dp)
                .background(color = Color(0x1A000000), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = redPacket.blessingWord,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                style = TextStyle(
                    color = colorResource(2131100431),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                ),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.height(18.dp))
        // isOpen drives the pulse target, and openGrab makes the effect below switch it on at most
        // once per composition lifetime.
        val isOpen = remember { mutableStateOf(false) }
        var openGrab by remember { mutableStateOf(false) }

        // While the target is 1f there is nothing to animate. Once it becomes 1.2f, the infinite
        // repeatable spec keeps running 500ms legs from 1 to 1.2 and back, so the button pulses
        // without stopping.
        val scale by animateFloatAsState(
            targetValue = if (isOpen.value) 1.2f else 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(500),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )

        // Start the pulse animation once the packet can be opened
        LaunchedEffect(grabState.isOpen) {
            // The effect reruns whenever grabState.isOpen changes, but it acts only on the first
            // true value. Nothing here sets isOpen back to false, so a later false leaves the
            // pulse running.
            if (grabState.isOpen && !openGrab) {
                openGrab = true
                isOpen.value = true
            }
        }

        // scale comes before paint, so the packet image itself pulses. Taps while grabState.isOpen
        // is false, such as during the countdown, are ignored.
        Box(
            modifier = Modifier
                .size(136.dp)
                .scale(scale)
                .paint(painterResource(R.mipmap.pic_open_packet))
                .noRippleClickable {
                    if (grabState.isOpen) onGrab.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            // Either the "opened" label or the remaining countdown
            val countDownText = remember(grabState) {
                // Keyed on the grabState object, so the text is rebuilt only when a different
                // grabState instance arrives. An open packet shows the opened label. Otherwise a
                // non-zero countDown is formatted by DateUtil.formatMinuteSecond, and zero leaves
                // the button without text.
                if (grabState.isOpen) context.getString(R.string.room_packet_opened_red_view_room) else if (grabState.countDown != 0L) {
                    DateUtil.formatMinuteSecond(grabState.countDown)
                } else ""
            }
            Text(
                text = countDownText,
                style = TextStyle(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFCD4705),
                            Color(0xFF672403)
                        )
                    ),
                    fontSize = 22.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center
                ),
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.height(12.dp))
        // The description sits under the button and is 12dp below it in both layouts.
        Text(
            text = stringResource(R.string.room_packet_red_packet_description),
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(2131100430),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Grab layout for a packet whose blessing word is empty. It has a larger 56dp avatar and a 32dp
 * top space. There is no blessing box, so the grab text takes the leftover height of the fixed
 * 382dp column.
 */
@Composable
fun noBlessingWordPacket(
    redPacket: RedPacketNtyBinding,
    grabState: PageGrabState.PageGrab,
    onGrab: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().height(382.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))
        ScaledImage(
            redPacket.sendInfo?.avatar,
            Modifier.size(56.dp).border(
                3.dp,
                Brush.linearGradient(listOf(Color(0xFFFFF1D6), Color(0xFFFFA81F))),
                CircleShape
            ),
            imageSize = ImageSize(56, 0)
        )
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = redPacket.sendInfo?.nickname ?: "",
                modifier = Modifier.widthIn(max = 117.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.width(4.dp))
            LevelBadge(redPacket.sendInfo?.wealthLevel ?: 0)
        }
        Spacer(Modifier.height(16.dp))
        // weight(1f) makes this text absorb whatever height remains in the 382dp column, which
        // pins the button and description to the bottom of the card.
        Text(
            text = stringResource(R.string.room_packet_grab_red_packet),
            modifier = Modifier.padding(horizontal = 32.dp).weight(1f),
            style = TextStyle(
                color = colorResource(2131100430),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Same once-only pulse logic as the blessing layout. Each layout has its own remembered
        // flags, so switching layouts starts from unpulsed state.
        val isOpen = remember { mutableStateOf(false) }
        var openGrab by remember { mutableStateOf(false) }

        val scale by animateFloatAsState(
            targetValue = if (isOpen.value) 1.2f else 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(500),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )

        // Start the pulse animation once the packet can be opened
        LaunchedEffect(grabState.isOpen) {
            if (grabState.isOpen && !openGrab) {
                openGrab = true
                isOpen.value = true
            }
        }

        Box(
            modifier = Modifier
                .size(136.dp)
                .scale(scale)
                .paint(painterResource(R.mipmap.pic_open_packet))
                .noRippleClickable {
                    if (grabState.isOpen) onGrab.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            // Either the "opened" label or the remaining countdown
            val countDownText = remember(grabState) {
                // Same text choice as the blessing layout: the opened label, a formatted non-zero
                // countdown, or empty text.
                if (grabState.isOpen) context.getString(R.string.room_packet_opened_red_view_room) else if (grabState.countDown != 0L) {
                    DateUtil.formatMinuteSecond(grabState.countDown)
                } else ""
            }
            Text(
                text = countDownText,
                style = TextStyle(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFCD4705),
                            Color(0xFF672403)
                        )
                    ),
                    fontSize = 22.sp,
                    fontWeight = FontWeight(800),
                    textAlign = TextAlign.Center
                ),
                overflow = TextOverflow.Ellipsis
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.room_packet_red_packet_description),
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(2131100430),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Result card shown after a grab. smallAlpha goes through graphicsLayer and fades the whole card,
 * background included. largeAlpha fades only the contents and also sets the corners: 24dp at 0.01
 * or more, square below that. Both the pill button and the close icon call onClose.
 */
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
        // The order is alpha layer, then clip, then paint, then height. The fade therefore covers
        // the clipped background, and the image is cropped to the rounded 382dp-high card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .graphicsLayer {
                    this.alpha = smallAlpha
                }
                .clip(shape = RoundedCornerShape(if (largeAlpha >= 0.01f) 24.dp else 0.dp))
                .paint(
                    painter = painterResource(id = R.drawable.img_red_packet_bg),
                    contentScale = ContentScale.Crop,
                )
                .height(382.dp),
            contentAlignment = Alignment.Center,
        ) {
            // fillMaxSize makes the content column span the full card, so the weighted text below
            // has the card's height to share out.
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
                // countText is a plain local that starts as "0" on every composition and is set
                // again from the current grabResult. A non-null reward list shows the count of its
                // last entry: counts 5 then 20 give "20". An empty list, or an entry with a null
                // count, falls back to "0", and a null grabResult leaves "0".
                grabResult?.rewardListList?.size?.let {
                    countText = grabResult.rewardListList?.lastOrNull()?.count?.toString() ?: "0"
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

                // A null redPacket or sender gives an empty name, which still fills the string's
                // format argument.
                val nickName = redPacket?.sendInfo?.nickname ?: ""

                // weight(1f) lets this line take the spare height, pushing the button and the
                // close icon toward the bottom of the card.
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
                        .onClick { onClose.invoke() },
                    text = stringResource(id = R.string.v8_0__wechatpay_gifting_personal_58d6aacd05),
                )

                // Together the two spacers leave 94dp between the button and the close icon.
                Spacer(Modifier.height(42.dp))

                Spacer(modifier = Modifier.height(52.dp))
                // 底部关闭按钮
                Image(
                    painter = painterResource(id = R.drawable.icon_close),
                    contentDescription = "icon close",
                    modifier = Modifier
                        .size(32.dp)
                        .onClick { onClose.invoke() },
                )
            }
        }
    }
}

/**
 * Pill-shaped button face. The caller's modifier comes first, so its padding, size and click
 * handler are applied before the background. The gradient is therefore drawn inside that padding.
 * The 80dp radius exceeds half of a 50dp height, so both ends are fully round.
 */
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
        // The text has no line limit, so long labels wrap inside the caller's fixed height. Only
        // clipped overflow is ellipsized.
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
