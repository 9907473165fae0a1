/*
 * Reports an ad click: logs the event through AdEventLogger, then records the Click stage with
 * StateMtdAdUtils, tagged with the ad type and the current video.
 */
package com.synomex.feature.video.ui.main

import be.FiveStringCallback
import com.synomex.common.stat.mtd.AdStat.AdType
import com.synomex.common.stat.mtd.MonitorProcess
import com.synomex.common.stat.mtd.StateMtdAdUtils
import w7.AdEventLogger

class AdClickMonitor(private val adType: AdType, private val fragment: VideoDetailFragment) : FiveStringCallback {

    /**
     * The video index and id are read from the view model on each call, not captured when the
     * monitor is built.
     */
    override fun invoke(event: String, s: String, channel: String, adPlacement: String, adUnitId: String) {
        AdEventLogger.log(event, s, adType)
        StateMtdAdUtils.monitorAdProcess(
            adType,
            fragment.viewModel().videoIndex(),
            fragment.viewModel().videoId(),
            channel,
            adPlacement,
            adUnitId,
            MonitorProcess.Click.value
        )
    }
}
