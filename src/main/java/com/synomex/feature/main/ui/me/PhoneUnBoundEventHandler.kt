/*
 * Reacts to a phone-unbound event the same way as binding: MeFragment rechecks its bind status,
 * and the event itself is ignored.
 */
package com.synomex.feature.main.ui.me

import com.synomex.base.common.eventbus.PhoneUnBoundSuccessEvent

/**
 * Side-effect handler for PhoneUnBoundSuccessEvent.
 */
class PhoneUnBoundEventHandler(
    private val fragment: MeFragment
) {
    operator fun invoke(event: PhoneUnBoundSuccessEvent) {
        fragment.checkBindPhoneStatus()
    }
}
