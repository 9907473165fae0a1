/*
 * Copies each boolean it receives into the shared isFirstPosterPause state.
 */
package com.synomex.feature.main.ui.square.widget.viewholder

import androidx.compose.runtime.MutableState

class FirstPosterPauseCollector(
    private val isFirstPosterPause: MutableState<Boolean>,
){
    suspend operator fun invoke(item: Boolean) {
        isFirstPosterPause.value = item
    }
}
