/*
 * Pushes the repository's last played vid value back into its preload events stream.
 */
package com.synomex.feature.video

import com.synomex.feature.video.data.VideoDetailsDataSourceRepo

class AdsUserRewardEmitter {
    suspend fun emitLastPlayedVid() {
        val vid = VideoDetailsDataSourceRepo.lastPlayedVid
        VideoDetailsDataSourceRepo.preloadEvents.emit(vid)
    }
}
