/*
 * Reacts to each page visibility state: chain-visible calls getLiveNumber and getDalneZa, anything
 * else calls stopGetLiveNumber.
 */
package com.synomex.feature.main.ui.social.vm

import app.pagetype.PageTypeStore
import kotlinx.coroutines.flow.collectLatest

private suspend fun SocialSquareViewModel.initEvent5() {
    PageTypeStore.visibilityState.collectLatest { state ->
        if (state is PageTypeStore.VisibilityState.ChainVisible) {
            getLiveNumber()
            getDalneZa()
        } else {
            stopGetLiveNumber()
        }
        // Checked for every state, outside the branch above, so square visibility alone decides
        // the live refresh.
        if (PageTypeStore.isSocialSquareCurrentVisible()) {
            refreshLive(ReqState.STATE_EVENT_STATE)
        }
    }
}
