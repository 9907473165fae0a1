/*
 * Builds a bottom-sheet body that lists three playlist operations in a fixed order: rename,
 * delete, then cancel. Each row is produced by OperationItem from one Operation value and the same
 * onOperation callback. Any distinction between rows therefore has to come from the Operation
 * value paired with that callback.
 */
package com.obronix.av.room.music.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.room.music.AudioMusicPlayListActivity.Operation
import com.synomex.base.widget.compose.ColorTokens

@Composable
fun PlaylistOperationSheet(
    onOperation: (Operation) -> Unit
) {
    // Only the top corners are rounded. Because navigationBarsPadding comes after background, the
    // sheet colour also fills the inset area while the rows are laid out above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.color,
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        // Leaves a 12 dp gap above the first row.
        Spacer(modifier = Modifier.height(12.dp))
        // Row order here is the order shown to the user.
        OperationItem(Operation.RENAME, onOperation)
        OperationItem(Operation.DELETE, onOperation)
        OperationItem(Operation.CANCEL, onOperation)
    }
}
