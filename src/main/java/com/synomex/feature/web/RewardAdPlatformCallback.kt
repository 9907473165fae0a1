package com.synomex.feature.web

import app.function.Function6
import app.tracking.ItemStyle
import adevents.AdEventTracker

class RewardAdPlatformCallback : Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(
        p0: String,
        p1: String,
        channel: String,
        adPlacement: String,
        adUnitId: String,
        adPlatfrom: String
    ) {
        // Tracks with the first two arguments and the platform, always in FourthStyle.
        AdEventTracker.track(p0, p1, adPlatfrom, ItemStyle.FourthStyle)
    }
}
