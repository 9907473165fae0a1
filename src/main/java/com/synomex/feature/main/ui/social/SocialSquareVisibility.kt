/*
 * Logs the square's visibility flags and reloads when the user returns from a live room.
 */
package com.synomex.feature.main.ui.social

import app.log.LogHub
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

fun socialSquareVisibility(
    isInLiveRoom: Boolean,
    isFirstToPage: Boolean,
    vm: SocialSquareViewModel
)  {
    LogHub.getDefaultLog().d("LiveSquareScreen:isInLiveRoom$isInLiveRoom isFirst$isFirstToPage")
    // The square reloads only when the user is in a live room and this is not the first visit to
    // the page.
    if (isInLiveRoom && !isFirstToPage) {
        vm.reload()
    }
}
