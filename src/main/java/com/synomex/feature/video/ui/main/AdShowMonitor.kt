/*
 * Records the Show stage of an ad with StateMtdAdUtils, tagged with the ad type and the current
 * video's index and id read from the view model at call time; nothing goes through AdEventLogger.
 */
package com.synomex.feature.video.ui.main

import be.ComposableSkippableContent
import com.synomex.common.stat.mtd.AdStat.AdType
import com.synomex.common.stat.mtd.MonitorProcess
import com.synomex.common.stat.mtd.StateMtdAdUtils

class AdShowMonitor(private val adType: AdType, private val fragment: VideoDetailFragment) : ComposableSkippableContent {

    override fun invoke(channel: String, adPlacement: String, adUnitId: String) {
        StateMtdAdUtils.monitorAdProcess(
            adType,
            fragment.viewModel().videoIndex(),
            fragment.viewModel().videoId(),
            channel,
            adPlacement,
            adUnitId,
            MonitorProcess.Show.value
        )
    }
}
