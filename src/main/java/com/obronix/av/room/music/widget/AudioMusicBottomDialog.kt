/*
 * Shows a bottom sheet with three rows for the playlist activity's Operation values: rename,
 * delete and cancel. The show flag and onDismiss go straight to BottomDialogLayer, so the caller
 * decides when the sheet is visible. A tap on any row, Cancel included, only calls
 * onOptionSelected with that Operation. Nothing here hides the sheet, so the caller must clear
 * show itself after handling a choice.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.music.AudioMusicPlayListActivity.Operation
import com.obronix.av.room.presentation.screen.getDialogColor
import com.synomex.base.widget.compose.BottomDialogLayer

@Preview
@Composable
fun AudioMusicBottomDialog(
    show: Boolean = false,
    onOptionSelected: (Operation) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    BottomDialogLayer(
        show = show,
        onDismiss = onDismiss
    ) {
        // Only the top corners are rounded, matching a sheet that sits against the bottom edge.
        // navigationBarsPadding keeps the Cancel row above the system navigation bar.
        Column(
            modifier = Modifier.background(getDialogColor(), RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp))
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // The order of these calls sets the row order from top to bottom.
            TextButton(Operation.RENAME, onOptionSelected)
            TextButton(Operation.DELETE, onOptionSelected)
            TextButton(Operation.CANCEL, onOptionSelected)
        }
    }
}

/**
 * clickable comes before height, fillMaxWidth and wrapContentSize, so the tap area is the
 * full-width 44dp row. The text is then wrapped and centred inside that row.
 */
@Composable
private fun TextButton(operation: Operation, onClick: (Operation) -> Unit) {
    Text(
        text = operation.desc,
        modifier = Modifier
            .clickable {
                onClick(operation)
            }
            .height(44.dp)
            .fillMaxWidth()
            .wrapContentSize(),
        textAlign = TextAlign.Center,
        color = Color.White.copy(0.9f),
        style = TextStyle(fontSize = 15.sp)
    )
}
