package com.obronix.stat.mtd

object StateMtdAdUtils {
    /**
     * Reports one ad-flow step per call; every parameter is sent as a string.
     */
    fun userAdMonitorProcess(
        adType: Int,
        vid: Int,
        cid: String,
        channel: String,
        adPlacement: String,
        adUnitId: String,
        process: AdEventType,
        adPlatform: AdPlatform
    ) {
        StatMtdWalletUtils
            .trackEvent {
                key { "user_ad_view_process_monitor" }
                addParam { "vid" to vid.toString() }
                addParam { "cid" to cid }
                addParam { "channel" to channel }
                addParam { "ad_type" to adType.toString() }
                addParam { "ad_placement" to adPlacement }
                addParam { "ad_unit_id" to adUnitId }
                // Enums are sent by their value field rather than their name, so changing a value
                // changes the recorded data.
                addParam { "process" to process.value.toString() }
                addParam { "ad_platform" to adPlatform.value.toString() }
            }
    }
}
