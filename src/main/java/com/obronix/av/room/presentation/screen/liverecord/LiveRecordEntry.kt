/*
 * Shows a clickable icon that opens the live record dialog. A remembered flag is set by the icon's
 * click and cleared by the dialog's dismiss callback. The dialog is composed only while that flag
 * is true.
 */
package com.obronix.av.room.presentation.screen.liverecord

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.viewmodels.RoomViewModels
import com.synomex.base.ext.noRippleClickable

@Composable
fun ViewerEntry(modifier: Modifier = Modifier, viewModels: RoomViewModels) {
    val showLiveRecord = remember {
        mutableStateOf(false)
    }
    // Remembered per viewModels, so recompositions reuse the same lambda. It only sets the flag
    // and never clears it.
    val onEntryClick = remember(viewModels) {
        { showLiveRecord.value = true }
    }
    Row(
        modifier = modifier.noRippleClickable(onEntryClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(R.drawable.room_icon_bill), contentDescription = ""
        )
    }
    // Dismissing resets the flag, which drops the dialog from composition on the next
    // recomposition. The dialog receives only roomViewModel.
    if (showLiveRecord.value) {
        LiveRecordDialog(viewModels.roomViewModel) {
            showLiveRecord.value = false
        }
    }
}
