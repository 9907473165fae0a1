package com.synomex.gpadvertise

/**
 * The Google ad unit ids, set from the server config through AdManagerImpl.reportEvent; empty until
 * then.
 */
object AdUnitIds {
    var interstitialUnitId = ""
    var appOpenUnitId = ""
    var rewardedUnitId = ""
    var splashUnitId = ""
}
