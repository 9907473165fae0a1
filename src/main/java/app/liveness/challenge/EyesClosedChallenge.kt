/*
 * Passes a frame when the face is near frontal, its probability fields lie in [0, 1], and at least
 * one eye reads as mostly closed.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import facedetect.FaceInfo2
import libx.liveness.LivenessBaseActivity

/**
 * 眨眼检测任务
 */
class EyesClosedChallenge : LivenessTask {
    override fun checkFace(face: FaceInfo2): Boolean {
        // Roll, pitch and yaw must each lie strictly inside ±7.78, ±11.8 and ±19.8, so a value
        // exactly on a bound fails the frame.
        if (
            !(face.roll < 7.78f && face.roll > -7.78f) ||
            !(face.pitch < 11.8f && face.pitch > -11.8f) ||
            !(face.yaw < 19.8f && face.yaw > -19.8f)
        ) return false
        // 微笑概率与左眼概率均须在有效范围内
        val sp = face.smilingProbability
        if (sp < 0f || sp > 1f) return false
        if (face.leftEyeOpenProbability < 0f || face.leftEyeOpenProbability > 1f) return false
        // The right-eye probability must also lie in [0, 1].
        val re = face.rightEyeOpenProbability
        if (re < 0f || re > 1f) return false

        // One eye is enough: left 0.3 with right 0.9 passes, while both at 0.4 fail.
        return face.leftEyeOpenProbability < 0.4 || re < 0.4
    }

    override fun getPrompt(context: LivenessBaseActivity) = context.resources.getText(R.string.liveness_challenge_eye_blink)
}
