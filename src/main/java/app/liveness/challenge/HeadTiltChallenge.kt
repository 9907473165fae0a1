/*
 * Checks that the head is raised and lowered, using two flags that latch when pitch crosses +18
 * and -18 in either order. start() must run before each attempt to clear them.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import facedetect.FaceInfo2
import libx.liveness.LivenessBaseActivity

/**
 * 点头检测任务
 */
class HeadTiltChallenge : LivenessTask {
    var tiltedUp = false
    var tiltedDown = false
    /**
     * True once the pitch has gone beyond +18 and below -18, until start() clears both
     * flags.
     */
    override fun checkFace(face: FaceInfo2) = when {
        // For example, pitch 20 sets tiltedUp and returns false, and a later pitch -20 sets
        // tiltedDown and returns true. A pitch of exactly ±18 changes nothing.
        face.pitch > 18 && !tiltedUp -> {
            tiltedUp = true
            tiltedDown
        }

        face.pitch < -18 && !tiltedDown -> {
            tiltedDown = true
            tiltedUp
        }

        else -> tiltedUp && tiltedDown
    }

    override fun getPrompt(context: LivenessBaseActivity) = context.getText(R.string.liveness_challenge_raise_and_lower_head)

    override fun start() {
        tiltedUp = false
        tiltedDown = false
    }
}
