/*
 * Resets the fragment type to Default and reloads the current episode with the refresh flag false.
 */
package com.synomex.feature.video.ui.main

import com.synomex.feature.video.data.VideoDetailFragmentType

fun VideoDetailViewModel.reloadVideoDetails() {
    fragmentType = VideoDetailFragmentType.Default
    loadVideoDetails(currentVid, currentCid, false)
}
