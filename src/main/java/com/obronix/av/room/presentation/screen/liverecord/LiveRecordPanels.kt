/*
 * Builds the live record dialog and the stats panel it shows. A full-screen dialog anchored to the
 * top hosts LiveRecordHeader. LiveStatContent collects the room view model's live stats flow and
 * triggers one fetch on entry. It then lays out a duration label, a row of three counts and an
 * optional game profit row. StatItem draws a large value over a smaller label, and DurationLabel
 * pairs an icon with a formatted duration.
 */
package com.obronix.av.room.presentation.screen.liverecord

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.format.DateUtil
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.pbliverecord.LiveStatsRspBinding
import com.synomex.base.utils.NumberFormatUtils
import com.synomex.base.widget.dialog.DialogConfig
import com.synomex.base.widget.dialog.DialogFullScreen
import com.synomex.base.widget.dialog.DirectionState

/**
 * isShow is fixed to true, so the dialog is visible whenever the caller composes this function.
 * onDismiss goes to both the dialog and the header.
 */
@Composable
fun LiveRecordDialog(
    roomViewModel: RoomViewModel,
    onDismiss: () -> Unit,
) {
    DialogFullScreen(
        isShow = true,
        dialogConfig = DialogConfig(
            direction = DirectionState.TOP,
        ),
        onDismiss = onDismiss
    ) {
        LiveRecordHeader(roomViewModel, onDismiss)
    }
}

/**
 * Shows the value at 24sp above a 12sp label, both white at different alpha, centred in a column
 * whose width comes from the caller's modifier.
 */
@Composable
internal fun StatItem(modifier: Modifier, value: String, label: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            color = Color(0xE5FFFFFF),
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = label,
            color = Color(0xB2FFFFFF),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Declared on ColumnScope so the duration label can use align to centre itself horizontally.
 */
@Composable
internal fun ColumnScope.LiveStatContent(roomViewModel: RoomViewModel) {
    // Starts from an empty LiveStatsRspBinding until the flow emits, so default values show before
    // the first response. Collection pauses while the lifecycle is below started.
    val statsState = roomViewModel.liveStatsEventsFlow.collectAsStateWithLifecycle(LiveStatsRspBinding())
    // Keyed on Unit, so the fetch runs once when this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        roomViewModel.fetchLiveStats()
    }
    // duration is scaled by 1000 into a Long before formatting, so 90 becomes 90000.
    DurationLabel(
            Modifier
            .align(Alignment.CenterHorizontally), statsState.value.duration * 1000L)
    // Each pair holds a label, then a formatted count, with each count converted to Double for
    // formatCount. The list order sets the column order in the row below.
    val items = listOf(
        Pair(stringResource(2131952560), NumberFormatUtils.formatCount(statsState.value.amount.toDouble())),
        Pair(stringResource(2131952568), NumberFormatUtils.formatCount(statsState.value.newFans.toDouble())),
        Pair(stringResource(2131952561), NumberFormatUtils.formatCount(statsState.value.viewers.toDouble()))
    )
    Spacer(Modifier.height(32.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // Each item gets weight 1, so the three split the row width equally.
        StatItem(
            Modifier.weight(1F),
            items[0].second,
            items[0].first
        )
        StatItem(
            Modifier.weight(1F),
            items[1].second,
            items[1].first
        )
        StatItem(
            Modifier.weight(1F),
            items[2].second,
            items[2].first
        )
    }
    Spacer(Modifier.height(24.dp))
    // This row and the 24dp gap above it are always added, but the row has content only when
    // hasGameProfit is true.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        if (statsState.value.hasGameProfit) {
            StatItem(
                Modifier.weight(1F),
                NumberFormatUtils.formatCount(statsState.value.hostGameProfit),
                stringResource(2131952564)
            )
            // Two empty weighted spacers keep the profit item at one third of the width, in line
            // with the first column above.
            Spacer(Modifier.weight(1F))
            Spacer(Modifier.weight(1F))
        }
    }
}

@Composable
internal fun DurationLabel(modifier: Modifier, time: Long) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.room_icon_duration),
            contentDescription = "")
        Spacer(modifier = Modifier.width(8.dp))
        // time goes straight to formatDuration, so callers pass the already scaled value.
        Text(
            text = DateUtil.formatDuration(time),
            color = Color(0xE5FFFFFF),
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
