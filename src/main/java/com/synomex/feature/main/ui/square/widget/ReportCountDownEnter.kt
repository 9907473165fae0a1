/*
 * Sends one analytics event for the given video, built from its cid and the value 5.
 */
package com.synomex.feature.main.ui.square.widget

import app.analytics.dsl.sendEvent
import com.obronix.grpc.model.video.VideoInfoBinding
import app.tracking.ParamPairLambda5

fun reportCountDownEnter(videoInfo: VideoInfoBinding) {
    val cid = videoInfo.cid
    sendEvent { ParamPairLambda5(cid, 5)(this) }
}
