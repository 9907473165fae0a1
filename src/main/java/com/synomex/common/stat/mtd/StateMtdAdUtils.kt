/*
 * Reports one ad-playback stage as a single tracking event through StatMtdWalletUtils.onMtdEvent,
 * sending a fixed event key plus the ad's identifiers as string parameters.
 */
package com.synomex.common.stat.mtd

object StateMtdAdUtils {

    /*用户工程：广告播放过程监控*/
    fun monitorAdProcess(
        adType: AdType,
        vid: Int,
        cid: String,
        channel: String,
        adPlacement: String,
        adUnitId: String,
        process: MonitorProcess
    ) {
        StatMtdWalletUtils.onMtdEvent {
            key {
                "user_ad_view_process_monitor"
            }
            addParam { "vid" to vid.toString() }
            addParam { "vid" to vid.toString() }
            addParam { "cid" to cid }
            addParam { "channel" to channel }
            // The enum arguments go out as the string form of their value() result, so the
            // receiver gets numbers, not enum names.
            addParam { "ad_type" to adType.value().toString() }
            addParam { "ad_placement" to adPlacement }
            addParam { "ad_unit_id" to adUnitId }
            addParam { "process" to process.value().toString() }
        }

    }

}
