/*
 * Renders a red-packet grab dialog in Compose: a cropped background card with the sender's avatar,
 * nickname and wealth level, a pulsing unpack button and a footer, with a round close icon below
 * the card. GrabPacketScreen picks one of two card layouts from the packet's blessing word and
 * passes the packet, the page state and the unpack callback down unchanged. Both layouts read
 * page.canGrab to start or stop the pulse, to decide whether a tap on the button counts, and,
 * together with page.remainingTime, to choose the button label. The caller owns all state, and the
 * screen only reports taps through unpack and dismiss.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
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
import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.AsyncImageAvatar
import com.synomex.base.ext.ImageLoadOptions
import com.synomex.base.ext.clickAction
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.widget.compose.LevelTag
import formatting.DateFormatter
import kotlinx.coroutines.delay

/**
 * Every parameter has a default, so the preview renders with an empty binding and a default page.
 * The card's corners depend on alpha: any value of 0.01 or more gives 24dp corners, and a smaller
 * one, for example 0.005, gives square corners.
 */
@Preview
@Composable
fun GrabPacketScreen(
    packet: RedPacketNtyBinding = RedPacketNtyBinding(),
    page: PayWallType.Page = PayWallType.Page(),
    alpha: Float = 1f,
    unpack: () -> Unit = {},
    dismiss: () -> Unit = {},
) {
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .clip(RoundedCornerShape(if (alpha >= 0.01f) 24.dp else 0.dp))
                .paint(
                    painter = painterResource(DrawableRes.grab_packet_bg),
                    contentScale = ContentScale.Crop
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only an empty blessing word selects the compact layout. Any other value shows the
            // layout that displays the blessing text in its own box.
            if (packet.blessingWord?.isEmpty() ?: false) {
                noBlessingWordPacket(packet, page, unpack)
            } else {
                blessingWordPacket(packet, page, unpack)
            }
        }
        // This spacer and the close icon's top padding are both 26dp, which leaves a 52dp gap
        // between the card and the icon.
        Spacer(modifier = Modifier.height(26.dp))
        Image(
            painter = painterResource(id = DrawableRes.ic_grab_packet_close),
            contentDescription = "icon close",
            modifier = Modifier
                .padding(top = 26.dp)
                .size(32.dp)
                .clickAction {
                    // Dismissal is left entirely to the caller; the screen keeps no state of its
                    // own that closing would need to reset.
                    dismiss()
                }
        )
    }
}

@Composable
fun blessingWordPacket(
    packet: RedPacketNtyBinding = RedPacketNtyBinding(),
    page: PayWallType.Page = PayWallType.Page(),
    unpack: () -> Unit = {},
){
    // The fixed 382dp height gives both layouts the same card height inside the background box, so
    // switching variants does not resize the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(382.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Spacer(modifier = Modifier.height(24.dp))
        // The load size is set to 36dp to match the drawn size, so the avatar is requested at the
        // size it is shown.
        AsyncImageAvatar(
            packet.sendInfo?.avatar,
            modifier = Modifier
                .size(36.dp)
                .border(
                    3.dp,
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFFF1D6),
                            Color(0xFFFFA81F),
                        )
                    ),
                    shape = CircleShape
                ),
            options = ImageLoadOptions(
                size = 36.dp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The nickname is capped at 117dp and one line with an ellipsis, so a long name cannot
            // push the level tag out of the row. A missing sender shows an empty name and level 0.
            Text(
                text = packet.sendInfo?.nickname ?: "",
                modifier = Modifier.widthIn(max = 117.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
            )

            Spacer(modifier = Modifier.width(4.dp))
            LevelTag(packet.sendInfo?.wealthLevel ?: 0)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(StringResIds.grab_packet_sender_title),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The box is 52dp tall, and the text inside has 12dp vertical padding, which leaves 28dp
        // for at most two ellipsized lines of the blessing.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(52.dp)
                .background(Color(0x1A000000), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = packet.blessingWord,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(ColorRes.grab_packet_blessing_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            )
        }
        Spacer(modifier = Modifier.height(18.dp))

        // The two flags are remembered for this composition. The effect below writes them, and the
        // scale animation reads big.
        var big by remember { mutableStateOf(false) }
        var openAnimating by remember { mutableStateOf(false) }
        // The target scale is 1.2 while big is true and 1 otherwise. The spec repeats a 500ms
        // tween forever and reverses direction on each pass.
        val scale by animateFloatAsState(
            targetValue = if (big) 1.2f else 1f, // 放大倍数
            animationSpec = infiniteRepeatable(
                animation = tween(500),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )
        // The effect is keyed on page.canGrab, so a change in that value cancels the running loop
        // and starts the effect again. When canGrab is false, the flags are reset and the button
        // rests at scale 1.
        LaunchedEffect(page.canGrab) {
            if (!page.canGrab) {
                openAnimating = false
                big = false
            } else {
                openAnimating = true
                // Nothing inside the loop sets openAnimating to false. The loop ends only when the
                // coroutine is cancelled at delay, either because canGrab changed or because the
                // composable left the composition.
                while (openAnimating) {
                    big = true
                    delay(300)
                    big = false
                }
            }
        }

        // The button measures 136dp. The scale only changes how it is drawn, so the pulse does not
        // move the surrounding layout.
        Box(
            modifier = Modifier
                .size(136.dp)
                .scale(scale)
                .paint(painterResource(id = DrawableRes.ic_grab_packet_unpack))
                .clickAction {
                    // Taps only call unpack while the page allows grabbing. Otherwise a tap does
                    // nothing.
                    if (page.canGrab) {
                        unpack()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Label on the unpack button: action text when grabbable, otherwise the remaining time
            val grabLabel = remember(page) {
                // The string is read through ResourceUtils because the calculation lambda of
                // remember is not composable, so stringResource cannot be called there. The label
                // is recomputed only when page changes.
                when {
                    page.canGrab -> {
                        ResourceUtils.getString(StringResIds.grab_packet_unpack)
                    }

                    // If canGrab is false and remainingTime is 0, no branch above matches, and the
                    // button shows an empty label.
                    page.remainingTime != 0L -> {
                        DateFormatter.format(page.remainingTime)
                    }

                    else -> {
                        ""
                    }
                }
            }
            Text(
                text = "$grabLabel",
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        listOf(Color(0xFFCD4705), Color(0xFF672403)),
                    ),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                )
            )
        }

        // The footer sits 12dp below the button, and 16dp of bottom space closes the fixed-height
        // column.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(StringResIds.grab_packet_footer),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = colorResource(ColorRes.grab_packet_hint_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = Modifier.height(16.dp))

    }
}
/**
 * This layout is used when the blessing word is empty. It differs from blessingWordPacket in
 * having a larger 56dp avatar, more top space, and the sender title taking the place of the
 * blessing box.
 */
@Composable
fun noBlessingWordPacket(
    packet: RedPacketNtyBinding = RedPacketNtyBinding(),
    page: PayWallType.Page = PayWallType.Page(),
    unpack: () -> Unit = {},
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(382.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The avatar is drawn at 56dp here, and the load size matches it.
        AsyncImageAvatar(
            packet.sendInfo?.avatar,
            modifier = Modifier
                .size(56.dp)
                .border(
                    3.dp,
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFFF1D6),
                            Color(0xFFFFA81F),
                        )
                    ),
                    shape = CircleShape
                ),
            options = ImageLoadOptions(
                size = 56.dp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = packet.sendInfo?.nickname ?: "",
                modifier = Modifier.widthIn(max = 117.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),
            )

            Spacer(modifier = Modifier.width(4.dp))
            LevelTag(packet.sendInfo?.wealthLevel ?: 0)
        }
        Spacer(modifier = Modifier.height(16.dp))

        // The weight(1f) modifier makes this text take all the height left over in the 382dp
        // column, which pushes the button and the footer to the bottom. It wraps at two lines with
        // 32dp side padding.
        Text(
            text = stringResource(StringResIds.grab_packet_sender_title),
            modifier = Modifier.padding(horizontal = 32.dp).weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = colorResource(ColorRes.grab_packet_hint_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        )
        // This is the same pulse state as in blessingWordPacket, remembered separately for this
        // layout's composition.
        var big by remember { mutableStateOf(false) }
        var openAnimating by remember { mutableStateOf(false) }
        val scale by animateFloatAsState(
            targetValue = if (big) 1.2f else 1f, // 放大倍数
            animationSpec = infiniteRepeatable(
                animation = tween(500),
                repeatMode = RepeatMode.Reverse
            ),
            label = ""
        )
        // The effect restarts whenever canGrab changes and loops until it is cancelled, exactly as
        // in the other layout.
        LaunchedEffect(page.canGrab) {
            if (!page.canGrab) {
                openAnimating = false
                big = false
            } else {
                openAnimating = true
                while (openAnimating) {
                    big = true
                    delay(300)
                    big = false
                }
            }
        }

        Box(
            modifier = Modifier
                .size(136.dp)
                .scale(scale)
                .paint(painterResource(id = DrawableRes.ic_grab_packet_unpack))
                .clickAction {
                    // Just as in the other layout, unpack is called only while canGrab is true.
                    if (page.canGrab) {
                        unpack()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Label on the unpack button: action text when grabbable, otherwise the remaining time
            val grabLabel = remember(page) {
                // The label has the same three cases as the other layout: the action text, the
                // formatted remaining time, or empty when neither applies.
                when {
                    page.canGrab -> {
                        ResourceUtils.getString(StringResIds.grab_packet_unpack)
                    }

                    page.remainingTime != 0L -> {
                        DateFormatter.format(page.remainingTime)
                    }

                    else -> {
                        ""
                    }
                }
            }
            // The only difference from the other layout's label is the lighter SemiBold weight.
            Text(
                text = "$grabLabel",
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    brush = Brush.horizontalGradient(
                        listOf(Color(0xFFCD4705), Color(0xFF672403)),
                    ),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(StringResIds.grab_packet_footer),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = colorResource(ColorRes.grab_packet_hint_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
