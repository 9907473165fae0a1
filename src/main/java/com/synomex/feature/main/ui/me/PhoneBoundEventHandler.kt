/*
 * Reacts to a phone-bound event by having MeFragment recheck its bind status, without reading the
 * event's contents.
 */
package com.synomex.feature.main.ui.me

import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent

/**
 * Side-effect handler for PhoneBoundSuccessEvent.
 */
class PhoneBoundEventHandler(
    private val fragment: MeFragment
) {
    operator fun invoke(event: PhoneBoundSuccessEvent) {
        fragment.checkBindPhoneStatus()
    }
}
