/*
 * Handles a tap on a recommended video by reporting it through the retire dialog, then closing
 * that dialog.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.grpc.model.video.RecommendVideoBinding

/**
 * 点击推荐
 * */
class RecommendVideoCallback(private val dialog: VideoRetireDialog) :
    Function2<RecommendVideoBinding, Int, Unit> {

    override fun invoke(recommendVideo: RecommendVideoBinding, position: Int) {
        // The click is reported only when recommendVideo is non-null, with the fixed value 2.
        // Dismiss runs in either case.
        recommendVideo.recommendVideo?.let { dialog.reportRecommendClick(it, 2) }
        dialog.dismiss()
    }
}
