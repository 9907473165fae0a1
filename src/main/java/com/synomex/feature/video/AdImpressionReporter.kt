/*
 * Forwards an ad completion to the main view model's reportAdRewardFinish and adds the current
 * account uid; placement, network name and ad unit id are not passed on.
 */
package com.synomex.feature.video

import com.synomex.base.db.mkv.AccountManager

class AdImpressionReporter(val activity: VideoDetailActivity) : Function9<String, String, Int, Int, String, String, String, String, String, Unit> {
    override fun invoke(cid: String, vid: String, source: Int, index: Int, channel: String, placement: String, networkName: String, adUnitId: String, revenue: String) {
        // The uid is read each time the callback fires, not when this object is built.
        val uid = AccountManager.getUid()
        activity.mainViewModel.reportAdRewardFinish(source, cid, vid, uid, channel, revenue, index)
    }
}
