/*
 * Shows the card that appears when a multi-mic live session ends. The card sits in a dark rounded
 * panel inset 32 dp from each side, and tapping it makes the view model leave the current room.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.LiveMicEndNtyBinding

@Composable
fun LiveMicEndContent(
    viewModel: LiveMultiMicViewModel,
    endNoticeState: State<LiveMicEndNtyBinding?>
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .background(
                color = Color(0xFF181B26),
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        // The non-null assertion means callers must compose this only after the end notice has
        // arrived. If the state still holds null, the assertion throws NullPointerException during
        // composition. The value is read here inside the lambda, so a new notice recomposes only
        // this card.
        LiveMicEndCard(
            binding = endNoticeState.value!!,
            onClick = { viewModel.exitCurrentRoom() },
        )
    }
}
