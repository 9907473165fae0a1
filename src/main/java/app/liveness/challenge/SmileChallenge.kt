/*
 * Passes when the smile probability exceeds 0.67 while the head pose is near frontal.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import facedetect.FaceInfo2
import libx.liveness.LivenessBaseActivity

/**
 * 微笑检测任务
 */
class SmileChallenge : LivenessTask {
    override fun checkFace(face: FaceInfo2): Boolean {
        // An out-of-range probability is treated as 0, so that frame cannot pass.
        val sp = face.smilingProbability.let { if (it < 0f || it > 1f) 0f else it }
        return sp > 0.67f &&
                face.roll < 7.78f && face.roll > -7.78f &&
                face.pitch < 11.8f && face.pitch > -11.8f &&
                face.yaw < 19.8f && face.yaw > -19.8f
    }

    override fun getPrompt(context: LivenessBaseActivity) = context.getText(R.string.liveness_challenge_smile)
}
