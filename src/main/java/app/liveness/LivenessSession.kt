/*
 * Holds the progress state shared between the frame handler and the activity: the task list, the
 * current and last started task indexes, the last reported status, and the recent faces the
 * handler caps at five. updateStatus turns status changes into feedback on the activity, so
 * repeated frames with the same status do not repeat it.
 */
package app.liveness

import app.face.FaceInfo2
import libx.liveness.LivenessBaseActivity
import java.util.LinkedList

// 多感检测任务的会话
class LivenessSession(val tasks: ArrayList<LivenessTask>) {
    var currentIndex = 0
    var lastIndex = -1
    var activity: LivenessBaseActivity? = null
    var lastStatus = -1
    val recentFaces: LinkedList<FaceInfo2> = LinkedList<FaceInfo2>()

    init {
        // An empty list is rejected at construction, so index 0 names a task when the session
        // starts.
        if (tasks.isNullOrEmpty()) throw IllegalStateException("no tasks")
    }

    fun updateStatus(task: LivenessTask, status: Int) {
        // Example: three frames in a row with no face show the tip once, but a good frame (-1)
        // between them lets it show again.
        if (status != lastStatus) {
            lastStatus = status
            if (status != -1) {
                activity?.run {
                    when (status) {
                        0 -> { // 没有人脸
                            // No face and multiple faces also reset progress and set the detect
                            // state, while status 2 only shows a warning tip.
                            hasError = true;resetProgress(true);setDetectState(3)
                            showTip(
                                resources.getString(2131954182),
                                getTipStyle().errorTipColor(),
                                getTipStyle().errorTipBackground()
                            )
                        }

                        1 -> { //"ERROR_MULTI_FACES"
                            reportTaskResult(task, "ERROR_MULTI_FACES", false, reportExtra)
                            hasError = true;resetProgress(true);setDetectState(3)
                            showTip(
                                resources.getString(2131954179),
                                getTipStyle().errorTipColor(),
                                getTipStyle().errorTipBackground()
                            )
                        }

                        2 -> {  // 人脸不在预览框内或尺寸不符
                            hasError = true
                            showTip(
                                resources.getString(2131954178),
                                getTipStyle().warnTipColor(),
                                getTipStyle().warnTipBackground()
                            )
                        }
                    }
                }
            }
        }
    }
}
