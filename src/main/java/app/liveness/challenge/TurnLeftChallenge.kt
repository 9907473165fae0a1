/*
 * Latches once yaw drops below -12 and stays passed until start() clears the flag.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import facedetect.FaceInfo2
import libx.liveness.LivenessBaseActivity

/**
 * 左转检测任务
 */
class TurnLeftChallenge : LivenessTask {
    var turnedLeft = false
    override fun checkFace(face: FaceInfo2): Boolean {
        // A yaw of exactly -12 does not count, and after the first qualifying frame later yaw
        // values are ignored.
        if (face.yaw < -12f && !turnedLeft) {
            turnedLeft = true
        }
        return turnedLeft
    }

    override fun getPrompt(context: LivenessBaseActivity) = context.getText(R.string.liveness_challenge_turn_to_left)
    override fun start() {
        turnedLeft = false
    }
}
