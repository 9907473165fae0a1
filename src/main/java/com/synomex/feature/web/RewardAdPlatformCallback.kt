package com.synomex.feature.web

import app.tracking.ItemStyle
import adtracker.AdEventTracker

class RewardAdPlatformCallback : (String, String, String, String, String, String) -> Unit {
    override fun invoke(
        p0: String,
        p1: String,
        channel: String,
        adPlacement: String,
        adUnitId: String,
        adPlatfrom: String
    ) {
        // Tracks with the first two arguments and the platform, always in FourthStyle.
        AdEventTracker.reportFailure(p0, p1, adPlatfrom, ItemStyle.FourthStyle.INSTANCE)
    }
}
