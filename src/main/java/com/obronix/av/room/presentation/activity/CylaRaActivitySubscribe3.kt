/*
 * Handles each gift-panel event by starting the room's guide on the guide view model's scope, then
 * marking the gift manager as gifting.
 */
package com.obronix.av.room.presentation.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CylaRaActivitySubscribe3(private val activity: CylaRaActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.giftPanelViewModel.giftEvents
            .collectLatest {
                val guideViewModel = activity.guideViewModel
                guideViewModel.requireAVRoom().guideManager()
                    .startGuide(guideViewModel.viewModelScope)
                activity.giftViewModel.requireAVRoom().giftManager().isGifting = true
            }
    }
}
