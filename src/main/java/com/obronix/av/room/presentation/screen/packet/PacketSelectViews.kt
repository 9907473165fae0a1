/*
 * Draws the packet selection UI in Compose. The two select views emit a ConstraintLayout and, only
 * when enabled, one child Box pinned by ParentAnchorConstraint. PacketStageItem draws one rounded,
 * tappable chip styled by its stage's select flag.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.synomex.base.ext.clickableWith

@Composable
fun RewardPacketSelectView(
    modifier: Modifier,
    enable: Boolean
) {
    // When enable is false the layout is still emitted but empty, so the caller's modifier still
    // sizes and places it.
    ConstraintLayout(modifier = modifier) {
        val content = createRef()
        if (enable) {
            // The Box has no content or size of its own; its position comes only from the parent
            // top, start and end links.
            Box(modifier = Modifier.constrainAs(content, ParentAnchorConstraint))
        }
    }
}

/**
 * onClick receives no stage data, so the caller must capture which stage was tapped.
 */
@Composable
fun PacketStageItem(
    packetState: PacketStage,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The selected branch uses one RGB throughout: a fill at alpha 0x1A (about 10%), an opaque 1dp
    // border and the text. The other branch has no border and takes its fill from a color
    // resource.
    if (packetState.select){
        Box (
            modifier = modifier
                .background(
                    color = Color(0x1ACAFB5C),
                    shape = RoundedCornerShape(24.dp)
                )
                .border(1.dp, Color(0xFFCAFB5C), RoundedCornerShape(24.dp))
                .clickableWith { onClick() },
            contentAlignment = Alignment.f) {
            Text(
                text = packetState.value.toString(),
                modifier = Modifier,
                color = Color(0xFFCAFB5C),
                fontSize = 14.sp,
                fontWeight = FontWeight.e,
            )
        }
    }else{
        Box(
            modifier = modifier
                .background(
                    color = colorResource(2131100423),
                    shape = RoundedCornerShape(24.dp)
                )
                .clickableWith { onClick() },
            contentAlignment = Alignment.f) {
            Text(
                text = packetState.value.toString(),
                modifier = Modifier,
                color = Color.e,
                fontSize = 14.sp,
                fontWeight = FontWeight.e,
            )
        }
    }
}

/**
 * Behaves the same as RewardPacketSelectView.
 */
@Composable
fun SuperPacketSelectView(modifier: Modifier, enable: Boolean){
    ConstraintLayout(modifier = modifier) {
        val content = createRef()
        if (enable) {
            Box(modifier = Modifier.constrainAs(content, ParentAnchorConstraint))
        }
    }
}
