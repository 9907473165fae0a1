/*
 * Wraps ApplyUserDialogBody in a centred black card with 16dp rounded corners and wires two
 * LiveMultiMicViewModel methods into it as bound references.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel

@Composable
fun ApplyUserDialogContent(viewModel: LiveMultiMicViewModel) {
    // Padding comes before background in the chain, so the 32dp horizontal inset stays outside the
    // rounded fill.
    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .background(
                color = colorResource(id = com.synomex.base.R.color.black_100),
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The arguments are positional, so their order must match ApplyUserDialogBody's parameter
        // order.
        ApplyUserDialogBody(
            viewModel::hideApplyDialog,
            viewModel::hideApplyListPanel
        )
    }
}
