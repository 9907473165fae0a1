/*
 * Builds the rank badge from the room view model's rank flow, which is collected as
 * lifecycle-aware state and passed to RankLabelContent. A translucent dark rounded background,
 * horizontal padding and a click action wrap an inner row of heat icon and label, followed by an
 * arrow that mirrors in right-to-left layouts.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.clickAction
import com.synomex.base.ext.mirrorInRtl
import app.viewmodels.RoomViewModels

/**
 * The live's rank entry, first in the room's menu row (the full-screen layout's TopActionEntry): the heat
 * icon, the rank label and an arrow. Tapping opens the live ranking page (OpenLiveRankingAction).
 */
@Composable
fun RoomHeatBadge (modifier: Modifier, viewModels: RoomViewModels) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // label keeps showing the last rank received until collection resumes.
    val rank = viewModels.roomViewModel.rankFlow.collectAsStateWithLifecycle()
    // The background is set before the padding, so it also spans the 8dp side padding. remember
    // keeps one action instance across recompositions instead of creating a new one each time.
    val modifier = modifier
        .height(24.dp)
        .background(
            color = Color(0x33000000),
            shape = RoundedCornerShape(22.dp)
        )
        .padding(horizontal = 8.dp)
        .clickAction(remember { OpenLiveRankingAction() })
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_heat),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Forces left-to-right inside the label, so "No.12" and "No.50+" keep their character
            // order in RTL layouts. The surrounding row and the arrow still follow the parent
            // direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                RankLabelContent(rankState = rank)
            }
        }
        // The arrow sits outside the inner row, so it stays at the badge's end, and only it is
        // mirrored in RTL.
        Image(
            painter = painterResource(id = R.drawable.icon_room_rank_arrow),
            contentDescription = "",
            modifier = Modifier
                .size(12.dp)
                .mirrorInRtl()
        )
    }
}
