/*
 * Passes once the head pose has stayed inside the frontal window for at least one second.
 * startTime marks the latest start() call or the latest frame outside the window.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import facedetect.FaceInfo2
import libx.liveness.LivenessBaseActivity

/**
 * 保持检测任务
 */
class HoldStillChallenge : LivenessTask {
    var startTime: Long = 0
    override fun checkFace(face: FaceInfo2) = if (
        face.roll < 7.78f && face.roll > -7.78f
        && face.pitch < 11.8f && face.pitch > -11.8f
        && face.yaw < 19.8f && face.yaw > -19.8f
    ) {
        // If start() was never called, startTime is 0, so the first frontal frame passes at once.
        System.currentTimeMillis() - startTime >= 1000
    } else {
        // Any frame outside the window restarts the one-second count.
        startTime = System.currentTimeMillis()
        false
    }

    override fun getPrompt(context: LivenessBaseActivity) = context.getText(R.string.liveness_challenge_hold_still)

    override fun start() {
        startTime = System.currentTimeMillis()
    }
}
