/*
 * Sets showLoading to true via writeShowLoading after 2000 ms, unless cancelled during the wait.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showLoadingAfterDelay(
    showLoading: MutableState<Boolean>
) {
    delay(2000)
    writeShowLoading(showLoading, true)
}
