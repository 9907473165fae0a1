/*
 * Reports an ad failure to AdEventTracker with the content ids, ad platform and third item style,
 * dropping channel, placement and unit id.
 */
package com.synomex.feature.video

import adtracker.AdEventTracker
import app.tracking.ItemStyle

class AdEventReporter : Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(cid: String, vid: String, channel: String, ad_placement: String, ad_unit_id: String, ad_platFrom: String) {
        AdEventTracker.reportFailure(cid, vid, ad_platFrom, ItemStyle.ThirdStyle.INSTANCE)
    }
}
