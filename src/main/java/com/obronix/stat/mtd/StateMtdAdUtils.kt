package com.obronix.stat.mtd

import app.tracking.ItemKind
import app.tracking.ResultCode
import com.obronix.stat.MtdTracker

object StateMtdAdUtils : MtdTracker {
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
        process: ResultCode,
        adPlatform: ItemKind
    ) {
        onMtdEvent {
                key { "user_ad_view_process_monitor" }
                addParam { "vid" to vid.toString() }
                addParam { "cid" to cid }
                addParam { "channel" to channel }
                addParam { "ad_type" to adType.toString() }
                addParam { "ad_placement" to adPlacement }
                addParam { "ad_unit_id" to adUnitId }
                // The process and platform are sent by their code field rather than their name, so
                // changing a code changes the recorded data.
                addParam { "process" to process.code.toString() }
                addParam { "ad_platform" to adPlatform.code.toString() }
            }
    }
}
