/*
 * Sends a single GuideFillInfo analytics event at stage zero, with blank id and url fields.
 */
package com.obronix.av.room.presentation.dialog

internal fun guideFillInfoDialogAction() {
    val payload = com.obronix.stat.mtd.StatMtdEvents.GuideFillInfo
    analytics.sendEvent(
        app.tracking.MultiActionHandler(
            type = payload,
            stage = 0,
            id = "",
            url = ""
        )
    )
}
