/*
 * When the helper CustomerView finishes a frame, reports to ApmStatReporter how long the detail
 * page took to open, then removes the view from the activity.
 */
package com.synomex.feature.video

import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.common.stat.CustomerView
import app.apm.ApmStatReporter

class VideoViewCleanupListener(
    private val binding: VideoInfoBinding,
    private val customerView: CustomerView,
    private val activity: VideoDetailActivity
) : CustomerView.OnDoFrameFinishListener {

    override fun onDoFrameFinish() {
        val vid = binding.vid
        val cid = binding.cid

        // Milliseconds since the shared lastOpenTime mark, e.g. opened at 1000 with the frame done
        // at 1350 gives 350.
        val cost = System.currentTimeMillis() - VideoDetailActivity.lastOpenTime

        // Report the page creation time to APM, then detach this helper view.
        kotlin.runCatching {
            // Any failure while sampling or reporting is caught, so the detach below still runs.
            val sampler = ApmStatReporter.sampler()
            ApmStatReporter.report(
                sampler,
                2,
                "apm_key_page_on_create",
                mapOf("create_time" to cost, "vid" to vid, "cid" to cid)
            )
        }

        // Clearing the listener first stops this callback from firing again for the same view.
        customerView.setOnDoFrameFinishListener(null)
        activity.rootContent?.removeView(customerView)
    }
}
