/*
 * Re-runs the phone binding check each time a phone-bound success event appears on the shared
 * event bus. This suspends for as long as the bus flow keeps emitting.
 */
package com.synomex.feature.main.ui.me

import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

private suspend fun MeViewModel.recheckPhoneBindOnBound() {
    EventBus.events
        .filter { it is PhoneBoundSuccessEvent }
        .collectLatest { event ->
            event as PhoneBoundSuccessEvent
            // The filter above lets only PhoneBoundSuccessEvent through, so the cast cannot fail.
            // collectLatest cancels a still-running check when another bound event arrives.
            checkBindPhoneStatus()
        }
}
