package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.obronix.av.room.model.KickTimeOption
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.KickRoomTimeDefaultSelector(
    timeOptions: State<List<KickTimeOption>>,
    selectedIndex: MutableIntState
) {
    // Picks the first default option, else the first option; -1 when there are no options.
    if (timeOptions.value.isNotEmpty()) {
        // With options [a, b (default), c] this gives 1; with no default the selection falls back
        // to 0.
        val defaultIndex = timeOptions.value.indexOfFirst { it.isDefault }
        selectedIndex.intValue = if (defaultIndex != -1) defaultIndex else 0
    } else {
        selectedIndex.intValue = -1
    }
}
