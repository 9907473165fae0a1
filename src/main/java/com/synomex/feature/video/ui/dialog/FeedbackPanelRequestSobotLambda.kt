/*
 * A no-argument callback that asks OnlineServiceUtils to request the Sobot configuration each time
 * it runs.
 */
package com.synomex.feature.video.ui.dialog

import com.obronix.im.onlineservice.OnlineServiceUtils

private object FeedbackPanelRequestSobotLambda : () -> Unit {
    override fun invoke() {
        OnlineServiceUtils.requestSobotConfig()
    }
}
