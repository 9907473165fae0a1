/*
 * Schedules BaseTimeTask instances on one shared java.util.Timer and tracks them in a map keyed by
 * timerTaskId, so only one task per id is held. Each add first goes through canStartNewTimerTask,
 * which registers the task under a lock before it is scheduled. Delayed tasks cancel and replace
 * any task with the same id, while repeating tasks are refused if the id is already taken. stop
 * works by class, because ids are derived from the class name.
 */
package libx.android.common.time

import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import libx.android.common.CommonLog

object AppTimerService {
    private val timeTasks = ConcurrentHashMap<String, BaseTimeTask>()

    private var timer: Timer? = Timer()

    @Synchronized
    private fun canStartNewTimerTask(task: BaseTimeTask, cover: Boolean): Boolean {
        if (timer == null) {
            timer = Timer()
        }
        val key = task.timerTaskId
        // A blank id is refused, so the task is neither registered nor scheduled.
        if (key.isBlank()) return false
        if (cover) {
            stopTimerTask(key)
        }
        // With cover false, an id that is still registered blocks the new task.
        if (timeTasks.containsKey(key)) {
            return false
        }
        CommonLog.d("canStartNewTimerTask:" + task)
        timeTasks[key] = task
        return true
    }

    private fun stopTimerTask(key: String) {
        CommonLog.d("stopTimerTask:" + key)
        timeTasks[key]?.cancel()
        timeTasks.remove(key)
        timer?.purge()
    }

    fun addDelayTimerTask(task: BaseTimeTask?, delayMilliseconds: Long) {
        if (task == null || !canStartNewTimerTask(task, true)) return
        CommonLog.d("addTimerTask:" + task + ",delayTime:" + delayMilliseconds)
        try {
            timer?.schedule(task, delayMilliseconds)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
            // The two-argument remove drops the entry only if it still maps to this task, so a
            // task registered later under the same id is kept.
            timeTasks.remove(task.timerTaskId, task)
        }
    }

    fun addRepeatTimerTask(
        task: BaseTimeTask?,
        delayTime: Long,
        repeatTime: Long,
    ) {
        if (task == null || !canStartNewTimerTask(task, false)) return
        CommonLog.d("addTimerTask:" + task + ",startTime:" + delayTime + ",repeatTime:" + repeatTime)
        try {
            timer?.schedule(task, delayTime, repeatTime)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
            timeTasks.remove(task.timerTaskId, task)
        }
    }

    fun getTimerTaskId(cls: Class<out BaseTimeTask>): String {
        // The fully qualified class name serves as the id, so every instance of one subclass
        // shares a single id.
        return cls.name
    }

    fun stop(cls: Class<out BaseTimeTask>) {
        stopTimerTask(getTimerTaskId(cls))
    }

}
