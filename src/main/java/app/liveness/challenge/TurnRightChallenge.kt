/*
 * Latches once yaw exceeds 15 and stays passed until start() clears the flag.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import facedetect.FaceInfo2
import libx.liveness.LivenessBaseActivity

/**
 * 右转检测任务
 */
class TurnRightChallenge : LivenessTask {
    var turnedRight = false
    override fun checkFace(face: FaceInfo2): Boolean {
        // A yaw of exactly 15 does not count, and later frames cannot clear the flag, so returning
        // to frontal still passes.
        if (face.yaw > 15f && !turnedRight) {
            turnedRight = true
        }
        return turnedRight
    }

    override fun getPrompt(context: LivenessBaseActivity) = context.getText(R.string.liveness_challenge_turn_to_right)
    override fun start() {
        turnedRight = false
    }
}
