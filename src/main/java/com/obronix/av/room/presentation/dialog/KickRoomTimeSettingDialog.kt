/*
 * Shows a dialog with a rounded top in which a kick-out duration for one seat is picked on a wheel
 * and confirmed. SeatSettingDialog supplies the animated layer, fixed height and background, and
 * hands everything else to the private screen. The screen asks SeatViewModel to load the options
 * once, observes its options flow, and starts the wheel on the option marked default. Confirming
 * passes the seat id and the chosen option's value to confirmFunction and then closes through
 * onBack, the same path a dismiss takes. Until options arrive and one of them is default, only the
 * title shows.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.GradientTag
import libx.uikit.wheelpicker.core.WheelPickerDefaults
import libx.uikit.wheelpicker.core.WheelTextPicker

/**
 * This is how many rows the wheel shows at once, with the selected row in the middle of them.
 */
private const val KICK_ROOM_TIME_WHEEL_ITEM_NUM = 5

/** 踢人设置弹窗 */
@Composable
fun SeatSettingDialog(
    seatViewModel: SeatViewModel,
    show: Boolean,
    seatId: Long,
    confirmFunction: (seatId: Long, time: Int) -> Unit,
    onBack: () -> Unit
) {
    // A dismiss of the layer and a confirm both end in onBack, so the caller hides the dialog in a
    // single place.
    AnimatedDialogLayer(
        visible = show,
        onDismiss = { onBack() }
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(367.dp)
                .background(
                    ColorTokens.color, RoundedCornerShape(
                        topStart = 16.dp, topEnd = 16.dp
                    )
                )
        ) {
            KickRoomTimeSettingDialogScreen(
                seatViewModel,
                Modifier
                    .padding(top = 8.dp),
                seatId,
                confirmFunction,
                onBack
            )
        }
    }
}

/** 踢人设置内容 */
@Composable
private fun KickRoomTimeSettingDialogScreen(
    seatViewModel: SeatViewModel,
    modifier: Modifier,
    seatId: Long,
    confirmFunction: (seatId: Long, time: Int) -> Unit,
    onBack: () -> Unit
) {
    // Collecting with lifecycle awareness stops flow updates while the lifecycle is below started.
    val options by seatViewModel.kickRoomTimeOptionsFlow.collectAsStateWithLifecycle()
    // The value -1 means nothing is selected yet, and it keeps the picker and button out of the
    // layout until a default is known.
    var selectIndex by remember { mutableIntStateOf(-1) }
    // Keyed on Unit, the load runs once each time this screen enters composition, so reopening the
    // dialog after it left composition loads again.
    LaunchedEffect(Unit) {
        seatViewModel.loadKickRoomTimeOptions()
    }
    // This reruns whenever options changes and resets the selection to the default, dropping any
    // scrolled choice. For options [a, b(default), c], selectIndex becomes 1. If no option is
    // default, indexOfFirst gives -1 and the picker stays hidden.
    LaunchedEffect(options) {
        selectIndex =
            options.indexOfFirst { it.isDefault() }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.live_room_kick_room_out_time),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.5.dp),
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
        // Both checks together keep options[selectIndex] inside bounds when the button is clicked.
        if (options.isNotEmpty() && selectIndex >= 0) {
            // Labels are mapped in list order, so a wheel index is also the index into options.
            val items = options.map { it.getLabel() }
            // Each snap writes the snapped index back into selectIndex, and that is the value the
            // confirm button reads.
            WheelTextPicker(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                startIndex = selectIndex,
                size = DpSize(
                    375.dp, 217.dp
                ), items = items,
                rowCount = KICK_ROOM_TIME_WHEEL_ITEM_NUM,
                textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
                textColor = Color.White,
                selectorProperties = WheelPickerDefaults.selectorProperties(
                    shape = RoundedCornerShape(100),
                    color = Color(0x0FFFFFFF)
                ),
                onSnappedToItem = { selectIndex = it }
            )
            // On click, the time sent is getValue() of the option under the wheel, not its label,
            // and the dialog is closed right after.
            GradientTag(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(id = R.string.live_room_kick_room),
                fontSize = 16.sp,
                enabled = true,
                height = 48.dp,
                onClick = {
                    confirmFunction(seatId, options[selectIndex].getValue())
                    onBack()
                },
            )
        }

    }

}
