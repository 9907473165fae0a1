/*
 * Sends a single analytics event carrying the cover-icon event id under the live_prepared page.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import app.analytics.dsl.sendEvent

internal fun prepareLiveScreen2_1() {
    sendEvent {
        eventId = "live_live_prepared_exp_choose_cover_icon"
        pageId = "live_prepared"
    }
}
