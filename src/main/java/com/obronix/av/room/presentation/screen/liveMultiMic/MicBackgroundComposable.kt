/*
 * Wraps the ActionButtons row in a rounded, tinted card and wires its two callbacks to
 * LiveMultiMicViewModel: the first hides the open tip dialog and the second goes straight to
 * onMicAction.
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
import com.obronix.av.R
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel

@Composable
fun MicBackgroundComposable(viewModel: LiveMultiMicViewModel) {
    // Padding is applied before background, so the tinted rounded shape is inset 32 dp on each
    // side rather than spanning the full width.
    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .background(colorResource(R.color.module_live_av_bg_50), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Cancel closes the tip (the tree's handler of it: the open tip's flag off).
        ActionButtons({ viewModel.showLiveMultiMicOpenTipDialog(false) }, viewModel::onMicAction)
    }
}
