/*
 * For a near-frontal face, measures the angle at landmark 0 between landmarks 5 and 11 and passes
 * when that angle is under 115 degrees.
 */
package app.liveness.challenge

import app.R
import app.liveness.LivenessTask
import app.liveness.distance2
import facedetect.FaceInfo2
import kotlin.math.acos
import kotlin.math.sqrt
import libx.liveness.LivenessBaseActivity

/**
 * 关键点夹角检测任务
 */
class LandmarkAngleChallenge : LivenessTask {
    override fun checkFace(face: FaceInfo2): Boolean = if (
        (face.roll < 7.78f && face.roll > -7.78f)
        && (face.pitch < 11.8f && face.pitch > -11.8f)
        && (face.yaw < 19.8f && face.yaw > -19.8f)
    ) {
        // 按关键点编号 5、11、0 取位置
        val landmarks = face.landmarks.run {
            // A missing landmark makes checkFace return false straight from this inlined run
            // block.
            val ra = get(5)?.position ?: return false
            val lm = get(11)?.position ?: return false
            val nb = get(0)?.position ?: return false
            arrayOf(ra, lm, nb)
        }

        // The results are used as squared lengths: the formula below takes sqrt of b and c to get
        // the side lengths and uses a as the squared opposite side.
        val c = landmarks[0].distance2(landmarks[2])
        val b = landmarks[1].distance2(landmarks[2])
        val a = landmarks[0].distance2(landmarks[1])

        // 余弦定理求关键点 0 处的夹角（角度制）
        val angle = acos(((b + c - a) / (2 * sqrt(b).toFloat() * sqrt(c).toFloat()))) * 180 / Math.PI
        angle < 115
    } else false

    override fun getPrompt(context: LivenessBaseActivity) = context.getText(R.string.liveness_challenge_keep_face_visible)
}
