/*
 * Sends the same reward-finish report as the impression path, with vid turned into text and time
 * passed where that path passes the uid; os is unused.
 */
package com.synomex.feature.video

class AdRevenueReporter(val activity: VideoDetailActivity) : Function8<Long, String, Int, Int, Int, String, String, String, Unit> {
    override fun invoke(time: Long, cid: String, vid: Int, source: Int, index: Int, os: String, channel: String, revenue: String) {
        activity.mainViewModel.reportAdRewardFinish(source, cid, vid.toString(), time, channel, revenue, index)
    }
}
