/*
 * Used as a start action: builds liveness options with a fresh LivenessCallback, stores them in
 * LivenessUtils.optionInput, logs them, then launches LivenessDetectionActivity.
 */
package com.obronix.liveness.core

import android.content.Intent
import libx.liveness.LivenessLog
import libx.liveness.LivenessOptionInput
import libx.liveness.LivenessUtils

class LivenessStartAction(
    private val activity: LivenessAuthReadyActivity,
    private val taskNum: Int,
    private val singleDuration: Long,
    private val totalDuration: Long
): () -> Unit {

    override fun invoke() {
        // Task count is clamped to 1..6, so 0 becomes 1 and 9 becomes 6; both durations pass
        // through unchecked.
        val actualTaskNum = taskNum.coerceIn(1, 6)
        val option = LivenessOptionInput(
            actualTaskNum,
            singleDuration,
            totalDuration,
            LivenessCallback()
        )
        LivenessUtils.optionInput = option

        LivenessLog.d(
            "startLiveness,taskNum=$actualTaskNum,single=$singleDuration,total=$totalDuration"
        )
        activity.startActivity(
            Intent(activity, LivenessDetectionActivity::class.java)
        )
    }
}
