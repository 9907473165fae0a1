/*
 * One liveness step: an optional start hook, a face check that passes the step, and its prompt
 * text.
 */
package app.liveness

import app.face.FaceInfo2
import libx.liveness.LivenessBaseActivity

interface LivenessTask {

    fun start() {

    }

    fun checkFace(face: FaceInfo2): Boolean

    fun getPrompt(activity: LivenessBaseActivity): CharSequence
}
