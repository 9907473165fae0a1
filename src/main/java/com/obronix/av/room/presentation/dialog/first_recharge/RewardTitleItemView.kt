/*
 * Draws one reward title row on a rounded solid-colour background: a fixed achievement label, then
 * a diamond icon and the level's reward with a plus sign in front. It is an extension of BoxScope,
 * so it can only be placed inside a Box, and it fills that Box's size.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.recharge.DiyTaskLevelBinding
import com.synomex.base.widget.compose.LtrText

@Composable
fun BoxScope.RewardTitleItemView(level: DiyTaskLevelBinding) {
    // The background comes before the padding in the chain, so the colour and rounded corners
    // cover the whole row while the 16dp inset applies only to the children. fillMaxSize then
    // sizes the row to the parent Box.
    Row(
        modifier = Modifier.Companion
            .background(
                Color(0xFF6AB5FF),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalAlignment = Alignment.Companion.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the label all the width the reward group does not need, which pushes
        // the icon and amount to the end edge.
        Text(
            text = stringResource(R.string.first_recharge_achive),
            modifier = Modifier.Companion.weight(1f),
            color = Color.White.copy(alpha = 0.5f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Companion.Bold
        )

        Row(
            verticalAlignment = Alignment.Companion.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is decorative, so contentDescription is null and accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.compose_icon_diamond),
                contentDescription = null,
                modifier = Modifier.Companion.padding(end = 2.dp).size(24.dp),
                contentScale = ContentScale.Companion.Fit
            )
            // The reward is shown with a leading plus sign, so a reward of 50 renders as +50.
            LtrText(
                text = "+${level.getReward()}",
                color = Color(0xFFFFD239),
                fontSize = 14.sp,
                fontWeight = FontWeight.Companion.ExtraBold
            )
        }
    }
}
