package com.obronix.av.widgets

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * A true flag is cleared after one second; a false flag is simply set.
 */
suspend fun pocketAnimUpgradeFlag(
    upgrade: Boolean,
    showUpgradeAnim: MutableState<Boolean>
) {
    showUpgradeAnim.value = upgrade
    if (upgrade) {
        // Cancelling during this delay leaves the flag true.
        delay(1000)
        showUpgradeAnim.value = false
    }
}
