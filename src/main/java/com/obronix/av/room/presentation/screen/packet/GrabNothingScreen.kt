/*
 * Draws the card shown when grabbing a red packet yields nothing. The card has a failure icon, a
 * title, a one-line tip and a confirm button, and a close icon sits below it. The caller animates
 * the card through alpha and rotation. Rotation turns the whole card, while alpha fades only its
 * contents. Both the confirm button and the close icon call the same dismiss callback.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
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
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.ColorRes
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.onClick

/**
 * Every parameter has a default, so the preview can render it with no arguments. With alpha 1 and
 * rotation 0 the card shows fully visible and upright.
 */
@Composable
@Preview
fun GrabNothingScreen(
    packet: RedPacketNtyBinding? = null,
    alpha: Float = 1f,
    rotation: Float = 0f,
    dismiss: () -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .height(382.dp)
                .graphicsLayer {
                    // rotationZ spins the whole card in its own plane, in degrees, including the
                    // painted background and the clipped corners.
                    this.rotationZ = rotation
                    // cameraDistance is given in pixels, so it is scaled by density to match
                    // across screens; for example, a density of 3 gives 24.
                    this.cameraDistance = 8 * density
                }
                .paint(
                    painterResource(DrawableRes2.packetBackground),
                    contentScale = ContentScale.Fit
                )
                // Rounded corners only while the content is visible
                .clip(RoundedCornerShape(if (alpha >= 0.01f) 24.dp else 0.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Alpha is applied only to this inner column, so the background stays opaque while the
            // contents fade. At an alpha of 0.005 the contents are almost invisible, and the clip
            // above also falls back to square corners because the value is below 0.01.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A Spacer has no size of its own, so its top padding alone makes a 54dp gap above
                // the icon.
                Spacer(modifier = Modifier.padding(top = 54.dp))
                Image(
                    painter = painterResource(id = DrawableRes2.iconFail),
                    contentDescription = "icon fail",
                    modifier = Modifier.size(80.dp)
                )

                // Gives a 68dp gap between the failure icon and the title.
                Spacer(modifier = Modifier.padding(top = 68.dp))
                Text(
                    text = stringResource(id = StringResIds.grabNothingTitle),
                    modifier = Modifier,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center,
                    ),
                    overflow = TextOverflow.Ellipsis,
                )
                // Gives a 16dp gap between the title and the tip.
                Spacer(modifier = Modifier.padding(top = 16.dp))
                // weight(1f) lets the tip fill all the height the card's fixed 382dp leaves over.
                // This pushes the confirm button and the 24dp spacer down to the bottom edge of
                // the card.
                Text(
                    text = stringResource(id = StringResIds.grabNothingTip),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    style = TextStyle(
                        color = colorResource(id = ColorRes.tipText),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center,
                    ),
                    maxLines = 1
                )

                // Tapping the confirm button calls dismiss, the same as the close icon below the
                // card.
                RedPacketConfirmBtn(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .onClick {
                            dismiss()
                        },
                    msg = stringResource(id = StringResIds.confirmText)
                )
                // Keeps the confirm button 24dp above the bottom edge of the card.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
        // This 26dp spacer plus the icon's own 26dp top padding puts 52dp between the card and the
        // close icon.
        Spacer(modifier = Modifier.height(26.dp))
        Image(
            painter = painterResource(id = DrawableRes2.iconClose),
            contentDescription = "icon close",
            modifier = Modifier
                .padding(top = 26.dp)
                .size(32.dp)
                .onClick {
                    // Tapping the close icon dismisses the dialog in the same way as the confirm
                    // button.
                    dismiss()
                }
        )
    }
}
