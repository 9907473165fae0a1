package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.runtime.Composable
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.feature.search.video.VideoSearchActivity
import com.synomex.feature.search.video.VideoSearchScreen

// mode 0 shows the live PK panel, any other mode the video search screen
fun ContentSlotAdapter(target: Any, mode: Int): @Composable () -> Unit = {
    when (mode) {
        // The cast throws if target does not match the mode: 0 needs CylaRaViewModels, others
        // VideoSearchActivity.
        0 -> PrileTecPanel(target as CylaRaActivity.CylaRaViewModels)
        else -> VideoSearchScreen((target as VideoSearchActivity).viewModel)
    }
}
