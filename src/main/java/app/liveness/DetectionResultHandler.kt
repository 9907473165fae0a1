/*
 * Runs once per analyzed camera frame and moves a LivenessSession through its tasks using the face
 * detector's output. When it reaches a new task index, it starts that task and refreshes the
 * activity's timers, task record and prompt. It then sorts the frame into multiple faces, a usable
 * face, a misplaced face or no face, and reports that status to the session. Multiple faces or no
 * face restart the session from the first task, while a usable face is checked by the task, and
 * passing advances currentIndex. A short history of recent faces covers frames where detection
 * briefly loses the face.
 */
package app.liveness

import android.util.Log
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.core.util.Consumer
import app.face.FaceInfo2
import app.record.TaskRecord
import com.google.android.gms.common.internal.Preconditions

class DetectionResultHandler(
    val detector: LivenessSession,
    val analyzer: FaceAnalyzer
) :
    Consumer<MlKitAnalyzer.Result> {

    override fun accept(result: MlKitAnalyzer.Result) {
        // 可能多个检测器，这里只取人脸检测器的结果
        val detector = analyzer.faceDetector
        Preconditions.checkArgument(
            result.a.containsKey(detector) || result.b.containsKey(detector),
            "The detector does not exist"
        )
        // This is null when there is no entry for the detector, and it is then handled like an
        // empty list.
        val faces = result.a[detector] as List<FaceInfo2>?

        val previewWidth = analyzer.maxWidth

        val tasks = this.detector
        // Once the last task passes, currentIndex runs past the list, getOrNull gives null, and
        // later frames do nothing.
        val task = tasks.tasks.getOrNull(tasks.currentIndex)
        if (task != null) {
            // lastIndex trails currentIndex, so this block runs once per task index. Resetting
            // lastIndex to -1 makes it run again for task 0.
            if (tasks.currentIndex != tasks.lastIndex) {
                tasks.lastIndex = tasks.currentIndex
                task.start()
                tasks.activity?.run {
                    // The overall countdown and the report start time are set only while no
                    // countdown exists yet.
                    if (totalDetectCountDown == null) {
                        detectReport.startTime = System.currentTimeMillis()
                        startTotalDetectCountDown()
                    }


                    if (currentTask != task) {
                        currentTask = task
                        currentTaskRecord = TaskRecord()
                        currentTaskRecord?.apply {
                            startTime = System.currentTimeMillis()
                        }

                        if (!hasError) {
                            // 显示计时器
                            resetProgress(false)
                            startSingleDetectProgressAnim(singleDetectDuration)
                        }

                        promptText?.text = task.getPrompt(this)
                    }

                }

            }

            var face: FaceInfo2?
            val recentFaces = tasks.recentFaces
            when {
                // This check comes before the single-face path, so two faces restart the session
                // even if one of them would be usable.
                faces != null && faces.size > 1 -> {  // 有多张脸
                    tasks.updateStatus(task, 1)
                    tasks.currentIndex = 0
                    tasks.lastIndex = -1
                    recentFaces.clear()
                    face = null
                }

                // pollFirst removes the stored face. With three faces saved, three frames without
                // a face reuse them in turn, and the fourth resets the session.
                faces.isNullOrEmpty().not() || recentFaces.isNullOrEmpty().not() -> {  // 有人脸或者曾经有人脸
                    // 有人脸时取第一张，否则取最近曾经识别到的人脸
                    face = faces?.firstOrNull() ?: recentFaces.pollFirst()
                    // 判断脸是否在预览框内并且人脸尺寸分布在[0.125,0.75]之间
                    val rect = face!!.boundingBox
                    val centerX = rect.centerX()
                    val centerY = rect.centerY()
                    // Example: a previewWidth of 640 gives a bound of 80. The center must then lie
                    // in 160..480 on both axes, and the width and height in 80..480. The vertical
                    // checks also use this width-based bound.
                    val bound = previewWidth / 8
                    if (centerX !in 2 * bound..6 * bound || centerY !in 2 * bound..6 * bound) {
                        Log.d(
                            "isFaceInDetectionRect",
                            "face center point is out of rect: ($centerX, $centerY)"
                        )
                        tasks.updateStatus(task, 2)
                        face = null
                    } else {
                        val w = rect.width()
                        val h = rect.height()
                        if (w !in bound..6 * bound || h !in bound..6 * bound) {
                            Log.d(
                                "isFaceInDetectionRect",
                                "unexpected face size: $w x $h"
                            )
                            tasks.updateStatus(task, 2)
                            face = null
                        } else {
                            // Faces reused from the history are not offered back, so the history
                            // drains while no face is detected.
                            if (faces.isNullOrEmpty().not()) {  // 有人脸才记录，避免出现曾经有人脸但是被记录
                                recentFaces.offerFirst(face)
                                if (recentFaces.size > 5) {  // 最多保存最近5次识别到的人脸
                                    recentFaces.pollLast()
                                }
                            }
                            // Status -1 marks a good frame. updateStatus only records it, which
                            // lets the next error status be shown again.
                            tasks.updateStatus(task, -1)
                        }
                    }

                }

                else -> {  // 没有人脸
                    tasks.updateStatus(task, 0)
                    tasks.currentIndex = 0
                    tasks.lastIndex = -1
                    recentFaces.clear()
                    face = null
                }
            }

            // The pass flag sent to onTaskPassed is true when currentIndex is the last task's
            // index.
            if (face != null && task.checkFace(face!!)) {
                tasks.activity?.run {
                    onTaskPassed(task, tasks.currentIndex == tasks.tasks.lastIndex)
                }
                tasks.currentIndex++
            }
        }
    }



}
