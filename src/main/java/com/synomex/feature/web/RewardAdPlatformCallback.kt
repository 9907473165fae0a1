/*
 * Forwards an ad platform failure's code, message and platform name to AdEventTracker, tagged with
 * ItemStyle.FourthStyle.
 */
package com.synomex.feature.web

import app.tracking.ItemStyle
import adtracker.AdEventTracker

class RewardAdPlatformCallback : (String, String, String, String, String, String) -> Unit {
    override fun invoke(
        code: String,
        msg: String,
        channel: String,
        adPlacement: String,
        adUnitId: String,
        adPlatfrom: String
    ) {
        AdEventTracker.reportFailure(code, msg, adPlatfrom, ItemStyle.FourthStyle.INSTANCE)
    }
}
