/*
 * Logs an "InterstitialAd" page event on the activity each time it is invoked, ignoring all three
 * arguments.
 */
package com.synomex.feature.video

class InterstitialAdListener(val activity: VideoDetailActivity) : Function3<String, String, String, Unit> {
    override fun invoke(channel: String, ad_placement: String, ad_unit_id: String) {
        activity.reportPageEvent("InterstitialAd")
    }
}
