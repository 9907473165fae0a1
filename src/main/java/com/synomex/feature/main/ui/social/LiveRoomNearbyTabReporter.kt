/*
 * Reports a home-page show event for the nearby tab's default state through
 * LiveRoomStats.reportButtonL.
 */
package com.synomex.feature.main.ui.social

import app.tracking.LiveRoomStats
import app.codes.ShowEvent

internal fun reportNearbyTabShow() {
    LiveRoomStats.reportButtonL(
        ShowEvent.HomeShowPage(
            ShowEvent.Tab.NearbyTab.Default,
            ""
        )
    )
}
