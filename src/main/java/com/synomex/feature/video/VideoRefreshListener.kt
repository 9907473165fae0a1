/*
 * Dispatches AdRefresh to the main view model on every call, ignoring the channel, placement and
 * unit id.
 */
package com.synomex.feature.video

class VideoRefreshListener(val activity: VideoDetailActivity) : Function3<String, String, String, Unit> {
    override fun invoke(channel: String, ad_placement: String, ad_unit_id: String) {
        activity.getMainViewModel().dispatchAction(VideoDetailAction2.AdRefresh)
    }
}
