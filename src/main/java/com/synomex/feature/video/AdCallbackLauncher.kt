/*
 * Turns an ad callback into a reward request on the activity's main view model; channel, placement
 * and unit id are ignored.
 */
package com.synomex.feature.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AdCallbackLauncher(val activity: VideoDetailActivity) : Function4<String?, String, String, String, Unit> {
    override fun invoke(adId: String?, channel: String, ad_placement: String, ad_unit_id: String) {
        // lifecycleScope ties the coroutine to the activity's lifecycle.
        activity.lifecycleScope.launch {
            activity.mainViewModel.adsUserReward(adId)
        }
    }
}
