/*
 * Draws selectable packet tiles and a count pill for a packet picker, all as stateless composables
 * that receive their selection flag from the caller. The reward and super tiles share one layout.
 * A ConstraintLayout holds an empty Column used as a rounded background panel and a Column with an
 * icon and label placed over it. The select flag swaps the panel between a translucent gradient
 * and a flat resource color, and also swaps the icon drawable and the text color. SelectStateView
 * shows PacketStage.value in a 24dp-rounded pill, styles it from PacketStage.select, and forwards
 * taps to the caller's callback.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.synomex.advertise.ColorRes
import com.synomex.advertise.DrawableRes2
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.onClick

@Composable
fun RewardPacketSelectView(modifier: Modifier = Modifier, select: Boolean = true) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // The two references let the panel and the content be positioned independently, so the
        // content can overlap the panel's top padding instead of stacking below it.
        val (background, modeInfo) = createRefs()
        //如果被选中
        androidx.compose.foundation.layout.Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 28.dp)
                .then(
                    if (select) Modifier.background(
                        Brush.linearGradient(
                            listOf(
                                Color(0x332CFF45),
                                Color(0x33CAFB5C),
                                Color(0x33F8FF00)
                            )
                        ),
                        RoundedCornerShape(12.dp)
                    )
                    else Modifier.background(colorResource(ColorRes.packetUnselectedBackground), RoundedCornerShape(12.dp))
                )
                .constrainAs(background) {
                    // The padding is applied before the background, so the panel is painted only
                    // from 28dp below the tile's top, leaving the upper part of the icon outside
                    // the panel.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints stretches the panel from parent top to parent bottom, so
                    // its height follows whatever height the content column gives the
                    // ConstraintLayout.
                    height = Dimension.fillToConstraints
                }
        ) {
        }
        // Linked on all four sides, the content is centred both ways within the tile rather than
        // pinned to the top.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.constrainAs(modeInfo) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Recomputed on every recomposition; the super variant caches its color with remember
            // instead.
            val textColor = if (select) colorResource(ColorRes.packetSelectedText) else colorResource(
                ColorRes.packetUnselectedText
            )
            // The 42dp icon is where the 28dp panel offset matters, because its top part sits
            // above the painted panel.
            Image(
                painter = painterResource(if (select) DrawableRes2.rewardPacketSelected else DrawableRes2.rewardPacketUnselected),
                contentDescription = "icon coin", modifier = Modifier.size(42.dp)
            )
            Text(
                text = stringResource(StringResIds.rewardPacket),
                modifier = Modifier.padding(top = 8.dp),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}


/**
 * The value is shown with toString, so zero or negative values print as they are, and no range
 * check is made here.
 */
@Composable
fun SelectStateView(
    packetState: PacketStage,
    modifier: Modifier = Modifier,
    clickFunction: () -> Unit = {}
) {
    // Only the selected branch adds a 1dp border; the unselected branch uses the shared unselected
    // resource color and white text.
    if (packetState.select) {
        Box(
            modifier = modifier
                .background(Color(0x1ACAFB5C), RoundedCornerShape(24.dp))
                .border(1.dp, Color(0xFFCAFB5C), RoundedCornerShape(24.dp))
                .onClick { clickFunction() },
            contentAlignment = Alignment.Center
        ) {
            //只显示个数
            Text(
                text = packetState.value.toString(),
                color = Color(0xFFCAFB5C),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    } else {
        // This branch repeats the same Box and Text layout, so size and alignment changes must be
        // made in both branches.
        Box(
            modifier = modifier
                .background(colorResource(ColorRes.packetUnselectedBackground), RoundedCornerShape(24.dp))
                .onClick { clickFunction() },
            contentAlignment = Alignment.Center
        ) {
            //只显示个数
            Text(
                text = packetState.value.toString(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Uses the same panel-and-content layout as RewardPacketSelectView, but select defaults to false
 * here and the icon is larger at 60dp.
 */
@Composable
fun SuperPacketSelectView(modifier: Modifier = Modifier, select: Boolean = false) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (background, modeInfo) = createRefs()
        //如果被选中
        androidx.compose.foundation.layout.Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 28.dp)
                .then(
                    if (select) Modifier.background(
                        Brush.linearGradient(
                            listOf(
                                Color(0x332CFF45),
                                Color(0x33CAFB5C),
                                Color(0x33F8FF00)
                            )
                        ),
                        RoundedCornerShape(12.dp)
                    )
                    else Modifier.background(colorResource(ColorRes.packetUnselectedBackground), RoundedCornerShape(12.dp))
                )
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
        ) {
        }
        // Only the top, start and end are linked, so the content hugs the tile's top edge. The
        // 60dp icon therefore overhangs the panel by the 28dp padding.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.constrainAs(modeInfo) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(if (select) DrawableRes2.superPacketSelected else DrawableRes2.superPacketUnselected),
                contentDescription = "icon coin", modifier = Modifier.size(60.dp)
            )
            // Keyed on select, so the color is rebuilt only when the flag changes. 0xE6 alpha is
            // 230/255, about 90 percent opaque white when unselected.
            val textColor = remember(select) { if (select) Color.White else Color(0xE6FFFFFF) }
            Text(
                text = stringResource(StringResIds.superPacket),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
